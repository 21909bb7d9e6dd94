/*
 * Adds to SourceValue a fixed list of four context words; Serialize is named again although
 * SourceValue already extends it.
 */
package education.LOmanagement.common;

import education.Serialize;

/**
 * Context is a SourceValue.The vocabulary is a set of fixed words. The
 * vocabulary is defined to facility the information exchanging & processing.
 */
public interface Context extends SourceValue, Serialize {

    public static final String[] CONTEXT_VOCABULARY = {
        "中小学校", "高等教育", "培训", "其他"
    };
}

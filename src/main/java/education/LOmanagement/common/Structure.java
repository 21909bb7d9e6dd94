/*
 * Adds to SourceValue a fixed list of five structure words describing how a resource's parts are
 * organised.
 */
package education.LOmanagement.common;

/**
 * Structure is a SourceValue,The vocabulary is a set of fixed words. The
 * vocabulary is defined to facility the information exchanging & processing.
 */
public interface Structure extends SourceValue {

    public static final String[] STRUCTURE_VOCABUALRY = {
        "原子", "集合", "网状", "层状", "线性"
    };
}

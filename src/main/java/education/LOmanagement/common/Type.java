/*
 * Adds to SourceValue a two-word list of technology types, used by OrComposite.getType and
 * setType.
 */
package education.LOmanagement.common;

/**
 * 
 * Type is a SourceValue.The vocabulary is a set of fixed words. The vocabulary
 * is defined to facility the information exchanging & processing.
 */
public interface Type extends SourceValue {

    public final static String[] TYPE_VOCABULARY = {
        "操作系统", "浏览器"};
}

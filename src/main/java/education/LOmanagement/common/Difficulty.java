/*
 * Adds to SourceValue a five-step difficulty vocabulary, ordered from easiest to hardest by array
 * index.
 */
package education.LOmanagement.common;

/**
 * Difficulty is a SourceValue.The vocabulary is a set of fixed words. The
 * vocabulary is defined to facility the information exchanging & processing.
 */
public interface Difficulty extends SourceValue {

    public static final String[] DIFFICULTY_VOCABULARY = {
        "很容易", "容易", "中等", "难", "很难"
    };
}

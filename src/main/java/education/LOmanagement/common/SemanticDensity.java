/*
 * Adds to SourceValue a five-step density vocabulary, lowest first, with the same words as
 * InteractivityLevel.
 */
package education.LOmanagement.common;

/**
 * SemanticDensity is a SourceValue.The vocabulary is a set of fixed words. The
 * vocabulary is defined to facility the information exchanging & processing.
 */
public interface SemanticDensity extends SourceValue {

    public static final String[] SEMANTICDENSITY_VOCABULARY = {
        "很低", "低", "中", "高", "很高"
    };
}

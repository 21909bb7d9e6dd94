/*
 * Adds to SourceValue a five-step level vocabulary, lowest first; SemanticDensity holds the
 * identical five words.
 */
package education.LOmanagement.common;

/**
 * InteractivityLevel is a SourceValue.The vocabulary is a set of fixed words.
 * The vocabulary is defined to facility the information exchanging &
 * processing.
 */
public interface InteractivityLevel extends SourceValue {

    public static final String[] INTERACTIVITYLEVEL_VOCABULARY = {
        "很低", "低", "中", "高", "很高"
    };
}

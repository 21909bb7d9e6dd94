/*
 * Adds to SourceValue a three-word vocabulary of interactivity types, a set of kinds rather than a
 * graded scale.
 */
package education.LOmanagement.common;

/**
 * InteractivityType is a SourceValue.The vocabulary is a set of fixed words.
 * The vocabulary is defined to facility the information exchanging &
 * processing.
 */
public interface InteractivityType extends SourceValue {

    public static final String[] INTERACTIVITYTYPE_VOCABULARY = {
        "主动式", "讲解式", "混合式"
    };
}

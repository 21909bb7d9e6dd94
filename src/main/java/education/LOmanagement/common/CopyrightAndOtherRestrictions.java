package education.LOmanagement.common;

/**
 * CopyrightAndOtherRestrictions is a SourceValue.The vocabulary is a set of
 * fixed words. The vocabulary is defined to facility the information exchanging
 * & processing.
 */
public interface CopyrightAndOtherRestrictions extends SourceValue {

    public static final String[] COPYRIGHTANDOTHERRESTRICTIONS_VOCABULARY = {
        "是", "否"
    };
}

package education.LOmanagement.common;

/**
 * Cost is a SourceValue.The vocabulary is a set of fixed words. The vocabulary
 * is defined to facility the information exchanging & processing.
 */
public interface Cost extends SourceValue {

    public static final String[] COST_VOCABULARY = {
        "是", "否"
    };
}

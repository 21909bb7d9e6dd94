/*
 * Adds to SourceValue a four-word status vocabulary for the lifecycle state of a learning object.
 */
package education.LOmanagement.common;

/**
 * Status class is to used to store the status information of the LO defined in
 * the CELTS. Status has the value, which has been defined in the CELTS.
 */
public interface Status extends SourceValue {

    public static final String[] STATUS_VOCABULARY = {
        "草案", "最终案", "修正案", "不可用"
    };
}

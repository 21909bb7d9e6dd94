/*
 * A lifecycle status as a source/value pair, accepted when it is in STATUS_VOCABULARY.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Status;
import education.SpecException;

public class StatusImpl extends SourceValueImpl implements Status {

    public StatusImpl() {
        super("status");
    }

    public StatusImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    /**
     * Only the source LOMv1.0 is recognised, ignoring case; the value must then equal a
     * vocabulary entry ignoring case.
     */
    @Override
    public boolean contains(String source, String value) {
        if (source == null || value == null) {
            return false;
        }
        if (source.equalsIgnoreCase("LOMv1.0")) {
            for (int i = 0; i < STATUS_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(STATUS_VOCABULARY[i])) {
                    return true;
                }
            }
        }
        return false;
    }
}

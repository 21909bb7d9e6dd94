/*
 * Models a context value as a source/value pair in SourceValueImpl, with contains deciding which
 * pairs fit the CONTEXT_VOCABULARY list.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Context;
import education.SpecException;

/**
 * <p>
 * Title: context
 * </p>
 */
public class ContextImpl extends SourceValueImpl implements Context {

    public ContextImpl() {
        super("context");
    }

    public ContextImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    @Override
    public boolean contains(String source, String value) {
        if (source == null || value == null) {
            return false;
        }

        // A source other than LOMv1.0 (in any case) is rejected outright; otherwise the value is
        // compared with each vocabulary entry, ignoring case.
        if (source.equalsIgnoreCase("LOMv1.0")) {
            for (int i = 0; i < CONTEXT_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(CONTEXT_VOCABULARY[i])) {
                    return true;
                }
            }
        } else {
            return false;
        }

        return false;
    }
}

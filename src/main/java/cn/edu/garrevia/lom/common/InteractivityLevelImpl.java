/*
 * Keeps an interactivity level as a source/value pair through SourceValueImpl, with contains
 * checking pairs against the INTERACTIVITYLEVEL_VOCABULARY array.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.InteractivityLevel;
import education.SpecException;

/**
 * <p>
 * Title: interactivityLevel
 * </p>
 */
public class InteractivityLevelImpl extends SourceValueImpl implements
		InteractivityLevel {

    public InteractivityLevelImpl() {
        super("interactivityLevel");
    }

    public InteractivityLevelImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    @Override
    public boolean contains(String source, String value) {
        if (source == null || value == null) {
            return false;
        }

        // The pair is a member only for source LOMv1.0 in any case and a value matching one entry
        // ignoring case; null input returns false.
        if (source.equalsIgnoreCase("LOMv1.0")) {
            for (int i = 0; i < INTERACTIVITYLEVEL_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(INTERACTIVITYLEVEL_VOCABULARY[i])) {
                    return true;
                }
            }
        } else {
            return false;
        }

        return false;
    }
}

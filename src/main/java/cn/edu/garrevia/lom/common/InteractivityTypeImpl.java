/*
 * Represents an interactivity type as a source/value pair held by SourceValueImpl; contains
 * decides membership using the INTERACTIVITYTYPE_VOCABULARY array.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.InteractivityType;
import education.SpecException;

/**
 * <p>
 * Title: interactivityType
 * </p>
 */
public class InteractivityTypeImpl extends SourceValueImpl implements
		InteractivityType {

    public InteractivityTypeImpl() {
        super("interactivityType");
    }

    public InteractivityTypeImpl(String source,
            String value) throws SpecException {
        super(source, value);
    }

    @Override
	public boolean contains(String source, String value) {
        if (source == null || value == null) {
            return false;
        }

        // Sources other than LOMv1.0, case ignored, are rejected; the value then needs a
        // case-insensitive match with some vocabulary entry.
        if (source.equalsIgnoreCase("LOMv1.0")) {
            for (int i = 0; i < INTERACTIVITYTYPE_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(INTERACTIVITYTYPE_VOCABULARY[i])) {
                    return true;
                }
            }
        } else {
            return false;
        }

        return false;
    }
}

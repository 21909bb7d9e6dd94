/*
 * Checks a source and value pair against a fixed vocabulary and passes construction to
 * SourceValueImpl. contains accepts only the source "LOMv1.0" together with a value from
 * STRUCTURE_VOCABUALRY, and compares both ignoring case.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Structure;
import education.SpecException;

public class StructureImpl extends SourceValueImpl implements Structure {

    public StructureImpl() {
        super("structure");
    }

    public StructureImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    /**
     * A null source or value, or any other source, yields false; for example, a vocabulary entry
     * written in a different case still matches.
     */
    @Override
    public boolean contains(String source, String value) {
        if (source != null && value != null) {
            if (source.equalsIgnoreCase("LOMv1.0")) {
                for (int i=0; i < STRUCTURE_VOCABUALRY.length; i++) {
                    if (value.equalsIgnoreCase(STRUCTURE_VOCABUALRY[i])) {
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}

/*
 * Type value validated like StructureImpl: contains accepts only the source "LOMv1.0" with a value
 * listed in TYPE_VOCABULARY, both compared ignoring case.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Type;
import education.SpecException;

public class TypeImpl extends SourceValueImpl implements Type {

    public TypeImpl () {
        super("type");
    }

    public TypeImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    /**
     * A null argument or any other source yields false; the default constructor passes only "type"
     * to SourceValueImpl.
     */
    @Override
    public boolean contains(String source, String value) {
        if (source != null && value != null) {
            if (source.equalsIgnoreCase("LOMv1.0")) {
                for (int i = 0; i < TYPE_VOCABULARY.length; i++) {
                    if (value.equalsIgnoreCase(TYPE_VOCABULARY[i])) {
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

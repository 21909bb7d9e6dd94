/*
 * Stores a kind value as a source/value pair in SourceValueImpl and checks pairs against
 * KIND_VOCABULARY in contains.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Kind;
import education.SpecException;

/**
 * <p>
 * Title: kind
 * </p>
 */
public class KindImpl extends SourceValueImpl implements Kind {

    public KindImpl() {
        super("kind");
    }

    public KindImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    @Override
    public boolean contains(String source, String value) {
        if (source == null || value == null) {
            return false;
        }

        // Requires source LOMv1.0 and a value equal to a list entry, both compared ignoring case.
        if (source.equalsIgnoreCase("LOMv1.0")) {
            for (int i = 0; i < KIND_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(KIND_VOCABULARY[i])) {
                    return true;
                }
            }
        } else {
            return false;
        }

        return false;
    }
}

/*
 * Stores a cost value as a source/value pair via SourceValueImpl and checks pairs against
 * COST_VOCABULARY in contains.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Cost;
import education.SpecException;

/**
 * <p>
 * Title: cost
 * </p>
 */
public class CostImpl extends SourceValueImpl implements Cost {

    public CostImpl() {
        super("cost");
    }

    public CostImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    @Override
    public boolean contains(String source, String value) {
        if (source == null || value == null) {
            return false;
        }

        // Membership needs source LOMv1.0 and a value equal to some entry, both compared without
        // regard to case.
        if (source.equalsIgnoreCase("LOMv1.0")) {
            for (int i = 0; i < COST_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(COST_VOCABULARY[i])) {
                    return true;
                }
            }
        } else {
            return false;
        }

        return false;
    }
}

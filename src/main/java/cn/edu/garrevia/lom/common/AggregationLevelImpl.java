/*
 * Represents an aggregation-level value as a source/value pair held by SourceValueImpl, and
 * decides which pairs are valid by checking them against the AGGREGATIONLEVEL_VOCABULARY list.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.AggregationLevel;
import education.SpecException;

/**
 * <p>
 * Title: aggregationLevel
 * </p>
 */
public class AggregationLevelImpl extends SourceValueImpl implements
        AggregationLevel {

    public AggregationLevelImpl() {
        super("aggregationLevel");
    }

    public AggregationLevelImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    @Override
    public boolean contains(String source, String value) {
        if (source == null || value == null) {
            return false;
        }

        // Only the source LOMv1.0 is recognised, ignoring case; the value must then equal a
        // vocabulary entry ignoring case, so a lower-case source and value still return true.
        if (source.equalsIgnoreCase("LOMv1.0")) {
            for (int i = 0; i < AGGREGATIONLEVEL_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(AGGREGATIONLEVEL_VOCABULARY[i])) {
                    return true;
                }
            }
        } else {
            return false;
        }

        return false;
    }
}

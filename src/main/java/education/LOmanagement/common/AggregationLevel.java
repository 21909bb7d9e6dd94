/*
 * Adds to SourceValue a fixed list of four aggregation-level values, stored as strings.
 */
package education.LOmanagement.common;

import education.Serialize;

/**
 * Include four levels defined in the CELTS.
 */
public interface AggregationLevel extends SourceValue, Serialize {
    public static final String[] AGGREGATIONLEVEL_VOCABULARY = {
        "1", "2", "3", "4"
    };
}

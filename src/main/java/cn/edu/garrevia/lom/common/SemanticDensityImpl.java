/*
 * A semantic density as a source/value pair, accepted when it is in SEMANTICDENSITY_VOCABULARY.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.SemanticDensity;
import education.SpecException;

public class SemanticDensityImpl extends SourceValueImpl implements SemanticDensity {

    public SemanticDensityImpl() {
        super("semanticDensity");
    }

    public SemanticDensityImpl(String source, String value) throws SpecException {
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
            for (int i = 0; i < SEMANTICDENSITY_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(SEMANTICDENSITY_VOCABULARY[i])) {
                    return true;
                }
            }
        }
        return false;
    }
}

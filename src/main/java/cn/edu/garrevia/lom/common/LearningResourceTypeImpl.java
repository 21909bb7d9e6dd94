/*
 * A learning resource type as a source/value pair, accepted when it is in LEARNINGRESOURCETYPE_VOCABULARY.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.LearningResourceType;
import education.SpecException;

public class LearningResourceTypeImpl extends SourceValueImpl implements LearningResourceType {

    public LearningResourceTypeImpl() {
        super("learningResourceType");
    }

    public LearningResourceTypeImpl(String source, String value) throws SpecException {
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
            for (int i = 0; i < LEARNINGRESOURCETYPE_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(LEARNINGRESOURCETYPE_VOCABULARY[i])) {
                    return true;
                }
            }
        }
        return false;
    }
}

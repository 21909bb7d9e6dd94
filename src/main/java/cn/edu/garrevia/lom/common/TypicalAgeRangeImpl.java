/*
 * Lang-string container that reports the element name "typicalAgeRange" through getName.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.TypicalAgeRange;

public class TypicalAgeRangeImpl extends LangStringContainerImpl implements TypicalAgeRange {

    @Override
    public String getName() {
        return "typicalAgeRange";
    }

}

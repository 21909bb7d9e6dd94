/*
 * Wraps the duration output of DurationImpl in a typicalLearningTime element for the same binding.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.TypicalLearningTime;

public class TypicalLearningTimeImpl extends DurationImpl implements TypicalLearningTime {

    @Override
    public String getString(String binding) {
        // Checked here so that an unsupported binding gives null rather than an element wrapped
        // around the parent's result.
        if (!isSupport(binding)) {
            return null;
        }

        StringBuffer buf = new StringBuffer();

        buf.append("<typicalLearningTime>");

        buf.append(super.getString(binding));

        buf.append("</typicalLearningTime>");

        return buf.toString();
    }

}

/*
 * Keeps coverage text as language strings through LangStringContainerImpl, named coverage by
 * getName.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Coverage;

public class CoverageImpl extends LangStringContainerImpl implements Coverage {

    public CoverageImpl() {
        super();
    }

    @Override
    public String getName() {
        return "coverage";
    }
}

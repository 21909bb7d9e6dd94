/*
 * Lang-string container whose getName reports the element name "title".
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Title;

public class TitleImpl extends LangStringContainerImpl implements Title {

    @Override
    public String getName() {
        return "title";
    }

}

/*
 * Lang-string container whose getName reports the element name "otherPlatformRequirements".
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.OtherPlatformRequirements;

public class OtherPlatformRequirementsImpl extends LangStringContainerImpl implements
        OtherPlatformRequirements {

    @Override
    public String getName() {
        return NAME_OTHERPLATFORMREQUIREMENTS;
    }

}

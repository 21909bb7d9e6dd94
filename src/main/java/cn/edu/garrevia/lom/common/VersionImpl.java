/*
 * Lang-string container whose getName reports the element name "version".
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Version;

public class VersionImpl extends LangStringContainerImpl implements Version {

    @Override
    public String getName() {
        return "version";
    }

}

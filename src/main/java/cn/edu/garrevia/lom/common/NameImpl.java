/*
 * The name of a required technology in an orComposite, as a source/value pair. Name declares no
 * vocabulary (the names depend on the type), so any non-null source and value are accepted.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Name;
import education.SpecException;

public class NameImpl extends SourceValueImpl implements Name {

    public NameImpl() {
        super("name");
    }

    public NameImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    @Override
    public boolean contains(String source, String value) {
        return source != null && value != null;
    }
}

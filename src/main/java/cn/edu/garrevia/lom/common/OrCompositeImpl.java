/*
 * One alternative of a requirement: a type, a name and optional minimum and maximum versions,
 * written in that order inside an orComposite element; absent parts are left out. Type and name
 * are copied into instances this object owns, and a null argument clears them.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.Name;
import education.LOmanagement.common.OrComposite;
import education.LOmanagement.common.Type;
import education.SpecException;

public class OrCompositeImpl extends ASerialize implements OrComposite {

    /**
     * Only ever an instance created by setType, which copies into it rather than keeping the
     * caller's object.
     */
    private Type type;

    private Name name;

    private String minimumVersion;

    private String maximumVersion;

    public OrCompositeImpl() {
    }

    public Type getType() {
        return type;
    }

    /**
     * Reuses the held instance when there is one and copies the source before the value. A
     * SpecException from setValue therefore leaves the new source already in place.
     */
    public void setType(Type t) throws SpecException {
        if (t != null) {
            if (type == null) {
                // Created on the first non-null argument, and dropped again when null is passed.
                type = new TypeImpl();
            }
            type.setSource(t.getSource());
            type.setValue(t.getValue());
        } else {
            type = null;
        }
    }

    public Name getName() {
        return name;
    }

    /**
     * Same copy pattern as setType, into a NameImpl, whose contains accepts any non-null source
     * and value.
     */
    public void setName(Name n) throws SpecException {
        if (n != null) {
            if (name == null) {
                name = new NameImpl();
            }
            name.setSource(n.getSource());
            name.setValue(n.getValue());
        } else {
            name = null;
        }
    }

    public String getMinimumVersion() {
        return minimumVersion;
    }

    /**
     * Stored unchecked and written verbatim, and null omits the element, the same as
     * deleteMinimumVersion.
     */
    public void setMinimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    public void deleteMinimumVersion() {
        minimumVersion = null;
    }

    public String getMaximumVersion() {
        return maximumVersion;
    }

    public void setMaximumVersion(String maximum) {
        this.maximumVersion = maximum;
    }

    public void deleteMaximumVersion() {
        maximumVersion = null;
    }

    @Override
    public String getString(String binding) {
        // Returns null for a binding that isSupport rejects.
        if (!isSupport(binding)) {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        // Parts are written in a fixed order whatever the order of the setter calls. For example,
        // with only a name and minimum version "5", the output is <orComposite>, the name,
        // <minimumVersion>5</minimumVersion>, then </orComposite>.
        buf.append("<orComposite>");
        if (type != null) {
            buf.append(type.getString(binding));
        }
        if (name != null) {
            buf.append(name.getString(binding));
        }
        if (minimumVersion != null) {
            buf.append("<minimumVersion>").append(minimumVersion).append("</minimumVersion>");
        }
        if (maximumVersion != null) {
            buf.append("<maximumVersion>").append(maximumVersion).append("</maximumVersion>");
        }
        buf.append("</orComposite>");
        return buf.toString();
    }
}

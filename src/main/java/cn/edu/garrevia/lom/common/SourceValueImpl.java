/*
 * Base of the vocabulary classes: holds the element name fixed by the subclass, a source and a
 * value, and writes them as <name><source>..</source><value>..</value></name>. setSource refuses a
 * null source; setValue refuses a null value and any value that the subclass's contains does not
 * accept for the source held, so the source has to be set first.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.SourceValue;
import education.SpecException;

import java.util.Objects;

public abstract class SourceValueImpl extends ASerialize implements SourceValue {

    private String name;

    private String source;

    private String value;

    public SourceValueImpl(String name) {
        this.name = name;
    }

    /**
     * The subclasses pass no name here, so it is taken from the class name: TypeImpl gives "type",
     * IntendedEndUserRoleImpl gives "intendedEndUserRole".
     *
     * @throws SpecException if the source or value is refused
     */
    public SourceValueImpl(String source, String value) throws SpecException {
        String n = getClass().getName();
        n = n.substring(n.lastIndexOf('.') + 1);
        if (n.endsWith("Impl")) {
            n = n.substring(0, n.length() - 4);
        }
        this.name = Character.toLowerCase(n.charAt(0)) + n.substring(1);
        setSource(source);
        setValue(value);
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) throws SpecException {
        if (source == null) {
            throw new SpecException(SpecException.LS_MD_VACABULARY_SOURCE);
        }
        this.source = source;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) throws SpecException {
        if (value == null || !contains(source, value)) {
            throw new SpecException(SpecException.LS_MD_VACABULARY_VALUE);
        }
        this.value = value;
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        buf.append("<").append(getName()).append(">");
        if (source != null) {
            buf.append("<source>").append(source).append("</source>");
        }
        if (value != null) {
            buf.append("<value>").append(value).append("</value>");
        }
        buf.append("</").append(getName()).append(">");
        return buf.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SourceValue)) {
            return false;
        }
        SourceValue sv = (SourceValue) o;
        return Objects.equals(getName(), sv.getName()) && Objects.equals(source, sv.getSource())
                && Objects.equals(value, sv.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getName(), source, value);
    }
}

/*
 * Declares a named property whose value is drawn from a vocabulary tied to a source string, and is
 * the base of every fixed-word interface in this package. getName has no setter, so the name is
 * fixed by the implementing class. The setters for source and value declare SpecException, so an
 * implementation may reject input outside the expected source or vocabulary. contains asks the
 * same question and answers it as a boolean without throwing.
 */
package education.LOmanagement.common;

import education.Serialize;
import education.SpecException;

/**
 * This interface define the format of the class, which is to give a general
 * structure for the SourceValue LO features. These properties have a fixed
 * source and value, which are following the specification. Implementing class
 * must implement all these methods
 */
public interface SourceValue extends Serialize {

    /**
     * Shared constants giving the language of the source and value strings and the standard source
     * string.
     */
    public static final String SOURCE_VALUE_LANG = "x-none";
    public static final String CELTS_SOURCE = "LOMv1.0";

    /**
     * Get the name of the SourceValue
     *
     * @return the name of the property
     */
    public String getName();

    /**
     * Get the source of the SourceValue
     *
     * @return the source value
     */
    public String getSource();

    /**
     * make the source obejct of the SourceValue
     *
     * @param source the source of the SourceValue object
     */
    public void setSource(String source) throws SpecException;

    /**
     * Get the value of the source value object
     *
     * @return the value of the source value object
     */
    public String getValue();

    /**
     * make the value object
     *
     * @param value the value of the SourceValue object
     */
    public void setValue(String value) throws SpecException;

    /**
     * This method is to check weather the defined SourceValue contains the
     * specified value in this specified role If the source or value is not in
     * the manager's source and value, return false, otherwishe return true
     *
     * @param source the source of the learning object manager
     * @param value the value of the SourceValue object
     */
    public boolean contains(String source, String value);
}

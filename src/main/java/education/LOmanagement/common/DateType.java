package education.LOmanagement.common;

import education.Serialize;
import education.SpecException;

/**
 * Define the interface of the DateType class The DateType class is a member
 * class of the Contribute class. The DateType class is to define a set of
 * methods to access the DateType and corresponding public functions Implementing
 * class must implement all these methods
 */
public interface DateType extends Serialize {

    /**
     * Get the value of the datetime member
     *
     * @return the value of the datetime member
     */
    public String getDateTime();

    /**
     * make the datetime object
     *
     * @param datetime String of standard date and time
     * @exception SpecException throw when the String is not adhere to the standard
     * date string
     */
    public void setDateTime(String datetime) throws SpecException;

    /**
     * Get the first LangString with the specified language identifier from
     * the LangString array
     *
     * @param language the language identifier
     * @return the first LangString with the specified language identifier
     */
    public LangString getDescription(String language);

    /**
     * Get the description member of the Date object
     *
     * @return the description member of the Date object
     */
    public Description getDescription();

    /**
     * Set the value of the Date
     *
     * @param array the array value of the Date
     */
    public void setDescription(LangString[] array);

    /**
     * Set the value of the Date
     *
     * @param description the Description object
     */
    public void setDescription(Description description);

    /**
     * Add a LangString member to the Date
     *
     * @param langstring the langstring
     */
    public void addDescription(LangString langstring);
}

package education.LOmanagement.common;

import education.SpecException;

/**
 * The location class is to specify the location of a specific (LOM/CELTS)
 * meta-data property of the LO.
 */
public interface Location {

    /**
     * the location is a uri
     */
    public static final String TYPE_URI = "URI";
    /**
     * the location is a text string describing where to get this LO
     */
    public static final String TYPE_TEXT = "TEXT";

    /**
     * Get the type of the location
     *
     * @return the type of the location
     */
    public String getType();

    /**
     * Set the type of the location
     *
     * @param type the type of the location
     */
    public void setType(String type) throws SpecException;

    /**
     * Get the value of the location
     *
     * @return the value of the location
     */
    public String getLocString();

    /**
     * Set the value of the location
     *
     * @param location the value of the location
     */
    public void setLocString(String location);
}

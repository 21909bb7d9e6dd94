package education.LOmanagement.common;

import education.Serialize;

/**
 * Define the interface of the Resource class The Resource class is to implement
 * the class defined in the CELTS. The Resource class is to define a set
 * of methods to access its properties and corresponding public functions
 * Implementing class must implement all these methods
 */
public interface Resource extends Serialize {

    /**
     * Max number of identifier
     */
    public static final int MAX_IDENTIFIER = 10;
    /**
     * Max number of description
     */
    public static final int MAX_DESCRIPTION = 10;

    /**
     * Get all the identifier defined as the array
     *
     * @return the identifier array
     */
    public Identifier[] getIdentifiers();

    /**
     * Set all the identifieres for the resource
     *
     * @param id identfier array, maximum number is MAX_IDENTIFIER
     */
    public void setIdentifiers(Identifier[] id);

    /**
     * Add an identifer into the resource
     *
     * @param id the identifer to be add
     */
    public void addIdentifier(Identifier id);

    /**
     * Get the description value of this resouce
     *
     * @return the aray of the description of this resource
     */
    public Description[] getDescriptions();

    /**
     * Set the ralated description of this identifier
     *
     * @param descriptions array of the description
     */
    public void setDescriptions(Description[] descriptions);

    /**
     * Delete all the descriptions belong to this resource
     */
    public void deleteDescripitions();

    /**
     * add a description to this resource
     *
     * @param lang language of this resource
     * @param textValue the value of this resource
     */
    public void addDescription(String lang, String textValue);
}

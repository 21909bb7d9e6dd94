package education.LOmanagement.common;

import education.Serialize;

/**
 * Define the interface of the Entity class The Entity class define an Entity
 * for contributing of the creation, etc. This interface is to define a set of
 * methods to access these properties. Implementing class must implement all
 * these methods
 */
public interface Entity extends Serialize {

    /**
     * The entity is a string, which contain the VCARD content. In this
     * interface, the vcard property is exported as an object
     *
     * @return the VCard object
     */
    public VCard getVCardAsObject();

    /**
     * This method is to return the string format of the vcard which is
     * contained by his entity
     *
     * @return the String representation of the vcard
     */
    public String getVCard();

    /**
     * Set the contain of the vcard as a String value
     *
     * @param vcard the String representation of the vcard
     */
    public void setVCard(String vcard);
}

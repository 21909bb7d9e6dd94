package education.LOmanagement.common;

import education.Serialize;

/**
 * Define the interface of the Identifier class This class contain two options
 * setting. The catalog and entry can both be set. Implementing class must
 * implement all these methods
 */
public interface Identifier extends Serialize {

    /**
     * Set the entry of identifier
     *
     * @param entry the entry value for the identifier
     */
    public void setEntry(String entry);

    /**
     * Get the value of the entry for identifier
     *
     * @return value of entry
     */
    public String getEntry();

    /**
     * Set the catalog of the identifier
     *
     * @param cat the catalog value for the identifier
     */
    public void setCatalog(String cat);

    /**
     * get the value of the catalog
     *
     * @return the value of the catalog
     */
    public String getCatalog();
}

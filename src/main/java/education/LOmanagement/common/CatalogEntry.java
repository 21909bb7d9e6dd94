package education.LOmanagement.common;

import education.Serialize;

/**
 * Define the interface of the CatalogEntry class The CatalogEntry class is a
 * member class of the Identifier. This interface is to define a set of methods
 * to access the members. Implementing class must implement all these methods
 */
public interface CatalogEntry extends Serialize {

    /**
     * Get the value of the catalog
     *
     * @return the value of the catalog
     */
    public String getCatalog();

    /**
     * Set the value of the catalog
     *
     * @param catalog the value of the catalog
     */
    public void setCatalog(String catalog);

    /**
     * Get the value of the entry
     *
     * @return value of the entry
     */
    public LangString[] getEntry();

    /**
     * Set the value of the entry
     *
     * @param entry the value of the entry
     */
    public void setEntry(LangString[] entry);

    /**
     * Add a LangString member to the entry
     *
     * @param entry the LangString to add
     */
    public void appendEntry(LangString entry);
}

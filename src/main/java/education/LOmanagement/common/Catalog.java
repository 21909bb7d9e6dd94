/*
 * Declares a holder for one catalog name string, read and written through getCatalog and
 * setCatalog, with a constant list of known names.
 */
package education.LOmanagement.common;

import education.Serialize;

/**
 * Define the interface of the Catalog class The Catalog class is to define the
 * name space used in defining entry's value. It's a member class of the
 * CatalogEntry. This interface is to define a set of methods to access its
 * properties. Implementing class must implement all these methods
 */
public interface Catalog extends Serialize {

    /**
     * Known catalog names; setCatalog declares no SpecException, so its signature places no check
     * on the value against this list.
     */
    public static final String[] CELTS_CATALOGS = {
        "ISBN", "URI"
    };

    /**
     * Get the value of the catalog
     *
     * @return the catalog value of the catalog
     */
    public String getCatalog();

    /**
     * Set the value of the catalog
     *
     * @param catalog the catalog value of the catalog
     */
    public void setCatalog(String catalog);
}

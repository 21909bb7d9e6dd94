package education.LOmanagement.common;

import education.Serialize;

/**
 * The Taxon interface specifies a particular classification code. The
 * Taxon has an id and an entry.
 */
public interface Taxon extends Serialize {

    /**
     * Get the id value of the taxon
     *
     * @return the id value of the taxon
     */
    public String getId();

    /**
     * Set the id value of the taxon
     *
     * @param id the id value of the taxon
     */
    public void setId(String id);

    /**
     * Get the value of the taxon entry
     *
     * @return the value of the taxon entry
     */
    public TaxonEntry getEntry();

    /**
     * Set the value of the taxon entry
     *
     * @param entry the value of the taxon entry
     */
    public void setEntry(TaxonEntry entry);
}

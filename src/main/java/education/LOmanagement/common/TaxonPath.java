package education.LOmanagement.common;

import education.Serialize;

/**
 * The TaxonPath interface specifies a path, which can be a 
 * sequence or hierarchy of classification activities that place the learning
 * resource in a learning taxonomy using terms from a learning classification 
 * system. It contains the source and taxon property.
 */
public interface TaxonPath extends Serialize {

    /**
     * Max number of taxon
     */
    public static final int MAX_TAXON = 15;

    /**
     * Get the source of the taxon path 
     * 
     * @return the source of the taxon path 
     */
    public TaxonSource getSource();

    /**
     * Set the source of the taxon path 
     * 
     * @param source the source of the taxon path 
     */
    public void setSource(TaxonSource source);

    /**
     * Get the array of the taxon path
     *
     * @return the array of the taxon path.
     */
    public Taxon[] getTaxons();

    /**
     * Set the array of the taxon path
     *
     * @param taxon the value of the taxon path
     */
    public void setTaxons(Taxon[] taxon);

    /**
     * Add a taxon to the taxon path
     * 
     * @param taxon the taxon to be added to the path
     */
    public void addTaxon(Taxon taxon);
}

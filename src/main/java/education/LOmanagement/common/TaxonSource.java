package education.LOmanagement.common;

/**
 * The TaxonSource interface specifies the source that identifies the
 * classification system in which the taxonomic data are categorized.
 * It is a LangStringContainer class.
 */
public interface TaxonSource extends LangStringContainer {
}

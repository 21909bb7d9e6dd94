package education.LOmanagement.common;

/**
 * The TaxonEntry interface specifies the name of a particular taxonomic item within a classification system.
 * It is a LangStringContainer class.
 */
public interface TaxonEntry extends LangStringContainer {
}

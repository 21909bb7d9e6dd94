/*
 * Declares a named group of LangString values, the shared shape behind Title, Keyword,
 * Description, Version and the other single-text properties here. A container holds an ordered
 * array of LangStrings that callers replace wholesale with setLangString, grow with
 * appendLangString, or clear with emptyLangString. Lookups by language go through
 * getLangString(String) or getByLang, and deleteLangString is declared to remove just the first
 * match, so a second entry in the same language can survive one call. No method declares
 * SpecException, so the signatures place no check on language codes or array size.
 */
package education.LOmanagement.common;

import education.Serialize;

/**
 * Define the interface of the LangStringContainer class The LangStringContainer
 * class is a general structor for several different category of the LO
 * features, which have a general format. The instance will have a name or
 * category. This interface is to define a set of methods to access these
 * properties. Implementing class must implement all these methods
 */
public interface LangStringContainer extends Serialize {

    /**
     * String names for the kinds of container, one per LangStringContainer subtype in this
     * package, such as typicalAgeRange for TypicalAgeRange.
     */
    public static final String NAME_TITLE = "title";
    public static final String NAME_KEYWORD = "keyword";
    public static final String NAME_DESCRIPTION = "description";
    public static final String NAME_COVERAGE = "coverage";
    public static final String NAME_TYPICAL_AGE_RANGE = "typicalAgeRange";
    public static final String NAME_VERSION = "version";
    public static final String NAME_INSTALLATIONREMARKS = "installationRemarks";
    public static final String NAME_OTHERPLATFORMREQUIREMENTS = "otherPlatformRequirements";
    /**
     * The taxon names are the bare words entry and source, so the name alone does not mark them as
     * belonging to a taxon path.
     */
    public static final String NAME_TAXONENTRY = "entry";
    public static final String NAME_TAXONSOURCE = "source";

    /**
     * Get the name of the LangStringContainer
     *
     * @return the name of the property
     */
    public String getName();

    /**
     * Get the value of the LangString set
     *
     * @return the value of the LangString set
     */
    public LangString[] getLangString();

    /**
     * Get the first LangString with the specified language identifier from the
     * LangString array
     *
     * @param language the language identifier
     * @return the first LangString with the specified language identifier
     */
    public LangString getLangString(String language);

    /**
     * Delete the first LangString with the specified language identifier from
     * the LangString array
     *
     * @param language the language identifier
     */
    public void deleteLangString(String language);

    /**
     * Set the value of the LangStringContainer
     *
     * @param array langstring array
     */
    public void setLangString(LangString[] array);

    /**
     * Add a LangString member to the LangStringContainer
     *
     * @param langstring the LangString to add
     */
    public void appendLangString(LangString langstring);

    /**
     * Make the arraylist empty
     */
    public void emptyLangString();

    /**
     * Get the specified LangString object with the specified language
     * identifier
     *
     * @param language the language identifier of the specified LangString
     *
     * @return a LangString object with the specified language identifier
     */
    public LangString getByLang(String language);
}

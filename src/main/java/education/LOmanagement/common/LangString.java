package education.LOmanagement.common;

import education.Serialize;

/**
 * Define the interface of the LangString class
 *
 * This class is a simple structor containing the language string information
 * defined in the CELTS. Implementation class must provide implementations for
 * all the methods
 *
 */
public interface LangString extends Serialize {

    /**
     * Get the value of lang
     *
     * @return value of language
     */
    public String getLang();

    /**
     * Set the value of lang
     *
     * @param lang the vale of language
     */
    public void setLang(String lang);

    /**
     * Get the value of content
     *
     * @return the value of content
     */
    public String getContent();

    /**
     * Set the value of the langString
     *
     * @param content value to set
     */
    public void setContent(String content);

    /**
     * Make a new instance of the LangString
     *
     * @return Langstring
     */
    public LangString newInstance();
}

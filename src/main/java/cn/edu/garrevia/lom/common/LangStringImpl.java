/*
 * One string with its language, written as <string language="zh">text</string>, the form the LOM
 * editor posts; the attribute is left out while the language is null.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.LangString;

public class LangStringImpl extends ASerialize implements LangString {

    /**
     * While null, getString leaves out the language attribute.
     */
    private String lang;

    /**
     * Appended verbatim between the tags, and null gives "<string></string>" or "<string
     * language=\"..\"></string>".
     */
    private String content;

    public LangStringImpl() {
    }

    public LangStringImpl(String lang, String content) {
        this.lang = lang;
        this.content = content;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns a new, empty LangString.
     */
    public LangString newInstance() {
        return new LangStringImpl();
    }

    @Override
    public String getString(String binding) {
        // Returns null for a binding that isSupport rejects.
        if (!isSupport(binding)) {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        buf.append("<string");
        if (lang != null) {
            buf.append(" language=\"").append(lang).append("\"");
        }
        buf.append(">");
        if (content != null) {
            buf.append(content);
        }
        buf.append("</string>");
        return buf.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any LangString and compares through its getters. Language and content compare
        // case-sensitively, unlike the case-insensitive language lookups in
        // LangStringContainerImpl.
        if (!(o instanceof LangString)) {
            return false;
        }
        LangString ls = (LangString) o;
        return (lang == null ? ls.getLang() == null : lang.equals(ls.getLang()))
                && (content == null ? ls.getContent() == null : content.equals(ls.getContent()));
    }

    @Override
    public int hashCode() {
        // Mixes the two fields that equals compares, counting null as 0, so two equal
        // LangStringImpl instances get the same hash.
        int hash = 7;
        hash = 31 * hash + (lang == null ? 0 : lang.hashCode());
        hash = 31 * hash + (content == null ? 0 : content.hashCode());
        return hash;
    }
}

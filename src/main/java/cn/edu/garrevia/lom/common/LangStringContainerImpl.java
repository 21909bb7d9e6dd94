/*
 * Base of the lang-string containers (title, keyword, description and the rest): keeps the
 * LangStrings in order and writes them inside an element named by the subclass's getName, e.g.
 * <title><string language="zh">..</string></title>. Lookups by language ignore case and return
 * the first match.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.LangString;
import education.LOmanagement.common.LangStringContainer;

import java.util.ArrayList;
import java.util.List;

public abstract class LangStringContainerImpl extends ASerialize implements LangStringContainer {

    private List langStrings = new ArrayList();

    public LangStringContainerImpl() {
    }

    /**
     * Returns a fresh array of the held strings, empty when none are held.
     */
    public LangString[] getLangString() {
        Object[] o = langStrings.toArray();
        LangString[] ls = new LangString[o.length];
        for (int i = 0; i < o.length; i++) {
            ls[i] = (LangString) o[i];
        }
        return ls;
    }

    public LangString getLangString(String language) {
        for (int i = 0; i < langStrings.size(); i++) {
            LangString ls = (LangString) langStrings.get(i);
            if (language != null && language.equalsIgnoreCase(ls.getLang())) {
                return ls;
            }
        }
        return null;
    }

    public void deleteLangString(String language) {
        LangString ls = getLangString(language);
        if (ls != null) {
            langStrings.remove(ls);
        }
    }

    /**
     * Replaces the held strings with the non-null entries of the array; null empties them.
     */
    public void setLangString(LangString[] array) {
        langStrings.clear();
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                appendLangString(array[i]);
            }
        }
    }

    public void appendLangString(LangString langstring) {
        if (langstring != null) {
            langStrings.add(langstring);
        }
    }

    public void emptyLangString() {
        langStrings.clear();
    }

    public LangString getByLang(String language) {
        return getLangString(language);
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        buf.append("<").append(getName()).append(">");
        for (int i = 0; i < langStrings.size(); i++) {
            buf.append(((LangString) langStrings.get(i)).getString(binding));
        }
        buf.append("</").append(getName()).append(">");
        return buf.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LangStringContainerImpl)) {
            return false;
        }
        LangStringContainerImpl c = (LangStringContainerImpl) o;
        return getName().equals(c.getName()) && langStrings.equals(c.langStrings);
    }

    @Override
    public int hashCode() {
        return 31 * getName().hashCode() + langStrings.hashCode();
    }
}

/*
 * Serializes one taxon as a taxon element holding an id element followed by the output of its
 * entry. The constructor creates the entry, and setEntry only copies lang strings into a held
 * entry, so the entry is never null.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.Taxon;
import education.LOmanagement.common.TaxonEntry;

public class TaxonImpl extends ASerialize implements Taxon {

    private TaxonEntry entry;

    private String id = "";

    public TaxonImpl() {
        entry = new TaxonEntryImpl();
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }

        StringBuffer buf = new StringBuffer();

        buf.append("<taxon>");
        // A null id, possible through setId, omits the id element, while the default empty string
        // still writes an empty id element.
        if (id != null) {
            buf.append("<id>" + id + "</id>");
        }
        if (entry != null) {
            buf.append(entry.getString(binding));
        }
        buf.append("</taxon>");

        return buf.toString();
    }

    public TaxonEntry getEntry() {
        return entry;
    }

    public String getId() {
        return id;
    }

    public void setEntry(TaxonEntry ent) {
        // Copies the lang strings of ent into the held entry instead of keeping ent; a null
        // argument resets it to a fresh empty entry.
        if (ent != null) {
            if (entry == null) {
                entry = new TaxonEntryImpl();
            }
            entry.setLangString(ent.getLangString());
        } else {
            entry = new TaxonEntryImpl();
        }
    }

    public void setId(String id) {
        this.id = id;
    }

}

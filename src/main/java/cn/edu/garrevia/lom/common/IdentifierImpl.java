/*
 * Holds a catalog/entry pair, writes it as an identifier element with catalog and entry children,
 * and compares instances by both strings.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.Identifier;

import java.util.Objects;

/**
 * <p>
 * Title: identifier
 * </p>
 */
public class IdentifierImpl extends ASerialize implements Identifier {

    private String catalog;

    private String entry;

    public IdentifierImpl() {
        catalog = null;
        entry = null;
    }

    /**
     * Stores the values as given; null is accepted here.
     */
    public IdentifierImpl(String catalog, String entry) {
        this.catalog = catalog;
        this.entry = entry;
    }

    /**
     * @return the catalog
     */
    public String getCatalog() {
        return catalog;
    }

    /**
     * @return the entry
     */
    public String getEntry() {
        return entry;
    }

    /**
     * @param catalog
     *            the catalog to set
     */
    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    /**
     * @param entry
     *            the entry to set
     */
    public void setEntry(String entry) {
        this.entry = entry;
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }
        // A null catalog or entry is appended by StringBuilder as the text null.
        StringBuffer buf = new StringBuffer();
        buf.append("<identifier>");
        buf.append(new StringBuilder("<catalog>").append(catalog).append("</catalog>").toString());
        buf.append(new StringBuilder("<entry>").append(entry).append("</entry>").toString());
        buf.append("</identifier>");
        return buf.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Identifier)) {
            return false;
        }

        // Both strings must match exactly, case included, and any Identifier implementation
        // qualifies; hashCode uses the same two fields, so equal objects hash alike.
        if (Objects.equals(catalog, ((Identifier)o).getCatalog()) && Objects.equals(entry, ((Identifier)o).getEntry())) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 31 * (31 * 7) = 6727.
        int hash = 7;
        hash = 31 * hash + (catalog == null ? 0 : catalog.hashCode());
        hash = 31 * hash + (entry == null ? 0 : entry.hashCode());
        return hash;
    }

    /**
     * Prints true: the second entry is reset to the same text, so both pairs match.
     */
    public static void main(String[] args) {
        Identifier id1 = new IdentifierImpl("URI", "http://www.lom-center.example");
        Identifier id2 = new IdentifierImpl("URI", "http://www.lom-center.example");
        id2.setEntry("http://www.lom-center.example");
        System.out.println(id1.equals(id2));
    }
}

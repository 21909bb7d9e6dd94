/*
 * Wraps one catalog string, writes it as a catalog element and compares instances by that string
 * alone.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.Catalog;

import java.util.Objects;

public class CatalogImpl extends ASerialize implements Catalog {
    private String catalog;

    public CatalogImpl(String c) {
        this.catalog = c;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String c) {
        this.catalog = c;
    }

    @Override
    public String getString(String binding) {
        // Returns null instead of markup when isSupport rejects the binding.
        if (!isSupport(binding)) {
            return null;
        }
        return new StringBuilder("<catalog>").append(catalog).append("</catalog>").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof Catalog)) {
            return false;
        }

        // Any Catalog implementation can be equal if its getCatalog text matches exactly, case
        // included; hashCode also uses only the catalog, so equal objects hash alike.
        if (Objects.equals(catalog, ((Catalog) o).getCatalog())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // For catalog "a" this gives 31 * 7 + 97 = 314.
        hash = 31 * hash + (catalog == null ? 0 : catalog.hashCode());
        return hash;
    }

    /**
     * Prints false, since "a" and "aa" differ.
     */
    public static void main(String[] args) {
        Catalog c1 = new CatalogImpl("a");
        Catalog c = new CatalogImpl("aa");
        System.out.println(c1.equals(c));
    }
}

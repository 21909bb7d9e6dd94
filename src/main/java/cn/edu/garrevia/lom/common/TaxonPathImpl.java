/*
 * Serializes a taxon path as a taxonPath element holding the source's output and then each taxon's
 * output in list order. The list holds at most 15 taxons: addTaxon skips duplicates and anything
 * past the limit without error, and setTaxons keeps only the first 15 entries given. setSource
 * copies the given source's lang strings into a TaxonSourceImpl that this object owns, or clears
 * it on null.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.Taxon;
import education.LOmanagement.common.TaxonPath;
import education.LOmanagement.common.TaxonSource;

import java.util.ArrayList;
import java.util.List;

public class TaxonPathImpl extends ASerialize implements TaxonPath {

    private TaxonSource ts;

    private List taxons = new ArrayList();

    public TaxonPathImpl() {
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }

        StringBuffer buf = new StringBuffer();

        buf.append("<taxonPath>");
        if (ts != null) {
            buf.append(ts.getString(binding));
        }
        if (taxons != null) {
            for (int i = 0; i < taxons.size(); i++) {
                buf.append(((Taxon) taxons.get(i)).getString(binding));
            }
        }
        buf.append("</taxonPath>");

        return buf.toString();
    }

    public void addTaxon(Taxon newTaxon) {
        if (newTaxon != null) {
            if (taxons == null) {
                taxons = new ArrayList();
            }

            // Duplicates are found with List.contains, so by equals; once 15 taxons are held, a
            // new one is ignored.
            if (!taxons.contains(newTaxon) && taxons.size() < MAX_TAXON) {
                taxons.add(newTaxon);
            }
        }
    }

    public TaxonSource getSource() {
        return ts;
    }

    /**
     * Copies into a fresh array, so changing the returned array leaves the path unchanged.
     */
    public Taxon[] getTaxons() {
        if (taxons != null) {
            Object[] o = taxons.toArray();
            Taxon[] t = new Taxon[o.length];

            for (int i = 0; i < o.length; i++) {
                t[i] = (Taxon) o[i];
            }

            return t;
        }

        return null;
    }

    public void setSource(TaxonSource sources) {
        if (sources != null) {
            if (ts == null) {
                ts = new TaxonSourceImpl();
            }
            ts.setLangString(sources.getLangString());
        } else {
            ts = null;
        }
    }

    public void setTaxons(Taxon[] newTaxons) {
        if (newTaxons != null) {
            if (taxons == null) {
                taxons = new ArrayList();
            }
            taxons.clear();
            // For example, 20 given taxons keep indices 0 to 14; unlike addTaxon, this does not
            // filter duplicates or null elements.
            int len = newTaxons.length > MAX_TAXON ? MAX_TAXON : newTaxons.length;
            for (int i = 0; i < len; i++) {
                taxons.add(newTaxons[i]);
            }
        }
    }

}

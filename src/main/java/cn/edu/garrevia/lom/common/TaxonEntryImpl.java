/*
 * Lang-string container named "entry"; TaxonImpl creates one for each taxon.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.TaxonEntry;

public class TaxonEntryImpl extends LangStringContainerImpl implements TaxonEntry {

    @Override
    public String getName() {
        return "entry";
    }

}

/*
 * Lang-string container named "source"; TaxonPathImpl.setSource fills one.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.TaxonSource;

public class TaxonSourceImpl extends LangStringContainerImpl implements TaxonSource {

    @Override
    public String getName() {
        return "source";
    }
}

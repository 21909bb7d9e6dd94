/*
 * Holds one classification: a purpose, up to 15 taxon paths, a description and up to 40 keywords,
 * and writes them in that order inside a classification element. Single values are copied into
 * owned instances, while list items are stored by reference. Add methods skip duplicates and
 * anything past the cap; array setters replace the whole list and truncate.
 */
package cn.edu.garrevia.lom.celts;

import cn.edu.garrevia.common.ASerialize;
import cn.edu.garrevia.lom.common.DescriptionImpl;
import cn.edu.garrevia.lom.common.PurposeImpl;

import education.LOmanagement.Classification;
import education.LOmanagement.common.Description;
import education.LOmanagement.common.Keyword;
import education.LOmanagement.common.LangString;
import education.LOmanagement.common.Purpose;
import education.LOmanagement.common.TaxonPath;
import education.SpecException;

import java.util.ArrayList;
import java.util.List;

public class ClassificationImpl extends ASerialize implements Classification{
	private Purpose pps;
	/**
	 * Starts as an empty list, whereas keywords starts null; getTaxonPaths therefore returns an
	 * empty array until setTaxonPaths(null) nulls it.
	 */
	private List tps = new ArrayList();
	private Description desc;
	private List keywords;
	public String getString(String binding) {
		if(!isSupport(binding))
			return null;
		StringBuffer buf = new StringBuffer();
		buf.append("<classification>");
		if(pps!=null)
			buf.append(pps.getString(binding));
		if(tps!=null)for(int i=0;i<tps.size();i++)
			buf.append(((TaxonPath)tps.get(i)).getString(binding));
		if(desc!=null)
			buf.append(desc.getString(binding));
		if(keywords!=null)for(int i=0;i<keywords.size();i++)
			buf.append(((Keyword)keywords.get(i)).getString(binding));
		buf.append("</classification>");
		return buf.toString();
	}
	public void addTaxonPath(TaxonPath taxonPath) {
		if(taxonPath!=null){
			if(tps==null)
				tps=new ArrayList();
			// contains uses equals, so an equal path is ignored, and a 16th distinct path is
			// silently dropped.
			if(!tps.contains(taxonPath))
				if(tps.size()<MAX_TAXONPATH)
					tps.add(taxonPath);
		}

	}

	public void appendKeyword(Keyword keyword) {
		if(keyword!=null){
			if(keywords==null)
				keywords=new ArrayList();
			if(!keywords.contains(keyword))
				if(keywords.size()<MAX_KEYWORD)
					keywords.add(keyword);
		}

	}

	public void deleteDescription() {
		desc = null;

	}

	/**
	 * Unlike emptyTaxonPaths, this nulls the list, so getKeywords then returns null instead of an
	 * empty array.
	 */
	public void deleteKeywords() {
		if(keywords!=null){
			keywords.clear();
			keywords=null;
		}

	}

	public void emptyTaxonPaths() {
		if(tps!=null)
			tps.clear();

	}

	public LangString getDescription(String lang) {
		if(desc!=null)
			return desc.getByLang(lang);
		return null;
	}

	public Description getDescription() {
		return desc;
	}

	public Keyword[] getKeywords() {
		if(keywords!=null){
			Object[]o= keywords.toArray();
			Keyword[]k=new Keyword[o.length];
			for(int i=0;i<o.length;i++){
				k[i]=(Keyword)o[i];
			}
			return k;
		}
		return null;
	}

	public Purpose getPurpose() {
		return pps;
	}

	public TaxonPath[] getTaxonPaths() {
		if(tps!=null){
			Object[]o= tps.toArray();
			TaxonPath[]k=new TaxonPath[o.length];
			for(int i=0;i<o.length;i++){
				k[i]=(TaxonPath)o[i];
			}
			return k;
		}
		return null;
	}

	/**
	 * A null argument leaves the current description unchanged; only deleteDescription clears it.
	 */
	public void setDescription(Description dess) {
		if(dess!=null)
			if(desc==null){
				desc = new DescriptionImpl();
				desc.setLangString(dess.getLangString());
			}else
				desc.setLangString(dess.getLangString());
	}

	public void setKeywords(Keyword[] keys) {
		if(keys!=null)
		{
			if(keywords==null)
				keywords = new ArrayList();
			keywords.clear();
		// For example, 45 keywords keep indexes 0 to 39; no duplicate check is made, unlike
		// appendKeyword.
		int len = keys.length>MAX_KEYWORD?MAX_KEYWORD:keys.length;
		for(int i=0;i<len;i++){
			keywords.add(keys[i]);
		}
		}else
			keywords=null;

	}

	/**
	 * Null leaves the purpose as it was; source is set before value, so if setValue throws the
	 * purpose keeps the new source.
	 */
	public void setPurpose(Purpose purpose) throws SpecException {
		if(purpose!=null)
		if(pps==null){
			pps = new PurposeImpl();
			pps.setSource(purpose.getSource());
			pps.setValue(purpose.getValue());
		}else{
			pps.setSource(purpose.getSource());
			pps.setValue(purpose.getValue());
		}

	}

	public void setTaxonPaths(TaxonPath[] paths) {
		if(paths!=null)
		{
			if(tps==null)
				tps = new ArrayList();
			tps.clear();
		int len = paths.length>MAX_TAXONPATH?MAX_TAXONPATH:paths.length;
		for(int i=0;i<len;i++){
			tps.add(paths[i]);
		}
		}else tps=null;

	}

}

/*
 * Holds the general part of a learning-object metadata record and renders it as a <general>
 * element. The repeating parts are identifiers, languages, descriptions, keywords and coverages,
 * each kept in a list capped at ten entries. Set methods fill a list in bulk and keep only its
 * first ten entries, while add methods take one entry at a time, skip duplicates and stop at ten.
 * Title, structure and aggregation level are single values, and their setters copy content into
 * objects this class owns. getString walks every part in a fixed order to build the element.
 */
package cn.edu.garrevia.lom.celts;

import cn.edu.garrevia.common.ASerialize;
import cn.edu.garrevia.lom.common.AggregationLevelImpl;
import cn.edu.garrevia.lom.common.CoverageImpl;
import cn.edu.garrevia.lom.common.DescriptionImpl;
import cn.edu.garrevia.lom.common.IdentifierImpl;
import cn.edu.garrevia.lom.common.KeywordImpl;
import cn.edu.garrevia.lom.common.StructureImpl;
import cn.edu.garrevia.lom.common.TitleImpl;

import education.LOmanagement.General;
import education.LOmanagement.common.AggregationLevel;
import education.LOmanagement.common.Coverage;
import education.LOmanagement.common.Description;
import education.LOmanagement.common.Identifier;
import education.LOmanagement.common.Keyword;
import education.LOmanagement.common.Structure;
import education.LOmanagement.common.Title;
import education.SpecException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GeneralImpl extends ASerialize implements General {
	private List ids = null;
	private Title title = null;
	private List languages = null;
	private List dess = null;
	private List keywords = null;
	private List coverages = null;
	/**
	 * Structure and aggregation level stay null until first set and go back to null on delete;
	 * getString leaves them out while null.
	 */
	private Structure struc = null;
	private AggregationLevel agl = null;

	public GeneralImpl() {
		ids = new ArrayList();
		// The title is created up front so setTitle can copy into it; the object is never
		// replaced, so a reference from getTitle keeps seeing later changes.
		title = new TitleImpl();
		languages = new ArrayList();
		dess = new ArrayList();
		keywords = new ArrayList();
		coverages = new ArrayList();
	}

	/**
	 * Replaces all identifiers with the first ten of the array; for example, a 12-element array
	 * keeps indices 0 to 9. Unlike addIdentifier, entries are not checked for duplicates. A null
	 * array empties the list.
	 */
	public void setIdentifier(Identifier[] id) {
		if (id != null) {
			int len = id.length > MAX_IDENTIFIER ? MAX_IDENTIFIER : id.length;
			if (ids != null)
				ids.clear();
			for (int i = 0; i < len; i++) {
				ids.add(id[i]);
			}
		} else {
			emptyIdentifier();
		}
	}

	/**
	 * Builds a new array from the list, so changing the array's slots does not alter this object,
	 * though the identifier objects are shared.
	 */
	public Identifier[] getIdentifier() {
		Object[] o = ids.toArray();
		Identifier[] rid = new Identifier[ids.size()];
		for (int i = 0; i < o.length; i++) {
			rid[i] = (Identifier) o[i];
		}
		return rid;
	}

	public void addIdentifier(Identifier id) {
		// The call is silently ignored when id is null, already present by equals, or when ten
		// identifiers are held.
		if (id != null && ids.size() < MAX_IDENTIFIER && !ids.contains(id)) {
			ids.add(id);
		}
	}

	public void emptyIdentifier() {
		if (ids != null)
			ids.clear();
	}

	public Title getTitle() {
		return title;
	}

	/**
	 * Copies only the lang string into the owned title instead of keeping t, so t must not be
	 * null.
	 */
	public void setTitle(Title t) {
		title.setLangString(t.getLangString());
	}

	public String[] getLanguage() {
		Object[] o = languages.toArray();
		String[] langs = new String[languages.size()];
		for (int i = 0; i < o.length; i++) {
			langs[i] = (String) o[i];
		}
		return langs;
	}

	public void setLanguage(String[] langs) {
		if (langs != null) {
			int len = langs.length > MAX_LANGUAGE ? MAX_LANGUAGE : langs.length;
			if (languages != null)
				languages.clear();
			for (int i = 0; i < len; i++)
				languages.add(langs[i]);
		} else {
			if (languages != null)
				languages.clear();
		}
	}

	public void addLanguage(String lang) {
		if (languages != null)
			if (languages.size() < MAX_LANGUAGE && !languages.contains(lang)) {
				languages.add(lang);
			}
	}

	public void removeLanguage(String lang) {
		if (languages != null) {
			Iterator it = languages.iterator();
			while (it.hasNext()) {
				String language = (String) it.next();
				if (language.equals(lang)) {
					it.remove();
				}
			}
		}
	}

	public Description[] getDescription() {
		Object[] o = dess.toArray();
		Description[] d = new Description[o.length];
		for (int i = 0; i < o.length; i++) {
			d[i] = (Description) o[i];
		}
		return d;
	}

	public void setDescription(Description[] descriptions) {
		if (descriptions != null) {
			int len = descriptions.length > MAX_DESCRIPTION ? MAX_DESCRIPTION : descriptions.length;
			if (dess != null)
				dess.clear();
			for (int i = 0; i < len; i++) {
				dess.add(descriptions[i]);
			}
		} else {
			emptyDescription();
		}
	}

	public void addDescription(Description description) {
		if (dess != null) {
			if (dess.size() < MAX_DESCRIPTION && !dess.contains(description)) {
				dess.add(description);
			}
		}
	}

	public void emptyDescription() {
		if (dess != null)
			dess.clear();
	}

	public Keyword[] getKeyword() {
		Object[] o = keywords.toArray();
		Keyword[] k = new Keyword[o.length];
		for (int i = 0; i < o.length; i++) {
			k[i] = (Keyword) o[i];
		}
		return k;
	}

	public void setKeyword(Keyword[] keys) {
		if (keys != null) {
			int len = keys.length > MAX_KEYWORD ? MAX_KEYWORD : keys.length;
			if (keywords != null)
				keywords.clear();
			for (int i = 0; i < len; i++) {
				keywords.add(keys[i]);
			}
		} else {
			emptyKeyword();
		}
	}

	public void addKeyword(Keyword keyword) {
		if (keyword != null && keywords.size() < MAX_KEYWORD && !keywords.contains(keyword)) {
			keywords.add(keyword);
		}
	}

	public void emptyKeyword() {
		if (keywords != null) {
			keywords.clear();
		}
	}

	public Coverage[] getCoverage() {
		// Returns null rather than an empty array when no coverage is held, unlike the other
		// getters; setCoverage treats a null array as a request to clear.
		if (coverages != null) {
			if (coverages.size() > 0) {
				Object[] o = coverages.toArray();
				Coverage[] c = new Coverage[o.length];
				for (int i = 0; i < o.length; i++) {
					c[i] = (Coverage) o[i];
				}
				return c;
			} else
				return null;
		} else {
			return null;
		}
	}

	public void setCoverage(Coverage[] covs) {
		if (covs != null) {
			int len = covs.length > MAX_COVERAGE ? MAX_COVERAGE : covs.length;
			if (coverages != null)
				coverages.clear();
			for (int i = 0; i < len; i++) {
				coverages.add(covs[i]);
			}
		} else {
			emptyCoverage();
		}
	}

	public void addCoverage(Coverage coverage) {
		if (coverage != null && coverages.size() < MAX_COVERAGE && !coverages.contains(coverage)) {
			coverages.add(coverage);
		}
	}

	public void emptyCoverage() {
		if (coverages != null)
			coverages.clear();
	}

	public Structure getStructure() {
		return struc;
	}

	/**
	 * A null argument is ignored and keeps the current structure; only deleteStructure clears it.
	 * The first non-null call creates a StructureImpl, and source and value are then copied from
	 * the argument, which is where the declared SpecException can arise.
	 */
	public void setStructure(Structure structure) throws SpecException {
		if (structure != null) {
			if (struc == null) {
				struc = new StructureImpl();

			}
			struc.setSource(structure.getSource());
			struc.setValue(structure.getValue());
		}
	}

	public void deleteStructure() {
		struc = null;
	}

	public AggregationLevel getAggregationLevel() {
		return agl;
	}

	/**
	 * Follows the same rules as setStructure: null is ignored, the first call creates the owned
	 * instance, and later calls overwrite its source and value.
	 */
	public void setAggregationLevel(AggregationLevel level) throws SpecException {
		if (level != null) {
			if (agl == null) {
				agl = new AggregationLevelImpl();

			}
			agl.setSource(level.getSource());
			agl.setValue(level.getValue());
		}
	}

	public void deleteAggregationLevel() {
		agl = null;
	}

	/**
	 * Returns null for an unsupported binding. Parts are appended as identifiers, title,
	 * languages, descriptions, keywords, coverages, structure and aggregation level; empty lists
	 * and null single values contribute nothing.
	 */
	public String getString(String binding) {
		if (!isSupport(binding)) {
			return null;
		} else if (ids == null || title == null || languages == null || dess == null || keywords == null) {
			return null;
		} else {
			StringBuffer buf = new StringBuffer();
			buf.append("<general>");
			for (int i = 0; i < ids.size(); i++) {
				Identifier id = (Identifier) ids.get(i);
				buf.append(id.getString(binding));
			}
			if (title != null) {
				buf.append(title.getString(binding));
			}
			for (int i = 0; i < languages.size(); i++) {
				buf.append("<language>");
				// Language strings are appended as stored, with no escaping of markup characters.
				buf.append(languages.get(i));
				buf.append("</language>");
			}
			for (int i = 0; i < dess.size(); i++) {
				// Descriptions, keywords and coverages are cast to their Impl classes here, so an
				// element of any other class implementing the interface causes a
				// ClassCastException.
				buf.append(((DescriptionImpl) dess.get(i)).getString(binding));
			}
			for (int i = 0; i < keywords.size(); i++) {
				buf.append(((KeywordImpl) keywords.get(i)).getString(binding));
			}
			if (coverages != null) {
				for (int i = 0; i < coverages.size(); i++) {
					buf.append(((CoverageImpl) coverages.get(i)).getString(binding));
				}
			}
			if (struc != null) {
				buf.append(struc.getString(binding));
			}
			if (agl != null) {
				buf.append(agl.getString(binding));
			}
			buf.append("</general>");
			return buf.toString();
		}
	}
	
	/**
	 * Demonstration that stores two identifiers, reads them back and prints each one serialized
	 * with the "xml" binding.
	 */
	public static void main(String[] args){
		GeneralImpl g = new GeneralImpl();
		Identifier[] ids = new Identifier[2];
		ids[0] = new IdentifierImpl("a","b");
		ids[1] = new IdentifierImpl("c","d");
		g.setIdentifier(ids);
		Identifier[] ids2 = g.getIdentifier();
		for(int i=0;i<ids2.length;i++){
			System.out.println(ids2[i].getString("xml"));
		}
	}
}

/*
 * Represents the root lom record and serializes it as a <lom> element containing each metadata
 * category. General, lifecycle, meta-metadata and technical parts exist from construction. Rights,
 * relations and annotations start null and are created on the first set or add, while educationals
 * and classifications start as empty lists. Setters for single parts copy content into objects
 * this root owns, and list setters replace contents up to fixed caps. The create methods only
 * build detached instances; a caller fills one and passes it to a set or add method to attach it.
 * A prefix-to-url map supplies the attributes of the opening tag.
 */
package cn.edu.garrevia.lom.celts;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.Annotation;
import education.LOmanagement.Classification;
import education.LOmanagement.Educational;
import education.LOmanagement.General;
import education.LOmanagement.LORoot;
import education.LOmanagement.Lifecycle;
import education.LOmanagement.MetametaData;
import education.LOmanagement.Relation;
import education.LOmanagement.Rights;
import education.LOmanagement.Technical;
import education.SpecException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LORootImpl extends ASerialize implements LORoot {

	private Map ns = null;
	private General gen = null;
	private Lifecycle life = null;
	private MetametaData meta = null;
	private Technical tech = null;
	private List edus = null;
	private Rights rights = null;
	private List rels = null;
	/**
	 * anns and rels are null until the first add or set and go back to null on delete, so their
	 * getters may return null. edus and classes are only ever cleared, so their getters always
	 * return arrays.
	 */
	private List anns = null;
	private List classes = null;

	public LORootImpl() {
		ns = new HashMap();
		gen = new GeneralImpl();
		life = new LifecycleImpl();
		meta = new MetametaDataImpl();
		tech = new TechnicalImpl();
		edus = new ArrayList();
		classes = new ArrayList();
	}

	/**
	 * Returns null for an unsupported binding. The body order is general, lifecycle,
	 * meta-metadata, technical, educationals, rights, relations, annotations and classifications,
	 * and absent parts add nothing.
	 */
	public String getString(String binding) {
		if (!isSupport(binding)) {
			return null;
		} else {
			StringBuffer buf = new StringBuffer();
			if (!ns.isEmpty()) {
				buf.append("<lom ");
				// namespace prefixes are the map keys
				Set s = ns.keySet();
				Iterator it = s.iterator();
				while (it.hasNext()) {
					String entry = (String) it.next();

					// Each key is followed directly by its mapped value and a space, with nothing
					// added between them, so the pair must already carry any equals sign and
					// quotes; for example, key "a" and value "b" give "<lom ab >".
					buf.append(entry + getNamespace(entry) + " ");

				}
				buf.append(">");
			} else {
				buf.append("<lom>");
			}
			if (gen != null) {
				buf.append(gen.getString(binding));
			}
			if (life != null) {
				buf.append(life.getString(binding));
			}
			if (meta != null) {
				buf.append(meta.getString(binding));
			}
			if (tech != null) {
				buf.append(tech.getString(binding));
			}
			if (edus != null) {
				for (int i = 0; i < edus.size(); i++) {
					buf.append(((Educational) edus.get(i)).getString(binding));
				}
			}
			if (rights != null) {
				buf.append(rights.getString(binding));
			}
			if (rels != null) {
				for (int i = 0; i < rels.size(); i++) {
					buf.append(((Relation) rels.get(i)).getString(binding));
				}
			}
			if (anns != null) {
				for (int i = 0; i < anns.size(); i++) {
					buf.append(((Annotation) anns.get(i)).getString(binding));
				}
			}
			if (classes != null) {
				for (int i = 0; i < classes.size(); i++) {
					buf.append(((Classification) classes.get(i)).getString(binding));
				}
			}
			buf.append("</lom>");
			return buf.toString();
		}
	}

	public void addAnnotation(Annotation ann) {
		if (ann != null) {
			if (anns == null) {
				anns = new ArrayList();
			}
			// Duplicates by equals are skipped and additions stop at 30; a refused annotation is
			// dropped without notice.
			if (!anns.contains(ann) && anns.size() < MAX_ANNOTATION) {
				anns.add(ann);
			}
		}
	}

	/**
	 * Follows the same rules as addAnnotation, with a cap of 40.
	 */
	public void addClassification(Classification classification) {
		if (classification != null) {
			if (classes == null) {
				classes = new ArrayList();
			}
			if (!classes.contains(classification) && classes.size() < MAX_CLASSIFICATION) {
				classes.add(classification);
			}
		}
	}

	/**
	 * Follows the same rules as addAnnotation, with a cap of 100; addRelation below shares this
	 * cap.
	 */
	public void addEducational(Educational edu) {
		if (edu != null) {
			if (edus == null) {
				edus = new ArrayList();
			}
			if (!edus.contains(edu) && edus.size() < MAX_EDUCATIONAL) {
				edus.add(edu);
			}
		}
	}

	public void addRelation(Relation rel) {
		if (rel != null) {
			if (rels == null) {
				rels = new ArrayList();

			}
			if (!rels.contains(rel) && rels.size() < MAX_RELATION) {
				rels.add(rel);
			}
		}
	}

	/**
	 * Each create method returns a new, empty implementation that is not attached; this root is
	 * unchanged until the result is passed to a set or add method.
	 */
	public Annotation createAnnotation() {
		return new AnnotationImpl();
	}

	public Classification createClassification() {
		return new ClassificationImpl();
	}

	public Educational createEducational() {
		return new EducationalImpl();
	}

	public General createGeneral() {
		return new GeneralImpl();
	}

	public Lifecycle createLifecycle() {
		return new LifecycleImpl();
	}

	public MetametaData createMetametaData() {
		return new MetametaDataImpl();
	}

	public Relation createRelation() {
		return new RelationImpl();
	}

	public Rights createRights() {
		return new RightsImpl();
	}

	public Technical createTechnical() {
		return new TechnicalImpl();
	}

	/**
	 * Clears and then drops the list, so getAnnotations returns null afterwards, whereas
	 * emptyClassifications leaves an empty list.
	 */
	public void deleteAnnotations() {
		if (anns != null) {
			anns.clear();
		}
		anns = null;
	}

	public void deleteRelations() {
		if (rels != null) {
			rels.clear();
		}
		rels = null;
	}

	public void deleteRights() {
		rights = null;
	}

	public void emptyClassifications() {
		if (classes != null) {
			classes.clear();
		}
	}

	public void emptyEducationals() {
		if (edus != null) {
			edus.clear();
		}
	}

	public Annotation[] getAnnotations() {
		if (anns != null) {
			Object[] o = anns.toArray();
			Annotation[] a = new Annotation[o.length];
			for (int i = 0; i < o.length; i++) {
				a[i] = (Annotation) o[i];
			}
			return a;
		} else {
			return null;
		}
	}

	public Classification[] getClassifications() {
		if (classes != null) {
			Object[] o = classes.toArray();
			Classification[] a = new Classification[o.length];
			for (int i = 0; i < o.length; i++) {
				a[i] = (Classification) o[i];
			}
			return a;
		} else {
			return null;
		}
	}

	public Educational[] getEducationals() {
		if (edus != null) {
			Object[] o = edus.toArray();
			Educational[] a = new Educational[o.length];
			for (int i = 0; i < o.length; i++) {
				a[i] = (Educational) o[i];
			}
			return a;
		} else {
			return null;
		}
	}

	public General getGeneral() {
		return gen;
	}

	public Lifecycle getLifecycle() {
		return life;
	}

	public MetametaData getMetametaData() {
		return meta;
	}

	/**
	 * Returns null when the prefix has no mapping.
	 */
	public String getNamespace(String prefix) {
		if (ns == null) {
			return null;
		}
		return (String) ns.get(prefix);
	}

	public Relation[] getRelations() {
		if (rels != null) {
			Object[] o = rels.toArray();
			Relation[] a = new Relation[o.length];
			for (int i = 0; i < o.length; i++) {
				a[i] = (Relation) o[i];
			}
			return a;
		} else {
			return null;
		}
	}

	public Rights getRights() {
		return rights;
	}

	public Technical getTechnical() {
		return tech;
	}

	public void removeNS(String prefix) {
		if (prefix == null) {
			return;
		} else {
			if (ns.containsKey(prefix)) {
				ns.remove(prefix);
			}
		}
	}

	/**
	 * Keeps the first 30 entries without the duplicate check of addAnnotation; a null array
	 * deletes the list instead of emptying it.
	 */
	public void setAnnotations(Annotation[] annos) {
		if (annos != null) {
			if (anns == null) {
				anns = new ArrayList();
			}
			anns.clear();
			int len = annos.length > MAX_ANNOTATION ? MAX_ANNOTATION : annos.length;
			for (int i = 0; i < len; i++) {
				anns.add(annos[i]);
			}
		} else {
			deleteAnnotations();
		}
	}

	/**
	 * Keeps the first 40 entries; a null array empties the list but keeps it, so
	 * getClassifications then returns an empty array.
	 */
	public void setClassifications(Classification[] classifies) {
		if (classifies != null) {
			if (classes == null) {
				classes = new ArrayList();
			}
			classes.clear();
			int len = classifies.length > MAX_CLASSIFICATION ? MAX_CLASSIFICATION : classifies.length;
			for (int i = 0; i < len; i++) {
				classes.add(classifies[i]);
			}
		} else {
			emptyClassifications();
		}
	}

	public void setEducationals(Educational[] educas) {
		if (educas != null) {
			if (edus == null) {
				edus = new ArrayList();
			}
			edus.clear();
			int len = educas.length > MAX_EDUCATIONAL ? MAX_EDUCATIONAL : educas.length;
			for (int i = 0; i < len; i++) {
				edus.add(educas[i]);
			}
		} else {
			emptyEducationals();
		}
	}

	/**
	 * Copies each part into this root's own General instead of keeping the argument. Null parts of
	 * the source follow each setter's rule: a null aggregation level or structure leaves the
	 * current one, null lists clear, and the source's title must not be null.
	 */
	public void setGeneral(General general) throws SpecException {
		if (general != null) {
			if (gen == null) {
				gen = new GeneralImpl();
			}
			gen.setAggregationLevel(general.getAggregationLevel());
			gen.setCoverage(general.getCoverage());
			gen.setDescription(general.getDescription());
			gen.setIdentifier(general.getIdentifier());
			gen.setKeyword(general.getKeyword());
			gen.setLanguage(general.getLanguage());
			gen.setStructure(general.getStructure());
			gen.setTitle(general.getTitle());
		}
	}

	/**
	 * Copies contributes, status and version into the owned lifecycle; a null status or version in
	 * the source clears the current one.
	 */
	public void setLifecycle(Lifecycle l) throws SpecException {
		if (l != null) {
			if (life == null) {
				life = new LifecycleImpl();
			}
			life.setContributes(l.getContributes());
			life.setStatus(l.getStatus());
			life.setVersion(l.getVersion());
		}
	}

	public void setMetametaData(MetametaData metameta) {
		if (metameta != null) {
			if (meta == null) {
				meta = new MetametaDataImpl();
			}
			meta.setContributes(metameta.getContributes());
			meta.setIdentifiers(metameta.getIdentifiers());
			meta.setLanguage(metameta.getLanguage());
			meta.setMetadataSchemas(metameta.getMetadataSchemas());
		}
	}

	/**
	 * Replaces any earlier url stored for the same prefix.
	 */
	public void setNamespace(String prefix, String url) {
		if (ns.containsKey(prefix)) {
			ns.remove(prefix);
		}
		ns.put(prefix, url);
	}

	public void setRelations(Relation[] relats) {
		if (relats != null) {
			if (rels == null) {
				rels = new ArrayList();
			}
			rels.clear();
			int len = relats.length > MAX_RELATION ? MAX_RELATION : relats.length;
			for (int i = 0; i < len; i++) {
				rels.add(relats[i]);
			}
		} else {
			deleteRelations();
		}
	}

	/**
	 * Unlike the other single-part setters, a null argument removes the rights part instead of
	 * being ignored.
	 */
	public void setRights(Rights right) throws SpecException {
		if (right != null) {
			if (rights == null) {
				rights = new RightsImpl();
			}
			rights.setCopyrightAndOtherRestrictions(right.getCopyrightAndOtherRestrictions());
			rights.setCost(right.getCost());
			rights.setDescription(right.getDescription());
		} else {
			deleteRights();
		}
	}

	/**
	 * Copies seven technical fields into the owned instance; a null argument is ignored.
	 */
	public void setTechnical(Technical techn) throws SpecException {
		if (techn != null) {
			if (tech == null) {
				tech = new TechnicalImpl();
			}
			tech.setDuration(techn.getDuration());
			tech.setFormats(techn.getFormats());
			tech.setInstallationRemarks(techn.getInstallationRemarks());
			tech.setLocations(techn.getLocations());
			tech.setOtherPlatformRequirements(techn.getOtherPlatformRequirements());
			tech.setRequirements(techn.getRequirements());
			tech.setSize(techn.getSize());
		}
	}

}

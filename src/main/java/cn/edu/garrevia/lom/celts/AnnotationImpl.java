/*
 * Holds one annotation: an entity, a date and a description, each set by copying the caller's
 * values into instances this object owns. getString emits them in that fixed order inside an
 * annotation element, skipping null parts.
 */
package cn.edu.garrevia.lom.celts;

import cn.edu.garrevia.common.ASerialize;
import cn.edu.garrevia.lom.common.DateTypeImpl;
import cn.edu.garrevia.lom.common.DescriptionImpl;
import cn.edu.garrevia.lom.common.EntityImpl;

import education.LOmanagement.Annotation;
import education.LOmanagement.common.DateType;
import education.LOmanagement.common.Description;
import education.LOmanagement.common.Entity;
import education.SpecException;

public class AnnotationImpl extends ASerialize implements Annotation{
	private Entity entity;
	private DateType date ;
	/**
	 * Starts non-null, and setDescription(null) replaces it with a fresh empty DescriptionImpl
	 * rather than clearing it, so getString always reaches the description branch.
	 */
	private Description desc = new DescriptionImpl();
	public String getString(String binding) {
		// Returns null when isSupport rejects the binding.
		if(!isSupport(binding))
			return null;
		StringBuffer buf = new StringBuffer();
		buf.append("<annotation>");
		if(entity!=null)
			buf.append(entity.getString(binding));
		if(date!=null)
			buf.append(date.getString(binding));
		if(desc!=null)
			buf.append(desc.getString(binding));
		buf.append("</annotation>");
		return buf.toString();
	}
	public void deletDate() {
		date = null;
	}

	public void deleteEntity() {
		entity = null;
	}

	public DateType getDate() {
		return date;
	}

	public Description getDescription() {
		return desc;
	}

	public Entity getEntity() {
		return entity;
	}

	/**
	 * A null argument clears the date; otherwise only the date-time and description are carried
	 * over, reusing the existing DateTypeImpl when there is one.
	 */
	public void setDate(DateType d) throws SpecException {
		if(d!=null)
		if(date==null){
			date = new DateTypeImpl();
			date.setDateTime(d.getDateTime());
			date.setDescription(d.getDescription());
		}else{
			date.setDateTime(d.getDateTime());
			date.setDescription(d.getDescription());
		}
		else date=null;

	}

	public void setDescription(Description description) {
		if(description!=null)
		if(desc==null){
			desc = new DescriptionImpl();
			desc.setLangString(description.getLangString());
		}else{
			desc.setLangString(description.getLangString());
		}else desc=new DescriptionImpl();
	}

	public void setEntity(Entity en) {
		if(en!=null)
		if(entity==null){
			entity = new EntityImpl();
			entity.setVCard(en.getVCard());
		}else{
			entity.setVCard(en.getVCard());
		}else entity=null;
	}

}

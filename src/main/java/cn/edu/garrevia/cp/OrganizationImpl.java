/*
 * Organization of a content package: an AbstractLevel of items with a structure and a default
 * flag. getString renders it as an organization element with its items in list order.
 */
package cn.edu.garrevia.cp;

import common.base.Iterator;

import education.coursemanagement.Item;
import education.coursemanagement.Organization;

public class OrganizationImpl extends AbstractLevel implements Organization {
	private String structure=DEFAULT_STRUCTURE;
	private boolean isDefault;

	public OrganizationImpl() {
	}

	public OrganizationImpl(String id) {
		super(id);
	}

	@Override
	public String getString(String bindingType) {
		if (!this.isSupport(bindingType)) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		buf.append("<organization ");
		if (structure!=null) {
			buf.append("structure=\"" + structure + "\" ");
		}
		if (this.getID()!=null){
			buf.append("identifier=\"" + this.getID()+"\"");
		}
		buf.append(">");
		if (this.getTitle()!=null){
			buf.append("<title>" + this.getTitle()+"</title>");
		}
		if (size()>0){
			Iterator it=this.getChildren();
			while(it.hasNext()){
				buf.append(((Item)it.next()).getString(bindingType));
			}
		}
		if (this.getMetaData()!=null){
			buf.append("<metadata>" + this.getMetaData() + "</metadata>");
		}
		buf.append("</organization>");
		return buf.toString();
	}

	public String getStructure() {
		return structure;
	}

	public void setStructure(String structure) {
		this.structure=structure;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault=isDefault;
	}
}

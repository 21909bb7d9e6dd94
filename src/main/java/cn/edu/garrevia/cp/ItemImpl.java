/*
 * Item in an organization tree: an AbstractLevel whose children are nested items, plus a resource
 * reference, parameters and a visibility flag. getString renders it recursively as an item
 * element, and each child writes its own subtree in list order.
 */
package cn.edu.garrevia.cp;

import common.base.Iterator;

import education.coursemanagement.Item;

public class ItemImpl extends AbstractLevel implements Item {
	private String ref;
	private boolean isVisible;
	private String params;

	public ItemImpl() {
	}

	public ItemImpl(String id) {
		super(id);
	}

	@Override
	public String getString(String bindingType) {
		if (!this.isSupport(bindingType)) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		//attributes
		buf.append("<item ");
		// isvisible is always written, as true or false; the other attributes appear only when
		// they are set.
		buf.append("isvisible=\"" + isVisible + "\" ");
		if (params!=null) {
			buf.append("parameters=\"" + params+"\" ");
		}
		if (ref!=null) {
			buf.append("identifierref=\"" + ref+"\" ");
		}
		if (this.getID()!=null){
			buf.append("identifier=\"" + this.getID()+"\"");
		}
		buf.append(">");
		//sub-elements
		if (this.getTitle()!=null){
			buf.append("<title>" + this.getTitle()+"</title>");
		}
		if (size()>0){
			Iterator it=this.getChildren();
			while(it.hasNext()){
				Item item=(Item)it.next();
				buf.append(item.getString(bindingType));
			}
		}
		if (this.getMetaData()!=null){
			buf.append("<metadata>" + this.getMetaData() + "</metadata>");
		}
		buf.append("</item>");
		return buf.toString();
	}

	public String getIDRef() {
		return ref;
	}

	public String getParameters() {
		return params;
	}

	public boolean isLeaf() {
		return size()==0;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setIDRef(String ref) {
		this.ref=ref;
	}

	public void setParameters(String params) {
		this.params=params;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible=isVisible;
	}
}

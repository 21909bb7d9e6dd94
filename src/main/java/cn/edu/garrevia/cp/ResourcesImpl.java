/*
 * Resources of a manifest with their xml:base, serialized as a resources element. Additions skip
 * a resource whose id is already there (ignoring case); lookups scan the list linearly.
 */
package cn.edu.garrevia.cp;

import cn.edu.garrevia.common.ASerialize;

import education.coursemanagement.Resource;
import education.coursemanagement.Resources;

import java.util.Vector;

public class ResourcesImpl extends ASerialize implements Resources {
	private String base;
	private Vector reses=new Vector();

	public ResourcesImpl() {
	}

	@Override
	public String getString(String bindingType) {
		if (!this.isSupport(bindingType)) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		buf.append("<resources");
		if (base!=null) {
			buf.append(" xml:base=\"" + base + "\"");
		}
		buf.append(">");
		for (int i=0;i<reses.size();i++) {
			buf.append(((Resource)reses.get(i)).getString(bindingType));
		}
		buf.append("</resources>");
		return buf.toString();
	}

	/**
	 * Replaces the contents, keeping only the first of resources that share an id; a null array
	 * leaves the list untouched.
	 */
	public void setResources(Resource[] resources) {
		if (resources==null) {
			return;
		}
		reses.clear();
		for (int i=0;i<resources.length;i++) {
			addResource(resources[i]);
		}
	}

	public Resource[] getResources() {
		Resource[] r=new Resource[reses.size()];
		reses.toArray(r);
		return r;
	}

	public Resource getResource(int position) {
		if (position<0||position>=reses.size()) {
			return null;
		}
		return (Resource)reses.get(position);
	}

	public Resource getResource(String identifier) {
		return getResource(find(identifier));
	}

	public void addResource(Resource resource) {
		if (resource!=null&&find(resource.getID())<0) {
			reses.add(resource);
		}
	}

	public void emptyResources() {
		reses.clear();
	}

	public void setXMLBase(String xmlbase) {
		base=xmlbase;
	}

	public String getXMLBase() {
		return base;
	}

	public int find(String identifier) {
		if (identifier==null) {
			return -1;
		}
		for (int i=0;i<reses.size();i++) {
			if (identifier.equalsIgnoreCase(((Resource)reses.get(i)).getID())) {
				return i;
			}
		}
		return -1;
	}

	public void remove(String identifier) {
		remove(find(identifier));
	}

	public void remove(int position) {
		if (position>-1&&position<reses.size()) {
			reses.remove(position);
		}
	}
}

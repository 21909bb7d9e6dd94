/*
 * Ordered organizations of a manifest and the id of the default one, serialized as an
 * organizations element. Like AbstractLevel, additions skip an organization whose id is already
 * there (ignoring case); each organization's default flag follows the default id.
 */
package cn.edu.garrevia.cp;

import cn.edu.garrevia.common.ASerialize;

import common.base.Iterator;

import education.coursemanagement.Organization;
import education.coursemanagement.Organizations;

import java.util.Vector;

public class OrganizationsImpl extends ASerialize implements Organizations {
	private String defaultID;
	/**
	 * Organizations in document order; the positions used by getOrganization(int), remove(int),
	 * find and addOrganization's order all index this list.
	 */
	private Vector orgs=new Vector();

	public OrganizationsImpl() {
	}

	@Override
	public String getString(String bindingType) {
		if (!this.isSupport(bindingType)) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		buf.append("<organizations");
		// The default attribute is written whenever a default id is set, even if no held
		// organization has that id.
		if (defaultID!=null) {
			buf.append(" default=\"" + defaultID + "\"");
		}
		buf.append(">");
		for (int i=0;i<orgs.size();i++) {
			buf.append(((Organization)orgs.get(i)).getString(bindingType));
		}
		buf.append("</organizations>");
		return buf.toString();
	}

	/**
	 * Stores the id as given and re-flags every held organization, so only those whose id matches
	 * ignoring case become default. For example, id "ORG1" flags "org1" and clears all others, and
	 * null clears every flag.
	 */
	public void setDefaultID(String id) {
		defaultID=id;
		for (int i=0;i<orgs.size();i++) {
			Organization org=(Organization)orgs.get(i);
			org.setDefault(id!=null&&id.equalsIgnoreCase(org.getID()));
		}
	}

	public String getDefaultID() {
		return defaultID;
	}

	public Iterator iterator() {
		// Adapts the Vector's own iterator to this interface, walking the organizations in list
		// order.
		return new Iterator(){
			private java.util.Iterator it=orgs.iterator();

			public boolean hasNext() {
				return it.hasNext();
			}

			public Object next() {
				return it.next();
			}
		};
	}

	public Organization[] getOrganization() {
		Organization[] o=new Organization[orgs.size()];
		orgs.toArray(o);
		return o;
	}

	public Organization getOrganization(String identifier) {
		// An unknown or null id makes find return -1, which the range check in
		// getOrganization(int) turns into null.
		return getOrganization(find(identifier));
	}

	public Organization getOrganization(int position) {
		if (position<0||position>=orgs.size()) {
			return null;
		}
		return (Organization)orgs.get(position);
	}

	public void addOrganization(Organization organization) {
		addOrganization(organization,orgs.size());
	}

	public void addOrganization(Organization organization, int order) {
		// Silently rejects null, an order outside 0..size (size appends) and an id already held
		// ignoring case. find(null) is -1, so organizations with a null id are never rejected as
		// duplicates.
		if (organization==null||order<0||order>orgs.size()||find(organization.getID())>-1) {
			return;
		}
		// Flagged before insertion so that a new organization agrees with the stored default id
		// without another setDefaultID call.
		organization.setDefault(defaultID!=null&&defaultID.equalsIgnoreCase(organization.getID()));
		orgs.add(order,organization);
	}

	public void remove(int order) {
		if (order>-1&&order<orgs.size()) {
			orgs.remove(order);
		}
	}

	public void remove(String identifier) {
		// An unknown id gives -1, which remove(int) ignores.
		remove(find(identifier));
	}

	public int find(String identifier) {
		if (identifier==null) {
			return -1;
		}
		for (int i=0;i<orgs.size();i++) {
			if (identifier.equalsIgnoreCase(((Organization)orgs.get(i)).getID())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Replaces the contents, keeping only the first of organizations that share an id; a null
	 * array leaves the list untouched.
	 */
	public void setOrganization(Organization[] organization) {
		if (organization==null) {
			return;
		}
		orgs.clear();
		for (int i=0;i<organization.length;i++) {
			addOrganization(organization[i]);
		}
	}

	public int size() {
		return orgs.size();
	}
}

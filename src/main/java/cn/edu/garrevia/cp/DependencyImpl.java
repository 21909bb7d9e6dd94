/*
 * Reference to another resource by identifier, serialized as an empty dependency element.
 */
package cn.edu.garrevia.cp;

import cn.edu.garrevia.common.ASerialize;

import education.coursemanagement.Dependency;

public class DependencyImpl extends ASerialize implements Dependency {
	private String idref;

	public DependencyImpl() {
	}

	public DependencyImpl(String ref) {
		idref=ref;
	}

	@Override
	public String getString(String bindingType) {
		if (!this.isSupport(bindingType)) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		// A null idref prints as the text null.
		buf.append("<dependency identifierref=\"" + idref + "\"/>");
		return buf.toString();
	}

	public String getIDRef() {
		return idref;
	}

	public void setIDRef(String ref) {
		idref=ref;
	}

	/**
	 * Equality uses idref only, against any Dependency implementation, and two null refs count as
	 * equal; hashCode uses the same field, so equal objects hash alike.
	 */
	public boolean equals(Object o) {
		if (o==this) {
			return true;
		}
		if (!(o instanceof Dependency)) {
			return false;
		}
		if (idref==null ? ((Dependency)o).getIDRef()==null : idref.equals(((Dependency)o).getIDRef())) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		int hash=7;
		hash=31*hash+(idref==null?0:idref.hashCode());
		return hash;
	}
}

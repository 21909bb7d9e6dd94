/*
 * Holds the id and a plain metadata string for content-package elements. removeMetaData sets the
 * metadata to null, and getString is left for subclasses to implement.
 */
package cn.edu.garrevia.cp;

import cn.edu.garrevia.common.ASerialize;

import education.HasMetaData;

public abstract class AbstractHasMetaData extends ASerialize implements HasMetaData {
	private String metadata;
	private String id;

	public AbstractHasMetaData() {
	}

	public AbstractHasMetaData(String id) {
		this.id=id;
	}

	@Override
	public abstract String getString(String bindingType);

	public String getMetaData() {
		return metadata;
	}

	public void setMetaData(String mdata) {
		metadata=mdata;
	}

	public void removeMetaData() {
		metadata=null;
	}

	public void setID(String id) {
		this.id=id;
	}

	public String getID() {
		return id;
	}
}

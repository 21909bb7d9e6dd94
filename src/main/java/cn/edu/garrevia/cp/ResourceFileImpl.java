/*
 * File of a resource, serialized as a file element with its href and, when set, its metadata.
 */
package cn.edu.garrevia.cp;

import education.coursemanagement.ResourceFile;

public class ResourceFileImpl extends AbstractHasMetaData implements ResourceFile {
	private String href;

	public ResourceFileImpl() {
	}

	public ResourceFileImpl(String href) {
		this.href=href;
	}

	@Override
	public String getString(String bindingType) {
		if (!this.isSupport(bindingType)) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		buf.append("<file href=\"" + href + "\"");
		if (this.getMetaData()!=null) {
			buf.append("><metadata>" + this.getMetaData() + "</metadata></file>");
		} else {
			buf.append("/>");
		}
		return buf.toString();
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href=href;
	}
}

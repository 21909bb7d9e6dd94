/*
 * Metadata of a manifest: the schema and its version, serialized as a metadata element.
 */
package cn.edu.garrevia.cp;

import cn.edu.garrevia.common.ASerialize;

import education.coursemanagement.ManifestMetadata;

public class ManifestMetadataImpl extends ASerialize implements ManifestMetadata {
	private String schema;
	private String version;

	public ManifestMetadataImpl() {
	}

	@Override
	public String getString(String bindingType) {
		// Returns null for a binding that isSupport rejects, so callers must handle a null result.
		if (!this.isSupport(bindingType)) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		buf.append("<metadata>");
		// Schema and version are each optional, so with both null the result is just
		// "<metadata></metadata>".
		if (schema!=null) {
			buf.append("<schema>" + schema + "</schema>");
		}
		if (version!=null) {
			buf.append("<schemaversion>" + version + "</schemaversion>");
		}
		buf.append("</metadata>");
		return buf.toString();
	}

	public String getSchema() {
		return schema;
	}

	/**
	 * Stored as given, and null drops the schema element from getString.
	 */
	public void setSchema(String url) {
		schema=url;
	}

	public String getSchemaVersion() {
		return version;
	}

	public void setSchemaVersion(String v) {
		version=v;
	}
}

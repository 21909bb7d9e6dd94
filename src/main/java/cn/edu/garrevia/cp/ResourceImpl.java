/*
 * Resource of a content package: type, href, xml:base, metadata, files and dependencies.
 * getString renders a resource element holding its metadata, files and dependencies in that
 * order.
 */
package cn.edu.garrevia.cp;

import education.coursemanagement.Dependency;
import education.coursemanagement.Resource;
import education.coursemanagement.ResourceFile;

import java.util.Vector;

public class ResourceImpl extends AbstractHasMetaData implements Resource {
	private String type;
	private String href;
	private String base;
	private Vector deps=new Vector();
	private Vector files=new Vector();

	public ResourceImpl() {
	}

	public ResourceImpl(String id) {
		super(id);
	}

	@Override
	public String getString(String bindingType) {
		if (!this.isSupport(bindingType)) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		buf.append("<resource identifier=\"" + this.getID() + "\" ");
		if (type!=null) {
			buf.append("type=\"" + type + "\" ");
		}
		if (href!=null) {
			buf.append("href=\"" + href + "\" ");
		}
		if (base!=null) {
			buf.append("xml:base=\"" + base + "\"");
		}
		buf.append(">");
		if (this.getMetaData()!=null) {
			buf.append("<metadata>" + this.getMetaData() + "</metadata>");
		}
		for (int i=0;i<files.size();i++) {
			buf.append(((ResourceFile)files.get(i)).getString(bindingType));
		}
		for (int i=0;i<deps.size();i++) {
			buf.append(((Dependency)deps.get(i)).getString(bindingType));
		}
		buf.append("</resource>");
		return buf.toString();
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type=type;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href=href;
	}

	public void deleteHref() {
		href=null;
	}

	public String getXMLBase() {
		return base;
	}

	public void setXMLBase(String xmlbase) {
		base=xmlbase;
	}

	public Dependency[] getDependencies() {
		Dependency[] d=new Dependency[deps.size()];
		deps.toArray(d);
		return d;
	}

	/**
	 * Replaces the contents; a null array leaves the list untouched.
	 */
	public void setDependencies(Dependency[] dependencies) {
		if (dependencies==null) {
			return;
		}
		deps.clear();
		for (int i=0;i<dependencies.length;i++) {
			addDependency(dependencies[i]);
		}
	}

	/**
	 * DependencyImpl compares by idref, so a dependency already present is not added twice.
	 */
	public void addDependency(Dependency dependency) {
		if (dependency!=null&&!deps.contains(dependency)) {
			deps.add(dependency);
		}
	}

	public void emptyDependencies() {
		deps.clear();
	}

	public ResourceFile[] getResourceFiles() {
		ResourceFile[] f=new ResourceFile[files.size()];
		files.toArray(f);
		return f;
	}

	/**
	 * Replaces the contents; a null array leaves the list untouched.
	 */
	public void setResourceFiles(ResourceFile[] resourceFiles) {
		if (resourceFiles==null) {
			return;
		}
		files.clear();
		for (int i=0;i<resourceFiles.length;i++) {
			addResourceFile(resourceFiles[i]);
		}
	}

	public void addResourceFile(ResourceFile file) {
		if (file!=null) {
			files.add(file);
		}
	}

	public void emptyResourceFiles() {
		files.clear();
	}
}

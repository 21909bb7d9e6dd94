/*
 * Root of a content package. It holds the identifier, an optional version and xml:base, metadata,
 * one organizations container, one resources container, and nested sub-manifests. Both containers
 * are created by the constructors and recreated when null. The setters pass the supplied contents
 * into the existing containers instead of keeping the argument. getString emits children in the
 * fixed order metadata, organizations, resources, sub-manifests.
 */
package cn.edu.garrevia.cp;

import cn.edu.garrevia.common.ASerialize;

import education.coursemanagement.Manifest;
import education.coursemanagement.ManifestMetadata;
import education.coursemanagement.Organization;
import education.coursemanagement.Organizations;
import education.coursemanagement.Resource;
import education.coursemanagement.Resources;

import java.util.Vector;

public class ManifestImpl extends ASerialize implements Manifest {
	private String version;
	private String base;
	private String id;
	private Resources reses;
	private Organizations orgs;
	/**
	 * Created by addSubManifest or setSubManifests; while it is null, getSubManifests returns
	 * null.
	 */
	private Vector mans;
	private ManifestMetadata meta;

	public ManifestImpl() {
		reses = new ResourcesImpl();
		orgs = new OrganizationsImpl();
	}

	public ManifestImpl(String id) {
		this.id = id;
		reses = new ResourcesImpl();
		orgs = new OrganizationsImpl();
	}

	@Override
	public String getString(String bindingType) {
		if (!this.isSupport(bindingType)) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		// manifest node
		buf.append("<manifest identifier=\"" + id + "\" ");
		if (version != null) {
			buf.append("version=\"" + version + "\" ");
		}
		if (base != null) {
			buf.append("xml:base=\"" + base + "\"");
		}
		buf.append(">");		
		
		// Each child renders itself with the same binding type, and its output is appended
		// verbatim.
		if (meta != null) {
			buf.append(meta.getString(bindingType));
		}
		// organizations node
		if (orgs != null) {
			buf.append(orgs.getString(bindingType));
		}
		if (reses != null) {
			buf.append(reses.getString(bindingType));
		}
		// sub manifest node
		if (mans != null) {
			for (int i = 0; i < mans.size(); i++) {
				buf.append(((Manifest) mans.get(i)).getString(bindingType));
			}
		}
		
		buf.append("</manifest>");
		
		return buf.toString();
	}

	public void addOrganization(Organization newOrganization) {
		if (newOrganization != null) {
			if (orgs == null) {
				orgs = new OrganizationsImpl();
			}
			orgs.addOrganization(newOrganization);
		}
	}

	public void addResouce(Resource newResource) {
		if (newResource != null) {
			if (reses == null) {
				reses = new ResourcesImpl();
			}
			reses.addResource(newResource);
		}
	}

	public void addSubManifest(Manifest newSubManifest) {
		if (newSubManifest != null) {
			if (mans == null) {
				mans = new Vector();
			}
			// contains uses equals, so a sub-manifest already present is not added twice;
			// setSubManifests relies on this to drop repeats.
			if (!mans.contains(newSubManifest))
				mans.add(newSubManifest);
		}
	}

	public void deleteOrganiazation(String id) {
		if (id != null && orgs != null) {
			orgs.remove(id);
		}
	}

	public void deleteResource(String id) {
		if (id != null && reses != null) {
			reses.remove(id);
		}
	}

	public void deleteSubManifest(String id) {
		if (id != null && mans != null) {
			for(int i=0;i<mans.size();i++){
				Manifest m=(Manifest)mans.get(i);
				// Matches ids ignoring case and removes only the first match.
				if(id.equalsIgnoreCase(m.getID())){
					mans.remove(i);
					return;
				}
			}
		}
	}

	public void deleteVersion() {
		version = null;
	}

	public void deleteXMLBase() {
		base = null;
	}

	public void emptySubManifests() {
		if (mans != null) {
			mans.clear();
		}
	}

	public Organization getDefaultOrg() {
		if (orgs != null) {
			// Resolves the default organization through the container's stored default id.
			return orgs.getOrganization(orgs.getDefaultID());
		}
		return null;
	}

	public String getID() {
		return id;
	}

	public Organization getOrganization(String id) {
		if (id != null && orgs != null) {
			return orgs.getOrganization(id);
		}
		return null;
	}

	public Organizations getOrganizations() {
		return orgs;
	}

	public Resource getResource(String id) {
		if (id != null && reses != null) {
			return reses.getResource(id);
		}
		return null;
	}

	public Resources getResources() {
		return reses;
	}

	public Manifest[] getSubManifests() {
		if (mans != null) {
			Object[] o=mans.toArray();
			Manifest[] m=new Manifest[o.length];
			for(int i=0;i<o.length;i++){
				m[i]=(Manifest)o[i];
			}
			return m;
		}
		return null;
	}

	public String getVersion() {
		return version;
	}

	public String getXMLBase() {
		return base;
	}

	public void setDefaultOrg(String id) {
		if (id != null && orgs != null) {
			orgs.setDefaultID(id);
		}
	}

	public void setID(String newID) {
		id = newID;
	}

	/**
	 * The argument object is not kept; its organization list and default id are passed to this
	 * manifest's own container.
	 */
	public void setOrganizations(Organizations orgas) {
		if (orgas != null) {
			if (orgs == null) {
				orgs = new OrganizationsImpl();
			}
			orgs.setOrganization(orgas.getOrganization());
			orgs.setDefaultID(orgas.getDefaultID());
		}
	}

	/**
	 * Like setOrganizations, this passes xml:base and the resource list into the existing
	 * container instead of keeping the argument.
	 */
	public void setResources(Resources resources) {
		if (resources != null) {
			if (reses == null) {
				reses = new ResourcesImpl();
			}
			reses.setXMLBase(resources.getXMLBase());
			reses.setResources(resources.getResources());
		}
	}

	/**
	 * Clears first, then re-adds one at a time so nulls and repeats are dropped; a null array
	 * leaves the current sub-manifests unchanged.
	 */
	public void setSubManifests(Manifest[] manifests) {
		if (manifests != null) {
			if (mans == null) {
				mans = new Vector();
			}
			mans.clear();
			for (int i = 0; i < manifests.length; i++) {
				this.addSubManifest(manifests[i]);
			}
		}
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setXMLBase(String base) {
		this.base = base;
	}

	/**
	 * Only schema and schema version are carried into a ManifestMetadataImpl owned by this
	 * manifest; a null argument clears it, as deleteMetadata does.
	 */
	public void setMetadata(ManifestMetadata metadata) {
		if (metadata != null) {
			if (meta == null) {
				meta = new ManifestMetadataImpl();
			}
			meta.setSchema(metadata.getSchema());
			meta.setSchemaVersion(metadata.getSchemaVersion());
		}else{
			meta=null;
		}
	}

	public ManifestMetadata getMetadata() {
		return meta;
	}

	public void deleteMetadata() {
		meta = null;
	}
}

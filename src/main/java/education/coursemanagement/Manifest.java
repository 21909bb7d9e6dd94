/*
 * Serializable root of a course package. It holds removable metadata, version and XML base, an ID,
 * the organizations and resources collections, and nested sub-manifests. Organizations and
 * resources can be replaced whole or edited one entry at a time by ID.
 */
package education.coursemanagement;

import education.Serialize;

public interface Manifest extends Serialize {
  public ManifestMetadata getMetadata();
  public void setMetadata(ManifestMetadata metadata);
  public void deleteMetadata();
  public String getID();
  public void setID(String id);
  public String getVersion();
  public void setVersion(String version);
  public void deleteVersion();
  public String getXMLBase();
  public void setXMLBase(String XMLBase);
  public void deleteXMLBase();
  public Organizations getOrganizations();
  public Organization getOrganization(String ID);
  public void deleteOrganiazation(String ID);
  public void addOrganization(Organization org);
  public void setOrganizations(Organizations organizations);
  public Resources getResources();
  public Resource getResource(String ID);
  public void deleteResource(String ID);
  public void addResouce(Resource res);
  public void setResources(Resources resources);
  /**
   * Takes an ID rather than an Organization, so the default is named by identifier, like
   * Organizations.setDefaultID.
   */
  public void setDefaultOrg(String ID);
  public Organization getDefaultOrg();
  /**
   * Sub-manifests are Manifest instances themselves, so packages can nest to any depth through
   * this array.
   */
  public Manifest[] getSubManifests();
  public void addSubManifest(Manifest mf);
  public void setSubManifests(Manifest[] manifests);
  public void deleteSubManifest(String ID);
  public void emptySubManifests();
}

/*
 * Metadata-bearing resource with a type, a removable href, an XML base and two lists: Dependency
 * entries and ResourceFile entries. Each list is replaced whole, grown one entry at a time, or
 * emptied; neither offers removal of a single entry.
 */
package education.coursemanagement;

import education.HasMetaData;

public interface Resource extends HasMetaData {
  public String getType();
  public void setType(String type);
  public String getHref();
  public void setHref(String href);
  public void deleteHref();
  public String getXMLBase();
  public void setXMLBase(String xmlbase);
  public Dependency[] getDependencies();
  public void setDependencies(Dependency[] dependencies);
  public void addDependency(Dependency dependency);
  public void emptyDependencies();
  public ResourceFile[] getResourceFiles();
  public void setResourceFiles(ResourceFile[] files);
  public void addResourceFile(ResourceFile file);
  public void emptyResourceFiles();
}

/*
 * Serializable collection of Resource entries with an XML base, addressable by position or
 * identifier; find converts an identifier into a position.
 */
package education.coursemanagement;

import education.Serialize;

public interface Resources extends Serialize {
  public void setResources(Resource[] resources);
  public Resource[] getResources();
  public Resource getResource(int position);
  public Resource getResource(String identifier);
  /**
   * Only appends; unlike Organizations there is no positional insert.
   */
  public void addResource(Resource resource);
  public void emptyResources();
  public void setXMLBase(String xmlbase);
  public String getXMLBase();
  public int find(String identifier);
  public void remove(String identifier);
  public void remove(int posistion);
}

/*
 * Serializable ordered collection of Organization entries that also stores the ID of the default
 * one. Entries are reached by iterator, whole array, identifier or position. find turns an
 * identifier into a position, and add and remove accept either form.
 */
package education.coursemanagement;

import common.base.Iterator;

import education.Serialize;

public interface Organizations extends Serialize {
  /**
   * The default is kept as an identifier string, not as a reference to an Organization.
   */
  public void setDefaultID(String ID);
  public String getDefaultID();
  public Iterator iterator();
  public Organization[] getOrganization();
  public Organization getOrganization(String identifier);
  public Organization getOrganization(int position);
  public void addOrganization(Organization organization);
  public void addOrganization(Organization organization, int order);
  public void remove(int order);
  public void remove(String identifier);
  public int find(String identifier);
  public void setOrganization(Organization[] organization);
  public int size();
}

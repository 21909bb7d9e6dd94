/*
 * Serializable dependency that carries only an identifier reference string.
 */
package education.coursemanagement;

import education.Serialize;

public interface Dependency extends Serialize {
  public String getIDRef();
  public void setIDRef(String idref);
}

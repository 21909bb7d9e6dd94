/*
 * Serializable course contract whose manifest accessors take no arguments and return nothing.
 */
package education.coursemanagement;

import education.Serialize;

public interface Course extends Serialize {
  public void getManifest();
  public void setManifest();
}

/*
 * Metadata-bearing file entry that holds only an href string.
 */
package education.coursemanagement;

import education.HasMetaData;

public interface ResourceFile extends HasMetaData {
  public String getHref();
  public void setHref(String href);
}

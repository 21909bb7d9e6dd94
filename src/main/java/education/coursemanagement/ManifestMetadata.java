/*
 * Serializable metadata recording a schema and its version as plain strings.
 */
package education.coursemanagement;

import education.Serialize;

public interface ManifestMetadata extends Serialize {
  public String getSchema();
  public void setSchema(String url);
  public String getSchemaVersion();
  public void setSchemaVersion(String v);
}

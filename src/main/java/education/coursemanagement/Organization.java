/*
 * A Level that adds a structure string and a flag marking it as the default.
 */
package education.coursemanagement;

public interface Organization extends Level {
  String DEFAULT_STRUCTURE = "hierarchical";

  public String getStructure();
  public void setStructure(String structure);
  public boolean isDefault();
  public void setDefault(boolean isDefault);
}

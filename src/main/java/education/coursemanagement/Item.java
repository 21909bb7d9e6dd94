/*
 * A Level that also carries a visibility flag, a parameter string and an identifier reference, and
 * reports whether it is a leaf.
 */
package education.coursemanagement;

public interface Item extends Level {
  public boolean isLeaf();
  public boolean isVisible();
  public void setVisible(boolean isVisible);
  public String getParameters();
  public void setParameters(String parameters);
  public void setIDRef(String idref);
  public String getIDRef();
}

/*
 * Common contract for titled, metadata-bearing nodes that hold an ordered list of Item children.
 * Items can be appended or placed at an order position, replaced wholesale, removed by position or
 * identifier, or cleared with empty. find maps an identifier to an int position, the same kind of
 * index deleteItem(int) takes.
 */
package education.coursemanagement;

import common.base.Iterator;

import education.HasMetaData;

public interface Level extends HasMetaData {
  public String getTitle();
  public void setTitle(String title);
  public void setMetaData(String metadata);
  public String getMetaData();
  public void removeMetaData();
  /**
   * Children come back as a common.base.Iterator, while getItems returns them as an array.
   */
  public Iterator getChildren();
  public Item[] getItems();
  public void addItem(Item item);
  public void addItem(Item item, int order);

  public void setItems(Item[] items);
  public void deleteItem(int position);
  public void deleteItem(String identifier);
  public int find(String identifier);
  public void empty();
  public int size();
}

/*
 * Ordered list of child items for one level of a content package, keyed by id. Additions skip any
 * item whose id already appears, compared ignoring case, so ids stay unique within a level.
 * Lookups and deletions scan the list linearly.
 */
package cn.edu.garrevia.cp;

import common.base.Iterator;

import education.coursemanagement.Item;
import education.coursemanagement.Level;

import java.util.Vector;

public abstract class AbstractLevel extends AbstractHasMetaData implements Level {
	@Override
	public abstract String getString(String bindingType);

	private Vector items;
	private String title;

	public AbstractLevel() {
		items=new Vector();
	}

	/**
	 * Leaves items null. The adding methods create the Vector on first use, while size, find,
	 * getChildren and the deletes treat null as empty.
	 */
	public AbstractLevel(String id) {
		super(id);
	}

	public void deleteItem(int index) {
		if (index >-1&&items!=null&&index<items.size()) {
			items.remove(index);
		}
	}

	public void addItem(Item child, int index) {
		// An index equal to size() appends; a null child or an out-of-range index is silently
		// ignored.
		if (child==null||index<0||index>size()){
			return;
		}
		if (items==null){
			items=new Vector();
		}
		if (find(child.getID())<0){
			items.add(index,child);
		}
	}

	public void addItem(Item child) {
		addItem(child,size());
	}
	
	/**
	 * @param id
	 * @return the index of child in current level
	 */
	public int find(String id) {
		if (id==null||items==null){
			return -1;
		}
		for(int i=0;i<items.size();i++){
			Item it=(Item)items.get(i);
			if (id.equalsIgnoreCase(it.getID())){
				return i;
			}
		}
		return -1;
	}

	/**
	 * Replaces the contents, keeping only the first of any children that share an id; a null array
	 * leaves the list untouched.
	 */
	public void setItems(Item[] children) {
		if (children==null){
			return;
		}
		if (items==null){
			items=new Vector();
		}
		items.clear();
		for(int i=0;i<children.length;i++){
			addItem(children[i]);
		}
	}

	public void deleteItem(String idref) {
		if (idref==null||items==null){
			return;
		}
		for (int i=0;i<items.size();i++){
			Item item=(Item)items.get(i);
			if (idref.equalsIgnoreCase(item.getID())){
				items.remove(i);
				return;
			}
		}
	}

	public void empty() {
		if (items!=null){
			items.clear();
		}
	}

	public Iterator getChildren() {
		return new Iterator(){
			private java.util.Iterator it=items==null?new Vector().iterator():items.iterator();
			
			public boolean hasNext() {
				return it.hasNext();
			}

			public Object next() {
				return it.next();
			}	
		};
	}

	public int size() {
		return items==null?0:items.size();
	}

	/**
	 * Returns a fresh array each call, but null rather than an empty array when items was never
	 * created.
	 */
	public Item[] getItems() {
		if (items==null){
			return null;
		}
		Object[] o=items.toArray();
		Item[] it=new Item[o.length];
		for (int i=0;i<o.length;i++){
			it[i]=(Item)o[i];
		}
		return it;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}

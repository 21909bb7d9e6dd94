/*
 * Adds to Serialize a metadata string that can be read, set or removed, plus an ID that can be
 * read and set.
 */
package education;

/**
 * 定义了使用MetaData的对象的操作，继承了Serialize接口。
 */
public interface HasMetaData extends Serialize
{
	public String getMetaData();
	
	public void setMetaData(String value);

	public void removeMetaData();
	
	public String getID();

	public void setID(String value);
}//end HasMetaData

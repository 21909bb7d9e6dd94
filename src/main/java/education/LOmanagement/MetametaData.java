/*
 * Describes the metadata record itself: identifiers, contributions, metadata schema names and one
 * language. The three lists are arrays that can be replaced, extended by one or emptied, and
 * contributions can also be read filtered by a role string. No setter here declares SpecException.
 */
package education.LOmanagement;

import education.LOmanagement.common.Contribute;
import education.LOmanagement.common.Identifier;
import education.Serialize;

/**
 * 教育元数据MetaMetaData类。
 */
public interface MetametaData extends Serialize
{
	/**
	 * Cap of 10 identifiers for the metadata record.
	 */
	public final static int MAX_IDENTIFIER=10;
	
	/**
	 * Cap of 10 contributions, against 30 in Lifecycle.
	 */
	public final static int MAX_CONTRIBUTE=10;
	
	/**
	 * Cap of 10 metadata schema names, which are plain strings.
	 */
	public final static int MAX_METADATASCHEMA=10;

	/**
	 * Returns all identifiers as an array; addIdentifier extends it and emptyIdentifiers clears
	 * it.
	 */
	public Identifier[] getIdentifiers();

	/**
	 * 设置LearningObject的所有Identifier。
	 * @param value Identifier数组。
	 */
	public void setIdentifiers(Identifier[] value);

	/**
	 * 增加LearningObject的一个Identifier。
	 * @return
	 */
	public void addIdentifier(Identifier value);

	/**
	 * 清空LearningObject的所有Identifier。
	 * @return
	 */
	public void emptyIdentifiers();

	/**
	 * 获取所有当前contribute属性的引用。
	 * @param role 角色。
	 * @return Contribute对象数组。
	 */
	public Contribute[] getContributes(
			String role);

	/**
	 * 获取所有contribute属性的引用。
	 * @return Contribute对象数组。
	 */
	public Contribute[] getContributes();

	/**
	 * 设置contribute值。
	 * @param value Contribute值对象数组。
	 * @return 
	 */
	public void setContributes(Contribute[] value);

	/**
	 * 增加contribute值。
	 * @param value Contribute值。
	 * @return 
	 */
	public void appendContribute(Contribute value);

	/**
	 * 清空所有contribute值。
	 * @return 
	 */
	public void emptyContributes();

	/**
	 * 获取该metadata实例的所有metadataSchema值。
	 * @return MetadataSchema值数组。
	 */
	public String[] getMetadataSchemas();

	/**
	 * 设置metadataSchema值。
	 * @param value MetadataSchema值对象数组。
	 * @return 
	 */
	public void setMetadataSchemas(String[] value);

	/**
	 * 增加metadataSchema值。
	 * @param value MetadataSchema值。
	 * @return 
	 */
	public void addMetadataSchema(String value);

	/**
	 * 清空所有Metadataschema值。
	 * @return 
	 */
	public void emptyMetadataSchemas();

	/**
	 * 获取该metadata实例的Language值。
	 * @return Language值。
	 */
	public String getLanguage();

	/**
	 * 设置Language值。
	 * @param value Language值。
	 * @return
	 */
	public void setLanguage(String value);

}//end MetametaData

/*
 * Holds one annotation on a learning object: the entity that made it, its date and a description,
 * each read and replaced whole. Only setDate declares SpecException, so the date is the one field
 * whose setter may reject a value under the metadata rules.
 */
package education.LOmanagement;

import education.LOmanagement.common.DateType;
import education.LOmanagement.common.Description;
import education.LOmanagement.common.Entity;
import education.Serialize;
import education.SpecException;

/**
 * 教育元数据Annotation类。
 */
public interface Annotation extends Serialize
{
	public Entity getEntity();

	/**
	 * 设置Annotation的Entity属性值。
	 * @param value Entity值。
	 * @return
	 */
	public void setEntity(Entity value);

	/**
	 * 删除Annotation的Entity属性。
	 * @return
	 */
	public void deleteEntity();

	public DateType getDate();

	/**
	 * 设置Annotation的Date属性值。
	 * @param value Date值。
	 * @return
	 */
	public void setDate(DateType value) throws SpecException;

	/**
	 * 删除Annotation的Date属性值。
	 * @return
	 */
	public void deletDate();

	public Description getDescription();

	/**
	 * 设置Annotation的Description属性值。
	 * @param value Description值。
	 * @return
	 */
	public void setDescription(Description value);

}//end Annotation

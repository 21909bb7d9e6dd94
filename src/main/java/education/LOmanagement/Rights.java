package education.LOmanagement;

import education.LOmanagement.common.CopyrightAndOtherRestrictions;
import education.LOmanagement.common.Cost;
import education.LOmanagement.common.Description;
import education.Serialize;
import education.SpecException;

/**
 * 教育元数据Rights类。
 */
public interface Rights extends Serialize
{
	/**
	 * Cost is single-valued; setCost may throw SpecException and deletCost clears it.
	 */
	public Cost getCost();

	/**
	 * 设置Rights实例的Cost属性值。
	 * @param value Cost值。
	 * @return
	 */
	public void setCost(Cost value) throws SpecException;

	/**
	 * 删除该Rights实例的Cost属性值。
	 * @param
	 * @return
	 */
	public void deletCost();

	public CopyrightAndOtherRestrictions getCopyrightAndOtherRestrictions();

	/**
	 * 设置Rights实例的CopyrightAndOtherRestrictions属性值。
	 * @param value CopyrightAndOtherRestrictions值。
	 * @return
	 */
	public void setCopyrightAndOtherRestrictions(
			CopyrightAndOtherRestrictions value) throws SpecException;

	/**
	 * 删除该Rights实例的CopyrightAndOtherRestrictions属性值。
	 * @param
	 * @return
	 */
	public void deleteCopyrightAndOtherRestrictions();

	public Description getDescription();

	/**
	 * 设置Rights实例的Description属性值。
	 * @param value Description值。
	 * @return
	 */
	public void setDescription(Description value);

	/**
	 * 删除Rights实例的Description属性值。
	 * @param
	 * @return
	 */
	public void deleteDescription();

}//end Rights

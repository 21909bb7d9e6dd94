/*
 * Holds the lifecycle of a learning object: a version, a status and a list of contributions.
 * Version and status are single-valued and each has a delete method, but only setStatus declares
 * SpecException; contributions are an array that can be replaced, extended by one or emptied.
 */
package education.LOmanagement;

import education.LOmanagement.common.Contribute;
import education.LOmanagement.common.Status;
import education.LOmanagement.common.Version;
import education.Serialize;
import education.SpecException;

/**
 * 教育元数据Lifecycle类。
 */
public interface Lifecycle extends Serialize
{
	/**
	 * Cap of 30 contributions per lifecycle, more than the 10 allowed in MetametaData.
	 */
	public final static int MAX_CONTRIBUTE=30;
	
	public Version getVersion();

	/**
	 * 设置Lifecycle实例的Version属性值。
	 * @param value Version值。
	 * @return
	 */
	public void setVersion(Version value);

	/**
	 * 删除该Lifecycle实例的Version属性。
	 * @param
	 * @return
	 */
	public void deleteVersion();
	
	public Status getStatus();

	/**
	 * 设置Lifecycle实例的Status。
	 * @param value Status值。
	 * @return
	 */
	public void setStatus(Status value) throws SpecException;

	/**
	 * 删除该Lifecycle实例的Status。
	 * @param
	 * @return 
	 */
	public void deleteStatus();

	/**
	 * 获取Lifecycle实例的所有Contribute属性值。
	 * @return Contribute对象数组。
	 */
	public Contribute[] getContributes();

	/**
	 * 设置Lifecycle实例的所有Contribuet属性值。
	 * @param value Contribuet值。
	 * @return
	 */
	public void setContributes(Contribute[] value);

	/**
	 * 增加Lifecycle实例的一个Contribuet属性值。
	 * @param value Contribuet值。
	 * @return
	 */
	public void addContribute(Contribute value);

	/**
	 * 删除Lifecycle实例的Contribuet属性值。
	 * @return
	 */
	public void emptyContributes();

}//end Lifecycle

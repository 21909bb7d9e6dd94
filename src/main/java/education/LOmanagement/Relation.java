/*
 * Links a learning object to another resource through a kind, whose setter declares SpecException,
 * and a resource, which is replaced whole.
 */
package education.LOmanagement;

import education.LOmanagement.common.Kind;
import education.LOmanagement.common.Resource;
import education.Serialize;
import education.SpecException;

/**
 * 教育元数据Relation类。
 */
public interface Relation extends Serialize
{

	public Kind getKind();

	/**
	 * 设置Relation实例的Kind属性值。
	 * @param value Kind值。
	 * @return
	 */
	public void setKind(Kind value) throws SpecException;

	public Resource getResource();

	/**
	 * 设置Relation实例的Resource属性值。
	 * @param value Resource值。
	 * @return
	 */
	public void setResource(Resource value);

}//end Relation

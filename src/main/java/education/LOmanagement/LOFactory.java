package education.LOmanagement;

/**
* 学习对象构造类。该类用于创建学习对象实例。
*/
public interface LOFactory
{

	/**
	 * 该函数用于根据xml字符串创建学习对象。
	 * @param xml 表示学习对象元数据的xml字符串。
	 */
	LORoot createRoot(String xml);

}//end LOFactory

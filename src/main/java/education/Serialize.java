/*
 * Renders an object as text under a named implementation; isSupport tells whether a given name is
 * accepted.
 */
package education;

/**
 * 定义了序列化对象的操作。
 */
public interface Serialize
{
	//支持的序列化实现类型常量
	public static final String XML_BINDING = "xml";
	
	public String getString(String implementation);
	
	public boolean isSupport(String implementation);
}//end Serialize

/*
 * Signals a breach of the metadata rules as an LSException carrying one of the fixed messages
 * declared here.
 */
package education;

import common.base.LSException;

/**
 * 元数据规范异常。
 */
public class SpecException extends LSException 
{
	/*
	 * 元数据规范异常消息。
	 */
	public final static String LS_MD_VACABULARY_SOURCE = "The source of a vacabulary value can not be null";
	public final static String LS_MD_VACABULARY_LANG = "Language attribute must be 'x-none'";
	public final static String LS_MD_VACABULARY_VALUE = "The value of a vacabulary value can not be null";
	
	public final static String LS_MD_LOCATION_TYPE = "The type of location must be 'URI' or 'TEXT'";
	
	public final static String LS_MALFORMED_DATETIME = "The string form of datetime is unrecognized";
	public final static String LS_MALFORMED_DURATION = "The string form of duration is unrecognized";

	/**
     * 构造函数。
     * @param info 异常信息。
     */
	public SpecException(String info)
	{
		// Only the message text is stored, so these constants are what distinguish one rule
		// failure from another.
		super(info);
	}//end SpecException
	
}//end SpecException

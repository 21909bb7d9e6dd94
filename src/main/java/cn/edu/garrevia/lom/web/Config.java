/*
 * Holds fixed settings shared by the web actions and beans: the XML:DB driver class loaded by
 * reflection, the relative upload folder, a stylesheet path, and the namespace URIs bound for
 * XPath queries.
 */
package cn.edu.garrevia.lom.web;

public class Config
{
	public static final String xmlDBDriver = "org.apache.xindice.client.xmldb.DatabaseImpl";
	
	public static final String uploadPath = "upload/files/";
	
	public static final String celtsXLS = "standards/ims2celts.xsl";
	
	public static final String IMSNamespace = "http://www.imsglobal.org/xsd/imsmd_rootv1p2p1";
	
	public static final String SchemaNamespace = "http://www.w3.org/2001/XMLSchema-instance";
	
	public static final String IMSSchemaLocation = "http://www.imsglobal.org/xsd/imsmd_rootv1p2p1 imsmd_rootv1p2p1.xsd";
	
	public static final String XMLNamespace = "http://www.w3.org/XML/1998/namespace";
}

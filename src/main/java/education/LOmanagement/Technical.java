/*
 * Holds technical details of a learning object: formats, size, locations, requirements,
 * installation remarks, other platform requirements and duration. List fields are arrays that can
 * be replaced, extended by one or emptied, and a single requirement by id or a single language's
 * installation remark can also be fetched. FORMATS and FORMATS_NAMES give a table of MIME types
 * and their file extensions. Only setDuration declares SpecException.
 */
package education.LOmanagement;

import education.LOmanagement.common.Duration;
import education.LOmanagement.common.InstallationRemarks;
import education.LOmanagement.common.LangString;
import education.LOmanagement.common.OtherPlatformRequirements;
import education.LOmanagement.common.Requirement;
import education.Serialize;
import education.SpecException;

/**
 * 教育元数据Technical类。
 */
public interface Technical extends Serialize
{	
	/**
	 * Cap of 40 formats per Technical, fewer than the 55 MIME types listed in FORMATS.
	 */
	public final static int MAX_FORMAT=40;
	
	/**
	 * Cap of 10 locations, kept as plain strings.
	 */
	public final static int MAX_LOCATION=10;
	
	/**
	 * Cap of 40 requirements.
	 */
	public final static int MAX_REQUIREMENT=40;

	/**
	 * Cap of 40 installation remarks.
	 */
	public final static int MAX_REMARK=40;
	
	//Technical Format的IANA MIME类型值
	public final static String[] FORMATS=
	{"application/msword",
	 "application/octet-stream",
	 "application/ogg",
	 "application/pdf",
	 "application/postscript",
	 "application/rss+xml",
	 "application/rtf",
	 "application/smil",
	 "application/x-dvi",
	 "application/x-java-archive",
	 "application/x-latex",
	 "application/x-tar",
	 "application/x-tex",
	 "application/xhtml+xml",
	 "application/xml",
	 "application/zip",
	 "audio/basic",
	 "audio/mpeg",
	 "audio/mpegurl",
	 "audio/x-aiff",
	 "audio/x-gsm",
	 "audio/x-mpegurl",
	 "audio/x-ms-wax",
	 "audio/x-ms-wma",
	 "audio/x-pn-realaudio",
	 "audio/x-pn-realaudio-plugin",
	 "audio/x-realaudio",
	 "audio/x-scpls",
	 "audio/x-sd2",
	 "audio/x-wav",
	 "image/bmp",
	 "image/gif",
	 "image/jpeg",
	 "image/png",
	 "image/svg+xml",
	 "image/tiff",
	 "image/x-photoshop",
	 "model/vrml",
	 "text/css",
	 "text/h323",
	 "text/html",
	 "text/mathml",
	 "text/plain",
	 "text/richtext",
	 "text/rtf",
	 "text/x-java",
	 "video/mpeg",
	 "video/quicktime",
	 "video/x-ms-asf",
	 "video/x-ms-wm",
	 "video/x-ms-wmv",
	 "video/x-ms-wmx",
	 "video/x-ms-wvx",
	 "video/x-msvideo",
	 "x-world/x-vrml",
	};
	
	/**
	 * Pairs each MIME type with its file extensions as the type, a space, two colons, a space,
	 * then extensions separated by spaces, in the same order as FORMATS, so index i in both arrays
	 * names the same type; index 17 is audio/mpeg with mpga, mpega, mp2 and mp3. An extension can
	 * belong to more than one type: m3u appears for audio/mpegurl and audio/x-mpegurl, rtf for
	 * application/rtf and text/rtf, and wrl and vrml for both model/vrml and x-world/x-vrml, so
	 * looking up a type by extension does not give a unique answer.
	 */
	public final static String[] FORMATS_NAMES=
	{"application/msword :: doc dot",
	 "application/octet-stream :: bin",
	 "application/ogg :: ogg",
	 "application/pdf :: pdf",
	 "application/postscript :: ps ai eps",
	 "application/rss+xml :: rss",
	 "application/rtf :: rtf",
	 "application/smil :: smi smil",
	 "application/x-dvi :: dvi",
	 "application/x-java-archive :: jar",
	 "application/x-latex :: latex",
	 "application/x-tar :: tar",
	 "application/x-tex :: tex",
	 "application/xhtml+xml :: xht xhtml",
	 "application/xml :: xml",
	 "application/zip :: zip",
	 "audio/basic :: au snd",
	 "audio/mpeg :: mpga mpega mp2 mp3",
	 "audio/mpegurl :: m3u",
	 "audio/x-aiff :: aif aiff aifc",
	 "audio/x-gsm :: gsm",
	 "audio/x-mpegurl :: m3u",
	 "audio/x-ms-wax :: wax",
	 "audio/x-ms-wma :: wma",
	 "audio/x-pn-realaudio :: ra rm ram",
	 "audio/x-pn-realaudio-plugin :: rpm",
	 "audio/x-realaudio :: ra",
	 "audio/x-scpls :: pls",
	 "audio/x-sd2 :: sd2",
	 "audio/x-wav :: wav",
	 "image/bmp :: bmp",
	 "image/gif :: gif",
	 "image/jpeg :: jpeg jpg jpe",
	 "image/png :: png",
	 "image/svg+xml :: svg svgz",
	 "image/tiff :: tiff tif",
	 "image/x-photoshop :: psd",
	 "model/vrml :: wrl vrml",
	 "text/css :: css",
	 "text/h323 :: 323",
	 "text/html :: htm html",
	 "text/mathml :: mml",
	 "text/plain :: asc txt text diff",
	 "text/richtext :: rtx",
	 "text/rtf :: rtf",
	 "text/x-java :: java",
	 "video/mpeg :: mpeg mpg mpe",
	 "video/quicktime :: qt mov",
	 "video/x-ms-asf :: asf asx",
	 "video/x-ms-wm :: wm",
	 "video/x-ms-wmv :: wmv",
	 "video/x-ms-wmx :: wmx",
	 "video/x-ms-wvx :: wvx",
	 "video/x-msvideo :: avi",
	 "x-world/x-vrml :: vrm vrml wrl",
	};
	
	/**
	 * Returns all formats as an array, extended by addFormat, replaced by setFormats and cleared
	 * by emptyFormats.
	 */
	public String[] getFormats();
	
	/**
	 * 设置Technical实例的所有Format属性值。
	 * @param value Format值。
	 * @return
	 */
	public void setFormats(String[] value);
	
	/**
	 * 增加Technical实例的一个Format属性值。
	 * @param value Format值。
	 * @return
	 */
	public void addFormat(String value);
	
	/**
	 * 清空Technical实例的所有Format属性值。
	 * @param
	 * @return
	 */
	public void emptyFormats();

	/**
	 * 获取Technical实例的Size属性值。
	 * @return Size值。
	 */
	public long getSize();
	
	/**
	 * 设置Technical实例的Size属性值。
	 * @param value Size值(长整型)。
	 * @return
	 */
	public void setSize(long value);
	
	/**
	 * 删除该Technical实例的Size属性值。
	 * @param 
	 * @return 
	 */
	public void deleteSize();

	/**
	 * 获取Technical实例的所有Location属性值。
	 * @param
	 * @return Location值数组。
	 */
	public String[] getLocations();
	
	/**
	 * 增加Technicl实例的一个Location属性值。
	 * @param 
	 * @return
	 */
	public void addLocation(String value);
	
	/**
	 * 设置Technical实例的所有Location属性值。
	 * @param value Location值。
	 * @return
	 */
	public void setLocations(String[] value);
	
	/**
	 * 清空Technical实例的所有Location属性值。
	 * @param
	 * @return
	 */
	public void emptyLocations();
	
	/**
	 * 获取Technical实例的一个Requirement属性值。
	 * @param id requirement实例类型。
	 * @return 一个Requirement值。
	 */
	public Requirement getRequirements(String id);

	/**
	 * 获取Technical实例的所有Requirement属性值。
	 * @return Requirement值对象数组。
	 */
	public Requirement[] getRequirements();
	
	/**
	 * 设置Technical实例的所有Requirement属性值。
	 * @param value Requirement值。
	 * @return
	 */
	public void setRequirements(Requirement[] value);
	
	/**
	 * 增加Technical实例的一个Requirement属性值。
	 * @param value Requirement值。
	 * @return
	 */
	public void addRequirement(Requirement value);
	
	/**
	 * 清空Technical实例的所有Rquirement属性值。
	 * @param
	 * @return
	 */
	public void emptyRequirements();
	
	/**
	 * 根据语言获取Technical实例的一个InstallationRemarks属性值。
	 * @return 一个国际化结构。
	 */
	public LangString getInstallationRemarks(String language);
	
	/**
	 * 获取Technical实例的所有InstallationRemarkss属性值。
	 * @return InstallationRemark值对象数组。
	 */
	public InstallationRemarks getInstallationRemarks();
	
	/**
	 * 设置Technical实例的所有InstallationRemarks属性值。
	 * @param value InstallationRemark值。
	 * @return
	 */
	public void setInstallationRemarks(InstallationRemarks value);
	
	/**
	 * 删除该Technical实例的InstallationRemarks属性值。
	 * @param
	 * @return
	 */
	public void deleteInstallationRemarks();

	/**
	 * Other platform requirements are single-valued, replaced whole and cleared by
	 * deleteOtherPlatformRequirements, whereas getRequirements(String id) picks one Requirement
	 * out of the requirement list by id.
	 */
	public OtherPlatformRequirements getOtherPlatformRequirements();
	
	/**
	 * 设置Technical实例的OtherPlatformRequirements属性值。
	 * @param value OtherPlatformRequirements值。
	 * @return
	 */
	public void setOtherPlatformRequirements(OtherPlatformRequirements value);
	
	/**
	 * 删除该Technical实例的OtherPlatformRequirements属性值。
	 * @param
	 * @return
	 */
	public void deleteOtherPlatformRequirements();
	
	/**
	 * 获取Technical实例的Duration属性值。
	 * @return Duration值。
	 */
	public Duration getDuration();
	
	/**
	 * 设置Technical实例的Duration属性值。
	 * @param value Duration值。
	 * @return
	 */
	public void setDuration(Duration value) throws SpecException;
	
	/**
	 * 删除该Technical实例的Duration属性值。
	 * @param
	 * @return
	 */
	public void deleteDuration();
}//end Technical

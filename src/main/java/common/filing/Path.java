/*
 * Path contract with Windows-style constants: backslash between directories, semicolon between
 * paths, colon after the volume, and invalidPathChars listing '/', '\\' and ':'.
 */
package common.filing;

public interface Path 	{
	public static final char directorySeparatorChar = '\\';
	public static final char[] invalidPathChars =  {'/','\\',':'};
	public static final char pathSeparator = ';';
	public static final char volumeSeparator = ':';

	public String getDirectoryName();
	public String getExtension();
	public String getFullPath();
	public String getPath();
	public boolean isAbsolutePath();
	public boolean isDirectory();
	public boolean isFile();
	public String getParent();
}

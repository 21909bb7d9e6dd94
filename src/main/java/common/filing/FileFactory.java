/*
 * Creates Path objects and opens or creates File and Directory instances from them.
 */
package common.filing;

public interface FileFactory{
	public Path createPath(String path);
	public File openFile(Path path);
	public File createFile(Path path);
	public Directory openDirectory(Path path);
	public Directory createDirectory(Path path);
}

/*
 * Directory contract built on this package's File and Path: moves to the parent and
 * subdirectories, lists files and names, and creates, copies or deletes entries.
 */
package common.filing;

public interface Directory{
	public Directory getParent();
	public boolean isRoot();
	public Path getPath();
	public void copy(Path path) throws Exception;
	public void delete();
	public Directory createSubDirectory(String name);
	public File createFile(String name) throws Exception;
	public Path getDirectoryRoot();
	public String getName();
	public File[] getFiles() throws Exception;
	public String[] getFileNames() throws Exception;
	public Directory[] getDirectories();
	}

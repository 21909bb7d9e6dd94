/*
 * File handle contract in this package, not java.io. Besides name, Path and owning Directory, it
 * offers stream-like read, write, flush and close, copying to a Path or a path string, and updates
 * to read/write flags and MIME type.
 */
package common.filing;

public interface File {
	public String getName();
	public void copy(Path path) throws Exception;
	public void copy(Path path, String archiveName) throws Exception;
	public void copy(String Path) throws Exception;
	public void delete();
	public boolean isReadable();
	public boolean isWritable();
	public String getMimeType();
	public void updateMimeType(final String MimeType);
	public void updateReadOnly();
	public void updateWritable();
	public long length();
	public int read(final byte[] array, final int pos,
				 final int len) throws Exception;
	public int read() throws Exception;
	public void write(final byte[] array) throws Exception;
	public void write(byte b) throws Exception;
	public void flush() throws Exception;
	public void close() throws Exception;
	public Path getPath();
	public Directory getDirectory();
	/**
	 * Creation, access and write times are passed and returned as Strings; no format is fixed by
	 * this interface.
	 */
	public String getCreationTime();
	public void setCreationTime(final String date);
	public String getLastAccessTime();
	public void setLastAccessTime(final String date);
	public String getLastWriteTime();
	public void setLastWriteTime(final String date);

	}

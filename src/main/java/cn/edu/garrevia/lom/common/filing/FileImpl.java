/*
 * Wraps one file as a File, holding a java.io.File, its PathImpl, and an input and an output
 * stream opened in every constructor. read and write use those streams until close releases them,
 * while the copy methods open their own streams and move the bytes with FileChannel.transferTo.
 * The setters only store the time strings and the MIME type, which are never read from the file
 * system. The read-only flag only gates the write methods.
 */
package cn.edu.garrevia.lom.common.filing;

import common.filing.Directory;
import common.filing.File;
import common.filing.Path;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileImpl implements File {

    private java.io.File f;

    private Path p;

    private FileInputStream reader;

    private FileOutputStream writer;

    private String createTime;

    private String lastAccessTime;

    private String lastWriteTime;

    private String mimeType;

    private boolean isReadOnly;

    /**
     * The file must already exist, because the FileInputStream opens first and throws
     * FileNotFoundException otherwise.
     */
    public FileImpl(String pathname) throws IOException {
        p = new PathImpl(pathname);
        f = new java.io.File(p.getPath());
        reader = new FileInputStream(f);
        writer = new FileOutputStream(f, true);
        isReadOnly = false;
    }

    public FileImpl(String dir, String filename) throws IOException {
        f = new java.io.File(dir, filename);
        isReadOnly = false;
        p = new PathImpl(f.getAbsolutePath());
        writer = new FileOutputStream(f, true);
        reader = new FileInputStream(f);
    }

    public FileImpl(java.io.File file) throws IOException {
        f = file;
        isReadOnly = false;
        p = new PathImpl(f.getAbsolutePath());
        reader = new FileInputStream(f);
        writer = new FileOutputStream(f, true);
    }

    /**
     * Each stream is set to null after closing, so a second close does nothing, and later read or
     * write calls fail on the null stream.
     */
    public void close() throws IOException {
        if (reader != null) {
            reader.close();
            reader = null;
        }
        if (writer != null) {
            writer.close();
            writer = null;
        }
    }

    /**
     * Writes newName inside dest; for example, dest /out with newName b.txt gives /out/b.txt.
     */
    public void copy(Path dest, String newName) throws IOException {
        copy(f, dest.getPath() + PathImpl.separatorChar + newName);
    }

    /**
     * Creates or overwrites the target, then moves inc.size() bytes from position 0, calling
     * transferTo until all are moved; both streams are closed even when this fails.
     */
    private void copy (java.io.File inputFile, String dest) throws IOException {
        java.io.File outputFile = new java.io.File(dest);

        try (FileInputStream in = new FileInputStream(inputFile);
                FileOutputStream out = new FileOutputStream(outputFile)) {

            FileChannel inc = in.getChannel();
            FileChannel outc = out.getChannel();

            long done = 0;
            while (done < inc.size()) {
                done += inc.transferTo(done, inc.size() - done, outc);
            }
        }
    }

    public void copy(Path dest) throws IOException {
        copy(f, dest.getPath() + PathImpl.separatorChar + getName());
    }

    public void copy(String newName) throws IOException {
        copy(f, f.getAbsoluteFile().getParent() + PathImpl.separatorChar + newName);
    }

    /**
     * Also accepts a directory, deleting its direct entries before the directory itself; a path
     * that is neither is left alone.
     */
    public synchronized void delete() {
        if (f != null) {
            if (f.isFile()) {
                f.delete();
            } else if (f.isDirectory()) {
                java.io.File[] list = f.listFiles();
                // if the directory is not empty then delete everything first
                if (list.length != 0) {
                    for (int i = 0; i < list.length; ++i) {
                        list[i].delete();
                    }
                    f.delete();
                } else {
                    // otherwise just delete the directory
                    f.delete();
                }
            }
        }
    }

    public void flush() throws IOException {
        if (writer != null) {
            writer.flush();
        }
    }

    public String getCreationTime() {
        return createTime;
    }

    /**
     * Takes the parent from java.io.File, so a bare file name with no parent gives null.
     */
    public Directory getDirectory() {
        return f.getParent() == null ? null : new DirectoryImpl(f.getParent());
    }

    public String getLastAccessTime() {
        return lastAccessTime;
    }

    public String getLastWriteTime() {
        return lastWriteTime;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Path getPath() {
        return p;
    }

    public boolean isReadable() {
        return f.canRead();
    }

    public boolean isWritable() {
        return !isReadOnly;
    }

    public long length() {
        return f.length();
    }

    /**
     * Maps an IOException to -1, the end-of-stream value, so callers cannot tell the two apart.
     */
    public int read() {
        int r = -1;

        try {
            r = reader.read();
        } catch (IOException ioe) {
            r = -1;
        }

        return r;
    }

    /**
     * Unlike read(), this lets IOException through; it returns the count read, or -1 at end of
     * stream.
     */
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return reader.read(buffer, offset, count);
    }

    public void setCreationTime(String time) {
        createTime = time;
    }

    public void setLastAccessTime(String time) {
        lastAccessTime = time;
    }

    public void setLastWriteTime(String time) {
        lastWriteTime = time;
    }

    public void updateMimeType(String type) {
        mimeType = type;
    }

    /**
     * Changes only the flag; file-system permissions are untouched.
     */
    public void updateReadOnly() {
        isReadOnly = true;
    }

    public void updateWritable() {
        isReadOnly = false;
    }

    /**
     * When the flag is set, the byte is dropped with no error.
     */
    public void write(byte b) throws IOException {
        if (!isReadOnly) {
            writer.write(b);
        }
    }

    public void write(byte[] buffer) throws IOException {
        if (!isReadOnly) {
            writer.write(buffer);
        }
    }

    public String getName() {
        return f.getName();
    }

}

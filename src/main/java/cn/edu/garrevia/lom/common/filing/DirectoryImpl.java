/*
 * Wraps a file-system directory as a Directory by pairing a normalized PathImpl with a
 * java.io.File built from it. The listing methods take the names from File.list, join each one
 * onto getFullPath, test it through a new PathImpl, and wrap matches in a new DirectoryImpl or
 * FileImpl. The isRoot flag marks a root, and getDirectoryRoot climbs through getParent looking
 * for it. copy copies the whole tree under this directory; delete acts on the entries directly
 * under it.
 */
package cn.edu.garrevia.lom.common.filing;

import common.filing.Directory;
import common.filing.Path;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DirectoryImpl implements Directory {

    private Path path;

    private File dir;

    /**
     * Set only by the two-argument constructor; the other constructors leave it false.
     */
    private boolean isRoot = false;

    public DirectoryImpl(String pathname) {
        path = new PathImpl(pathname);
        dir = new File(path.getPath());
        isRoot = false;
    }

    public DirectoryImpl(String pathname, boolean isRoot) {
        path = new PathImpl(pathname);
        dir = new File(path.getPath());
        this.isRoot = isRoot;
    }

    /**
     * Uses dir as given and builds the path from its absolute form, so getPath is absolute here,
     * while the string constructors keep a relative path relative.
     */
    public DirectoryImpl(File dir) {
        path = new PathImpl(dir.getAbsolutePath());
        this.dir = dir;
        this.isRoot = false;
    }

    public void copy(Path dest) throws Exception {
        // The destination must already be a directory; files are copied first, then each
        // subdirectory is copied into a folder of its name made under the destination.
        if (dest.isDirectory()) {
            common.filing.File[] files = this.getFiles();
            for (int i = 0; i < files.length; i++) {
                files[i].copy(dest);
                files[i].close();
            }
            Directory[] subdirs = this.getDirectories();
            if (subdirs == null || subdirs.length == 0) {
                return;
            }
            for (int i = 0; i < subdirs.length; i++) {
                File subDest = new File(dest.getPath(), subdirs[i].getName());
                subDest.mkdir();
                subdirs[i].copy(new PathImpl(subDest.getPath()));
            }
        } else {
            throw new IOException("No destination directory found!");
        }
    }

    public common.filing.File createFile(String fileName) throws IOException {
        // Delegates to FileImpl, whose constructor opens input and output streams on the file and
        // throws IOException if that fails.
        if (dir != null) {
            common.filing.File f = new FileImpl(path.getPath(), fileName);
            return f;
        } else {
            throw new NullPointerException();
        }
    }

    public Directory createSubDirectory(String dirName) {
        if (dir != null) {
            // Creates only one level with mkdir, and returns null when the directory already
            // exists or cannot be made.
            File subDir = new File(dir.getAbsolutePath() + PathImpl.separatorChar + dirName);
            if (subDir.mkdir()) {
                return new DirectoryImpl(subDir);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Only the direct entries are removed, through File.delete, and the method reports no outcome;
     * a path that is not a directory is left untouched.
     */
    public synchronized void delete() {
        if (dir != null) {
            // a directory has its direct entries deleted before itself
            if (dir.isDirectory()) {
                File[] list = dir.listFiles();
                // if the directory is not empty then delete everything first
                if (list.length != 0) {
                    for (int i=0; i<list.length; ++i) {
                        list[i].delete();
                    }
                    dir.delete();
                } else {
                    // otherwise just delete the directory
                    dir.delete();
                }
            } // else dir is not a directory
        } else {
            throw new NullPointerException();
        }
    }

    public boolean isDirectory() {
        return dir.isDirectory();
    }

    public Directory[] getDirectories() {
        if (dir == null) {
            return null;
        } else {
            // File.list gives bare names, so each is joined to the full path and tested; for
            // example, /a holding x.txt and sub yields only /a/sub. A folder that cannot be listed
            // gives null.
            String[] files = dir.list();
            if (files == null) {
                return null;
            }
            List l = new ArrayList();

            for (int i = 0; i < files.length; i++) {
                Path p = new PathImpl(path.getFullPath() + PathImpl.separatorChar + files[i]);
                if (p.isDirectory()) {
                    // Each child is built from the full path, so results carry absolute paths even
                    // when this directory's own path is relative.
                    Directory subDir = new DirectoryImpl(p.getFullPath());
                    l.add(subDir);
                }
            }

            // The list is raw, so elements are cast one by one into a typed array; an empty
            // directory gives a zero-length array.
            Object[] o = l.toArray();
            Directory[] d = new Directory[o.length];

            for (int i = 0; i < o.length; i++) {
                d[i] = (Directory) o[i];
            }

            return d;
        }
    }

    /**
     * Returns this path when this object is marked root. Otherwise it asks the parent, which
     * getParent always creates with isRoot false, and once no parent is left returns the top of
     * the absolute path, such as / or C:\.
     */
    public Path getDirectoryRoot() {
        if (isRoot) {
            return path;
        } else {
            Directory parent = getParent();
            if (parent != null) {
                return parent.getDirectoryRoot();
            } else {
                return path.isAbsolutePath() ? path
                        : new DirectoryImpl(dir.getAbsoluteFile()).getDirectoryRoot();
            }
        }
    }

    /**
     * Same walk as getDirectories, but keeps regular files; each FileImpl opens streams, and an
     * IOException from any of them, or a folder that cannot be listed, ends the call.
     */
    public common.filing.File[] getFiles() throws IOException {
        if (dir == null) {
            return null;
        } else {
            String[] files = dir.list();
            if (files == null) {
                throw new IOException("Cannot list " + dir);
            }
            List l = new ArrayList();

            for (int i = 0; i < files.length; i++) {
                Path p = new PathImpl(path.getFullPath() + PathImpl.separatorChar + files[i]);
                if (p.isFile()) {
                    common.filing.File subFile = new FileImpl(p.getFullPath());
                    l.add(subFile);
                }
            }

            Object[] o = l.toArray();
            common.filing.File[] d = new common.filing.File[o.length];

            for (int i = 0; i < o.length; i++) {
                d[i] = (common.filing.File) o[i];
            }

            return d;
        }
    }

    /**
     * Returns bare names of the regular files only, such as x.txt, not full paths.
     */
    public String[] getFileNames() throws IOException {
        if (dir == null) {
            return null;
        } else {
            String[] files = dir.list();
            if (files == null) {
                throw new IOException("Cannot list " + dir);
            }
            List l = new ArrayList();

            for (int i = 0; i < files.length; i++) {
                Path p = new PathImpl(path.getFullPath() + PathImpl.separatorChar + files[i]);
                if (p.isFile()) {
                    l.add(files[i]);
                }
            }

            Object[] o = l.toArray();
            String[] d = new String[o.length];

            for (int i = 0; i < o.length; i++) {
                d[i] = (String) o[i];
            }

            return d;
        }
    }

    public String getName() {
        return dir.getName();
    }

    /**
     * Works from the normalized string: a/b/c gives a/b, /a gives /, and a single relative name or
     * a root gives null.
     */
    public Directory getParent() {
        String parentPath = path.getParent();
        if (parentPath != null) {
            return new DirectoryImpl(parentPath);
        } else {
            return null;
        }
    }

    public Path getPath() {
        return path;
    }

    public boolean isRoot() {
        return isRoot;
    }

}

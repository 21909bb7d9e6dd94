/*
 * Holds a pathname normalized once by the constructor and answers questions about it. getParent,
 * getDirectoryName and isAbsolutePath parse the stored string by its prefix: a leading slash, a
 * drive letter, or a double backslash. isFile, isDirectory, getExtension and getAbsolutePath
 * consult the file system through the java.io.File built from the path. DirectoryImpl and FileImpl
 * use separatorChar to join names onto these paths.
 */
package cn.edu.garrevia.lom.common.filing;

import common.filing.Path;

import java.io.File;

public class PathImpl implements Path {

    private String path = null;

    private File f = null;

    // Default separator for this file system
    public static final String separator = System.getProperty("file.separator");

    public static final String dupSeparator = separator + separator;

    public static final char separatorChar = separator.charAt(0);

    public PathImpl (String p) {
        this.path = normalizePath(p);
        f = new File(path);
    }

    /**
     * On Windows, this turns forward slashes into backslashes and drops a backslash before a drive
     * letter. It then collapses each run of separators to one and drops a trailing separator
     * unless that separator makes a drive root. For example, on Unix a//b/ gives a/b, and on
     * Windows /C:/x gives C:\x.
     */
    protected static String normalizePath(String p) {
        int n;

        // Normalize for win platform
        if (separatorChar == '\\') {
            p = p.replace('/', '\\');
            n = p.length();
            if ((n > 2) && (p.charAt(0) == '\\') && (((p.charAt(1) >= 'a') && (p.charAt(1) <= 'z'))
                    || ((p.charAt(1) >= 'A') && (p.charAt(1) <= 'Z'))) && (p.charAt(2) == ':')) {
                p = p.substring(1);
            }
        }

        // Remove duplicate separators from pathname
        int dupIndex = p.indexOf(dupSeparator);
        int plen = p.length();
        // On Windows, a double backslash at the start is kept as a share prefix by searching on
        // from index 1.
        if (dupSeparator.equals("\\\\") && (dupIndex == 0)) {
            dupIndex = p.indexOf(dupSeparator, 1);
        }
        if (dupIndex == -1) {
            // With no runs, only a trailing separator is dropped; /a/ gives /a, while a lone / and
            // a drive root such as D:\ stay.
            if ((plen > 1) && (p.charAt(plen - 1) == separatorChar)) {
                if ((separatorChar == '\\') && (plen == 3) && (p.charAt(1) == ':')) {
                  return p; // D:\ Unix: /
                } else {
                  return p.substring(0, plen - 1);
                }
            } else {
                return p;
            }
        }

        StringBuffer newpath = new StringBuffer(plen);
        int last = 0;
        // Copies the text before each run, skips the whole run and writes one separator in its
        // place; a run that reaches the end is dropped, so a// gives a.
        while (dupIndex != -1) {
            newpath.append(p.substring(last, dupIndex));
            // Skip to last separator
            while (p.charAt(dupIndex) == separatorChar) {
              if (++dupIndex == plen) {
                return newpath.toString(); // only separators remain up to the end of path
              }
            }
            newpath.append(separatorChar);
            last = dupIndex;
            dupIndex = p.indexOf(dupSeparator, last);
        }

        dupIndex = plen;
        if ((plen > 1) && (p.charAt(plen - 1) == separatorChar)) {
            if ((separatorChar == '\\') && (plen == 3) && (p.charAt(1) == ':')) {
                dupIndex = plen; // Windows: D:\ Unix: /
            } else {
                dupIndex = plen - 1;
            }
        }
        newpath.append(p.substring(last, dupIndex));
        return newpath.toString();
    }

    /**
     * 获得路径的全名
     *
     * @return String 路径的全名字符串
     */
    public String getFullPath() {
        return getAbsolutePath();
    }

    /**
     * 若是文件，获得其所在文件夹的名称；若是文件夹，获得其名称，不包括其路径
     *
     * @return String 文件夹的名称
     */
    public String getDirectoryName() {
        // For a directory, returns what follows the last separator, so /a/b gives b; a root with
        // no parent returns the whole path.
        if (f.isDirectory()) {
            if (f.getParent() != null) {
                return path.substring(path.lastIndexOf(separatorChar) + 1);
            } else {
                return path;
            }
        } else if (f.isFile()) {
            // For a file, returns the last name of the parent, so /a/b/c.txt gives b, and a bare
            // c.txt gives the name of the working directory.
            String parentpath = f.getAbsoluteFile().getParent();
            int lastindex = 0;
            if (separatorChar == '/') {
                lastindex = parentpath.lastIndexOf("/");
            } else if (separatorChar == '\\') {
                lastindex = parentpath.lastIndexOf("\\");
            }
            return parentpath.substring(lastindex + 1);
        } else {
            // A path that is neither a file nor a directory, such as one that does not exist,
            // gives null.
            return null;
        }
    }

    /**
     * 获得文件的扩展名
     *
     * @return String 文件的扩展名字符串
     */
    public String getExtension() {
        // Only existing regular files have an extension, and the dot must be neither first nor
        // last in the file name; /a/b.tar.gz gives gz, /a.b/c gives null.
        if (f.isFile()) {
            int i = path.lastIndexOf('.');
            if (i > path.lastIndexOf(separatorChar) + 1 && i < path.length() - 1) {
                return path.substring(i + 1);
            }
            return null;
        }
        return null;
    }

    /**
     * 获得绝对路径，即路径名
     *
     * @return String pathname
     */
    public String getAbsolutePath() {
        return f.getAbsolutePath();
    }

    public String getPath() {
        return path;
    }

    /**
     * Decided from the string alone; on Windows, C:\x is absolute but C:x is not.
     */
    public boolean isAbsolutePath() {
        if (separatorChar == '\\') {
            if ((path.startsWith(dupSeparator))) { // Two \'s -> UNC share
                return true;
            }
            if ((path.length() > 2)
                    && (((path.charAt(0) >= 'a') && (path.charAt(0) <= 'z'))
                    || ((path.charAt(0) >= 'A') && (path.charAt(0) <= 'Z')))
                    && (path.charAt(1) == ':') && (path.charAt(2) == '\\')) {
                return true;
            }
            return false;
        } else {
            return path.startsWith(separator);
        }
    }

    public boolean isDirectory() {
        return f.isDirectory();
    }

    public boolean isFile() {
        return f.isFile();
    }

    /**
     * Returns the path string of the parent directory. Returns null if the
     * path string has no parent in its name sequence.
     *
     * @return String parent directory string
     */
    public String getParent() {
        // Splits off a prefix, then cuts the rest at its last separator: /a/b gives /a, C:\x\y
        // gives C:\x, and a plain relative name gives null.
        String prefix = null; // leading prefix (like 'c:', '\\\\', '/')
        int nameSeqIndex = 0; // index of the starting first name in sequence
        // determine prefix and nameSeqIndex
        if ((separatorChar == '/') && (path.charAt(0) == '/')) { // Unix
            prefix = "/";
            nameSeqIndex = 1;
        } else if ((separatorChar == '\\') && (path.length() > 1)) { // Windows
            if ((path.charAt(0) == '\\') && (path.charAt(1) == '\\')) {
                prefix = path.substring(0, 2);
                nameSeqIndex = 2;
            } else if (((path.charAt(0) >= 'a') && (path.charAt(0) <= 'z'))
                 || ((path.charAt(0) >= 'A') && (path.charAt(0) <= 'Z'))) {
                if (path.charAt(1) == ':') {
                  prefix = path.substring(0, 2);
                  nameSeqIndex = 2;
                }
            }
        }
        if (nameSeqIndex < path.length()) {
            String nameSeq = path.substring(nameSeqIndex, path.length());
            int last = nameSeq.lastIndexOf(separatorChar);
            if (last == -1) {
                return prefix; // Name sequence has only one name
            } else if (last == (nameSeq.length() - 1)) {
                return null; // Last char is separator
            } else if (last == 0) {
                // The single leading separator is kept, so C:\x gives C:\ rather than C:.
                last++; // Case of one leading separator char
            }
            if (prefix != null) {
                return prefix + nameSeq.substring(0, last);
            } else { // Case of relative pathname
                return nameSeq.substring(0, last);
            }
        }
        return null; // prefix == entire path string
    }

    /**
     * Prints the directory name for a sample Windows path; the answer depends on whether that path
     * exists, since the lookup checks the file system.
     */
    public static void main(String[] args) {
        String path = "D:\\download\\castor-1.0.4-doc";
        PathImpl p = new PathImpl(path);
        System.out.println(p.getDirectoryName());
    }
}

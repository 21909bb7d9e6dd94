/*
 * Tests the filing classes DirectoryImpl, FileImpl and PathImpl against real files in a JUnit
 * temporary folder. The first test creates, writes, lists and reads files and checks how paths
 * yield a directory name and a root. The second covers file and directory copies and deletion.
 * Results are always checked on disk with java.nio, independently of the classes under test.
 */
package cn.edu.garrevia.lom.common.filing;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import common.filing.Directory;
import common.filing.File;

public class FilingTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Reads the file through java.nio, so a check does not depend on FileImpl's own read path.
	 */
	private static byte[] bytes(java.io.File f) throws Exception {
		return Files.readAllBytes(f.toPath());
	}

	/** create, write, list and read back through FileImpl; opening a file leaves its bytes; folder names and roots. */
	@Test
	public void createWriteListRead() throws Exception {
		Directory a = new DirectoryImpl(tmp.getRoot());
		Directory sub = a.createSubDirectory("sub");
		// Creating a subdirectory that already exists returns null rather than a second handle.
		assertNull(a.createSubDirectory("sub"));
		File x = sub.createFile("x.txt");
		x.write("hello".getBytes());
		// The single byte is appended after "hello", giving the 6 bytes checked below once close
		// has flushed them.
		x.write((byte) '!');
		x.close();
		assertArrayEquals(new String[] { "x.txt" }, sub.getFileNames());
		assertEquals("sub", a.getDirectories()[0].getName());
		// A path relative to the working directory; getDirectoryName gives only the immediate
		// parent folder's name, here "sub".
		String relative = new java.io.File("").getAbsoluteFile().toPath().relativize(tmp.getRoot().toPath().resolve("sub/x.txt")).toString();
		assertEquals("sub", new PathImpl(relative).getDirectoryName());
		// A bare file name resolves against the working directory, so its directory name is that
		// directory's own name.
		assertEquals(new java.io.File("").getAbsoluteFile().getName(), new PathImpl("pom.xml").getDirectoryName());
		String top = tmp.getRoot().toPath().getRoot().toString();
		// An absolute directory and the relative "src" both report the file system root of the
		// temporary folder.
		assertEquals(top, sub.getDirectoryRoot().getPath());
		assertEquals(top, new DirectoryImpl("src").getDirectoryRoot().getPath());

		File read = new FileImpl(new java.io.File(tmp.getRoot(), "sub/x.txt").getPath());
		assertTrue(read.isReadable());
		assertEquals(6, read.length());
		byte[] buf = new byte[10];
		assertEquals('h', read.read());
		// Asks for 10 bytes but gets 5, since one of the 6 was already read; the next read returns
		// -1 at end of file.
		assertEquals(5, read.read(buf, 0, 10));
		assertEquals("ello!", new String(buf, 0, 5));
		assertEquals(-1, read.read());
		// After updateReadOnly and a one-byte write, the file on disk must still read "hello!".
		read.updateReadOnly();
		read.write((byte) 'z');
		read.close();
		assertEquals("hello!", new String(bytes(new java.io.File(tmp.getRoot(), "sub/x.txt"))));
	}

	/** copy of a file beside itself, to a folder, of a whole directory and of a tree; then delete. */
	@Test
	public void copyAndDelete() throws Exception {
		java.io.File src = tmp.newFolder("a", "sub");
		Files.write(new java.io.File(src, "x.txt").toPath(), "12345".getBytes());
		java.io.File dest = tmp.newFolder("dest");

		File x = new FileImpl(new java.io.File(src, "x.txt"));
		// A name alone places the copy beside the source in the same folder.
		x.copy("y.txt");
		assertEquals("12345", new String(bytes(new java.io.File(src, "y.txt"))));
		x.copy(new PathImpl(dest.getPath()), "z.txt");
		assertEquals("12345", new String(bytes(new java.io.File(dest, "z.txt"))));

		// A directory copy puts the source's files straight into the target rather than into a new
		// "sub" folder, and leaves the source in place.
		new DirectoryImpl(src.getPath()).copy(new PathImpl(dest.getPath()));
		assertEquals("12345", new String(bytes(new java.io.File(dest, "x.txt"))));
		assertEquals("12345", new String(bytes(new java.io.File(dest, "y.txt"))));
		assertEquals("12345", new String(bytes(new java.io.File(src, "x.txt"))));
		// The tree has a file at the top and one in "inner", so the copy must recreate the
		// subfolder to pass.
		java.io.File tree = tmp.newFolder("tree", "inner").getParentFile();
		Files.write(new java.io.File(tree, "x.txt").toPath(), "top".getBytes());
		Files.write(new java.io.File(tree, "inner/x.txt").toPath(), "inner".getBytes());
		java.io.File treeCopy = tmp.newFolder("treeCopy");
		new DirectoryImpl(tree.getPath()).copy(new PathImpl(treeCopy.getPath()));
		assertEquals("top", new String(bytes(new java.io.File(treeCopy, "x.txt"))));
		assertEquals("inner", new String(bytes(new java.io.File(treeCopy, "inner/x.txt"))));
		try {
			// Copying into a folder that does not exist must raise IOException.
			new DirectoryImpl(src.getPath()).copy(new PathImpl(new java.io.File(dest, "none").getPath()));
			fail("copy to a missing folder");
		} catch (java.io.IOException expected) {
		}

		new FileImpl(new java.io.File(dest, "z.txt")).delete();
		assertFalse(new java.io.File(dest, "z.txt").exists());
		// Deleting the directory removes it together with the two files it still holds.
		new DirectoryImpl(src.getPath()).delete();
		assertFalse(src.exists());
	}
}

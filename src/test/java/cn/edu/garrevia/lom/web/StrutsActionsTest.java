/*
 * Drives the Struts actions with Spring mock requests: zip upload and extraction, keeping the
 * chosen file index, and writing IMS or CELTS records. Text fields are posted in the form the
 * container delivers from a GBK page, so every check on Chinese text also tests that the action
 * decodes them back. Each action is given a mapping that holds only the forwards it may return,
 * and the test asserts the name of the forward chosen. Upload tests use a unique folder under the
 * shared upload path and delete it in a finally block.
 */
package cn.edu.garrevia.lom.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/** Upload, metadata form and record generation through the Struts actions. */
public class StrutsActionsTest {

	/**
	 * IMS records put their elements in this namespace; the CELTS record is read below without
	 * one.
	 */
	private static final Namespace IMS = Namespace.getNamespace(Config.IMSNamespace);

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Shared across one test; generate copies its session, so fileList, listIndex and dirPath set
	 * here reach generateXMLAction.
	 */
	private final MockHttpServletRequest request = new MockHttpServletRequest("POST", "/x.do");

	/**
	 * One forward per name, with path "/name.jsp", so the test can assert which forward an action
	 * returns.
	 */
	private static ActionMapping mapping(String... forwards) {
		ActionMapping mapping = new ActionMapping();
		for (String name : forwards)
			mapping.addForwardConfig(new ActionForward(name, "/" + name + ".jsp", false));
		return mapping;
	}

	/** The text as the container hands over a GBK page's post: its GBK bytes read as ISO-8859-1. */
	private static String posted(String text) throws Exception {
		// For example, each Chinese character becomes two ISO-8859-1 characters, so the action has
		// to turn them back into GBK bytes to recover the text.
		return new String(text.getBytes("GBK"), "ISO-8859-1");
	}

	private static UploadForm form(final String name, final byte[] data) {
		UploadForm form = new UploadForm();
		// The stub ignores every setter; size and stream come from the given bytes.
		form.setTheFile(new FormFile() {
			public String getContentType() { return "application/zip"; }
			public void setContentType(String type) { }
			public int getFileSize() { return data.length; }
			public void setFileSize(int size) { }
			public String getFileName() { return name; }
			public void setFileName(String fileName) { }
			public byte[] getFileData() { return data; }
			public InputStream getInputStream() { return new ByteArrayInputStream(data); }
			public void destroy() { }
		});
		return form;
	}

	/** a zip holding each named entry, with "file " and its name as content */
	private static byte[] zip(String... names) throws Exception {
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		for (String name : names) {
			out.putNextEntry(new ZipEntry(name));
			// "file a.txt" is 10 bytes, the size the upload test expects for each entry.
			out.write(("file " + name).getBytes("UTF-8"));
		}
		out.close();
		return zip.toByteArray();
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++)
			delete(children[i]);
		file.delete();
	}

	@Test
	public void uploadUnzipsAndListsTheFilesAndRefusesAnEmptyFile() throws Exception {
		byte[] zip = zip("a.txt", "b.txt", "c.txt");
		// The time suffix keeps the folder name unique, since the upload path is shared rather
		// than a temporary folder.
		String loName = "学习对象" + System.nanoTime();
		// The action is expected to extract into a folder named after the upload minus ".zip".
		File dir = new File(Config.uploadPath + loName);
		try {
			ActionForward forward = new UploadAction().execute(mapping("self", "display"),
					form(posted(loName + ".zip"), zip), request, new MockHttpServletResponse());

			assertEquals("display", forward.getName());
			// The file name is stored decoded, matching the text before posted encoded it.
			assertEquals(loName + ".zip", request.getAttribute("fileName"));
			UploadFilesInfo info = (UploadFilesInfo) request.getSession().getAttribute("filesInfo");
			assertEquals(Arrays.asList("a.txt", "b.txt", "c.txt"), info.getFileNames());
			// the page asks again when it is reloaded
			assertEquals(Arrays.asList("a.txt", "b.txt", "c.txt"), info.getFileNames());
			// Sizes are the byte lengths of the contents written by zip.
			assertEquals(Arrays.asList(10, 10, 10), info.getFileSize());
			assertEquals("file b.txt", new String(java.nio.file.Files.readAllBytes(new File(dir, "b.txt").toPath()), "UTF-8"));
			// The session gets the extraction folder with a trailing slash.
			assertEquals(Config.uploadPath + loName + "/", request.getSession().getAttribute("dirPath"));
		} finally {
			delete(dir);
		}

		MockHttpServletRequest empty = new MockHttpServletRequest();
		ActionForward refused = new UploadAction().execute(mapping("self", "display"),
				form("empty.zip", new byte[0]), empty, new MockHttpServletResponse());
		// An empty upload sends the user back to the same page with valid set to "false" and
		// creates no folder.
		assertEquals("self", refused.getName());
		assertEquals("false", empty.getAttribute("valid"));
		assertFalse(new File(Config.uploadPath + "empty").exists());
	}

	@Test
	public void uploadKeepsSubfoldersTakesANameWithoutDotAndRefusesABrokenZip() throws Exception {
		byte[] zip = zip("a.txt", "sub/deep/b.txt");
		String loName = "lo" + System.nanoTime();
		File dir = new File(Config.uploadPath + loName);
		try {
			// A name without ".zip" is used as the folder name unchanged.
			ActionForward forward = new UploadAction().execute(mapping("self", "display", "failure"),
					form(loName, zip), request, new MockHttpServletResponse());
			assertEquals("display", forward.getName());
			UploadFilesInfo info = (UploadFilesInfo) request.getSession().getAttribute("filesInfo");
			// Only base names are listed, but the next check shows the file is stored under its
			// subfolders.
			assertEquals(Arrays.asList("a.txt", "b.txt"), info.getFileNames());
			assertEquals("file sub/deep/b.txt", new String(java.nio.file.Files.readAllBytes(new File(dir, "sub/deep/b.txt").toPath()), "UTF-8"));
			assertEquals(Config.uploadPath + loName + "/", request.getSession().getAttribute("dirPath"));
		} finally {
			delete(dir);
		}

		// the zip ends inside the second file's data
		byte[] broken = Arrays.copyOf(zip, new String(zip, "ISO-8859-1").indexOf("sub/deep/b.txt") + 16);
		File brokenDir = new File(Config.uploadPath + loName + "b");
		try {
			ActionForward forward = new UploadAction().execute(mapping("self", "display", "failure"),
					form(loName + "b.zip", broken), new MockHttpServletRequest(), new MockHttpServletResponse());
			// A truncated zip leads to "failure"; the finally block removes anything it may have
			// extracted.
			assertEquals("failure", forward.getName());
		} finally {
			delete(brokenDir);
		}
	}

	@Test
	public void metadataFormKeepsTheChosenFile() throws Exception {
		// The index arrives as the string "2" and is stored in the session as an Integer.
		request.addParameter("listIndex", "2");
		ActionForward forward = new requirementTypeAction().execute(mapping("metadata"), null, request,
				new MockHttpServletResponse());
		assertEquals("metadata", forward.getName());
		assertEquals(Integer.valueOf(2), request.getSession().getAttribute("listIndex"));
	}

	private ActionForward generate(String standard, String selected, String location) throws Exception {
		MockHttpServletRequest post = new MockHttpServletRequest("POST", "/generateXML.do");
		// A fresh request on the shared session, so each call sees the file list and index set by
		// the test.
		post.setSession(request.getSession());
		post.addParameter("lom_general_title", posted("中文标题"));
		post.addParameter("lom_technical_location", posted(location));
		post.addParameter("standard", standard);
		post.addParameter("selected", selected);
		post.addParameter("SUBMIT", "submit");
		return new generateXMLAction().execute(mapping("xml", "failure"), null, post, new MockHttpServletResponse());
	}

	@Test
	public void generatesImsAndCeltsRecordsForTheChosenFile() throws Exception {
		File lo = tmp.newFolder("lo");
		ArrayList fileList = new ArrayList();
		fileList.add(new File(lo, "a.txt").getPath());
		// fileList and listIndex 0 choose a.txt; the record is written beside it as a.xml.
		request.getSession().setAttribute("fileList", fileList);
		request.getSession().setAttribute("listIndex", Integer.valueOf(0));
		File record = new File(lo, "a.xml");

		assertEquals("xml", generate("ims", "file", "upload/files/lo/a.txt").getName());
		assertEquals(record.getPath(), ((generateXMLBean) request.getSession().getAttribute("xmlBean")).getXmlFileName());
		Element general = new SAXBuilder().build(record).getRootElement().getChild("general", IMS);
		assertEquals("中文标题", general.getChild("title", IMS).getChildText("langstring", IMS));

		// The CELTS record overwrites the same a.xml, and its elements are named in Chinese.
		assertEquals("xml", generate("celts", "file", "upload/files/lo/a.txt").getName());
		Element root = new SAXBuilder().build(record).getRootElement();
		assertEquals("中文标题", root.getChild("通用").getChild("标题").getChildText("多语言字符串"));
		assertEquals("upload/files/lo/a.txt", root.getChild("technical").getChildText("位置"));

		// a record that cannot be written is no success
		fileList.set(0, new File(lo, "gone/a.txt").getPath());
		assertEquals("failure", generate("ims", "file", "upload/files/lo/gone/a.txt").getName());
	}

	@Test
	public void othersWritesTheRecordForTheLocationGivenOnlyInsideTheBase() throws Exception {
		File base = tmp.getRoot();
		// dirPath lies below upload/files; the "others" record is expected directly in
		// upload/files under base, named after the location's last folder.
		request.getSession().setAttribute("dirPath", base.getPath() + "/upload/files/lo/");
		new File(base, "upload/files").mkdirs();

		generate("ims", "others", "http://localhost/upload/files/课件/");
		assertTrue(new File(base, "upload/files/课件.xml").isFile());

		try {
			// A location that climbs out with ".." must throw IllegalArgumentException and leave
			// no record at base's parent.
			generate("ims", "others", "upload/../../elsewhere");
			fail("a location outside the base was accepted");
		} catch (IllegalArgumentException expected) {
		}
		assertFalse(new File(base.getParentFile(), "elsewhere.xml").exists());
	}
}

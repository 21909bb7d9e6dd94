/*
 * Drives the lom DispatcherServlet in-process against src/main/webapp and checks, for each *.htm
 * URL, which JSP the controller forwards to and what it leaves in the HTTP session or in the LOM
 * folder. startServlet builds a new servlet before every test, and get posts one request through
 * it and keeps that request in a field, so a test can then read the session the call created. The
 * tests cover the index page, the template list, loading a chosen template, two template choices
 * that overlap in time, refused template names, and storing a submitted form as a new numbered
 * record.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import education.LOmanagement.LORoot;
import education.LOmanagement.common.VCard;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpSession;

import org.junit.Before;
import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * The Spring half of the web application: the lom DispatcherServlet with WEB-INF/lom-servlet.xml
 * hands each *.htm URL to its controller, which works on the LOM folder (Config.LOMDIR, lom/).
 */
public class LOMEditorTest {
	/**
	 * Re-created by startServlet before each test, so every test talks to a servlet initialised
	 * from scratch.
	 */
	private DispatcherServlet servlet;
	/**
	 * The last request sent by get; tests read its session afterwards, so they must do so before
	 * the next get call replaces it.
	 */
	private MockHttpServletRequest request;

	@Before
	public void startServlet() throws Exception {
		// Resources resolve from src/main/webapp on the file system, so the tests run from the
		// project root; the servlet name lom makes DispatcherServlet load WEB-INF/lom-servlet.xml.
		MockServletContext context = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
		servlet = new DispatcherServlet();
		servlet.init(new MockServletConfig(context, "lom"));
	}

	/** Runs url through the servlet and gives the JSP its view is forwarded to. */
	private String get(String url, String[][] params) throws Exception {
		// Every call is a POST, and MockHttpServletRequest leaves the servlet path empty unless it
		// is set, so it is set to the URL for the handler mapping to match on.
		request = new MockHttpServletRequest("POST", url);
		request.setServletPath(url);
		// params may be null for a request without parameters; each row is a name/value pair, and
		// a repeated name adds a further value.
		for (int i = 0; params != null && i < params.length; i++) {
			request.addParameter(params[i][0], params[i][1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		// The mock renders no view and only records where the request was forwarded, which is what
		// the assertions compare; this is null if nothing was forwarded.
		return response.getForwardedUrl();
	}

	@Test
	public void theIndexOpens() throws Exception {
		assertEquals("/WEB-INF/jsp/lom/js/let.jsp", get("/index.htm", null));
	}

	@Test
	public void theEditorListsTheTemplates() throws Exception {
		assertEquals("/WEB-INF/jsp/langs.jsp", get("/load.htm", null));
		// load.htm leaves the template file names in the session as a String array; putting them
		// in a set makes the checks independent of directory order.
		Set templates = new HashSet(Arrays.asList((String[]) request.getSession().getAttribute("templates")));
		assertTrue(templates.contains("template-courseware.xml"));
		assertTrue(templates.contains("template-media.xml"));
		// the folder holding the mapping is no template
		assertTrue(!templates.contains("conf"));
	}

	@Test
	public void aChosenTemplateFillsTheEditor() throws Exception {
		// Choosing a template forwards to the filled editor and leaves the parsed record in the
		// session under lom.
		assertEquals("/WEB-INF/jsp/filledlom.jsp", get("/template.htm", new String[][] {{"template", "template-courseware.xml"}}));
		LORoot lom = (LORoot) request.getSession().getAttribute("lom");
		assertEquals("Java程序设计入门", lom.getGeneral().getTitle().getLangString("zh").getContent());
		// The name is the FN line of the first contribution's first entity, read through
		// VCardImpl.getName.
		assertEquals("张伟", lom.getLifecycle().getContributes()[0].getEntities()[0].getVCardAsObject().getName());
		assertTrue(request.getSession().getAttribute("templates") != null);
	}

	@Test
	public void twoUsersChoosingAtOnceEachGetTheirOwnTemplate() throws Exception {
		// A second user's request, with its own session, that chooses the media template.
		final MockHttpServletRequest other = new MockHttpServletRequest("POST", "/template.htm");
		other.setServletPath("/template.htm");
		other.addParameter("template", "template-media.xml");
		// The subclass pushes the second request into the middle of the first: the first time the
		// controller asks for the session, the other request is served to completion before the
		// first one continues. If the chosen template or parsed record were kept in state shared
		// between requests, the first session would end up with the media record.
		MockHttpServletRequest first = new MockHttpServletRequest("POST", "/template.htm") {
			// Makes the injection happen only once; later getSession calls just return the
			// session.
			private boolean otherServed;
			// the other user's request is handled while the first one is between its steps
			public HttpSession getSession() {
				if (!otherServed) {
					otherServed = true;
					try {
						servlet.service(other, new MockHttpServletResponse());
					} catch (Exception e) {
						// service throws checked exceptions that getSession cannot declare, so
						// they are wrapped.
						throw new RuntimeException(e);
					}
				}
				return super.getSession();
			}
		};
		first.setServletPath("/template.htm");
		first.addParameter("template", "template-courseware.xml");
		servlet.service(first, new MockHttpServletResponse());
		assertEquals("Java程序设计入门", ((LORoot) first.getSession().getAttribute("lom")).getGeneral().getTitle().getLangString("zh").getContent());
		assertEquals("细胞分裂动画", ((LORoot) other.getSession().getAttribute("lom")).getGeneral().getTitle().getLangString("zh").getContent());
	}

	@Test
	public void withoutAPlainFileNameTheEmptyEditorShows() throws Exception {
		// null sends no template parameter at all; the others each hold a path: a parent-directory
		// step, a subfolder with a forward slash, and one with a backslash. Every case must fall
		// back to the empty editor, with no lom in the session but the template list still set.
		String[] names = {null, "../lom/template-media.xml", "conf/order.xml", "conf\\order.xml"};
		for (int i = 0; i < names.length; i++) {
			String[][] params = names[i] == null ? null : new String[][] {{"template", names[i]}};
			// names[i] is the assertion message, so a failure shows which case failed; for the
			// null case the message is null.
			assertEquals(names[i], "/WEB-INF/jsp/langs.jsp", get("/template.htm", params));
			assertNull(names[i], request.getSession().getAttribute("lom"));
			assertTrue(request.getSession().getAttribute("templates") != null);
		}
	}

	@Test
	public void theSubmittedEditorIsStoredAsANewRecord() throws Exception {
		// Field names join the element path with underscores, a trailing _N indexes repeated
		// strings, and a digit suffix on an element name, as in language1 or keyword1, marks a
		// further occurrence of that element.
		String[][] form = {
			{"general_title_string_0", "线性代数"}, {"general_title_language_0", "zh"},
			{"general_title_string_1", "Linear Algebra"}, {"general_title_language_1", "en"},
			{"general_language", "zh"}, {"general_language1", "en"},
			{"general_keyword_string_0", "矩阵"}, {"general_keyword_language_0", "zh"},
			{"general_keyword1_string_0", "vector"}, {"general_keyword1_language_0", "en"},
			{"lifecycle_contribute_role_source", "LOMv1.0"}, {"lifecycle_contribute_role_value", "作者"},
			{"lifecycle_contribute_entity_fn", "吴刚"}, {"lifecycle_contribute_entity_org", "数学系"},
			{"lifecycle_contribute_entity_email", "wg@example.org"}, {"lifecycle_contribute_entity_adr", "杭州"},
			{"lifecycle_contribute_date_datetime", "2008-01-02"},
			{"metametadata_metadataschema_0", "CELTS-3.1"}, {"metametadata_metadataschema_1", "LOMv1.0"},
			{"technical_format_0", "text/html"}, {"technical_format_1", "image/png"},
			{"educational_learningResourceType_source", "LOMv1.0"}, {"educational_learningResourceType_value", "试卷"},
		};
		// The controller writes the posted tree to Config.TEMPLOMFILE; its prior bytes are saved
		// so the finally block can restore them, or delete the file if it did not exist before.
		File temp = new File(Config.TEMPLOMFILE);
		byte[] tempBefore = temp.exists() ? Files.readAllBytes(temp.toPath()) : null;
		// The folder listing before the post; the new record is the one name missing from it.
		Set before = new HashSet(Arrays.asList(new File(Config.LOMDIR).list()));
		File stored = null;
		try {
			assertEquals("/WEB-INF/jsp/hello.jsp", get("/langstr.htm", form));
			String[] after = new File(Config.LOMDIR).list();
			for (int i = 0; i < after.length; i++) {
				if (!before.contains(after[i])) {
					// A second new name would mean the post stored more than one file.
					assertNull("one new record", stored);
					stored = new File(Config.LOMDIR, after[i]);
				}
			}
			// Stored records are named with digits only, followed by .xml.
			assertTrue(stored.getName().matches("[0-9]+\\.xml"));
			LORoot lom = LOMUtil.getLOM(stored.getPath());
			assertEquals("线性代数", lom.getGeneral().getTitle().getLangString("zh").getContent());
			assertEquals("Linear Algebra", lom.getGeneral().getTitle().getLangString("en").getContent());
			// The two language fields come back in the order they were posted.
			assertArrayEquals(new String[] {"zh", "en"}, lom.getGeneral().getLanguage());
			assertEquals("vector", lom.getGeneral().getKeyword()[1].getLangString("en").getContent());
			VCard card = lom.getLifecycle().getContributes()[0].getEntities()[0].getVCardAsObject();
			assertEquals("吴刚", card.getName());
			assertEquals("数学系", card.getOrganization());
			assertEquals("wg@example.org", card.getEmail());
			assertEquals("杭州", card.getAddress());
			assertArrayEquals(new String[] {"CELTS-3.1", "LOMv1.0"}, lom.getMetametaData().getMetadataSchemas());
			assertArrayEquals(new String[] {"text/html", "image/png"}, lom.getTechnical().getFormats());
			assertEquals("试卷", lom.getEducationals()[0].getLearningResourceTypes()[0].getValue());
			// the temporary file holds the posted tree, digits stripped from the element names
			String tree = new String(Files.readAllBytes(temp.toPath()), "UTF-8");
			// keyword1 was written as a plain keyword element, which shows the digit suffix is
			// removed before the tree is saved.
			assertTrue(tree, tree.contains("<keyword><string language=\"en\">vector</string></keyword>"));
		} finally {
			// Cleanup runs whether or not the assertions passed, so the LOM folder and the
			// temporary file are left as they were found.
			if (stored != null) {
				stored.delete();
			}
			if (tempBefore != null) {
				Files.write(temp.toPath(), tempBefore);
			} else {
				temp.delete();
			}
		}
	}
}

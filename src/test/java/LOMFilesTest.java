/*
 * Checks the Castor mapping and the shipped records by round trip: a record read through LOMUtil
 * or CeltsLOMXMLParserImpl must write back, through getString("xml"), exactly the compacted text
 * of its file. compact produces that comparison form by removing the XML declaration and the
 * whitespace between tags. Two tests start a separate JVM and read its standard output, one
 * running Main inside the lom folder and one running this class's main under a non-UTF-8 default
 * charset. The rest cover a date that must be refused and a form posted by the editor, folded into
 * elements by LOMUtil.addElement and filterDOM.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.edu.garrevia.lom.celts.LORootImpl;
import cn.edu.garrevia.lom.common.filing.FileImpl;
import cn.edu.garrevia.lom.common.filing.PathImpl;
import cn.edu.garrevia.lom.common.xml.CeltsLOMXMLParserImpl;

import education.LOmanagement.LORoot;
import education.LOmanagement.common.VCard;
import education.SpecException;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.exolab.castor.mapping.MappingRuntimeException;
import org.exolab.castor.xml.MarshalException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The LOM files: the Castor mapping lom/conf/lom-mapping.xml read by LOMUtil, Main and
 * CeltsLOMXMLParserImpl, and the records shipped in lom/.
 */
public class LOMFilesTest {
	/**
	 * Each test gets a fresh folder, deleted afterwards, for stored records and for the child
	 * processes' error output.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static String read(File f) throws Exception {
		// Files are decoded as UTF-8 explicitly, so the Chinese text in the records does not
		// depend on the platform charset.
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	/** A shipped record as getString("xml") writes it: no declaration, no space between tags. */
	private static String compact(String path) throws Exception {
		// Example: an XML declaration, a newline, then "<lom>\n  <general>" becomes
		// "<lom><general>"; only whitespace runs between a '>' and the next '<' go, and text
		// content is left alone.
		return read(new File(path)).replaceFirst("<\\?xml[^>]*\\?>\\s*", "").replaceAll(">\\s+<", "><").trim();
	}

	@Test
	public void marshallStoresTheRecordAndGetLOMReadsItBack() throws Exception {
		File dir = tmp.newFolder();
		// The target folder is passed with its trailing slash; exactly one new file must appear in
		// it.
		LOMUtil.marshall("lom/template-courseware.xml", dir.getPath() + "/");
		File[] stored = dir.listFiles();
		assertEquals(1, stored.length);
		assertTrue(stored[0].getName().matches("[0-9]+\\.xml"));
		String xml = read(stored[0]);
		// every value of the template, in all nine categories, comes out as the template has it
		assertEquals(compact("lom/template-courseware.xml"), xml);
		// Reading the stored file and writing it again gives the same text, so storing loses
		// nothing that getString writes.
		assertEquals(xml, LOMUtil.getLOM(stored[0].getPath()).getString("xml"));
		// a second record stored in the same second keeps its own file
		LOMUtil.marshall("lom/template-media.xml", dir.getPath() + "/");
		assertEquals(2, dir.listFiles().length);

		LORoot lom = LOMUtil.getLOM("lom/template-media.xml");
		assertEquals(compact("lom/template-media.xml"), lom.getString("xml"));
		VCard card = lom.getLifecycle().getContributes()[0].getEntities()[0].getVCardAsObject();
		assertEquals("陈静", card.getName());
		assertEquals("chenjing@garrevia.edu.cn", card.getEmail());
		assertEquals("生命科学学院", card.getOrganization());
		assertEquals("原子", lom.getGeneral().getStructure().getValue());
		// The size is a long: 15728640 bytes is 15 × 1024 × 1024.
		assertEquals(15728640L, lom.getTechnical().getSize());
		assertEquals("Windows", lom.getTechnical().getRequirements()[0].getOrComposites()[0].getName().getValue());
	}

	@Test
	public void mainPrintsTheOrderRecordAndCastorsForm() throws Exception {
		// Runs Main in a child JVM with the same Java and classpath, so it sees the same classes
		// and libraries.
		ProcessBuilder pb = new ProcessBuilder(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "cn.edu.garrevia.lom.Main");
		// Working directory lom, so relative paths that Main opens resolve inside the LOM folder.
		pb.directory(new File("lom"));
		// Error output goes to a file rather than an unread pipe, so it cannot fill up and stall
		// the child.
		pb.redirectError(tmp.newFile("err"));
		Process p = pb.start();
		// All of standard output is read before waitFor, so the child never blocks on a full
		// output pipe.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, p.waitFor());
		String record = compact("lom/conf/order.xml");
		// The expected output is the compact record, a newline, and then Castor's marshalled form,
		// which after its declaration must be the same record.
		assertTrue(out, out.startsWith(record + "\n"));
		String castor = out.substring(record.length() + 1).replaceFirst("<\\?xml[^>]*\\?>\\s*", "");
		assertEquals(record, castor.trim());
	}

	@Test
	public void parserReadsAStringAPathAndAFile() throws Exception {
		CeltsLOMXMLParserImpl parser = new CeltsLOMXMLParserImpl();
		String order = compact("lom/conf/order.xml");

		// parse(String) is given the file's whole text.
		LORootImpl fromString = (LORootImpl) parser.parse(read(new File("lom/conf/order.xml")));
		assertEquals(order, fromString.getString("xml"));
		assertEquals("高等数学期末试卷", fromString.getGeneral().getTitle().getLangString("zh").getContent());

		LORootImpl fromPath = (LORootImpl) parser.parse(new PathImpl(new File("lom/conf/order.xml").getAbsolutePath()));
		assertEquals(order, fromPath.getString("xml"));
		assertEquals("A需要B", fromPath.getRelations()[0].getKind().getValue());

		FileImpl file = new FileImpl(new File("lom/conf/order.xml").getAbsolutePath());
		try {
			// assertEquals calls String.equals on the expected text, which holds only when parse
			// returns a String with that content.
			assertEquals(order, parser.parse(file));
		} finally {
			// Closed in finally so the file is released even when the assertion fails.
			file.close();
		}

		// the string again, where the platform's charset is not UTF-8 (main below)
		ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dfile.encoding=ISO-8859-1", "-cp", System.getProperty("java.class.path"), "LOMFilesTest");
		pb.redirectError(tmp.newFile("err"));
		Process p = pb.start();
		// main writes UTF-8 bytes itself, so the output is decoded as UTF-8 whatever the child's
		// charset is.
		assertEquals("高等数学期末试卷", new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
		assertEquals(0, p.waitFor());
	}

	/** Prints the title parse(String) reads from conf/order.xml, in UTF-8. */
	public static void main(String[] args) throws Exception {
		LORootImpl lom = (LORootImpl) new CeltsLOMXMLParserImpl().parse(read(new File("lom/conf/order.xml")));
		// Writing raw UTF-8 bytes bypasses the print stream's default encoding, which in the child
		// is ISO-8859-1.
		System.out.write(lom.getGeneral().getTitle().getLangString("zh").getContent().getBytes(StandardCharsets.UTF_8));
		System.out.flush();
	}

	@Test
	public void aMalformedDateIsRefused() throws Exception {
		// Month 13 and day 45 make the datetime invalid.
		String bad = "<lom><annotation><date><datetime>2007-13-45</datetime></date></annotation></lom>";
		File f = tmp.newFile("bad.xml");
		Files.write(f.toPath(), bad.getBytes(StandardCharsets.UTF_8));
		try {
			LOMUtil.getLOM(f.getPath());
			fail("month 13 accepted");
		} catch (MarshalException e) {
			// Castor reports the failure as a MarshalException whose cause is a
			// MappingRuntimeException; the SpecException raised while the value is set sits inside
			// that.
			Throwable cause = ((MappingRuntimeException) e.getCause()).getException();
			assertTrue(String.valueOf(cause), cause instanceof SpecException);
			assertEquals(SpecException.LS_MALFORMED_DATETIME, cause.getMessage());
		}
		// The parser reports the same record by returning null instead of throwing.
		assertNull(new CeltsLOMXMLParserImpl().parse(bad));
	}

	@Test
	public void theEditorsPostedFormIsRead() throws Exception {
		// the fields in LangStrAction's order, the vCard folded as it folds fn, org, email and adr
		String[][] fields = {
			{"general_title_string_0", "线性代数"}, {"general_title_language_0", "zh"},
			{"general_title_string_1", "Linear Algebra"}, {"general_title_language_1", "en"},
			{"general_language1", "zh"}, {"general_language2", "en"},
			{"general_keyword1_string_0", "矩阵"}, {"general_keyword2_string_0", "vector"},
			{"general_structure_source", "LOMv1.0"}, {"general_structure_value", "线性"},
			{"lifecycle_status_source", "LOMv1.0"}, {"lifecycle_status_value", "草案"},
			{"lifecycle_contribute_role_source", "LOMv1.0"}, {"lifecycle_contribute_role_value", "作者"},
			{"lifecycle_contribute_entity",
				"BEGIN:VCARD\nFN:吴刚\nORG:数学系\nEMAIL;TYPE=INTERNET:wg@example.org\nADR:杭州\nEND:VCARD"},
			{"lifecycle_contribute_date_datetime", "2008-01-02"},
			{"metametadata_language", "zh"},
			{"technical_format", "text/html"}, {"technical_duration_duration", "PT1H"},
			{"educational_context_source", "LOMv1.0"}, {"educational_context_value", "培训"},
			{"rights_cost_source", "LOMv1.0"}, {"rights_cost_value", "是"},
			{"relation_kind_source", "LOMv1.0"}, {"relation_kind_value", "A参考引用了B"},
			{"annotation_date_datetime", "2008-02-03T10:00"},
			{"classification_taxonPath_taxon_id", "O151"},
		};
		Element root = new Element("lom");
		for (int i = 0; i < fields.length; i++) {
			// Each field is folded under the lom root according to its underscore-separated name;
			// the filtered tree is then written out and read back through the mapping.
			LOMUtil.addElement(root, fields[i][0], fields[i][1]);
		}
		File f = tmp.newFile("posted.xml");
		FileOutputStream out = new FileOutputStream(f);
		new XMLOutputter().output(new Document(LOMUtil.filterDOM(root)), out);
		out.close();

		LORoot lom = LOMUtil.getLOM(f.getPath());
		assertEquals("Linear Algebra", lom.getGeneral().getTitle().getLangString("en").getContent());
		// general_language1 and general_language2 become two language elements.
		assertEquals(2, lom.getGeneral().getLanguage().length);
		// keyword2 becomes the second keyword; with no language field given, its string is reached
		// by index.
		assertEquals("vector", lom.getGeneral().getKeyword()[1].getLangString()[0].getContent());
		assertEquals("线性", lom.getGeneral().getStructure().getValue());
		assertEquals("草案", lom.getLifecycle().getStatus().getValue());
		VCard card = lom.getLifecycle().getContributes()[0].getEntities()[0].getVCardAsObject();
		assertEquals("吴刚", card.getName());
		assertEquals("wg@example.org", card.getEmail());
		assertEquals("杭州", card.getAddress());
		assertEquals("2008-01-02", lom.getLifecycle().getContributes()[0].getDate().getDateTime());
		assertEquals("zh", lom.getMetametaData().getLanguage());
		assertEquals("PT1H", lom.getTechnical().getDuration().getDuration());
		assertEquals("培训", lom.getEducationals()[0].getContexts()[0].getValue());
		assertEquals("是", lom.getRights().getCost().getValue());
		assertEquals("A参考引用了B", lom.getRelations()[0].getKind().getValue());
		assertEquals("2008-02-03T10:00", lom.getAnnotations()[0].getDate().getDateTime());
		assertEquals("O151", lom.getClassifications()[0].getTaxonPaths()[0].getTaxons()[0].getId());
	}
}

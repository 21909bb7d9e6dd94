/*
 * Checks the content package classes against the Castor mapping and against their own getString
 * output. The first test reads lom/conf/cp.xml, writes it both through getString("xml") and
 * through Castor's Marshaller, and requires every attribute value, and every text of an element
 * holding only text, to appear in both outputs. The second builds a manifest through its add,
 * delete and default methods and compares the whole getString text with a fixed string, which
 * fixes identifier matching, attribute order and element order.
 */
package cn.edu.garrevia.cp;

import static org.junit.Assert.*;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ContentPackageTest {

	/** CPMain's job: conf/cp.xml through conf/cp-mapping.xml, written by getString and by Castor. */
	@Test
	public void samplePackageThroughMapping() throws Exception {
		Mapping mapping = new Mapping();
		mapping.loadMapping("lom/conf/cp-mapping.xml");
		// The package file is decoded as UTF-8 explicitly rather than by the platform charset.
		ManifestImpl m = (ManifestImpl) new Unmarshaller(mapping).unmarshal(new InputSource(
				new InputStreamReader(new FileInputStream("lom/conf/cp.xml"), "UTF8")));
		String xml = m.getString("xml");
		StringWriter out = new StringWriter();
		Marshaller marshaller = new Marshaller(out);
		marshaller.setMapping(mapping);
		marshaller.marshal(m);

		// A DOM parse of the same file gives the reference: every element, at any depth.
		NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse("lom/conf/cp.xml").getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			Element e = (Element) all.item(i);
			NamedNodeMap atts = e.getAttributes();
			for (int j = 0; j < atts.getLength(); j++) {
				// xmlns declarations are namespace bindings rather than package data, so they are
				// not looked for.
				if (!atts.item(j).getNodeName().equals("xmlns")) {
					String v = "\"" + atts.item(j).getNodeValue() + "\"";
					assertTrue(v, xml.contains(v));
					assertTrue(v, out.toString().contains(v));
				}
			}
			// Node type 3 is TEXT_NODE, so only elements whose single child is text are checked;
			// wrapping the text in '>' and '<' makes it match element content, not part of an
			// attribute.
			if (e.getChildNodes().getLength() == 1 && e.getFirstChild().getNodeType() == 3) {
				String v = ">" + e.getTextContent() + "<";
				assertTrue(v, xml.contains(v));
				assertTrue(v, out.toString().contains(v));
			}
		}
		// Fixes the order getString writes attributes in: isvisible, parameters, identifierref,
		// identifier.
		assertTrue(xml.contains("<organizations default=\"ORG-MAIN\"><organization structure=\"hierarchical\" identifier=\"ORG-MAIN\"><title>Introduction to Metadata</title><item isvisible=\"true\" parameters=\"?mode=full\" identifierref=\"RES-LESSON1\" identifier=\"ITEM-1\"><title>Lesson 1: Records</title><item isvisible=\"false\""));
		assertEquals("ORG-MAIN", m.getDefaultOrg().getID());
		assertTrue(m.getDefaultOrg().isDefault());
		assertEquals("RES-QUIZ", m.getResource("RES-LESSON1").getDependencies()[0].getIDRef());
		assertEquals("MANIFEST-APPENDIX", m.getSubManifests()[0].getID());

		// Castor's form reads back to the same package
		ManifestImpl again = (ManifestImpl) new Unmarshaller(mapping).unmarshal(new InputSource(new StringReader(out.toString())));
		// Castor's output, read back, writes the same getString text, so the mapping round trip
		// loses nothing that getString shows.
		assertEquals(xml, again.getString("xml"));
		// Only the xml binding is supported; html gives null.
		assertNull(m.getString("html"));
	}

	/** A package built through Manifest's methods writes what was built. */
	@Test
	public void packageBuiltInCode() {
		ManifestImpl m = new ManifestImpl("M1");
		m.setVersion("1.0");
		ManifestMetadataImpl md = new ManifestMetadataImpl();
		md.setSchema("IMS Content");
		md.setSchemaVersion("1.1.3");
		m.setMetadata(md);

		OrganizationImpl o1 = new OrganizationImpl("O1");
		o1.setTitle("Course");
		ItemImpl i1 = new ItemImpl("I1");
		i1.setTitle("Intro");
		i1.setIDRef("R1");
		i1.setVisible(true);
		i1.setMetaData("lesson");
		ItemImpl i1a = new ItemImpl("I1a");
		assertTrue(i1a.isLeaf() && !i1a.getChildren().hasNext());
		i1.addItem(i1a);
		assertFalse(i1.isLeaf());
		o1.addItem(i1);
		o1.addItem(new ItemImpl("I2"));
		// Deleting by "i2" removes I2, so identifiers compare ignoring case; find gives the item's
		// index, 0 for the first.
		o1.deleteItem("i2");
		assertEquals(0, o1.find("i1"));
		OrganizationImpl o2 = new OrganizationImpl("O2");
		o2.setStructure("linear");
		m.addOrganization(o1);
		m.addOrganization(o2);
		// An organization o1 is added although O1 is already there; the expected text holds only
		// one O1, so the duplicate does not appear.
		m.addOrganization(new OrganizationImpl("o1"));
		m.setDefaultOrg("O2");
		assertSame(o2, m.getDefaultOrg());
		assertTrue(o2.isDefault() && !o1.isDefault());
		// Deleting the default organization also clears the default.
		m.deleteOrganiazation("O2");
		assertNull(m.getOrganization("O2"));
		assertNull(m.getDefaultOrg());
		m.setDefaultOrg("O1");
		assertTrue(o1.isDefault());

		ResourceImpl r1 = new ResourceImpl("R1");
		r1.setType("webcontent");
		r1.setHref("a.html");
		r1.setXMLBase("res/");
		r1.setMetaData("md");
		r1.addResourceFile(new ResourceFileImpl("a.html"));
		r1.addDependency(new DependencyImpl("R2"));
		// The same dependency added twice is written only once.
		r1.addDependency(new DependencyImpl("R2"));
		m.addResouce(r1);
		m.addResouce(new ResourceImpl("R2"));
		m.addResouce(new ResourceImpl("R3"));
		m.deleteResource("r3");
		assertSame(r1, m.getResource("r1"));
		assertNull(m.getResource("R3"));
		m.getResources().setXMLBase("content/");

		m.addSubManifest(new ManifestImpl("S1"));
		m.addSubManifest(new ManifestImpl("S2"));
		m.deleteSubManifest("s2");

		// S1 has no organizations or resources yet still writes both as empty elements; an item's
		// isvisible is false unless set, and a space before '>' follows the last attribute of a
		// manifest or of a resource written with no optional attributes.
		assertEquals("<manifest identifier=\"M1\" version=\"1.0\" >"
				+ "<metadata><schema>IMS Content</schema><schemaversion>1.1.3</schemaversion></metadata>"
				+ "<organizations default=\"O1\"><organization structure=\"hierarchical\" identifier=\"O1\"><title>Course</title>"
				+ "<item isvisible=\"true\" identifierref=\"R1\" identifier=\"I1\"><title>Intro</title>"
				+ "<item isvisible=\"false\" identifier=\"I1a\"></item><metadata>lesson</metadata></item></organization></organizations>"
				+ "<resources xml:base=\"content/\"><resource identifier=\"R1\" type=\"webcontent\" href=\"a.html\" xml:base=\"res/\">"
				+ "<metadata>md</metadata><file href=\"a.html\"/><dependency identifierref=\"R2\"/></resource>"
				+ "<resource identifier=\"R2\" ></resource></resources>"
				+ "<manifest identifier=\"S1\" ><organizations></organizations><resources></resources></manifest>"
				+ "</manifest>", m.getString("xml"));
	}
}

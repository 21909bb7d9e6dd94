/*
 * Integration tests that write IMS records the way generateXMLAction does, store them with
 * StoreMetaDataBean in an embedded XML database, and query them through SearchMetaDataAction.
 * Every test runs against a fresh database folder set by a system property before the test and
 * cleared after it. Storing must refuse any file outside the upload folder, including paths that
 * climb out with "..". Searches combine fields with "and" or "or", and the result is the technical
 * location of each matching record.
 */
package cn.edu.garrevia.lom.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.xindice.client.xmldb.DatabaseImpl;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Storing generated IMS records in the XML database and searching them.
 */
public class StoreSearchMetaDataTest
{
    /**
     * Runs at class load, before the rule fields are built, because the upload rule creates its
     * folder inside this one, and that needs the parent to exist.
     */
    static
    {
        // StoreMetaDataBean only stores files below the upload folder
        new File(Config.uploadPath).mkdirs();
    }

    /**
     * Each test's records go in a fresh folder below the upload path, which is removed after the
     * test.
     */
    @Rule
    public TemporaryFolder upload = new TemporaryFolder(new File(Config.uploadPath));

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void useTempDatabase() throws Exception
    {
        // Points the embedded database at a new folder, so stored records never carry over from
        // another test.
        System.setProperty(DatabaseImpl.DIR_PROPERTY, tmp.newFolder("xmldb").getPath());
    }

    @After
    public void clearDatabase()
    {
        System.clearProperty(DatabaseImpl.DIR_PROPERTY);
    }

    // writes an IMS record the way generateXMLAction does and returns its path
    private String record(File dir, String name, String[] fields) throws Exception
    {
        // Fields alternate name and value; each value is wrapped in a one-element array, giving
        // the same shape of two parallel lists that the bean is given in this call.
        ArrayList names = new ArrayList();
        ArrayList values = new ArrayList();
        for (int i = 0; i < fields.length; i += 2)
        {
            names.add(fields[i]);
            values.add(new String[] {fields[i + 1]});
        }
        String path = new File(dir, name + ".xml").getPath();
        new generateXMLBean(path, names, values, "ims").generateXML();
        return path;
    }

    private String store(String path) throws Exception
    {
        // A successful store yields true and a resource ID, which the caller uses to tell separate
        // stores apart.
        StoreMetaDataBean bean = new StoreMetaDataBean(path, null);
        assertTrue(bean.store());
        assertNotNull(bean.getResourceID());
        return bean.getResourceID();
    }

    private ArrayList search(String schema, String[] params) throws Exception
    {
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/search.do");
        // Parameters alternate name and value; searchSchema picks "and" or "or" for how the fields
        // combine.
        for (int i = 0; i < params.length; i += 2)
            request.addParameter(params[i], params[i + 1]);
        request.addParameter("searchSchema", schema);
        ActionMapping mapping = new ActionMapping();
        mapping.addForwardConfig(new ActionForward("searchResult", "/searchResult.jsp", false));

        // The form argument is null, so the action can only read its criteria from the request
        // parameters.
        ActionForward forward = new SearchMetaDataAction().perform(
                mapping, null, request, new MockHttpServletResponse());

        assertEquals("searchResult", forward.getName());
        // The action leaves its results in the session under "searchBean"; getLocations gives the
        // technical location of each match.
        SearchMetaDataBean bean =
            (SearchMetaDataBean) request.getSession().getAttribute("searchBean");
        return bean.getLocations();
    }

    // the locations in any order, each once
    private static void assertLocations(String[] expected, ArrayList actual)
    {
        // The size check catches a location listed twice, which the set comparison alone would
        // hide.
        assertEquals(expected.length, actual.size());
        assertEquals(new HashSet(Arrays.asList(expected)), new HashSet(actual));
    }

    @Test
    public void storesRecordsBelowTheUploadFolderOnly() throws Exception
    {
        String path = record(upload.getRoot(), "lo1", new String[] {
            "lom_general_title", "titletest",
            "lom_technical_location", "http://host/upload/files/lo1.zip"});

        // Storing the same file twice is not deduplicated: both stores succeed with different IDs.
        String first = store(path);
        String second = store(path);
        assertFalse(first.equals(second));

        // The record is moved outside the upload folder, so the refusal must come from where the
        // file is.
        File outside = new File(tmp.getRoot(), "lo2.xml");
        new File(path).renameTo(outside);
        assertFalse(new StoreMetaDataBean(outside.getPath(), null).store());
        // a path that names the upload folder first and leaves it with ".."
        String escaping = upload.getRoot().getAbsolutePath() + "/"
            + upload.getRoot().getAbsoluteFile().toPath().relativize(outside.getAbsoluteFile().toPath());
        // The file exists at that path, so the refusal below comes from the path check and not
        // from a missing file.
        assertTrue(new File(escaping).isFile());
        assertFalse(new StoreMetaDataBean(escaping, null).store());
    }

    @Test
    public void searchesStoredRecordsByFieldsWithAndOr() throws Exception
    {
        String a = "http://host/upload/files/algebra.zip";
        String b = "http://host/upload/files/poems.zip";
        // Only this record has a contributor name and a purpose, so criteria on those can match
        // only it.
        store(record(upload.getRoot(), "algebra", new String[] {
            "lom_general_title", "Algebra",
            "lom_general_keyword", "math",
            "lom_general_language", "en",
            "lom_lifecycle_contribute_centity_FN", "Li Lei",
            "lom_technical_location", a,
            "lom_educational_learningresourcetype_value", "exercise",
            "lom_classification_purpose_value", "discipline"}));
        store(record(upload.getRoot(), "poems", new String[] {
            "lom_general_title", "Poems",
            "lom_general_keyword", "poetry",
            "lom_general_language", "en",
            "lom_technical_location", b,
            "lom_educational_learningresourcetype_value", "exercise"}));

        // All four criteria hold for algebra alone, so "and" returns just its location.
        assertLocations(new String[] {a}, search("and", new String[] {
            "searchTitle", "Algebra", "keyword", "math", "name", "Li Lei", "purpose", "discipline"}));
        // Language and resource type are shared, so both records match.
        assertLocations(new String[] {a, b}, search("and", new String[] {
            "language", "en", "learningresourcetype", "exercise"}));
        // Title matches one record and keyword the other; no record meets both.
        assertLocations(new String[] {}, search("and", new String[] {
            "searchTitle", "Algebra", "keyword", "poetry"}));

        // Each criterion matches a different record, so "or" returns both.
        assertLocations(new String[] {a, b}, search("or", new String[] {
            "searchTitle", "Algebra", "keyword", "poetry"}));
        // Both criteria match the same record, and it must be listed once.
        assertLocations(new String[] {a}, search("or", new String[] {
            "searchTitle", "Algebra", "keyword", "math"}));
        // The title matches poems and the keyword matches nothing, so only poems is returned.
        assertLocations(new String[] {b}, search("or", new String[] {
            "searchTitle", "Poems", "keyword", "chemistry"}));
        assertLocations(new String[] {}, search("or", new String[] {
            "searchTitle", "Geometry", "name", "Han Meimei"}));
    }
}

/*
 * Runs the location steps from the search form against an XML:DB collection and collects the
 * location text of each matching metadata record. The constructor joins the steps into
 * queryString; search() connects through the configured driver, binds the imsmd and xsi prefixes,
 * and either runs the joined union for 'or' or narrows the matches document by document for 'and'.
 * Each resulting document is then queried for its location elements, whose text fills locations
 * without duplicates.
 */
package cn.edu.garrevia.lom.web;

import java.util.ArrayList;

import org.jdom.Document;
import org.jdom.input.DOMBuilder;
import org.xmldb.api.DatabaseManager;
import org.xmldb.api.base.Collection;
import org.xmldb.api.base.Database;
import org.xmldb.api.base.ResourceIterator;
import org.xmldb.api.base.ResourceSet;
import org.xmldb.api.base.XMLDBException;
import org.xmldb.api.modules.XMLResource;
import org.xmldb.api.modules.XPathQueryService;

public class SearchMetaDataBean
{
    //query string
    private String queryString;

    // define the search schema
    private String searchSchema;

    //define where to search
    private String collection = "xmldb:xindice:///db/imsmetadata";

    //record the location of resource
    private ArrayList locations = new ArrayList();

    /**
     * Location steps from the action, each a complete XPath union; read by both the query builder
     * and search().
     */
    private ArrayList steps;

    /**
     * locationSteps and searchSchema must be non-null, since generateQueryString calls methods on
     * both; a null col keeps the default collection.
     */
    public SearchMetaDataBean(
        ArrayList locationSteps,
        String searchSchema,
        String col)
    {
        this.searchSchema = searchSchema;
        steps = locationSteps;
        queryString = this.generateQueryString();
        if(col != null)
        	this.collection = col;
    }

    public ArrayList getLocations()
    {
        return locations;
    }

    public String getQueryString()
    {
        return queryString;
    }

    public String getSearchSchema()
    {
        return this.searchSchema;
    }

    public void setSearchSchema(String schema)
    {
        this.searchSchema = schema;
    }

    public String getCollecion()
    {
        return collection;
    }

    /**
     * With steps A and B, 'and' yields A and, a line break, then B, while 'or' yields A|B, which
     * search() runs as one union. Empty steps, an empty schema or any other schema give null.
     */
    private String generateQueryString()
    {
        String qString = null;

        if (steps.isEmpty() || searchSchema.equals(""))
            return qString;
        else
            {
            if (searchSchema.equals("and"))
            {
                qString = (String) steps.get(0);
                for (int i = 1; i < steps.size(); i++)
                    qString += " and\n" + steps.get(i);
                	
                return qString;
            }
            else if (searchSchema.equals("or"))
            {
                qString = (String) steps.get(0);
                for (int i = 1; i < steps.size(); i++)
                    qString += "|" + steps.get(i);
                return qString;
            }
            else
                return qString;
        }

    }

    /**
     * Connects, runs the query for the chosen schema and appends location texts to locations; the
     * list is never reset, so repeated calls add to it. XML:DB errors are logged with their code
     * and rethrown, other exceptions propagate, and an opened collection is closed in finally.
     */
    public void search() throws Exception
    {
        Collection col = null;

        try
        {
            String driver = Config.xmlDBDriver;

            Class c = Class.forName(driver);

            DOMBuilder dombuil = new DOMBuilder();

            Database database = (Database) c.newInstance();

            DatabaseManager.registerDatabase(database);
            col = DatabaseManager.getCollection(collection);
            XPathQueryService service =
                (XPathQueryService) col.getService("XPathQueryService", "1.0");

            // Bindings are cleared first so that only imsmd and xsi are bound; the Chinese-named
            // paths need no prefix.
            service.clearNamespaces();
            service.setNamespace("imsmd", Config.IMSNamespace);
            service.setNamespace("xsi", Config.SchemaNamespace);

            // These results stay in use only when the schema is neither 'and' nor 'or', or when
            // 'and' has no steps; both branches below replace them.
            ResourceSet resultSet = service.query("");
            ResourceIterator results = resultSet.getIterator();

            if (searchSchema.equals("and") && !steps.isEmpty())
            {
                resultSet.clear();
                ResourceSet rs, internal;
                // Only the first step runs over the whole collection; every later step runs inside
                // documents already matched.
                resultSet = service.query((String)steps.get(0));
                results = resultSet.getIterator();

                // narrow the result set by each further step, one document at a time
                for (int i = 1; i < steps.size(); i++)
                {
                    // An empty-string query followed by clear() gives an empty set to gather this
                    // round's matches into.
                    internal = service.query("");
                    internal.clear();
                    while (results.hasMoreResources())
                    {
                        XMLResource res =
                            (XMLResource) results.nextResource();
                        // Each resource is one matching node, so a document matched several times
                        // is queried once per match.
                        rs =
                            service.queryResource(
                                res.getDocumentId(),
                                (String)steps.get(i));
                        ResourceIterator iterator = rs.getIterator();
                        while (iterator.hasMoreResources())
                            internal.addResource(iterator.nextResource());
                    }
                    resultSet = internal;
                    results = resultSet.getIterator();
                }

                
            }
            else 
                if (searchSchema.equals("or"))
                {
                    resultSet.clear();
                    resultSet = service.query(queryString);
                    results = resultSet.getIterator();
                }

            while (results.hasMoreResources())
            {
                XMLResource res = (XMLResource) results.nextResource();
                // Location elements in either the IMS namespace or the Chinese-named form.
                String xpath = "//imsmd:location|//位置";
                ResourceSet locationSet =
                    service.queryResource(res.getDocumentId(), xpath);
                ResourceIterator i = locationSet.getIterator();

                while (i.hasMoreResources())
                {
                    XMLResource location = (XMLResource) i.nextResource();

                    // The location resource's DOM is wrapped as a JDOM document so the text of its
                    // root element, the location value, can be read.
                    Document uri =
                        dombuil.build(
                            (org.w3c.dom.Document) location.getContentAsDOM());
                    // a record matched by several steps comes back once per match: list it once
                    if (!locations.contains(uri.getRootElement().getText()))
                        locations.add(uri.getRootElement().getText());
                }
            }
        }
        catch (XMLDBException e)
        {
            System.err.println(
                "XML:DB Exception occured "
                    + e.errorCode
                    + " "
                    + e.getMessage());
            throw e;
        }
        finally
        {
            if (col != null)
                col.close();
        }
    }
}

/*
 * Parses an XML file from the upload folder and stores it as a new resource in an XML:DB
 * collection. The constructor derives a short name from the path; store() rejects paths outside
 * the upload folder, connects through the configured driver, lets the database assign the id and
 * keeps it in resourceID. Failures are logged and reported as false rather than thrown.
 */
package cn.edu.garrevia.lom.web;

import java.io.File;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.jdom.output.DOMOutputter;
import org.xmldb.api.DatabaseManager;
import org.xmldb.api.base.Collection;
import org.xmldb.api.base.Database;
import org.xmldb.api.base.Resource;
import org.xmldb.api.base.ResourceIterator;
import org.xmldb.api.base.ResourceSet;
import org.xmldb.api.base.XMLDBException;
import org.xmldb.api.modules.XMLResource;
import org.xmldb.api.modules.XPathQueryService;

/**
 * bean for store the learning object xml file to the database,
 */
public class StoreMetaDataBean
{
    //the file's full path
    private String filePath = null;

    //the file's nick name, like the id, for example "lom1" for lom1.xml
    private String fileName = null;

    /**
     * Id the database gave the stored resource; stays null until store() succeeds.
     */
    private String resourceID = null;

    //define where to store
    private String collection = "xmldb:xindice:///db/imsmetadata";

    public String getFilePath()
    {
        return filePath;
    }

    public String getFileName()
    {
        return fileName;
    }

    public String getResourceID()
    {
        return resourceID;
    }

    public String getCollecion()
    {
        return collection;
    }

    /**
     * name is the file path and fileName drops folders and extension: upload/files/pkg/lom1.xml
     * gives lom1, dir.v2/readme gives readme because a dot before the last slash is ignored, and
     * lom1 stays lom1. Only '/' counts as a separator, and a null name leaves both null, which
     * store() rejects.
     */
    public StoreMetaDataBean(String name, String col)
    {
        if (name != null)
        {
            filePath = name;
            int start = filePath.lastIndexOf('/') + 1;
            int dot = filePath.lastIndexOf('.');
            fileName = filePath.substring(start, dot < start ? filePath.length() : dot);
        }
        if(col != null)
            collection = col;
    }

    public boolean store() throws Exception
    {
        Collection col = null;
        try
        {
            // Checked before any connection is made, so a rejected path never reaches the
            // database.
            if (!isInUploadPath(filePath))
                return false;

            String driver = Config.xmlDBDriver;

            Class c = Class.forName(driver);

            Database database = (Database) c.newInstance();

            DatabaseManager.registerDatabase(database);

            col = DatabaseManager.getCollection(collection);
            
            SAXBuilder builder = new SAXBuilder();
            // do not resolve external entities of the uploaded document
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = builder.build(new java.io.File(filePath));
            DOMOutputter outputter = new DOMOutputter();
            // A null id asks the collection to create one, which can be read only after
            // storeResource.
            XMLResource document =
                (XMLResource) col.createResource(null, "XMLResource");

            document.setContentAsDOM(outputter.output(doc));

            col.storeResource(document);
            resourceID = document.getId();

            return true;
        }
        catch (XMLDBException e)
        {
            System.err.println(
                "XML:DB Exception occured "
                    + e.errorCode
                    + " "
                    + e.getMessage());
            return false;
        }
        catch (Exception e)
        {
            // An IOException from the path check and parse errors land here and also become false.
            System.err.println(e.getMessage());
            return false;
        }
        finally
        {
            if (col != null)
                col.close();
        }

    }

    // the stored file must lie below the upload folder
    private static boolean isInUploadPath(String path) throws java.io.IOException
    {
        if (path == null)
            return false;
        // Canonical paths resolve '..' and links, and the relative uploadPath against the working
        // directory. The added separator keeps a sibling such as upload/filesX from passing the
        // prefix test, and upload/files/../x.xml resolves outside the folder and gives false.
        String base = new File(Config.uploadPath).getCanonicalPath();
        if (!base.endsWith(File.separator))
            base += File.separator;
        return new File(path).getCanonicalPath().startsWith(base);
    }

    /**
     * Stand-alone check that prints the raw content of every record in the default collection
     * whose general title langstring is titletest.
     */
    public static void main(String[] args) throws Exception
    {
        Collection col = null;

        try
        {
            String driver = Config.xmlDBDriver;

            Class c = Class.forName(driver);

            Database database = (Database) c.newInstance();

            DatabaseManager.registerDatabase(database);
            col =
                DatabaseManager.getCollection(
                    "xmldb:xindice:///db/imsmetadata");
            String xpath = "//imsmd:lom/imsmd:general[imsmd:title/imsmd:langstring='titletest']";
            XPathQueryService service =
                (XPathQueryService) col.getService("XPathQueryService", "1.0");
            service.setNamespace("imsmd", Config.IMSNamespace);

            ResourceSet rs = service.query(xpath);
            ResourceIterator results = rs.getIterator();

            while (results.hasMoreResources())
            {
                Resource res = results.nextResource();

                System.out.println(res.getContent());
            }
        }
        catch (XMLDBException e)
        {
            System.err.println(
                "XML:DB Exception occured" + e.errorCode);
        }
        finally
        {
            if (col != null)
                col.close();
        }
    }
}

/*
 * Stand-in for the Apache Xindice server's XML:DB driver (not the real Xindice): a small embedded
 * database that keeps each collection as a folder of XML files on this machine. The folder of
 * collection "xindice:///db/imsmetadata" is <base>/db/imsmetadata, where <base> is the system
 * property "xindice.stub.dir" or, by default, "xmldb-data" relative to the working directory;
 * it is created when the first document is stored. Only what the project calls is implemented.
 */
package org.apache.xindice.client.xmldb;

import java.io.File;

import org.xmldb.api.base.Collection;
import org.xmldb.api.base.Database;
import org.xmldb.api.base.ErrorCodes;
import org.xmldb.api.base.XMLDBException;

public class DatabaseImpl implements Database
{
    public static final String DIR_PROPERTY = "xindice.stub.dir";

    public static final String DEFAULT_DIR = "xmldb-data";

    private static final String URI_PREFIX = "xindice://";

    public String getName() throws XMLDBException
    {
        return "xindice";
    }

    // uri as handed on by DatabaseManager, e.g. "xindice:///db/imsmetadata" or "xindice://host:port/db/x"
    public Collection getCollection(String uri, String user, String password)
        throws XMLDBException
    {
        if (!acceptsURI(uri))
            throw new XMLDBException(ErrorCodes.INVALID_URI, uri);
        String path = uri.substring(uri.indexOf('/', URI_PREFIX.length()));
        File folder = new File(System.getProperty(DIR_PROPERTY, DEFAULT_DIR), path);
        return new CollectionImpl(path, folder);
    }

    public boolean acceptsURI(String uri) throws XMLDBException
    {
        if (uri == null || !uri.startsWith(URI_PREFIX))
            return false;
        int slash = uri.indexOf('/', URI_PREFIX.length());
        if (slash < 0 || uri.length() == slash + 1)
            return false;
        String path = uri.substring(slash) + "/";
        return path.indexOf("/../") < 0 && path.indexOf("/./") < 0 && path.indexOf('\\') < 0;
    }

    public String getConformanceLevel() throws XMLDBException
    {
        return "0";
    }

    public String getProperty(String name) throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
    }

    public void setProperty(String name, String value) throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
    }
}

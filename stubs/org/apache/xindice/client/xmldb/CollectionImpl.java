/*
 * Stand-in for the Apache Xindice server's XML:DB driver (not the real Xindice): a collection is a
 * folder holding one file <id>.xml per stored document. See DatabaseImpl.
 */
package org.apache.xindice.client.xmldb;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xmldb.api.base.Collection;
import org.xmldb.api.base.ErrorCodes;
import org.xmldb.api.base.Resource;
import org.xmldb.api.base.Service;
import org.xmldb.api.base.XMLDBException;
import org.xmldb.api.modules.XMLResource;

/**
 * Serves one collection from the files in its folder: storing writes a DOM as a file, reads and
 * queries parse a file back, and the listing comes from the folder's file names. Unlike Xindice,
 * closing here only clears a flag, and later calls still work. Child collections, the parent,
 * properties, removal and the service list all throw NOT_IMPLEMENTED.
 */
class CollectionImpl implements Collection
{
    private static final String SUFFIX = ".xml";

    private String path;

    private File folder;

    private boolean open = true;

    CollectionImpl(String path, File folder)
    {
        this.path = path;
        this.folder = folder;
    }

    public String getName() throws XMLDBException
    {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Only the name XPathQueryService with version 1.0 gives a service, and any other pair gives
     * null. Xindice also offers management and XUpdate services, which this stub never hands out.
     */
    public Service getService(String name, String version) throws XMLDBException
    {
        if ("XPathQueryService".equals(name) && "1.0".equals(version))
            return new XPathQueryServiceImpl(this);
        return null;
    }

    public Resource createResource(String id, String type) throws XMLDBException
    {
        if (!XMLResource.RESOURCE_TYPE.equals(type))
            throw new XMLDBException(ErrorCodes.UNKNOWN_RESOURCE_TYPE, type);
        if (id == null)
            id = createId();
        return new XMLResourceImpl(this, id, id, null);
    }

    public void storeResource(Resource res) throws XMLDBException
    {
        if (!(res instanceof XMLResourceImpl))
            throw new XMLDBException(ErrorCodes.INVALID_RESOURCE);
        XMLResourceImpl resource = (XMLResourceImpl) res;
        Node content = resource.getContentAsDOM();
        String id = resource.getId();
        if (content == null || id == null || id.indexOf('/') >= 0
            || id.indexOf('\\') >= 0 || id.startsWith("."))
            throw new XMLDBException(ErrorCodes.INVALID_RESOURCE, id);
        folder.mkdirs();
        write(content, new StreamResult(new File(folder, id + SUFFIX)), true);
    }

    public Resource getResource(String id) throws XMLDBException
    {
        return new XMLResourceImpl(this, id, id, load(id));
    }

    // ids of the stored documents, in name order
    public String[] listResources() throws XMLDBException
    {
        String[] names = folder.list();
        ArrayList ids = new ArrayList();
        for (int i = 0; names != null && i < names.length; i++)
            if (names[i].endsWith(SUFFIX))
                ids.add(names[i].substring(0, names[i].length() - SUFFIX.length()));
        String[] result = (String[]) ids.toArray(new String[ids.size()]);
        Arrays.sort(result);
        return result;
    }

    public int getResourceCount() throws XMLDBException
    {
        return listResources().length;
    }

    public String createId() throws XMLDBException
    {
        String id;
        do
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        while (new File(folder, id + SUFFIX).exists());
        return id;
    }

    public boolean isOpen() throws XMLDBException
    {
        return open;
    }

    public void close() throws XMLDBException
    {
        open = false;
    }

    Document load(String id) throws XMLDBException
    {
        File file = new File(folder, id + SUFFIX);
        if (id.indexOf('/') >= 0 || id.indexOf('\\') >= 0 || !file.isFile())
            throw new XMLDBException(ErrorCodes.NO_SUCH_RESOURCE, id);
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(file);
        }
        catch (Exception e)
        {
            throw new XMLDBException(ErrorCodes.VENDOR_ERROR, "cannot read " + file, e);
        }
    }

    static String toString(Node node) throws XMLDBException
    {
        StringWriter out = new StringWriter();
        write(node, new StreamResult(out), false);
        return out.toString();
    }

    private static void write(Node node, Result result, boolean declaration)
        throws XMLDBException
    {
        try
        {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, declaration ? "no" : "yes");
            t.transform(new DOMSource(node), result);
        }
        catch (Exception e)
        {
            throw new XMLDBException(ErrorCodes.VENDOR_ERROR, "cannot write the document", e);
        }
    }

    public Collection getParentCollection() throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
    }

    public Service[] getServices() throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
    }

    public int getChildCollectionCount() throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
    }

    public String[] listChildCollections() throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
    }

    public Collection getChildCollection(String name) throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
    }

    public void removeResource(Resource res) throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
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

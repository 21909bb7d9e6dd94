/*
 * Stand-in for the Apache Xindice server's XML:DB driver (not the real Xindice): evaluates XPath
 * 1.0 with the JDK's javax.xml.xpath, with the namespaces set, over the documents stored in the
 * collection. See DatabaseImpl.
 */
package org.apache.xindice.client.xmldb;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.NodeList;
import org.xmldb.api.base.Collection;
import org.xmldb.api.base.ErrorCodes;
import org.xmldb.api.base.ResourceSet;
import org.xmldb.api.base.XMLDBException;
import org.xmldb.api.modules.XPathQueryService;

/**
 * Compiles each query with the JDK's XPath, resolving prefixes from this object's own map. It then
 * parses every stored file in the collection again for each query. Each selected node becomes a
 * result with a null id and the id of the document it came from. XMLResourceImpl accepts only
 * element or document nodes, so a query that selects an attribute or text node fails with
 * WRONG_CONTENT_TYPE.
 */
class XPathQueryServiceImpl implements XPathQueryService, NamespaceContext
{
    private CollectionImpl collection;

    // prefix -> namespace URI
    private HashMap namespaces = new HashMap();

    XPathQueryServiceImpl(CollectionImpl collection)
    {
        this.collection = collection;
    }

    public String getName() throws XMLDBException
    {
        return "XPathQueryService";
    }

    public String getVersion() throws XMLDBException
    {
        return "1.0";
    }

    public void setCollection(Collection col) throws XMLDBException
    {
        if (!(col instanceof CollectionImpl))
            throw new XMLDBException(ErrorCodes.INVALID_COLLECTION);
        collection = (CollectionImpl) col;
    }

    public void setNamespace(String prefix, String uri) throws XMLDBException
    {
        namespaces.put(prefix, uri);
    }

    public String getNamespace(String prefix) throws XMLDBException
    {
        return (String) namespaces.get(prefix);
    }

    public void removeNamespace(String prefix) throws XMLDBException
    {
        namespaces.remove(prefix);
    }

    public void clearNamespaces() throws XMLDBException
    {
        namespaces.clear();
    }

    // an empty query gives an empty set
    public ResourceSet query(String query) throws XMLDBException
    {
        ResourceSetImpl result = new ResourceSetImpl();
        if (query == null || query.trim().equals(""))
            return result;
        XPathExpression expression = compile(query);
        String[] ids = collection.listResources();
        for (int i = 0; i < ids.length; i++)
            evaluate(expression, ids[i], result);
        return result;
    }

    public ResourceSet queryResource(String id, String query) throws XMLDBException
    {
        ResourceSetImpl result = new ResourceSetImpl();
        if (query == null || query.trim().equals(""))
            return result;
        evaluate(compile(query), id, result);
        return result;
    }

    private XPathExpression compile(String query) throws XMLDBException
    {
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(this);
        try
        {
            return xpath.compile(query);
        }
        catch (XPathExpressionException e)
        {
            throw new XMLDBException(ErrorCodes.VENDOR_ERROR, "bad XPath: " + query, e);
        }
    }

    // adds each node the expression selects in the stored document id
    private void evaluate(XPathExpression expression, String id, ResourceSetImpl result)
        throws XMLDBException
    {
        NodeList nodes;
        try
        {
            nodes = (NodeList) expression.evaluate(collection.load(id), XPathConstants.NODESET);
        }
        catch (XPathExpressionException e)
        {
            throw new XMLDBException(ErrorCodes.VENDOR_ERROR, e.getMessage(), e);
        }
        for (int i = 0; i < nodes.getLength(); i++)
            result.addResource(new XMLResourceImpl(collection, null, id, nodes.item(i)));
    }

    public String getNamespaceURI(String prefix)
    {
        if (XMLConstants.XML_NS_PREFIX.equals(prefix))
            return XMLConstants.XML_NS_URI;
        String uri = (String) namespaces.get(prefix);
        return uri == null ? XMLConstants.NULL_NS_URI : uri;
    }

    public String getPrefix(String uri)
    {
        return null;
    }

    public Iterator getPrefixes(String uri)
    {
        return Collections.emptyIterator();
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

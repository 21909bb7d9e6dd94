/*
 * Stand-in for the Apache Xindice server's XML:DB driver (not the real Xindice): an XML resource
 * holding its content as a DOM document; a query result holds the matched element as a document
 * and the id of the stored document it came from. See DatabaseImpl.
 */
package org.apache.xindice.client.xmldb;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXNotSupportedException;
import org.xmldb.api.base.Collection;
import org.xmldb.api.base.ErrorCodes;
import org.xmldb.api.base.XMLDBException;
import org.xmldb.api.modules.XMLResource;

class XMLResourceImpl implements XMLResource
{
    private Collection collection;

    // null for a query result, which is a part of a stored document
    private String id;

    private String documentId;

    private Document content;

    XMLResourceImpl(Collection collection, String id, String documentId, Node content)
        throws XMLDBException
    {
        this.collection = collection;
        this.id = id;
        this.documentId = documentId;
        if (content != null)
            setContentAsDOM(content);
    }

    public Collection getParentCollection() throws XMLDBException
    {
        return collection;
    }

    public String getId() throws XMLDBException
    {
        return id;
    }

    public String getDocumentId() throws XMLDBException
    {
        return documentId;
    }

    public String getResourceType() throws XMLDBException
    {
        return RESOURCE_TYPE;
    }

    // the content as XML text
    public Object getContent() throws XMLDBException
    {
        return content == null ? null : CollectionImpl.toString(content);
    }

    public Node getContentAsDOM() throws XMLDBException
    {
        return content;
    }

    // keeps a document as it is, and an element as a new document with a copy of it as root
    public void setContentAsDOM(Node node) throws XMLDBException
    {
        if (node instanceof Document)
            content = (Document) node;
        else if (node != null && node.getNodeType() == Node.ELEMENT_NODE)
        {
            try
            {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                content = factory.newDocumentBuilder().newDocument();
            }
            catch (Exception e)
            {
                throw new XMLDBException(ErrorCodes.VENDOR_ERROR, e.getMessage(), e);
            }
            content.appendChild(content.importNode(node, true));
        }
        else
            throw new XMLDBException(ErrorCodes.WRONG_CONTENT_TYPE,
                "only documents and elements are held");
    }

    public void setContent(Object value) throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
    }

    public void getContentAsSAX(ContentHandler handler) throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
    }

    public ContentHandler setContentAsSAX() throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
    }

    public void setSAXFeature(String feature, boolean value) throws SAXNotSupportedException
    {
        throw new SAXNotSupportedException(feature);
    }

    public boolean getSAXFeature(String feature) throws SAXNotSupportedException
    {
        throw new SAXNotSupportedException(feature);
    }
}

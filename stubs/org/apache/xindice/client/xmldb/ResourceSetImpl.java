/*
 * Stand-in for the Apache Xindice server's XML:DB driver (not the real Xindice): a set of query
 * results kept in a list. See DatabaseImpl.
 */
package org.apache.xindice.client.xmldb;

import java.util.ArrayList;

import org.xmldb.api.base.ErrorCodes;
import org.xmldb.api.base.Resource;
import org.xmldb.api.base.ResourceIterator;
import org.xmldb.api.base.ResourceSet;
import org.xmldb.api.base.XMLDBException;

/**
 * Keeps query results in a list in the order they were added. Unlike Xindice, getMembersAsResource
 * throws NOT_IMPLEMENTED here instead of returning all the members as one resource.
 */
class ResourceSetImpl implements ResourceSet
{
    private ArrayList resources = new ArrayList();

    public Resource getResource(long index) throws XMLDBException
    {
        if (index < 0 || index >= resources.size())
            throw new XMLDBException(ErrorCodes.NO_SUCH_RESOURCE);
        return (Resource) resources.get((int) index);
    }

    public void addResource(Resource res) throws XMLDBException
    {
        resources.add(res);
    }

    public void removeResource(long index) throws XMLDBException
    {
        if (index < 0 || index >= resources.size())
            throw new XMLDBException(ErrorCodes.NO_SUCH_RESOURCE);
        resources.remove((int) index);
    }

    public ResourceIterator getIterator() throws XMLDBException
    {
        return new ResourceIterator()
        {
            private int next = 0;

            public boolean hasMoreResources() throws XMLDBException
            {
                return next < resources.size();
            }

            public Resource nextResource() throws XMLDBException
            {
                if (next >= resources.size())
                    throw new XMLDBException(ErrorCodes.NO_SUCH_RESOURCE);
                return (Resource) resources.get(next++);
            }
        };
    }

    public Resource getMembersAsResource() throws XMLDBException
    {
        throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
    }

    public long getSize() throws XMLDBException
    {
        return resources.size();
    }

    public void clear() throws XMLDBException
    {
        resources.clear();
    }
}

/*
 * Formats XML text, either returning the formatted string or, in the overload taking a Path,
 * writing the result to that location instead.
 */
package common.xml;

import common.filing.Path;

public interface XMLFormatter
{
    /*
     * @basic       format an XML string.
     * @param       xml
     * @return      a formatted string
     */    
    public String format(String xml);
    
    /*
     * @basic       format an XML file extated in a specific path.
     * @param       xml, path
     * @return      none
     */    
    public void format(String xml, Path path);
}

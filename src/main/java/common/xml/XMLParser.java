/*
 * Parses XML from a string, a File or a Path, and reports the specification string the parser was
 * made with.
 */
package common.xml;

import common.filing.File;
import common.filing.Path;

/**
 * Every parse overload returns a plain Object, so callers must cast it to whatever type the
 * implementation builds.
 */
public interface XMLParser
{
    /*
     * @basic       get the specification of an XMLParser.
     * @return      a specification string
     */    
    public String getSpecification();
    
    /*
     * @basic       parse and return an XML string.
     * @param       xml
     * @return      a Object contains the XML string
     */    
    public Object parse(String xml);
    
    /*
     * @basic       parse and return an XML file.
     * @param       a file extated in a specific path
     * @return      a Object contains the XML file
     */ 
    public Object parse(File file);
    
    /*
     * @basic       parse and return an XML file.
     * @param       a path extating an XML file
     * @return      a Object contains the XML file
     */ 
    public Object parse(Path path);
}

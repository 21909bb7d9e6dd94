/*
 * Hands out XML parsers chosen by a specification string, and a formatter that takes no arguments.
 */
package common.xml;

public interface XMLFactory
{
    /*
     * @basic       create a XMLParser with specification.
     * @param       specification
     * @return      a XMLParser
     */
    public XMLParser getParser(String specification);
    
    /*
     * @basic       create a XMLFormatter with no arguement for strategy.
     * @return      a XMLFormatter
     */
    public XMLFormatter getFormatter();
}

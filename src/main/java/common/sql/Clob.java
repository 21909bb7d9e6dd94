/*
 * Declares character access to a large text value: its total length, reading a substring from a
 * position, and writing a whole string or a slice of one starting at a position.
 */
package common.sql;

/**
 * In the four-argument setString, offset and length pick the slice of str to write, while position
 * says where that slice lands in the value.
 */
public interface Clob
{
    /*
     * @basic       the length of the Clob will be returned.
     * @return      the length of the Clob
     */
    public long length();
    
    /*
     * @basic       a substring started from a position with specific length 
     *                  will be returned.
     * @param       position, length
     * @return      a substring
     */
    public String getSubString(long position, int length);
    
    /*
     * @basic       a string started from a position will be set.
     * @param       position, str
     * @return      none
     */    
    public void setString(long position, String str);
    
    /*
     * @basic       a substring started from a position with specific offset 
     *                  and length will be set.
     * @param       position, str, offset, length
     * @return      none
     */    
    public void setString(
            long position, String str, int offset, int length);
}

/*
 * Declares byte-level access to a binary value: reading a run of bytes from a position, writing a
 * whole array or a slice of one at a position, and reporting the total length.
 */
package common.sql;

/**
 * Positions and the total length are long, but a read length is an int because the bytes come back
 * as a Java array, whose size is bounded by int.
 */
public interface Blob
{
    /*
     * @basic       extract bytes start from a position and a specific 
     *                  length will be obtained.
     * @param       position, length
     * @return      bytes
     */
    public byte[] getBytes(long position, int length);
    
    /*
     * @basic       a sequence of bytes started from a position will be set.
     * @param       position, bytes
     * @return      none
     */
    public void setBytes(long position, byte[] bytes);
    
    /*
     * @basic       a sequence of bytes started from a position with specific 
     *                  offset and length will be set.
     * @param       position, bytes, offset, length
     * @return      none
     */
    public void setBytes(
            long position, byte[] bytes, int offset, int length);
    
    /*
     * @basic       the length of the Blob.
     * @return      the length of the Blob
     */
    public long length();
}

/*
 * Presents a query result as rows walked through the inherited common.base.Iterator, with typed
 * getters that read one cell of the current row by column index. getMetaData describes the
 * columns, isFirst and isLast tell where the current row sits, and large values come back as Blob,
 * Clob or raw bytes. Dates and times are returned as strings rather than date objects.
 */
package common.sql;

import common.base.Iterator;

/**
 * Getters that return primitives, such as getInt or getBoolean, cannot express a null cell, so
 * wasNull has to be called right after the getter whose value is in question; it reports only on
 * the last cell read.
 */
public interface ResultTable extends Iterator
{
    /*
     * @basic       get the ResultMetaData about the ResultTable.
     * @return      the ResultMetaData
     */
    public ResultMetaData getMetaData();
    
    /*
     * @basic       get the value of a specific cell extating a Boolean object.
     * @param       column index
     * @return      the value of the cell
     */
    public boolean getBoolean(int column);
    
    /*
     * @basic       get the value of a specific cell extating an int object.
     * @param       column index
     * @return      the value of the cell
     */
    public int getInt(int column);

    /*
     * @basic       get the value of a specific cell extating a Double object.
     * @param       column index
     * @return      the value of the cell
     */
    public double getDouble(int column);
    
    /*
     * @basic       get the value of a specific cell extating a String object.
     * @param       column index
     * @return      the value of the cell
     */
    public String getString(int column);
    
    /*
     * @basic       get the value of a specific cell extating a String object.
     * @param       column index
     * @return      the value of the cell
     */
    public String getDate(int column);

    /*
     * @basic       get the value of a specific cell extating a String object.
     * @param       column index
     * @return      the value of the cell
     */
    public String getTime(int column);
    
    /*
     * @basic       get the value of a specific cell extating a Blob object.
     * @param       column index
     * @return      the value of the cell
     */
    public Blob getBlob(int column);
    
    /*
     * @basic       get the value of a specific cell extating a Clob object.
     * @param       column index
     * @return      the value of the cell
     */
    public Clob getClob(int column);
    
    /*
     * @basic       get the value of a specific cell extating a byte[] object.
     * @param       column index
     * @return      the value of the cell
     */
    public byte[] getBytes(int column);
    
    /*
     * @basic       test whether the last read cell value was null.
     * @return      if the value was null
     */
    public boolean wasNull();
    
    /*
     * @basic       test whether the current row is the first.
     * @return      if the current row is the first
     */
    public boolean isFirst();
    
    /*
     * @basic       test whether the current row is the last.
     * @return      if the current row is the last
     */
    public boolean isLast();
}

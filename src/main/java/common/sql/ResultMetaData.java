/*
 * Describes the columns of a ResultTable by column index: each one's name, owning table and
 * display width, and flags for whether it accepts null, is read-only or writable, and may appear
 * in a where clause. getColumnCount gives how many columns the per-index methods can be asked
 * about.
 */
package common.sql;

/**
 * isReadOnly and isWritable are separate queries rather than one flag and its negation, so a
 * caller that needs both answers must ask both.
 */
public interface ResultMetaData
{
    /*
     * @basic       get the count of columns in this result table.
     * @return      the count of columns
     */
    public int getColumnCount();
    
    /*
     * @basic       get the name of a column specified by a column index.
     * @param       column index
     * @return      a column name
     */
    public String getColumnName(int column);
    
    /*
     * @basic       get the type of a column specified by a column index.
     * @param       column index
     * @return      the column type
     */
    public int getColumnType(int column);
    
    /*
     * @basic       get the name of table containing a column specified by a 
     *                  column index.
     * @param       column index
     * @return      a table name
     */
    public String getTableName(int column);
    
    /*
     * @basic       get the max widthlimit of a column specified by a column 
     *                  index.
     * @param       column index
     * @return      the max widthlimit
     */
    public int getColumnDisplaySize(int column);
    
    /*
     * @basic       test whether a column can be null.
     * @param       column index
     * @return      if the column is nullable
     */
    public boolean isNullable(int column);
    
    /*
     * @basic       test whether a column is readonly.
     * @param       column index
     * @return      if the column is readonly
     */
    public boolean isReadOnly(int column);
    
    /*
     * @basic       test whether a column is writable.
     * @param       column index
     * @return      if the column is writable
     */
    public boolean isWritable(int column);
    
    /*
     * @basic       test whether a column can be within a where clause.
     * @param       column index
     * @return      if the column is searchable
     */
    public boolean isSearchable(int column);
}

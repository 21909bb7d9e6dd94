/*
 * Declares a database session that runs SQL text either as given or with parameters, returning a
 * ResultTable for queries and an affected row count for updates, and that ends with close.
 */
package common.sql;

/**
 * Parameter values arrive as a String array, so every bound value is supplied as text whatever the
 * type of the column it targets.
 */
public interface Connection
{
    /*
     * @basic       execute a statement to perform a query.
     * @param       sql
     * @return      a ResultTable
     */
    public ResultTable executeQuery(String sql);
    
    /*
     * @basic       create a prepared statement to perform a parameterized 
     *                  query.
     * @param       sql, parameters
     * @return      a ResultTable
     */
    public ResultTable executeQueryWithParams(String sql, String[] parameters);
    
    /*
     * @basic       execute a statement to perform an update.
     * @param       sql
     * @return      the count of affected rows
     */
    public int executeUpdate(String sql);
    
    /*
     * @basic       create a prepared statement to perform a parameterized 
     *                  update.
     * @param       sql, parameters
     * @return      the count of affected rows
     */
    public int executeUpdateWithParams(String sql, String[] parameters);
    
    /*
     * @basic		close with database.
     * @return		none
     */
    public void close();
}

/*
 * Creates Connection objects from a specification string, with an overload that also takes a
 * username and password for the session.
 */
package common.sql;

public interface SQLFactory
{
    /*
     * @basic       create a SQL Connection.
     * @param       specification
     * @return      a Connection
     */
    public Connection createConnection(String spec);
    
    /*
     * @basic       create a SQL Connection.
     * @param       specification, username, password
     * @return      a Connection
     */
    public Connection createConnection(
            String spec, String username, String password);
}

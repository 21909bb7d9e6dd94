/*
 * Entry-point contract that hands out the SQL, XML, file, learning-object and course factories and
 * declares an init method taking no arguments.
 */
package entry;

import common.filing.FileFactory;
import common.sql.SQLFactory;
import common.xml.XMLFactory;

import education.LOmanagement.LOFactory;
import education.coursemanagement.CourseFactory;

public interface Initiator {
  public SQLFactory getSQLFactory();
  public XMLFactory getXMLFactory();
  public FileFactory getFileFactory();
  public LOFactory getLOFactory();
  public CourseFactory getCourseFactory();
  public void init();

}

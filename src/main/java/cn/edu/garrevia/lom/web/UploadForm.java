/*
 * Struts form bean carrying the single uploaded FormFile, which the framework binds from the
 * multipart request through setTheFile and actions read back with getTheFile.
 */
package cn.edu.garrevia.lom.web;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Form bean for a Struts application. Users may access 1 field on this form:
 * <ul>
 * <li>the file</li>
 * </ul>
 * 
 */
public class UploadForm extends ActionForm 
{
	/** the file which user import*/
	  protected FormFile theFile;

	/**
	 * @return the file which user import.
	 */
	public FormFile getTheFile() 
	{
	    return theFile;
	}

	/**
	 * Set the file which user import.
	 * @param theFile
	 */
	public void setTheFile(FormFile theFile) 
	{
	    this.theFile = theFile;
	}
}

/*
 * Struts action that turns a submitted metadata form into an XML file. It collects every request
 * parameter except the control fields SUBMIT, B2, selected and standard. It takes the output path
 * either from the submitted location, when selected is "others", or from the session's fileList
 * entry at listIndex. It then hands names, values and the standard to generateXMLBean, stores the
 * bean in the session as "xmlBean" and forwards to "xml", or to "failure" when the record cannot
 * be generated or written.
 */
package cn.edu.garrevia.lom.web;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class defined a Struts Action class for generating xml file from form.
 */
public class generateXMLAction extends Action {

	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#perform(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward perform(ActionMapping mapping, ActionForm form, 
			                                   HttpServletRequest request, 
			HttpServletResponse response) throws UnsupportedEncodingException {
		
		ArrayList parmNames = new ArrayList();
		ArrayList values    = new ArrayList();
		
        HttpSession session = request.getSession();
		
		Enumeration parmList = null;
		String      parmName = null;
		String[]    parmValues    = null;
		String metaDataFile = null;
		
		parmList = request.getParameterNames();
		while(parmList.hasMoreElements()){
			parmName = (String)parmList.nextElement();
			if ((!parmName.equals("SUBMIT"))
					&& (!parmName.equals("B2"))
							&& (!parmName.equals("selected"))
									&& (!parmName.equals("standard"))){
				parmNames.add(parmName);
			}
		}
		
		String selected = request.getParameter("selected");
		if(selected.equals("others")){
			String anotherPath = (String)session.getAttribute("dirPath");
			String loName = new String(request.getParameter("lom_technical_location").getBytes("iso8859_1"),"gbk");
			anotherPath = anotherPath.substring(0, anotherPath.lastIndexOf("upload"));
			String basePath = anotherPath;
			anotherPath = anotherPath + loName.substring(loName.lastIndexOf("upload"));
			if (anotherPath.lastIndexOf("/") == (anotherPath.length() -1)){
				anotherPath = anotherPath.substring(0, (anotherPath.length() -1 ));
			}
			anotherPath = anotherPath + ".xml";	
			// The resolved file must lie under the base directory, or the request fails here
			// instead of writing elsewhere.
			if (!isInside(new File(basePath), new File(anotherPath))) {
				throw new IllegalArgumentException("Invalid location: " + loName);
			}
			metaDataFile = anotherPath;
		} else {
			Integer listIndex = (Integer)session.getAttribute("listIndex");
			ArrayList fileList = (ArrayList)session.getAttribute("fileList");
			// Swaps the extension of the selected upload: "/d/upload/f.zip" becomes
			// "/d/upload/f.xml".
			metaDataFile = (String)fileList.get(listIndex.intValue());
			metaDataFile = metaDataFile.substring(0, metaDataFile.lastIndexOf("."));
			metaDataFile = metaDataFile + ".xml";
		}
		   for(int i = 0; i < parmNames.size(); i++){
			   // values[i] holds all submitted values for parmNames[i]; the bean relies on this
			   // index pairing.
			   parmValues = request.getParameterValues((String)parmNames.get(i));
			   values.add(parmValues);
		   }
		   
		   generateXMLBean bean = new generateXMLBean(metaDataFile, parmNames, values,request.getParameter("standard"));
		   try{
		       bean.generateXML();
		   } catch(Exception e){
			   System.err.println(e.getMessage());
			   return (mapping.findForward("failure"));
		   }
		   session.setAttribute("xmlBean", bean);
		    return (mapping.findForward("xml"));
	}

	/**
	 * Compares canonical paths, so ".." segments are resolved first; appending the separator stops
	 * base "/srv/ap" from matching "/srv/app/x". The base itself does not count as inside, and an
	 * I/O error yields false.
	 */
	private static boolean isInside(File base, File target) {
		try {
			String b = base.getCanonicalPath();
			String t = target.getCanonicalPath();
			return t.startsWith(b.endsWith(File.separator) ? b : b + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

}

/*
 * Struts action that keeps the request's listIndex (the chosen uploaded file), if given, in the
 * session for generateXMLAction and always forwards to the mapping's "metadata" target.
 */
package cn.edu.garrevia.lom.web;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class requirementTypeAction extends Action {
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.struts.action.Action#perform(org.apache.struts.action.ActionMapping,
	 *      org.apache.struts.action.ActionForm,
	 *      javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward perform(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws UnsupportedEncodingException {
		
		// The declared UnsupportedEncodingException never arises from this body.
		if (request.getParameter("listIndex") != null)
			request.getSession().setAttribute("listIndex", Integer.valueOf(request.getParameter("listIndex")));
		return mapping.findForward("metadata");
	}
}

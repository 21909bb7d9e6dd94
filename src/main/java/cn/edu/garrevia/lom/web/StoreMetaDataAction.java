/*
 * Stores one uploaded metadata file in the XML database. The fileName parameter carries the file's
 * path; its ISO-8859-1 bytes are decoded as GBK before the bean is built with the default
 * collection. A successful store puts the bean, with its new resource id, in the session and
 * forwards to success, while a false result or any exception forwards to failure.
 */
package cn.edu.garrevia.lom.web;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StoreMetaDataAction extends Action
{

    public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws UnsupportedEncodingException
    {
        String fileName = request.getParameter("fileName");

        fileName = new String(fileName.getBytes("iso8859_1"),"gbk");
        
        StoreMetaDataBean storeBean = new StoreMetaDataBean(fileName, null);
        
        try
        {
            if (storeBean.store())
            {
                HttpSession session = request.getSession();
                session.setAttribute("storeBean",storeBean);
                return (mapping.findForward("success"));
            }
            else
                return (mapping.findForward("failure"));
        }
        catch (Exception e)
        {
            return (mapping.findForward("failure"));
        }

    }
}

/*
 * Accepts an uploaded zip through UploadForm, extracts it below the upload folder and hands the
 * results to the display view. The file name is decoded as GBK and, without its extension, names
 * the extraction folder. The request gets name, type and size, and the session gets the folder,
 * the extracted file list and an UploadFilesInfo with paths and sizes. Empty uploads return to the
 * form and extraction errors go to failure.
 */
package cn.edu.garrevia.lom.web;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipInputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class UploadAction extends Action
{

    public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws UnsupportedEncodingException
    {
        if (form instanceof UploadForm)
        {
            if (form != null)
            {
	            UploadForm theForm = (UploadForm) form;

	            FormFile file = theForm.getTheFile();
	            String fileName = new String(file.getFileName().getBytes("ISO8859_1"),"GBK");
	            String contentType = file.getContentType();
	            // Whole kilobytes by integer division: 1500 bytes shows 1 KB, and anything under
	            // 1024 bytes shows 0 KB.
	            String size = (file.getFileSize() / 1024) + " KB";

	            // An empty file marks the form invalid and returns to it without extracting.
	            if (file.getFileSize() == 0)
	            {
	            	request.setAttribute("valid",new String("false"));
	            	return (mapping.findForward("self"));
	            }

	            String filePath = new String(Config.uploadPath.getBytes("ISO8859_1"),"GBK");

	            UnZip_Bean unzip = new UnZip_Bean();
	            try{
                    unzip.setInStream(new ZipInputStream(file.getInputStream()));
	            	// uploadPath ends with '/', which doUnZip needs because it appends the name
	            	// directly.
	            	unzip.setDestPath(filePath);
	            	unzip.setFileName(fileName);
	            	unzip.doUnZip();

	     		}catch(IOException e){
	    	 		return (mapping.findForward("failure"));
	     		}

	            request.setAttribute("fileName",fileName);
	            request.setAttribute("contentType",contentType);
	            request.setAttribute("size",size);

	            HttpSession session = request.getSession();
	            // The same folder doUnZip wrote to: the upload folder plus the name without
	            // extension, such as upload/files/pkg/ for pkg.zip.
	            session.setAttribute("dirPath",filePath+unzip.getFileName()+"/");
	            session.setAttribute("fileList",unzip.getFileList());
	            UploadFilesInfo filesInfo = new UploadFilesInfo();
	            filesInfo.setFileList(unzip.getFileList());
	            filesInfo.setFileSize(unzip.getFileSize());
	            session.setAttribute("filesInfo",filesInfo);
	            // Releases the upload's temporary data once extraction is done.
	            file.destroy();

                return (mapping.findForward("display"));
            }
        }

        // Reached only when the form is not an UploadForm; no forward is returned.
        return null;
    }
}

/*
 * Handles a template selection. Every request first lists the file names in the LOM directory into
 * the session as "templates". If a plain file name arrives, it is unmarshalled from that directory
 * into an LORoot, stored in the session as "lom", and the filled view is shown. Otherwise the
 * language-entry view is shown.
 */
import education.LOmanagement.LORoot;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class LOMTemplateController implements Controller {
	protected final Log logger = LogFactory.getLog(getClass());
	public ModelAndView handleRequest(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String template=request.getParameter("template");
		logger.info("getting lom template "+template);
		String[] templates=LOMUtil.getLOMTemplates(lomDir);
		request.getSession().setAttribute("templates",templates);
		//当用户选择了lom模板，模板名不得含路径分隔符
		if(template!=null&&template.indexOf('/')<0&&template.indexOf('\\')<0){
			logger.info("retrieving lom template "+template);
			LORoot lom = LOMUtil.getLOM(lomDir+template);
			logger.info("retrieving successful");
			request.getSession().setAttribute("lom",lom);
			return new ModelAndView("filledlom");
		}
		return new ModelAndView("langs");
	}
	/**
	 * Field initializers run at construction, so this is set before handleRequest runs even though
	 * it is declared last.
	 */
	private String lomDir=Config.LOMDIR;
}

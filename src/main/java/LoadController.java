/*
 * Opens the editor with the same listing step as LOMTemplateController, but loads no template. The
 * file names of the LOM directory go into the session as "templates" before the "langs" view is
 * returned.
 */
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

/**
 * Lists the available lom templates and shows the lom editor view.
 */
public class LoadController implements Controller {
	protected final Log logger = LogFactory.getLog(getClass());
	public ModelAndView handleRequest(HttpServletRequest request, HttpServletResponse response) throws Exception {
		logger.info("loading lom editor view....");
		String[] templates=LOMUtil.getLOMTemplates(lomDir);
		request.getSession().setAttribute("templates",templates);
		return new ModelAndView("langs");
	}
	private String lomDir=Config.LOMDIR;
}

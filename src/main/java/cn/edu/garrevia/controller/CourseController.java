/*
 * Spring controller that reads nothing from the request. It logs each access and always returns
 * the "lom/js/let" view, throwing only the servlet and IO exceptions its signature allows.
 */
package cn.edu.garrevia.controller;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class CourseController implements Controller {
	protected final Log logger = LogFactory.getLog(getClass());
	public ModelAndView handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		logger.info("accessing index view");
		return new ModelAndView("lom/js/let");
	}
}

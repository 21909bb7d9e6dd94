<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="education.LOmanagement.LORoot" %><%
	// the editor filled from the template LOMTemplateController put into the session
	String lomXml = ((LORoot) session.getAttribute("lom")).getString("xml");
%>
<html>
<head><title>LOM editor</title></head>
<body>
<h1>LOM editor: <%= esc(request.getParameter("template")) %></h1>
<%@ include file="form.jspf" %>
</body>
</html>

<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8"
    import="cn.edu.garrevia.lom.web.generateXMLBean,org.apache.struts.util.ResponseUtils" %>
<% String xmlFile = ((generateXMLBean) session.getAttribute("xmlBean")).getXmlFileName(); %>
<html>
<head><title>元数据已生成</title></head>
<body>
<h2>元数据已生成</h2>
<p>文件：<%= ResponseUtils.filter(xmlFile) %></p>
<form action="storeMetaData.do" method="post">
  <input type="hidden" name="fileName" value="<%= ResponseUtils.filter(xmlFile) %>">
  <input type="submit" value="存入元数据库">
</form>
<p><a href="upload.jsp">继续上传</a> <a href="search.jsp">检索元数据</a></p>
</body>
</html>

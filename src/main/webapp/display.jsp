<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8"
    import="java.util.ArrayList,cn.edu.garrevia.lom.web.UploadFilesInfo,org.apache.struts.util.ResponseUtils" %>
<html>
<head><title>上传结果</title></head>
<body>
<h2>上传结果</h2>
<p>文件名：<%= ResponseUtils.filter((String) request.getAttribute("fileName")) %><br>
类型：<%= ResponseUtils.filter((String) request.getAttribute("contentType")) %><br>
大小：<%= request.getAttribute("size") %></p>
<p>解压出的文件（点击文件为它填写元数据）：</p>
<table border="1">
<tr><th>文件</th><th>大小（字节）</th></tr>
<%
	UploadFilesInfo filesInfo = (UploadFilesInfo) session.getAttribute("filesInfo");
	ArrayList names = filesInfo.getFileNames();
	for (int i = 0; names != null && i < names.size(); i++) {
%>
<tr><td><a href="requirementType.do?listIndex=<%= i %>"><%= ResponseUtils.filter((String) names.get(i)) %></a></td>
    <td><%= filesInfo.getFileSize().get(i) %></td></tr>
<% } %>
</table>
<p><a href="upload.jsp">继续上传</a></p>
</body>
</html>

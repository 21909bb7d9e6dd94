<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<html>
<head><title>上传学习对象</title></head>
<body>
<h2>上传学习对象（zip 文件）</h2>
<% if ("false".equals(request.getAttribute("valid"))) { %>
<p><b>文件为空，未被接受，请重新选择。</b></p>
<% } %>
<form action="upload.do" method="post" enctype="multipart/form-data">
  <input type="file" name="theFile">
  <input type="submit" value="上传">
</form>
<p><a href="search.jsp">检索元数据</a></p>
</body>
</html>

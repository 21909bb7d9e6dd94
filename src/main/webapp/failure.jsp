<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8" %>
<html>
<head><title>操作失败</title></head>
<body>
<h2>操作失败</h2>
<p>上传的 zip 文件未能解压、元数据文件未能生成或存入数据库（文件须是上传目录下格式正确的 XML 文件），或检索未能完成。</p>
<p><a href="upload.jsp">继续上传</a> <a href="search.jsp">检索元数据</a></p>
</body>
</html>

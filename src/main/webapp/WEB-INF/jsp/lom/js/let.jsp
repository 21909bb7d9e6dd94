<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Learning object metadata</title></head>
<body>
<h1>Learning object metadata</h1>
<ul>
<li><a href="load.htm">LOM editor</a>: write a LOM record, empty or from a template</li>
<li><a href="upload.jsp">Upload</a>: upload a zipped learning object and generate its metadata</li>
<li><a href="search.jsp">Search</a>: search the stored metadata</li>
</ul>
</body>
</html>

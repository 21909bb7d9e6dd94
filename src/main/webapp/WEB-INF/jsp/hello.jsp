<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>LOM stored</title></head>
<body>
<h1>The LOM record was stored</h1>
<p>A new record was written to the LOM folder.</p>
<p><a href="load.htm">Back to the LOM editor</a> | <a href="index.htm">Index</a></p>
</body>
</html>

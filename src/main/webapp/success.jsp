<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8"
    import="cn.edu.garrevia.lom.web.StoreMetaDataBean,org.apache.struts.util.ResponseUtils" %>
<% StoreMetaDataBean storeBean = (StoreMetaDataBean) session.getAttribute("storeBean"); %>
<html>
<head><title>存储成功</title></head>
<body>
<h2>存储成功</h2>
<p>文件：<%= ResponseUtils.filter(storeBean.getFilePath()) %><br>
资源号：<%= ResponseUtils.filter(storeBean.getResourceID()) %></p>
<p><a href="upload.jsp">继续上传</a> <a href="search.jsp">检索元数据</a></p>
</body>
</html>

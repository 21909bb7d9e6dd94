<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8"
    import="java.util.ArrayList,cn.edu.garrevia.lom.web.SearchMetaDataBean,org.apache.struts.util.ResponseUtils" %>
<html>
<head><title>检索元数据</title></head>
<body>
<h2>检索元数据</h2>
<form action="searchMetaData.do" method="post">
<table>
<tr><td>标题</td><td><input type="text" name="searchTitle"></td></tr>
<tr><td>关键字</td><td><input type="text" name="keyword"></td></tr>
<tr><td>学习资源类型</td><td><input type="text" name="learningresourcetype"></td></tr>
<tr><td>分类目的</td><td><input type="text" name="purpose"></td></tr>
<tr><td>语种</td><td><input type="text" name="language"></td></tr>
<tr><td>贡献者姓名</td><td><input type="text" name="name"></td></tr>
<tr><td>条件组合</td><td>
  <input type="radio" name="searchSchema" value="and" checked>并且（and）
  <input type="radio" name="searchSchema" value="or">或者（or）</td></tr>
</table>
<input type="submit" name="SUBMIT" value="检索">
</form>
<%
	// the locations the last search of this session found
	SearchMetaDataBean searchBean = (SearchMetaDataBean) session.getAttribute("searchBean");
	if (searchBean != null) {
		ArrayList locations = searchBean.getLocations();
%>
<h3>检索结果：<%= locations.size() %> 个位置</h3>
<ul>
<% for (int i = 0; i < locations.size(); i++) { %>
<li><%= ResponseUtils.filter((String) locations.get(i)) %></li>
<% } %>
</ul>
<% } %>
<p><a href="upload.jsp">上传学习对象</a></p>
</body>
</html>

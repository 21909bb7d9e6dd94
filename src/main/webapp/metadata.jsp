<%@ page contentType="text/html; charset=GBK" pageEncoding="UTF-8"
    import="java.util.ArrayList,org.apache.struts.util.ResponseUtils" %>
<%
	// the file chosen on the upload result page
	ArrayList fileList = (ArrayList) session.getAttribute("fileList");
	Integer listIndex = (Integer) session.getAttribute("listIndex");
	String file = (fileList != null && listIndex != null) ? (String) fileList.get(listIndex.intValue()) : "";
%>
<html>
<head><title>填写元数据</title></head>
<body>
<h2>为 <%= ResponseUtils.filter(file) %> 填写元数据</h2>
<form action="generateXML.do" method="post">
<table>
<tr><td>标题</td><td><input type="text" name="lom_general_title" size="50"></td></tr>
<tr><td>语种</td><td><input type="text" name="lom_general_language" value="zh"></td></tr>
<tr><td>描述</td><td><textarea name="lom_general_description" rows="3" cols="50"></textarea></td></tr>
<tr><td>关键字</td><td><input type="text" name="lom_general_keyword"></td></tr>
<tr><td>贡献者角色</td><td>
  <input type="hidden" name="lom_lifecycle_contribute_role_source" value="LOMv1.0">
  <select name="lom_lifecycle_contribute_role_value">
    <option>Author</option><option>Publisher</option><option>Editor</option><option>Content Provider</option>
  </select></td></tr>
<tr><td>贡献者姓名</td><td><input type="text" name="lom_lifecycle_contribute_centity_FN"></td></tr>
<tr><td>格式</td><td><input type="text" name="lom_technical_format" value="text/html"></td></tr>
<tr><td>位置</td><td><input type="text" name="lom_technical_location" size="50" value="<%= ResponseUtils.filter(file) %>"></td></tr>
<tr><td>学习资源类型</td><td>
  <input type="hidden" name="lom_educational_learningresourcetype_source" value="LOMv1.0">
  <select name="lom_educational_learningresourcetype_value">
    <option>Narrative Text</option><option>Exercise</option><option>Simulation</option><option>Questionnaire</option>
    <option>Figure</option><option>Slide</option><option>Table</option><option>Exam</option><option>Experiment</option>
  </select></td></tr>
<tr><td>分类目的</td><td>
  <input type="hidden" name="lom_classification_purpose_source" value="LOMv1.0">
  <select name="lom_classification_purpose_value">
    <option>Discipline</option><option>Idea</option><option>Prerequisite</option><option>Educational Objective</option>
    <option>Educational Level</option><option>Skill Level</option>
  </select></td></tr>
<tr><td>元数据标准</td><td>
  <input type="radio" name="standard" value="ims" checked>IMS
  <input type="radio" name="standard" value="celts">CELTS</td></tr>
<tr><td>描述对象</td><td>
  <input type="radio" name="selected" value="file" checked>所选文件
  <input type="radio" name="selected" value="others">“位置”所指的对象（上传目录下）</td></tr>
</table>
<input type="submit" name="SUBMIT" value="生成元数据">
<input type="reset" name="B2" value="重填">
</form>
</body>
</html>

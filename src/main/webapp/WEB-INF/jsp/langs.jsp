<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %><%
	// an empty record with every field of the editor, in the nine categories
	String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
	String sv = "<source>LOMv1.0</source><value></value>";
	String lang = "<string language=\"zh\"></string>";
	String contribute = "<contribute><role>" + sv + "</role><entity></entity><date><datetime>" + today + "</datetime></date></contribute>";
	String lomXml = "<lom>"
		+ "<general><identifier><catalog></catalog><entry></entry></identifier>"
		+ "<title><string language=\"zh\"></string><string language=\"en\"></string></title>"
		+ "<language></language><description>" + lang + "</description><keyword>" + lang + "</keyword>"
		+ "<coverage>" + lang + "</coverage><structure>" + sv + "</structure><aggregationLevel>" + sv + "</aggregationLevel></general>"
		+ "<lifecycle><version>" + lang + "</version><status>" + sv + "</status>" + contribute + "</lifecycle>"
		+ "<metametadata><identifier><catalog></catalog><entry></entry></identifier>" + contribute
		+ "<metadataschema></metadataschema><language></language></metametadata>"
		+ "<technical><format></format><size></size><location></location>"
		+ "<requirement><orComposite><type>" + sv + "</type><name>" + sv + "</name><minimumVersion></minimumVersion><maximumVersion></maximumVersion></orComposite></requirement>"
		+ "<installationRemarks>" + lang + "</installationRemarks><otherPlatformRequirements>" + lang + "</otherPlatformRequirements>"
		+ "<duration><duration></duration></duration></technical>"
		+ "<educational><interactivityType>" + sv + "</interactivityType><learningResourceType>" + sv + "</learningResourceType>"
		+ "<interactivityLevel>" + sv + "</interactivityLevel><semanticDensity>" + sv + "</semanticDensity>"
		+ "<intendedEndUserRole>" + sv + "</intendedEndUserRole><context>" + sv + "</context><typicalAgeRange>" + lang + "</typicalAgeRange>"
		+ "<difficulty>" + sv + "</difficulty><typicalLearningTime><duration></duration></typicalLearningTime>"
		+ "<description>" + lang + "</description><language></language></educational>"
		+ "<rights><cost>" + sv + "</cost><copyrightAndOtherRestrictions>" + sv + "</copyrightAndOtherRestrictions><description>" + lang + "</description></rights>"
		+ "<relation><kind>" + sv + "</kind><resource><identifier><catalog></catalog><entry></entry></identifier><description>" + lang + "</description></resource></relation>"
		+ "<annotation><entity></entity><date><datetime>" + today + "</datetime></date><description>" + lang + "</description></annotation>"
		+ "<classification><purpose>" + sv + "</purpose><taxonPath><source>" + lang + "</source><taxon><id></id><entry>" + lang + "</entry></taxon></taxonPath>"
		+ "<description>" + lang + "</description><keyword>" + lang + "</keyword></classification>"
		+ "</lom>";
%>
<html>
<head><title>LOM editor</title></head>
<body>
<h1>LOM editor</h1>
<%@ include file="form.jspf" %>
</body>
</html>

/*
 * Builds an IMS LOM metadata document from form field names and values and writes it to a file.
 * generateXML strips each field's prefix up to the first underscore and lets
 * createXMLRepresentation turn the rest, an underscore-separated path, into nested elements under
 * the lom root. It then reorders the top-level categories with sort, runs an XSL transform when
 * the standard is "celts", and writes the result to xmlFileName. The constructor must supply
 * contentElements and values of equal length, paired by index.
 */
package cn.edu.garrevia.lom.web;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.XMLOutputter;
import org.jdom.transform.JDOMResult;
import org.jdom.transform.JDOMSource;

/**
 * This class is Java Bean class that will generate a well-formed XML file 
 * from a multi-value HTML form.
 */
public class generateXMLBean {
	 private ArrayList contentElements   = null;//存放表单中所有元素的名字（共有attribute和element类型两种）
	 private ArrayList attributeElements = null;//没有用到
	 private ArrayList values            = null;//存放表单中所有元素的属性值
	 /**
	  * Target path; generateXML overwrites any existing file there.
	  */
	 private String    xmlFileName       = null;
	 private String    standard          = null;

	 
	 /**
	  * Constructor for generateXMLBean object.
	  * @param theName   The xml file Name which will be generated.
	  * @param theNames  The content elements array from the html form.
	  * @param vals      The all elements' array from the html form.
	  * @param model     The metadata standard of the output file.
	  */
	 public generateXMLBean(String theName, ArrayList theNames, ArrayList vals,String model){
		// The lists are kept by reference, so changes the caller makes before generateXML runs are
		// seen by it.
		this.xmlFileName       = theName;
		this.contentElements   = theNames;
	    this.values            = vals;
	    this.standard          = model;
	    
	 }

	 /**
	  * @return Returns the contentElements.
	  */
	public ArrayList getContentElements() {
		return contentElements;
	}

	/**
	 * @return Returns the attributeElements.
	 */
	public ArrayList getAttributeElements() {
		return attributeElements;
	}

	/**
	 * @return Returns the xmlFileName.
	 */
	public String getXmlFileName() {
		return xmlFileName;
	}

		
	/**
		 * Generate well-formed XML file from a multi-value HTML form.
	 * @throws TransformerException 
		 */
	public void generateXML() throws TransformerException, IOException{
		   Namespace namespace = Namespace.getNamespace(Config.IMSNamespace);//jdom中用来表示一个名空间的类					                                               			   
		   Namespace xsi       = Namespace.getNamespace("xsi",Config.SchemaNamespace);
     
		   Element root    = new Element("lom",namespace); //jdom中用来表示xml中的一个元素
		   root.setAttribute("schemaLocation",
			                 Config.IMSSchemaLocation,xsi);
		   
		   Document doc    = new Document(root);           //jdom中用来表示一个xml文档

		   for(int i = 0; i < contentElements.size(); i++){    		   
		       String elementName = (String)contentElements.get(i);
		       String[] value = (String[])values.get(i);	
		       // Drops everything up to the first underscore: "lom_general_title" becomes
		       // "general_title"; a name without '_' stays whole because indexOf gives -1.
		       elementName = elementName.substring(elementName.indexOf('_') + 1);		   		                                      
		       createXMLRepresentation(root, elementName, value);//添加一个lom节点
		   } 

		   // Runs before any transform, so the stylesheet always sees the categories in LOM order.
		   sort(root);
		   if(standard.equals("celts")){
			   /* Convert the IMS Metadat XML file to CELTS Metadata XML file with the stylesheet * 
			    */

			   File stylesheet     = new File(Config.celtsXLS); 
			   Source source       = new StreamSource(stylesheet);  
			   Source transSource  = new JDOMSource(doc);
		       JDOMResult jresult  = new JDOMResult();
		       
		       TransformerFactory factory  = TransformerFactory.newInstance();
		       // The stylesheet is read and compiled again on every call.
		       Transformer trans = factory.newTransformer(source);
	       
		       trans.transform(transSource, jresult); 
          
		       // From here on the output is the transformed document, not the lom tree built
		       // above.
		       doc = jresult.getDocument();
		   }
		   
		   /* Output XML document using XMLOutputter*/
 
		   XMLOutputter output = new XMLOutputter("    ",true);
		   FileOutputStream fout;
			// The file is opened only after the document is complete, so a failed transform leaves
			// any existing file untouched.
			fout = new FileOutputStream(xmlFileName);
			try{
				output.output(doc, fout);
			}finally{
				fout.close();
			}
		   
	   }		   
	   
		/*
		 * Judge whether the property element is a sub langstring.
		 */
	   private boolean subLangstring(String name){
		   // Names listed here get their text wrapped in a langstring child; matching is exact and
		   // case-sensitive, and the list is rebuilt on each call.
		   ArrayList LangstringElement = new ArrayList();
		   LangstringElement.add("title");
		   LangstringElement.add("entry");
		   LangstringElement.add("description");
		   LangstringElement.add("keyword");
		   LangstringElement.add("coverage");
		   LangstringElement.add("version");
		   LangstringElement.add("installationremarks");
		   LangstringElement.add("otherplatformrequirements");
		   LangstringElement.add("typicalagerange");
		   
		   if(LangstringElement.contains(name))
		   {
			   return true;
		   } else {
			   return false;
		   }
	   }
	   
	   
	   /**
	    * 对生成的xml文件的树进行重新排序
	    * @param root
	    */
	   private void sort( Element root){
		   // Rebuilds root's content from the categories found, in this fixed order; getChild
		   // returns only the first child of each name, so repeated categories and any other root
		   // content are dropped.
		   Namespace namespace = Namespace.getNamespace(Config.IMSNamespace);//jdom中用来表示一个名空间的类
		   List temp  = new ArrayList();
		   List order = new ArrayList();
		   
		   order.add("general");
		   order.add("lifecycle");
		   order.add("metametadata");
		   order.add("technical");
		   order.add("educational");
		   order.add("rights");
		   order.add("relation");
		   order.add("annotation");
		   order.add("classification");

		   for(int i = 0; i < order.size(); i++){
			   String name = (String)order.get(i);
			   if(root.getChild(name, namespace) != null){
				    temp.add(root.getChild(name, namespace));
			   }
		   }
		   // getContent is the live content list, so clearing it and adding temp reorders root in
		   // place.
		   List elements = root.getContent();
		   elements.clear();
		   elements.addAll(temp);
	   }
	   
	   
	   /**
	    * 将生成的xml文件添加一个新的节点。
	    * @param root              The xml document root.
	    * @param propertyElement   The elements need transfor from HTML document to XML document.
	    * @param value             The value in the HTML document for the element.
	 * @throws UnsupportedEncodingException 
	    */
	   private void createXMLRepresentation(Element root, String propertyElement, String[] value) throws UnsupportedEncodingException{
		   // name is consumed from the left: for "lifecycle_contribute_role_value" the loop walks
		   // or creates lifecycle, contribute and role, and leaves "value" as the leaf name.
		   String name       = propertyElement;//里面会将元素的名字改变
		   Element current   = root;
		   Element test      = null;
		    
		   Namespace namespace = Namespace.getNamespace(Config.IMSNamespace);//jdom中用来表示一个名空间的类
		   Namespace languageSpace = Namespace.getNamespace("xml",Config.XMLNamespace);
		              
		   int index = 0;
		   while((index = name.indexOf("_")) != -1){
			   String tempName = name.substring(0, index);//tempName
			   name = name.substring(index + 1);
			   
			   // An existing child of that name is reused, so fields sharing a prefix end up under
			   // one element.
			   test = current.getChild(tempName, namespace);
			   
			   if (test == null){//如果没有创建一个new name元素，并把新建的元素作为当前元素
				   Element newChild = new Element(tempName,namespace);
				   // A newly created role element is put first among its parent's children.
				   if(tempName.equals("role") && current.getContent() != null){
					   current.getContent().add(0, newChild);
				   }else {
				       current.addContent(newChild);
				   }
				   current = newChild;
			   } else {//如果存在节点元素，把该元素作为当前元素
				   current = test;
			   }
		   }
		   /* add the leaf content of the element */
		   for(int i = 0; i < value.length; i++){
			   Element leaf = new Element(name,namespace);//创建了一个新的元素，name是这个元素的名字
			   if(subLangstring(name)){
				   Element temp = new Element("langstring",namespace);
				   // The parameter's characters are turned back into ISO-8859-1 bytes and those
				   // bytes are decoded as GBK; every branch below does the same.
				   temp.setText(new String(value[i].getBytes("iso8859_1"),"gbk"));
				   leaf.addContent(temp);
			   }
			   else if ((name.equals("source")) || (name.equals("value")))
			   { 
				   Element temp = new Element("langstring",namespace);
				   temp.setText(new String(value[i].getBytes("iso8859_1"),"gbk"));
				   // Only source and value langstrings also carry xml:lang="x-none".
				   temp.setAttribute("lang",
						             "x-none",languageSpace);
				   leaf.addContent(temp);
			   } else if(name.equals("FN")) {
				   // FN replaces the leaf with a vcard element whose text holds BEGIN:vcard,
				   // FN:<name> and END:vcard on separate lines.
				   leaf = new Element("vcard",namespace);
				   leaf.setText(
				    		new StringBuilder("\nBEGIN:vcard\n")
				    							.append("FN")
				    							.append(":")
				    							.append(new String(value[i].getBytes("iso8859_1"),
					        	                 				   "gbk"))
				                            .append("\n")
				                            .append("END")
				                            .append(":")
				                            .append("vcard")
				                            .append("\n")
				                            .toString());

			   } else if(name.equals("location")) {
				   // A location leaf keeps its own name and gets type="URI" plus the decoded text.
				   leaf.setAttribute("type", "URI").setText(new String(value[i].getBytes("iso8859_1"),
				                                                                "gbk"));
			   } else {
				   leaf.setText(new String(value[i].getBytes("iso8859_1"),"gbk"));//设置元素的文本
			   }
			   
			   // source, role and catalog leaves are inserted at position 0; with values ["a","b"]
			   // the second insert lands in front of the first, giving b before a.
			   if(name.equals("source") && current.getContent() != null){
				   current.getContent().add(0, leaf);//source放在元素子元素的最前面
			   } else if(name.equals("role") && current.getContent() != null){
				   current.getContent().add(0, leaf);//role放在元素子元素的最前面
			   } else if(name.equals("catalog") && current.getContent() != null){
				   current.getContent().add(0, leaf);//catalog放在元素子元素的最前面
			   } else {
			       current.addContent(leaf);//如果是其余的元素，则直接添加到最后
			   }
		   }//end for
	   }		   
}

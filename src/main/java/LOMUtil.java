/*
 * Helpers that build and persist LOM documents. addElement grows a JDOM tree from
 * underscore-separated form field names, and filterDOM then strips digits from element names.
 * getLOM and marshall read such XML through the Castor mapping kept under the LOM directory;
 * marshall also writes the object's xml form back as a new time-stamped file. getLOMTemplates
 * lists the template files that the controllers offer.
 */
import cn.edu.garrevia.lom.celts.LORootImpl;
import cn.edu.garrevia.lom.common.filing.DirectoryImpl;

import common.filing.Directory;

import education.LOmanagement.LORoot;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Unmarshaller;
import org.jdom.Element;
import org.xml.sax.InputSource;

public class LOMUtil {
	/**
	 * Shared by getLOM and marshall, which reload this mapping on every call.
	 */
	private static final String lom_map=Config.LOMDIR+"conf/lom-mapping.xml";
	public static void addElement(Element root,String elementName,String value){
		if(elementName==null||elementName.trim().length()<=0){
			return;
		}
		Element current=root;
		// Each segment is one step of the path, e.g. "general_title_string_0" splits into general,
		// title, string and 0.
		String[] path=elementName.split("_");
		//判断最后一个节点是否是数组元素
		boolean isArrayType=false;
		// A last segment that starts with a digit marks an indexed entry. The index only flags the
		// case and is never written, so "a_b_string_0" appends a new string element under a/b.
		if(path[path.length-1].charAt(0)>='0'&&path[path.length-1].charAt(0)<='9'){
			isArrayType=true;
		}
		if(isArrayType){
			// Walks or creates every step except the element name and the index, reusing the first
			// existing child of each name.
			for(int i=0;i<path.length-2;i++){
				Element child=current.getChild(path[i]);
				if(child==null){
					Element newChild=new Element(path[i]);
					current.addContent(newChild);
					current=newChild;
				}else{
					current=child;
				}
			}
			//混杂字符数组的language，设置到最后一个子元素上
			if(path[path.length-2].equalsIgnoreCase("language")){
				java.util.List children=current.getChildren();
				// Relies on the matching string having just been appended, so the language
				// attribute lands on the most recently added child of current.
				Element lastString=(Element)children.get(children.size()-1);
				lastString.setAttribute("language",value);
			}else{
				//普通数组元素
				Element sub=new Element(path[path.length-2]);
				sub.setText(value);
				current.addContent(sub);
				
			}
		}else{	
			// Walks every step but the leaf, creating any that are missing, so "a_b_c" with value
			// v yields a, b and c nested, with c holding v.
			for(int i=0;i<path.length-1;i++){
				Element child=current.getChild(path[i]);
				if(child==null){
					Element newChild=new Element(path[i]);
					current.addContent(newChild);
					current=newChild;
				}else{
					current=child;
				}
			}
			// A second value for an existing leaf is dropped, so the first parameter seen wins.
			if(current.getChild(path[path.length-1])==null){//暂时没有考虑加入重复节点情况
				Element sub=new Element(path[path.length-1]);
				sub.setText(value);
				current.addContent(sub);
			}
		}
	}
	public static String[] getLOMTemplates(String docDir)throws Exception{
		Directory d=new DirectoryImpl(docDir);
		return d.getFileNames();
	}
	/**
	 * Concatenates year, month, day, hour, minute and second, two digits each after the year, and
	 * the milliseconds in three; March 2nd at 9:05:07.042 contributes "0302090507042" after the year.
	 */
	public static String getFileName(){
		Calendar c=Calendar.getInstance();
		return String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS%1$tL.xml",c);
	}
	/**
	 * Renames in place and returns the same element, recursing only into Element content so text
	 * is left untouched; a null root gives null.
	 */
	public static Element filterDOM(Element root){
		if(root!=null){
			//第一步，移出元素名字中的数字字符
			String name=root.getName();
			// For example, "string2" becomes "string".
			root.setName(name.replaceAll("[0-9]",""));
			//递归处理子元素
			java.util.List l=root.getContent();
			for(int i=0;i<l.size();i++){
				if(l.get(i) instanceof Element){
					l.set(i,filterDOM((Element)l.get(i)));
				}
			}
			return root;
		}
		return null;
	}
	public static LORoot getLOM(String filepath) throws Exception{
		//step 1 initialize castor
		Mapping mapping = new Mapping();
		String encoding = "UTF-8";
		mapping.loadMapping(lom_map);

		Unmarshaller unmar = new Unmarshaller(mapping);
		unmar.setWhitespacePreserve(true);//keeps the line breaks of the vCard text
		InputStreamReader reader =
			new InputStreamReader(new FileInputStream(filepath),
					encoding);
		// Castor builds the object graph from the mapping; the cast requires the root element to
		// map to LORootImpl.
		try{
			return (LORootImpl) unmar
			.unmarshal(new InputSource(reader));
		}finally{
			reader.close();
		}
	}
	/**
	 * Re-serializes a LOM file. docPath is parsed with the mapping, then the object's
	 * getString("xml") output is written as UTF-8 to a new time-stamped file. docDir must end with
	 * a separator because the names are joined directly.
	 */
	public static void marshall(String docPath,String docDir)throws Exception{
		//step 1 initialize castor
		Mapping mapping = new Mapping();
		String encoding = "UTF-8";
		mapping.loadMapping(lom_map);

		Unmarshaller unmar = new Unmarshaller(mapping);
		unmar.setWhitespacePreserve(true);//keeps the line breaks of the vCard text
		InputStreamReader reader =
			new InputStreamReader(new FileInputStream(docPath),
					encoding);
		LORootImpl lom;
		try{
			lom = (LORootImpl) unmar
			.unmarshal(new InputSource(reader));
		}finally{
			reader.close();
		}
		FileOutputStream fout=new FileOutputStream(new File(docDir+getFileName()));
		fout.write(lom.getString("xml").getBytes(encoding));
		fout.close();
	}
	/**
	 * Command-line run that turns the fixed temporary LOM file into a stored one.
	 */
	public static void main(String[] args)throws Exception{
		LOMUtil.marshall(Config.TEMPLOMFILE,Config.LOMDIR);
	}
}

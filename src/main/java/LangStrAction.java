/*
 * Turns a submitted LOM form into a stored LOM file. Each request parameter name is an underscore
 * path passed to LOMUtil.addElement under a "lom" root. Indexed language entries are paired with
 * their strings, and fn, org, email and adr fields are folded into one vCard text. The tree is
 * stripped of digits, written to the temporary file, then marshalled into a new file in the LOM
 * directory.
 */
import java.io.FileOutputStream;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

/**
 * this is used to accept LOM form element
 */
public class LangStrAction implements Controller {
	protected final Log logger = LogFactory.getLog(getClass());
	public ModelAndView handleRequest(HttpServletRequest request, HttpServletResponse response) throws Exception {
		logger.info("request handling...");
		Enumeration enu=request.getParameterNames();
		Element root=new Element("lom");//转换为DOMElement
		while(enu.hasMoreElements()){
			String name=(String)enu.nextElement();
			String value=request.getParameter(name);
			logger.info(name+"/"+value);
			if(value==null){
				value="";
			}
			String[] parts=name.split("_");
			//1,混杂字符串特殊处理
			if(parts[parts.length-1].charAt(0)<='9'&&parts[parts.length-1].charAt(0)>='0'){
				//处于数组中
				if(parts[parts.length-2].equalsIgnoreCase("string")){
					LOMUtil.addElement(root,name,value);
					String langs="";
					for(int i=0;i<parts.length-2;i++){
						langs+=parts[i]+"_";
					}
					langs+="language_"+parts[parts.length-1];
					LOMUtil.addElement(root,langs,request.getParameter(langs));
					continue;
				}
				// Language fields are skipped here because their string partner already consumed
				// them; other indexed fields become plain array entries.
				if(!parts[parts.length-2].equalsIgnoreCase("language")){
					LOMUtil.addElement(root,name,value);
				}
				continue;
			}
			//2,复杂string数据特殊处理
			if(parts[parts.length-1].equalsIgnoreCase("fn")){//处理复杂string
				String prefix="";
				for(int i=0;i<parts.length-1;i++){
					prefix+=parts[i]+"_";
				}
				// Reads the sibling org, email and adr parameters that share the fn field's
				// prefix; e.g. "a_entity_fn" pairs with "a_entity_org", and the text is stored
				// under "a_entity".
				String vcard="BEGIN:VCARD"+"\n"+"FN:"+value+"\n"+"ORG:"+request.getParameter(prefix+"org")+
				"\n"+"EMAIL;TYPE=INTERNET:"+request.getParameter(prefix+"email")+"\n"+"ADR:"+request.getParameter(prefix+"adr");
					vcard+="\n"+"END:VCARD";
				LOMUtil.addElement(root,prefix.substring(0,prefix.length()-1),vcard);
				continue;
			}
			if(parts[parts.length-1].equalsIgnoreCase("org")||parts[parts.length-1].equalsIgnoreCase("adr")
					||parts[parts.length-1].equalsIgnoreCase("email")){
				continue;//已经在fn节点中处理
			}
			//3,正常情况
			LOMUtil.addElement(root,name,value);
		}
		Document doc=new Document(LOMUtil.filterDOM(root));//移出数字
		XMLOutputter outputter=new XMLOutputter();
		// one submission at a time writes the shared temporary file and stores it
		synchronized(LangStrAction.class){
			FileOutputStream output=new FileOutputStream(tempLom);
			outputter.output(doc,output);
			output.close();
			LOMUtil.marshall(tempLom,lomDir);
		}
		return new ModelAndView("hello");
	}
	private String tempLom=Config.TEMPLOMFILE;
	private String lomDir=Config.LOMDIR;
}

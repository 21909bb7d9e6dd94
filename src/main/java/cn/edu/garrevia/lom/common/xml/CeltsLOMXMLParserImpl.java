package cn.edu.garrevia.lom.common.xml;

import cn.edu.garrevia.lom.celts.LORootImpl;

import common.filing.File;
import common.filing.Path;
import common.xml.XMLParser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Unmarshaller;
import org.xml.sax.InputSource;

public class CeltsLOMXMLParserImpl implements XMLParser
{

	final private String TYPE = "CELTS LOM";

	/** the LOM mapping in the LOM folder (Config.LOMDIR), from the checkout root */
	private static final String MAPPING = "lom/conf/lom-mapping.xml";

	private Mapping mapping;

	/** return the metadata specification of this parser*/
	public String getSpecification()
	{
		return TYPE;
	}

	/** parse the lom doc, return the metadata element */
	public String parse(File f)
	{
		if(f == null)
			return null;
		
		mapping = new Mapping();
		try
		{
			String encoding = "UTF8";
			mapping.loadMapping( MAPPING );
			Unmarshaller unmar = new Unmarshaller(mapping);
			unmar.setWhitespacePreserve(true);//keeps the line breaks of the vCard text
			try (FileInputStream fis = new FileInputStream(new java.io.File(f.getPath().getPath())))
			{
				InputStreamReader reader = new InputStreamReader(fis,encoding);
				LORootImpl lom = (LORootImpl)unmar.unmarshal(new InputSource(reader));
				return lom.getString("xml");
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * parse the lom doc in the path, return the metadata element
	 */
	public Object parse(Path path)
	{
		if(path == null)
			return null;
	
		mapping = new Mapping();
		try
		{
			String encoding = "UTF8";
			mapping.loadMapping( MAPPING );
			Unmarshaller unmar = new Unmarshaller(mapping);
			unmar.setWhitespacePreserve(true);//keeps the line breaks of the vCard text
			try (FileInputStream fis = new FileInputStream(new java.io.File(path.getPath())))
			{
				InputStreamReader reader = new InputStreamReader(fis,encoding);
				return (LORootImpl)unmar.unmarshal(new InputSource(reader));
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * parse the lom doc in the string
	 */
	public Object parse(String docString)
	{
		if(docString == null)
			return null;
		
		mapping = new Mapping();
		try
		{
			mapping.loadMapping( MAPPING );
			Unmarshaller unmar = new Unmarshaller(mapping);
			unmar.setWhitespacePreserve(true);//keeps the line breaks of the vCard text
			InputSource is = new InputSource(new StringReader(docString));
			return (LORootImpl)unmar.unmarshal(is);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
}
}

/*
 * Round-trips a learning-object record through Castor: loads the mapping, reads conf/order.xml as
 * UTF-8 into an LORootImpl, prints its own "xml" serialization, then marshals it back to standard
 * output. The mapping must be loaded before the Unmarshaller and Marshaller use it.
 */
package cn.edu.garrevia.lom;

import cn.edu.garrevia.lom.celts.LORootImpl;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.xml.sax.InputSource;

public class Main {
	Mapping mapping;
	public void map() {
		mapping=new Mapping();
		try {   
            String encoding = "UTF8";   
            //需要配置的文件   
            mapping.loadMapping("conf/lom-mapping.xml");
             Unmarshaller unmar = new Unmarshaller(mapping);   
             unmar.setWhitespacePreserve(true);//keeps the line breaks of the vCard text
            
             LORootImpl lom;
             try(InputStreamReader reader=new InputStreamReader(new FileInputStream("conf/order.xml"), encoding)){
                 lom=(LORootImpl)unmar.unmarshal(new InputSource(reader));
             }

             System.out.println(lom.getString("xml"));
           Marshaller marshaller=new Marshaller(new OutputStreamWriter(System.out));
           marshaller.setMapping(mapping);
           marshaller.marshal(lom);
        } catch (Exception e) {   
            e.printStackTrace();   
        }   
	}
	public static void main(String[]args){
		Main m=new Main();
		m.map();

	}
}

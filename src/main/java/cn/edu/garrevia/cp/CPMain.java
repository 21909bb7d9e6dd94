/*
 * Command-line check of the content-package mapping. It loads conf/cp-mapping.xml, unmarshals
 * conf/cp.xml into a ManifestImpl, and prints its xml string. It then prints Castor's own
 * marshalled form of the same object. Paths are relative to the working directory, and any failure
 * is only printed.
 */
package cn.edu.garrevia.cp;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.xml.sax.InputSource;

public class CPMain {
    Mapping mapping;
    public void map(){
        mapping=new Mapping();
        try{
            String encoding="UTF8";
	        mapping.loadMapping("conf/cp-mapping.xml");
	        Unmarshaller unmar=new Unmarshaller(mapping);
	        ManifestImpl manifest;
	        try(InputStreamReader reader=new InputStreamReader(new FileInputStream("conf/cp.xml"),encoding)){
	            manifest=(ManifestImpl)unmar.unmarshal(new InputSource(reader));
	        }
	        System.out.println(manifest.getString("xml"));

        	Marshaller marshaller=new Marshaller(new OutputStreamWriter(System.out));
        	marshaller.setMapping(mapping);
        	marshaller.marshal(manifest);
        }catch(Exception e){
        	e.printStackTrace();
        }

    }
    public static void main(String[] args){
        CPMain m=new CPMain();
        m.map();
    }
}

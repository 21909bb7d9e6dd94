/*
 * Holds the lifecycle part of a metadata record, made of a version, a status and up to 30
 * contributions. It renders them as a <lifecycle> element in the order version, status,
 * contributions, and returns null for an unsupported binding. Version and status are copied into
 * instances this object owns, and passing null to their setters clears them.
 */
package cn.edu.garrevia.lom.celts;

import cn.edu.garrevia.common.ASerialize;
import cn.edu.garrevia.lom.common.StatusImpl;
import cn.edu.garrevia.lom.common.VersionImpl;

import education.LOmanagement.Lifecycle;
import education.LOmanagement.common.Contribute;
import education.LOmanagement.common.Status;
import education.LOmanagement.common.Version;
import education.SpecException;

import java.util.ArrayList;
import java.util.List;

public class LifecycleImpl extends ASerialize implements Lifecycle {
    private Version version;
    private Status status;
    private List conts = null;

    public LifecycleImpl(){
    	conts = new ArrayList();
    }
    public String getString(String binding) {
        if (!isSupport(binding))
            return null;
        StringBuffer buf = new StringBuffer();
        buf.append("<lifecycle>");
        if (version != null)
            buf.append(version.getString(binding));
        if (status != null)
            buf.append(status.getString(binding));
        for (int i = 0; i < conts.size(); i++) {
            buf.append(((Contribute) conts.get(i)).getString(binding));
        }
        buf.append("</lifecycle>");
        return buf.toString();
    }

    /**
     * Refuses entries once 30 are held; unlike the add methods of the other classes, duplicates
     * are accepted here.
     */
    public void addContribute(Contribute contribute) {
       if(contribute!=null){
    	   if(conts.size() < MAX_CONTRIBUTE){
    		   conts.add(contribute);
    	   }
       }
    }

    public void deleteStatus() {
        status = null;
    }

    public void deleteVersion() {
        version = null;
    }

    public void emptyContributes() {
        if (conts != null) {
            conts.clear();
        }
    }

    /**
     * Returns a fresh array of the shared contribute objects, which is empty when none are held.
     */
    public Contribute[] getContributes() {
    	Object[] o = conts.toArray();
    	Contribute[] c = new Contribute[o.length];
    	for(int i=0;i<o.length;i++){
    		c[i] = (Contribute)o[i];
    	}
        return c;
    }

    public Status getStatus() {
        return status;
    }

    public Version getVersion() {
        return version;
    }

    /**
     * Keeps the first 30 entries of c; a null array clears all contributions.
     */
    public void setContributes(Contribute[] c) {
    	if(c!=null){
    		int len = c.length>MAX_CONTRIBUTE?MAX_CONTRIBUTE:c.length;
    		if(conts!=null){
    			conts.clear();
    		}
    		for(int i=0;i<len;i++){
    			conts.add(c[i]);
    		}
    	}else{
    		emptyContributes();
    	}
    }

    /**
     * The first non-null status creates a StatusImpl. Later calls overwrite its source and value
     * in place, so a Status returned earlier by getStatus sees the change.
     */
    public void setStatus(Status stat) throws SpecException {
		if(stat!=null){
			if(status!=null){
				status.setSource(stat.getSource());
				status.setValue(stat.getValue());
			}else{
				status = new StatusImpl();
				status.setSource(stat.getSource());
				status.setValue(stat.getValue());
			}
		}else{
			status = null;
		}
	}

    /**
     * Copies the lang string into an owned VersionImpl in the same in-place way as setStatus.
     */
    public void setVersion(Version v) {
    	if(v!=null){
    		if(version!=null){
    			version.setLangString(v.getLangString());
    		}else{
    			version = new VersionImpl();
    			version.setLangString(v.getLangString());
    		}
    	}else{
    		version = null;
    	}
    }

}

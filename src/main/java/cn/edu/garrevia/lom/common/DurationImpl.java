/*
 * Holds an ISO 8601 duration string and an optional description, and writes them as a duration
 * element followed by the description's own markup. Both setDuration and the six-part constructor
 * pass the text through javax.xml.datatype.Duration, so the stored form is whatever that class
 * prints back.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.Description;
import education.LOmanagement.common.Duration;
import education.SpecException;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/**
 * <p>
 * Title: duration
 * </p>
 */
public class DurationImpl extends ASerialize implements Duration {

    protected java.lang.String duration;

    protected Description desc;

    public DurationImpl() {
    }

    public DurationImpl(java.lang.String year, java.lang.String month,
            java.lang.String day, java.lang.String hour, java.lang.String minute,
            java.lang.String second) throws SpecException{
        // period=P&Y&M&D&H&M&S
    	year = year==null?"0":year;
    	// Missing parts become 0, so (1, null, null, null, null, null) builds P1Y0M0DT0H0M0S before
    	// setDuration normalises it.
    	month = month==null?"0":month;
    	day = day==null?"0":day;
    	hour = hour==null?"0":hour;
    	minute = minute==null?"0":minute;
    	second = second==null?"0":second;
        setDuration("P" + year + "Y" + month + "M" + day + "DT" + hour + "H" + minute +
                "M" + second + "S");
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }
        // Unlike the date element, nothing wraps the pair: with both fields null the result is an
        // empty string.
        StringBuffer buf = new StringBuffer();
        if (duration != null) {
            buf.append("<duration>");
            buf.append(duration);
            buf.append("</duration>");
        }
        if (desc != null) {
            buf.append(desc.getString(binding));
        }
        return buf.toString();
    }

    public void deleteDescription() {
        desc = null;
    }

    public void deleteDuration() {
        duration = null;
    }

    public Description getDescription() {
        return desc;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Keeps its own DescriptionImpl and passes it the given strings; a null argument leaves the
     * description unchanged.
     */
    public void setDescription(Description des) {
        if (des != null) {
            if (desc == null) {
                this.desc = new DescriptionImpl();
            }
            desc.setLangString(des.getLangString());
        } else {
            des = null;
        }
    }

    /**
     * @throws SpecException if the string is malformed or no DatatypeFactory is available
     */
    public void setDuration(java.lang.String time) throws SpecException {
        // A null time clears the stored value. A malformed string (newDuration throws
        // IllegalArgumentException) or a missing DatatypeFactory becomes a SpecException.
        if (time != null) {
            try {
                DatatypeFactory factory = DatatypeFactory.newInstance();
				javax.xml.datatype.Duration parsedDuration = factory.newDuration(time);
                duration = parsedDuration.toString();
            } catch (DatatypeConfigurationException ce) {
            	ce.printStackTrace();
            	duration = null;
                throw new SpecException("The string form of duration is unrecognized");
            } catch (IllegalArgumentException ie) {
                throw new SpecException("The string form of duration is unrecognized");
            }
        } else {
            duration = null;
        }
    }
}

/*
 * Holds a date-time string plus an optional multi-language description, and writes both as a date
 * element. setDateTime acts as the gatekeeper: it matches the input against dateRegex, picks a
 * range check by string length, and parses strings with a time zone with java.time's
 * OffsetDateTime. Only a string that passes every check is stored, and it is stored unchanged.
 * The description is created lazily by addDescription or either setDescription overload and is
 * read by getDescription and getString.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.DateType;
import education.LOmanagement.common.Description;
import education.LOmanagement.common.LangString;
import education.SpecException;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * Title: Date
 * </p>
 */
public class DateTypeImpl extends ASerialize implements DateType {

    /**
     * Kept exactly as passed to setDateTime, never in the rewritten GMT form.
     */
    private java.lang.String dateTime;

    /**
     * Stays null until a description is first set or added.
     */
    private Description description;

    /**
     * Groups are year, then optional -MM, -dd, Thh:mm, :ss, fractional seconds and a zone of Z or
     * +/-hh:mm; each later part needs all the earlier ones.
     */
    public static final String dateRegex = "([0-9]{4})(-([0-9]{2})(-([0-9]{2})(T([0-9]{2}):([0-9]{2})(:([0-9]{2})(\\.([0-9]+))?)?(Z|(([-+])([0-9]{2}):([0-9]{2})))?)?)?)?";

    /**
     * Appends to the existing strings rather than replacing them; a null argument is ignored.
     */
    public void addDescription(LangString ls) {
        if (ls != null) {
            if (description == null) {
                description = new DescriptionImpl();
            }
            description.appendLangString(ls);
        }
    }

    public java.lang.String getDateTime() {
        return this.dateTime;
    }

    /**
     * Returns the description in the given language, or null if there is none.
     */
    public LangString getDescription(java.lang.String lang) {
        LangString[] ls = null;
        if (lang == null || description == null)
            return null;
        ls = description.getLangString();
        // The first string whose language matches ignoring case wins.
        for (int i = 0; i < ls.length; i++) {
            if (ls[i].getLang().equalsIgnoreCase(lang))
                return ls[i];
        }
        return null;
    }

    /**
     * Checks the date-time against the ISO 8601 pattern and the field ranges
     * before storing it.
     * 
     * @throws SpecException if the date-time is not recognized
     */
    public void setDateTime(java.lang.String dateTime) throws SpecException {
        // The regex only checks digit counts, so the length tests below add the numeric ranges.
        Pattern pattern = Pattern.compile(dateRegex);
        Matcher matcher = pattern.matcher(dateTime);
        boolean matched = matcher.matches();
        if (!matched) throw new SpecException("The string form of datetime is unrecognized");
        String parsedStr = dateTime;
        // Group 13 is the zone; a zoned string always goes to the zone branch below.
        boolean zoned = matcher.group(13) != null;
        // A bare four-digit year skips every range check. Each length band maps to one form; for
        // example "2004-05" is 7 characters, so only month 05 is checked.
        if (parsedStr.length() >= 5) {
            if (parsedStr.length() < 8) {// yyyy-MM
                int month = Integer.parseInt(parsedStr.substring(5, 7));
                if (month > 12 || month < 1) { // MM
                    throw new SpecException("The string form of datetime is unrecognized");
                }
            } else if (parsedStr.length() < 11) { // yyyy-MM-dd
                int month = Integer.parseInt(parsedStr.substring(5, 7));
                // MM
                int day = Integer.parseInt(parsedStr.substring(8, 10));// dd
                if (month > 12 || month < 1 || day > 31 || day < 1) {
                    throw new SpecException("The string form of datetime is unrecognized");
                }
            } else if (parsedStr.length() < 14) {// yyyy-MM-ddThh
                int month = Integer.parseInt(parsedStr.substring(5, 7));
                // MM
                int day = Integer.parseInt(parsedStr.substring(8, 10));
                // dd
                int hour = Integer.parseInt(parsedStr.substring(11, 13));// hh
                if (month > 12 || month < 1 || day > 31 || day < 1 || hour > 24
                        || hour < 0) {
                    throw new SpecException("The string form of datetime is unrecognized");
                }
            } else if (parsedStr.length() < 17) { // yyyy-MM-ddThh:mm
                int month = Integer.parseInt(parsedStr.substring(5, 7));
                // MM
                int day = Integer.parseInt(parsedStr.substring(8, 10));
                // dd
                int hour = Integer.parseInt(parsedStr.substring(11, 13));
                // hh
                int min = Integer.parseInt(parsedStr.substring(14, 16));// mm
                if (month > 12 || month < 1 || day > 31 || day < 1 || hour > 24
                        || hour < 0 || min < 0 || min > 59) {
                    throw new SpecException("The string form of datetime is unrecognized");
                }
            } else if (parsedStr.length() < 20 && !zoned) {// yyyy-MM-ddThh:mm:ss
                int month = Integer.parseInt(parsedStr.substring(5, 7));
                // MM
                int day = Integer.parseInt(parsedStr.substring(8, 10));
                // dd
                int hour = Integer.parseInt(parsedStr.substring(11, 13));
                // hh
                int min = Integer.parseInt(parsedStr.substring(14, 16));
                // mm
                int sec = Integer.parseInt(parsedStr.substring(17, 19));
                // ss
                if (month > 12 || month < 1 || day > 31 || day < 1 || hour > 24
                        || hour < 0 || min < 0 || min > 59 || sec < 0 || sec > 59) {
                    throw new SpecException("The string form of datetime is unrecognized");
                }
            } else if (!zoned) {// yyyy-MM-ddThh:mm:ss.
                // Only the first fractional-second digit is read, at index 20.
                int month = Integer.parseInt(parsedStr.substring(5, 7));
                // MM
                int day = Integer.parseInt(parsedStr.substring(8, 10));
                // dd
                int hour = Integer.parseInt(parsedStr.substring(11, 13));
                // hh
                int min = Integer.parseInt(parsedStr.substring(14, 16));
                // mm
                int sec = Integer.parseInt(parsedStr.substring(17, 19));
                // ss
                int msec = Integer.parseInt(parsedStr.substring(20, 21));
                if (month > 12 || month < 1 || day > 31 || day < 1 || hour > 24
                        || hour < 0 || min < 0 || min > 59 || sec < 0 || sec > 59
                        || msec < 0 || msec > 9) {
                    throw new SpecException("The string form of datetime is unrecognized");
                }
            } else {// a zoned string, with or without seconds and fraction
                try {
					// The parsed value is discarded; only the absence of a DateTimeParseException
					// matters. The parse checks every field's range, so month 13 or day 45 is refused.
					OffsetDateTime.parse(dateTime);
				} catch (DateTimeParseException pe) {
					pe.printStackTrace();
					throw new SpecException("The string form of datetime is unrecognized");
				}
            }
        }
        // Reached only when no check threw, so a rejected string leaves the previous value in
        // place.
        this.dateTime = dateTime;
    }

    /**
     * Replaces the description's strings; a null argument leaves them as they are.
     */
    public void setDescription(LangString[] dess) {
        if (dess != null) {
            if (this.description == null) {
                description = new DescriptionImpl();
            }
            description.setLangString(dess);
        }
    }

    /**
     * Keeps this object's own DescriptionImpl and hands it the strings of the given description,
     * rather than storing the given object.
     */
    public void setDescription(Description dess) {
        if (dess != null) {
            if (this.description == null) {
                description = new DescriptionImpl();
            }
            description.setLangString(dess.getLangString());
        }
    }

    public Description getDescription() {
        return this.description;
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        buf.append("<date>");
        if (dateTime != null) {
            buf.append("<datetime>");
            buf.append(dateTime);
            buf.append("</datetime>");
        }
        // An empty description is left out, giving just the datetime child inside the date
        // element.
        if (description != null && description.getLangString() != null &&
                description.getLangString().length > 0) {
            buf.append(description.getString(binding));
        }
        buf.append("</date>");
        return buf.toString();
    }

	/**
	 * Exercises the zone, seconds and minutes forms in turn; each call replaces the stored value.
	 */
	public static void main(String[] args) throws Exception, SpecException {
		DateType d = new DateTypeImpl();
		d.setDateTime("2004-05-31T09:19:31-06:00");
		System.out.println(d.getDateTime());
		d.setDateTime("2004-05-31T09:19:31");
		System.out.println(d.getDateTime());
		d.setDateTime("2004-05-31T09:19");
		System.out.println(d.getDateTime());
	}
}

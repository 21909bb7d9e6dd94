/*
 * Holds the vCard text of an entity, as the LOM editor writes it:
 * BEGIN:VCARD, FN:, ORG:, EMAIL;TYPE=INTERNET:, ADR:, END:VCARD on separate lines. The getters read
 * one property each (parameters after ';' in the property name are ignored); setEmail and
 * setAddress replace that property's line, or add one before END:VCARD. getString writes the text
 * itself, which EntityImpl wraps in an entity element.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.VCard;

public class VCardImpl extends ASerialize implements VCard {

    private String content;

    public VCardImpl() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return getProperty("FN");
    }

    public String getOrganization() {
        return getProperty("ORG");
    }

    public String getTel() {
        return getProperty("TEL");
    }

    public String getEmail() {
        return getProperty("EMAIL");
    }

    public void setEmail(String email) {
        setProperty("EMAIL", "EMAIL;TYPE=INTERNET", email);
    }

    public String getAddress() {
        return getProperty("ADR");
    }

    public void setAddress(String address) {
        setProperty("ADR", "ADR", address);
    }

    /**
     * The value after the first ':' of the first line whose property name is prop, or null.
     */
    private String getProperty(String prop) {
        if (content == null) {
            return null;
        }
        String[] lines = content.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            if (isProperty(lines[i], prop)) {
                return lines[i].substring(lines[i].indexOf(':') + 1);
            }
        }
        return null;
    }

    private static boolean isProperty(String line, String prop) {
        int colon = line.indexOf(':');
        if (colon < 0) {
            return false;
        }
        String key = line.substring(0, colon);
        int semi = key.indexOf(';');
        if (semi >= 0) {
            key = key.substring(0, semi);
        }
        return key.trim().equalsIgnoreCase(prop);
    }

    private void setProperty(String prop, String head, String v) {
        String line = head + ":" + v;
        if (content == null) {
            content = "BEGIN:VCARD\n" + line + "\nEND:VCARD";
            return;
        }
        String[] lines = content.split("\r?\n");
        StringBuffer buf = new StringBuffer();
        boolean done = false;
        for (int i = 0; i < lines.length; i++) {
            if (!done && isProperty(lines[i], prop)) {
                lines[i] = line;
                done = true;
            } else if (!done && lines[i].trim().equalsIgnoreCase("END:VCARD")) {
                buf.append(line).append("\n");
                done = true;
            }
            buf.append(lines[i]);
            if (i < lines.length - 1) {
                buf.append("\n");
            }
        }
        if (!done) {
            buf.append("\n").append(line);
        }
        content = buf.toString();
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }
        return content == null ? "" : content;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VCard)) {
            return false;
        }
        String c = ((VCard) o).getContent();
        return content == null ? c == null : content.equals(c);
    }

    @Override
    public int hashCode() {
        return content == null ? 0 : content.hashCode();
    }
}

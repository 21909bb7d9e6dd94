/*
 * The resource a relation points to: up to MAX_IDENTIFIER identifiers and MAX_DESCRIPTION
 * descriptions, written in that order inside a resource element. addIdentifier skips null,
 * duplicate and overflow input; the array setters replace the list and keep the first entries up
 * to the cap.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.Description;
import education.LOmanagement.common.Identifier;
import education.LOmanagement.common.Resource;

import java.util.ArrayList;
import java.util.List;

public class ResourceImpl extends ASerialize implements Resource {

    private List ids = new ArrayList();

    private List descs = new ArrayList();

    public ResourceImpl() {
    }

    public Identifier[] getIdentifiers() {
        Object[] o = ids.toArray();
        Identifier[] id = new Identifier[o.length];
        for (int i = 0; i < o.length; i++) {
            id[i] = (Identifier) o[i];
        }
        return id;
    }

    public void setIdentifiers(Identifier[] id) {
        ids.clear();
        if (id != null) {
            int len = id.length > MAX_IDENTIFIER ? MAX_IDENTIFIER : id.length;
            for (int i = 0; i < len; i++) {
                ids.add(id[i]);
            }
        }
    }

    public void addIdentifier(Identifier id) {
        if (id != null && !ids.contains(id) && ids.size() < MAX_IDENTIFIER) {
            ids.add(id);
        }
    }

    public Description[] getDescriptions() {
        Object[] o = descs.toArray();
        Description[] d = new Description[o.length];
        for (int i = 0; i < o.length; i++) {
            d[i] = (Description) o[i];
        }
        return d;
    }

    public void setDescriptions(Description[] descriptions) {
        descs.clear();
        if (descriptions != null) {
            int len = descriptions.length > MAX_DESCRIPTION ? MAX_DESCRIPTION : descriptions.length;
            for (int i = 0; i < len; i++) {
                descs.add(descriptions[i]);
            }
        }
    }

    public void deleteDescripitions() {
        descs.clear();
    }

    /**
     * Adds a new description holding the one string; ignored once MAX_DESCRIPTION are held.
     */
    public void addDescription(String lang, String textValue) {
        if (descs.size() < MAX_DESCRIPTION) {
            Description d = new DescriptionImpl();
            d.appendLangString(new LangStringImpl(lang, textValue));
            descs.add(d);
        }
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        buf.append("<resource>");
        for (int i = 0; i < ids.size(); i++) {
            buf.append(((Identifier) ids.get(i)).getString(binding));
        }
        for (int i = 0; i < descs.size(); i++) {
            buf.append(((Description) descs.get(i)).getString(binding));
        }
        buf.append("</resource>");
        return buf.toString();
    }
}

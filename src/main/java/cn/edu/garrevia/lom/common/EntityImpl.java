/*
 * Wraps a VCard created at construction and serializes it inside an entity element; equality and
 * hashing both go through that VCard.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.Entity;
import education.LOmanagement.common.VCard;

public class EntityImpl extends ASerialize implements Entity {

    private VCard vcd = new VCardImpl();

    public EntityImpl() {
    }

    public String getVCard() {
        if (vcd != null) {
            return vcd.getContent();
        } else {
            return null;
        }
    }

    /**
     * Writes into the existing VCard rather than replacing it.
     */
    public void setVCard(java.lang.String str) {
        vcd.setContent(str);
    }

    public VCard getVCardAsObject() {
        return vcd;
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }
        // The VCard's own markup for the same binding is nested inside the entity tags.
        return new StringBuilder("<entity>").append(vcd.getString(binding)).append("</entity>").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Entity)) {
            return false;
        }

        // Only another EntityImpl can be equal, even though any Entity passes the check above; the
        // two VCard objects are compared with their own equals.
        if (o instanceof EntityImpl && vcd.equals(((EntityImpl) o).getVCardAsObject())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + (vcd == null ? 0 : vcd.hashCode());
        return hash;
    }
}

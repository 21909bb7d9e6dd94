/*
 * One contribution of a lifecycle or meta-metadata record: a role, up to MAX_ENTITY entities and a
 * date, written in that order inside a contribute element. Role and date are copied into instances
 * this object owns, and a null argument clears them. appendEntity skips null, duplicate and
 * overflow input; setEntities replaces the list and keeps the first MAX_ENTITY entries.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.Contribute;
import education.LOmanagement.common.DateType;
import education.LOmanagement.common.Entity;
import education.LOmanagement.common.Role;
import education.SpecException;

import java.util.ArrayList;
import java.util.List;

public class ContributeImpl extends ASerialize implements Contribute {

    private Role role;

    private List entities = new ArrayList();

    private DateType date;

    public ContributeImpl() {
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role r) throws SpecException {
        if (r != null) {
            if (role == null) {
                role = new RoleImpl();
            }
            role.setSource(r.getSource());
            role.setValue(r.getValue());
        } else {
            role = null;
        }
    }

    public Entity[] getEntities() {
        Object[] o = entities.toArray();
        Entity[] e = new Entity[o.length];
        for (int i = 0; i < o.length; i++) {
            e[i] = (Entity) o[i];
        }
        return e;
    }

    public void appendEntity(Entity card) {
        if (card != null && !entities.contains(card) && entities.size() < MAX_ENTITY) {
            entities.add(card);
        }
    }

    public void emptyEntities() {
        entities.clear();
    }

    public void setEntities(Entity[] cards) {
        entities.clear();
        if (cards != null) {
            int len = cards.length > MAX_ENTITY ? MAX_ENTITY : cards.length;
            for (int i = 0; i < len; i++) {
                entities.add(cards[i]);
            }
        }
    }

    public DateType getDate() {
        return date;
    }

    public void setDate(DateType d) throws SpecException {
        if (d != null) {
            if (date == null) {
                date = new DateTypeImpl();
            }
            date.setDateTime(d.getDateTime());
            date.setDescription(d.getDescription());
        } else {
            date = null;
        }
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        buf.append("<contribute>");
        if (role != null) {
            buf.append(role.getString(binding));
        }
        for (int i = 0; i < entities.size(); i++) {
            buf.append(((Entity) entities.get(i)).getString(binding));
        }
        if (date != null) {
            buf.append(date.getString(binding));
        }
        buf.append("</contribute>");
        return buf.toString();
    }
}

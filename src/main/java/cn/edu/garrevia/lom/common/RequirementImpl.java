/*
 * One technical requirement: up to MAX_ORCOMPOSITE orComposites, written in order inside a
 * requirement element. setOrComposites replaces the list and keeps the first MAX_ORCOMPOSITE
 * entries; null empties it.
 */
package cn.edu.garrevia.lom.common;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.common.OrComposite;
import education.LOmanagement.common.Requirement;

import java.util.ArrayList;
import java.util.List;

public class RequirementImpl extends ASerialize implements Requirement {

    /**
     * Held in the order given; only setOrComposites fills it, so its size never exceeds
     * MAX_ORCOMPOSITE.
     */
    private List ors = new ArrayList();

    public RequirementImpl() {
    }

    public OrComposite[] getOrComposites() {
        // Builds a new typed array on each call, so changing the returned array leaves the list
        // alone.
        Object[] o = ors.toArray();
        OrComposite[] r = new OrComposite[o.length];
        for (int i = 0; i < o.length; i++) {
            r[i] = (OrComposite) o[i];
        }
        return r;
    }

    public void setOrComposites(OrComposite[] orComposites) {
        ors.clear();
        if (orComposites != null) {
            // An array longer than the cap is cut to its first MAX_ORCOMPOSITE entries. Unlike
            // ContributeImpl.appendEntity, no entries are filtered, so nulls and repeats are kept
            // as given.
            int len = orComposites.length > MAX_ORCOMPOSITE ? MAX_ORCOMPOSITE : orComposites.length;
            for (int i = 0; i < len; i++) {
                ors.add(orComposites[i]);
            }
        }
    }

    public void emptyOrComposites() {
        ors.clear();
    }

    @Override
    public String getString(String binding) {
        if (!isSupport(binding)) {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        buf.append("<requirement>");
        // Writes each orComposite in list order, and an empty list gives
        // "<requirement></requirement>".
        for (int i = 0; i < ors.size(); i++) {
            buf.append(((OrComposite) ors.get(i)).getString(binding));
        }
        buf.append("</requirement>");
        return buf.toString();
    }
}

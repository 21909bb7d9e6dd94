package education.LOmanagement.common;

import education.Serialize;

/**
 * The Requirement Class respresents the requirment definition of the CELTS
 * specification, which defines the technologies required to use
 * (i.e., view or otherwise interact with) the learning resource.
 */
public interface Requirement extends Serialize {

    /**
     * max orComposite number
     */
    public static final int MAX_ORCOMPOSITE = 40;

    /**
     * Get the value of the orComposites member
     *
     * @return the orComposites member
     */
    public OrComposite[] getOrComposites();

    /**
     * Set the value of the orComposites member
     *
     * @param orComposites the orComposites member
     */
    public void setOrComposites(OrComposite[] orComposites);

    /**
     * Make the orcomposites empty.
     */
    public void emptyOrComposites();
}

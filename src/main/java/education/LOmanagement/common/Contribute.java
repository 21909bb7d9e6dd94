package education.LOmanagement.common;

import education.Serialize;
import education.SpecException;

/**
 * The Contriute class identifies the person or organization that contributed
 * any item of this LO's characteristics.
 */
public interface Contribute extends Serialize {

    /**
     * max entity number
     */
    public static final int MAX_ENTITY = 40;

    /**
     * Get the value of the role member of the contribute entry
     *
     * @return the role member of the contribute
     */
    public Role getRole();

    /**
     * Set the value of the role member of the contribute
     *
     * @param role the value of the role member of the contribute
     */
    public void setRole(Role role) throws SpecException;

    /**
     * get the array of the entities
     *
     * @return the array of entities
     */
    public Entity[] getEntities();

    /**
     * append an entity.
     *
     * @param card the entity.
     */
    public void appendEntity(Entity card);

    /**
     * remove all the entities
     */
    public void emptyEntities();

    /**
     * set the entities
     *
     * @param cards the entities
     */
    public void setEntities(Entity[] cards);

    /**
     * Get the date value of the contribute entry
     *
     * @return the DateType value of the contribute entry
     */
    public DateType getDate();

    /**
     * Set the date value of the contribute entry
     *
     * @param type the DateType value of the contribute
     */
    public void setDate(DateType type) throws SpecException;
}

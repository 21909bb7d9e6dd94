package education.LOmanagement.common;

import education.Serialize;
import education.SpecException;

/**
 *
 * Define the interface of the Duration class This interface is to define a set
 * of methods to access its properties, which are its duration and description.
 * Implementing class must implement all these methods
 */
public interface Duration extends Serialize {

    /**
     * Set the value of the duration property
     *
     * @param duration the value of the duration
     */
    public void setDuration(String duration) throws SpecException;

    /**
     * Get the value of the duration property
     *
     * @return duration contained by this instance
     */
    public String getDuration();

    /**
     * Delete the duration of this instance
     */
    public void deleteDuration();

    /**
     * Set the description of this duration
     *
     * @param description the description of this duration
     */
    public void setDescription(Description description);

    /**
     * Get the description of this duration
     *
     * @return the description of this duration
     */
    public Description getDescription();

    /**
     * Delete the description of this duration
     */
    public void deleteDescription();
}

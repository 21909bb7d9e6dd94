package education.LOmanagement.common;

import education.Serialize;
import education.SpecException;

/**
 * OrComposite interface specifies a Type-Name-MinimumVersion-MaximumVersion
 * combination that defines technologies required to view or otherwise work
 * with (i.e. use or run) the learning resource. The OrComposite object has
 * a type element, a name element and optional minimum and maximum versions.
 */
public interface OrComposite extends Serialize {

    /**
     * Set the value of the type member
     *
     * @param type the value of the type property
     */
    public void setType(Type type) throws SpecException;

    /**
     * Get the value of the type member
     *
     * @return value of the type property
     */
    public Type getType();

    /**
     * Set the value of the name member
     *
     * @param name the value of the name property
     */
    public void setName(Name name) throws SpecException;

    /**
     * Get the value of the name member
     *
     * @return value of the name property
     */
    public Name getName();

    /**
     * Set the value of the minimum version.
     *
     * @param minimumVersion minimal version of the property
     */
    public void setMinimumVersion(String minimumVersion);

    /**
     * Get the value of the minimum version.
     *
     * @return minimal version of the property
     */
    public String getMinimumVersion();

    /**
     * Delete the minimum version
     */
    public void deleteMinimumVersion();

    /**
     * Set the value of the maximum version
     *
     * @param maximum the value of the maximum version
     */
    public void setMaximumVersion(String maximum);

    /**
     * Get the value of the maximum
     *
     * @return the value of maximum
     */
    public String getMaximumVersion();

    /**
     * Delete the maximum version information
     */
    public void deleteMaximumVersion();
}

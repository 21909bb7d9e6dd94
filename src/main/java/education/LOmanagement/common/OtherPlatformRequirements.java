package education.LOmanagement.common;

/**
 * OtherPlatformRequirements interface specifies other platform requirements
 * that are not listed in the type, name or version elements of their respective
 * elements. 
 */
public interface OtherPlatformRequirements extends LangStringContainer {
}

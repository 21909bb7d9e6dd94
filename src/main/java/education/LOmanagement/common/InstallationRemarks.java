package education.LOmanagement.common;

/**
 * InstallationRemarks interface specifies comments on the installation of the
 * learning resource. It is a LangStringContainer class.
 */
public interface InstallationRemarks extends LangStringContainer {
}

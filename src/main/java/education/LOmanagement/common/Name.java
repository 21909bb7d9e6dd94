/*
 * Adds nothing to SourceValue: the name of the technology an OrComposite requires, such as an
 * operating system or browser name. Its words depend on the OrComposite's type, so no fixed
 * vocabulary is declared here.
 */
package education.LOmanagement.common;

/**
 * Name is a SourceValue naming the required technology of an OrComposite.
 */
public interface Name extends SourceValue {
}

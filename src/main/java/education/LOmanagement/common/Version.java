package education.LOmanagement.common;

/**
 * The Version interface specifies the edition of the learning resource. It is a LangStringContainer class.
 */
public interface Version extends LangStringContainer {
}

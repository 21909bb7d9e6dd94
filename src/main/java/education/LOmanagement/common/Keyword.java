package education.LOmanagement.common;

/**
 * The Keyword interface specifies the keywords and sentence describing the
 * subject matter of the learning resource. It is a LangStringContainer class.
 */
public interface Keyword extends LangStringContainer {
}

package education.LOmanagement.common;

/**
 * The Title interface specifies a commonly recognizable name for the learning
 * resource. It is a LangStringContainer class.
 */
public interface Title extends LangStringContainer {
}

package education.LOmanagement.common;

/**
 * The Coverage interface specifies the spatial and temporal characteristics of
 * the learning resource. It is a LangStringContainer class.
 */
public interface Coverage extends LangStringContainer {
}

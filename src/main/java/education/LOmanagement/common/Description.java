package education.LOmanagement.common;

/**
 * The description class is to give a textual description of the content of this
 * Learning Object The Description class whill follow the LangStringContainer
 * class
 */
public interface Description extends LangStringContainer {
}

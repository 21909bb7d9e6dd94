package education.LOmanagement.common;

/**
 * The TypicalAgeRange interface specifies the age of the typical intended user.
 * It is a LangStringContainer class.
 */
public interface TypicalAgeRange extends LangStringContainer {
}

/*
 * Extends Role, so it inherits both Role lists alongside its own four-word list of intended user
 * roles.
 */
package education.LOmanagement.common;

/**
 * IntendedEndUserRole is a Role.The vocabulary is a set of fixed words. The
 * vocabulary is defined to facility the information exchanging & processing.
 */
public interface IntendedEndUserRole extends Role {

    public static final String[] INTENDEDENDUSERROLE_VOCABULARY = {
        "教师", "作者", "学习者", "管理者"
    };
}

/*
 * Treats an intended end-user role as a source/value pair in SourceValueImpl and validates pairs
 * in contains against the INTENDEDENDUSERROLE_VOCABULARY list.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.IntendedEndUserRole;
import education.SpecException;

/**
 * <p>
 * Title: intendedEndUserRole
 * </p>
 */
public class IntendedEndUserRoleImpl extends SourceValueImpl implements
        IntendedEndUserRole {

    public IntendedEndUserRoleImpl() {
        super("intendedEndUserRole");
    }

    public IntendedEndUserRoleImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    @Override
    public boolean contains(String source, String value) {
        if (source == null || value == null) {
            return false;
        }

        // Only LOMv1.0 counts as a source, case ignored; the value is then accepted if it equals
        // any list entry without regard to case.
        if (source.equalsIgnoreCase("LOMv1.0")) {
            for (int i = 0; i < INTENDEDENDUSERROLE_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(INTENDEDENDUSERROLE_VOCABULARY[i])) {
                    return true;
                }
            }
        } else {
            return false;
        }

        return false;
    }
}

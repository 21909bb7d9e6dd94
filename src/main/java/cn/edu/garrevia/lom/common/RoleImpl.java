/*
 * A contributor's role as a source/value pair. One class serves the lifecycle and the
 * meta-metadata contributes, so a value from either of Role's two lists is accepted.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Role;
import education.SpecException;

public class RoleImpl extends SourceValueImpl implements Role {

    public RoleImpl() {
        super("role");
    }

    public RoleImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    @Override
    public boolean contains(String source, String value) {
        if (source == null || value == null) {
            return false;
        }
        if (source.equalsIgnoreCase("LOMv1.0")) {
            for (int i = 0; i < LIFECYCLE_ROLE_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(LIFECYCLE_ROLE_VOCABULARY[i])) {
                    return true;
                }
            }
            for (int i = 0; i < METAMETADATA_ROLE_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(METAMETADATA_ROLE_VOCABULARY[i])) {
                    return true;
                }
            }
        }
        return false;
    }
}

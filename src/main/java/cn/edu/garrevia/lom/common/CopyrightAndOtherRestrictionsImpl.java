package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.CopyrightAndOtherRestrictions;
import education.SpecException;

/**
 * <p>
 * Title: copyrightAndOtherRestrictions
 * </p>
 */
public class CopyrightAndOtherRestrictionsImpl extends SourceValueImpl implements CopyrightAndOtherRestrictions {

    public CopyrightAndOtherRestrictionsImpl() {
        super("copyrightAndOtherRestrictions");
    }

    public CopyrightAndOtherRestrictionsImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    @Override
    public boolean contains(String source, String value) {
        // A null source or value is never a member.
        if (source == null || value == null) {
            return false;
        }

        // The source has to equal LOMv1.0 ignoring case, and the value must match one list entry
        // ignoring case; the loop stops at the first hit.
        if (source.equalsIgnoreCase("LOMv1.0")) {
            for (int i = 0; i < COPYRIGHTANDOTHERRESTRICTIONS_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(COPYRIGHTANDOTHERRESTRICTIONS_VOCABULARY[i])) {
                    return true;
                }
            }
        } else {
            return false;
        }

        return false;
    }
}

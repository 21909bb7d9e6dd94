/*
 * Holds a difficulty value as a source/value pair in SourceValueImpl; contains tests pairs against
 * the DIFFICULTY_VOCABULARY array.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Difficulty;
import education.SpecException;

/**
 * <p>
 * Title: difficulty
 * </p>
 */
public class DifficultyImpl extends SourceValueImpl implements Difficulty {

    public DifficultyImpl() {
        super("difficulty");
    }

    public DifficultyImpl(String source, String value) throws SpecException {
        super(source, value);
    }

    @Override
    public boolean contains(String source, String value) {
        if (source == null || value == null) {
            return false;
        }

        // Any source but LOMv1.0, compared ignoring case, yields false; the value must equal some
        // entry ignoring case.
        if (source.equalsIgnoreCase("LOMv1.0")) {
            for (int i = 0; i < DIFFICULTY_VOCABULARY.length; i++) {
                if (value.equalsIgnoreCase(DIFFICULTY_VOCABULARY[i])) {
                    return true;
                }
            }
        } else {
            return false;
        }

        return false;
    }
}

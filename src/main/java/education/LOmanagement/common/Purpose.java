/*
 * Adds to SourceValue a fixed list of nine purpose words, the same count as LearningResourceType
 * but a separate list.
 */
package education.LOmanagement.common;

/**
 * Pursose is a SourceValue,The vocabulary is a set of fixed words. The
 * vocabulary is defined to facility the information exchanging & processing.
 */
public interface Purpose extends SourceValue {

    public static final String[] PURPOSE_VOCABULARY = {
        "学科", "理念", "前需", "教学目标", "访问限制", "教育程度", "技能程度", "安全程度",
        "能力"
    };
}

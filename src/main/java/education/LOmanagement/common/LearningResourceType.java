/*
 * Adds to SourceValue a fixed list of nine learning resource types, a set of categories rather
 * than a scale.
 */
package education.LOmanagement.common;

/**
 * LearningResourceType is a SourceValue,The vocabulary is a set of fixed words.
 * The vocabulary is defined to facility the information exchanging &
 * processing.
 */
public interface LearningResourceType extends SourceValue {

    public static final String[] LEARNINGRESOURCETYPE_VOCABULARY = {
        "媒体素材", "试题", "试卷", "课件", "文献资料", "教学案例", "常见问题解答", "资源目录索引",
        "网络课程"
    };
}

/*
 * Adds to SourceValue twelve relation words between resources A and B, in pairs where the second
 * swaps A and B.
 */
package education.LOmanagement.common;

/**
 * Kind is a SourceValue.The vocabulary is a set of fixed words.The vocabulary
 * is defined to facility the information exchanging & processing.
 */
public interface Kind extends SourceValue {

    public static final String[] KIND_VOCABULARY = {
        "A是B的一部分", "B是A的一部分", "A是B的某个版本", "B是A的某个版本",
        "A与B有相同的格式，B先于A", "B与A有相同的格式，A先于B", "A参考引用了B", "B参考引用了A",
        "A基于B", "B基于A", "A需要B", "B需要A"
    };
}

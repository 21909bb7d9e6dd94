package education.LOmanagement.common;

/**
 * The TypicalLearningTime interface specifies the approximate or typical time
 * it takes to work with/through the learning resource. It is a Duration.
 */
public interface TypicalLearningTime extends Duration {
}

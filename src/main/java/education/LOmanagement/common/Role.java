/*
 * Adds to SourceValue two separate role lists, leaving the choice of list to the implementation.
 */
package education.LOmanagement.common;

/**
 * Role is a SourceValue,The vocabulary is a set of fixed words. The vocabulary
 * is defined to facility the information exchanging & processing.
 */
public interface Role extends SourceValue {

    /**
     * Fifteen lifecycle roles.
     */
    public static final String[] LIFECYCLE_ROLE_VOCABULARY = {
        "作者", "发行商", "未知", "发起人", "终结者", "编辑", "总审核人", "图形设计者", "技术实现者",
        "内容提供者", "技术确认者", "教学确认者", "脚本编写者", "教学设计者", "主题事宜专家"
    };
    /**
     * Two meta-metadata roles.
     */
    public static final String[] METAMETADATA_ROLE_VOCABULARY = {
        "创建者", "审核人"
    };
}

package education;

/**
 * 定义了规范化对象的操作。
 */
public interface ISpecification
{
	 /**
	 * 判断元数据规则是否满足。
	 * @return true: 满足; false: 不满足
     */
     public boolean validate();
}//end ISpecification

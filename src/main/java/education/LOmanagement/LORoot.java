/*
 * Acts as the root of a learning object's metadata and as the factory for its parts. For each
 * category it offers a create method returning a new part, plus get and set: general, lifecycle,
 * meta-metadata, technical and rights are single, and of these only rights has a delete method.
 * Educationals, relations, annotations and classifications are arrays that can be replaced or
 * extended by one; they are cleared by emptyEducationals and emptyClassifications but by
 * deleteRelations and deleteAnnotations. Namespaces are kept by name through get, set and remove,
 * and the setters for general, lifecycle, technical and rights declare SpecException.
 */
package education.LOmanagement;

import education.Serialize;
import education.SpecException;

/**
 * 教育元数据学习对象根类。
 */
public interface LORoot extends Serialize
{		
	/**
	 * Cap of 100 educational parts per learning object; like the other caps it is an implicitly
	 * static final constant.
	 */
	public final static int MAX_EDUCATIONAL=100;
	
	/**
	 * Cap of 100 relations.
	 */
	public final static int MAX_RELATION=100;
	
	/**
	 * Cap of 30 annotations.
	 */
	public final static int MAX_ANNOTATION=30;
	
	/**
	 * Cap of 40 classifications.
	 */
	public final static int MAX_CLASSIFICATION=40;

	/**
	 * 获取学习对象实例的命名空间。
	 * @param name 命名空间名称。
	 * @return 命名空间字符串。
	 */
	public String getNamespace(String name);

	/**
	 * 设置学习对象实例的命名空间。
	 * @param name 
	 * @return
	 */
	public void setNamespace(String name, String value);

	/**
	 * 删除学习对象实例的命名空间。
	 * @param name
	 * @return 
	 */
	public void removeNS(String name);

	/**
	 * 用于生成一个教育元数据General实例。
	 * @param 
	 * @return 产生的教育元数据General实例。
	 */
	public General createGeneral();

	/**
	 * 用于获取学习对象已具有的General类型元数据的引用。
	 * @param
	 * @return 学习对象实例所包含的General类型元数据引用。
	 */
	public General getGeneral();

	/**
	 * 设置学习对象实例的General实例。
	 * @param value General实例。
	 * @return
	 */
	public void setGeneral(General value) throws SpecException;

	/**
	 * 用于生成一个教育元数据Lifecycle实例。
	 * @param 
	 * @return 产生的教育元数据Lifecycle实例。
	 */
	public Lifecycle createLifecycle();

	/**
	 * 用于获取学习对象实例的Lifecycle实例的引用。
	 * @param
	 * @return 学习对象实例所包含的Lifecycle实例的引用。
	 */
	public Lifecycle getLifecycle();

	/**
	 * 设置学习对象实例的另一个Lifecycle实例。
	 * @param lifecycle 执行另一个Lifecycle实例。
	 * @return
	 */
	public void setLifecycle(Lifecycle lifecycle) throws SpecException;

	/**
	 * 用于生成一个教育元数据MetaMetaData实例。
	 * @return 产生的MetaMetaData实例。
	 */
	public MetametaData createMetametaData();

	/**
	 * 获取学习对象实例的MetaMetaData实例的引用。
	 * @return 学习对象实例的MetaMetaData实例的引用。
	 */
	public MetametaData getMetametaData();

	/**
	 * 设置学习对象实例的MetaMetaData实例。
	 * @param value 执行另一个MetaMetaData实例。
	 * @return
	 */
	public void setMetametaData(MetametaData value);

	/**
	 * 用于生成一个教育元数据Technical实例。
	 * @return 产生的Technical实例。
	 */
	public Technical createTechnical();

	/**
	 * 获取学习对象实例的Technical实例的引用。
	 * @return 学习对象实例的Technical实例的引用。
	 */
	public Technical getTechnical();

	/**
	 * 设置学习对象实例的另一个Technical实例。
	 * @param value 执行另一个Technical实例。
	 * @return
	 */
	public void setTechnical(Technical value) throws SpecException;

	/**
	 * 用于生成一个教育元数据Educatioanl实例。
	 * @param
	 * @return Educatioanl实例。
	 */
	public Educational createEducational();

	/**
	 * 获取学习对象实例的所有Educatioanl实例的引用。
	 * @return Educatioanl实例数组。
	 */
	public Educational[] getEducationals();

	/**
	 * 设置LearningObject的所有Educational。
	 * @param value Educational数组。
	 */
	public void setEducationals(Educational[] value);

	/**
	 * 增加LearningObject的一个Educational。
	 * @return
	 */
	public void addEducational(Educational value);

	/**
	 * 清空LearningObject的所有Educational。
	 * @return
	 */
	public void emptyEducationals();

	/**
	 * 用于生成一个教育元数据Rights实例。
	 * @return 产生的Rights实例。
	 */
	public Rights createRights();

	/**
	 * 获取学习对象实例的Rights实例的引用。
	 * @return 学习对象实例的Rights实例的引用。
	 */
	public Rights getRights();

	/**
	 * 设置学习对象实例的另一个Rights实例。
	 * @param value 执行另一个rights实例。
	 * @return
	 */
	public void setRights(Rights value) throws SpecException;

	/**
	 * 用于删除该学习对象实例的Rights属性。
	 * @param
	 * @return
	 */
	public void deleteRights();
	
	/**
	 * 用于生成一个教育元数据Relation实例。
	 * @param 
	 * @return 产生的Relation实例。
	 */
	public Relation createRelation();

	/**
	 * 获取学习对象实例的所有Relation实例的引用。
	 * @return 学习对象实例的所有Relation实例的引用。
	 */
	public Relation[] getRelations();
	
	/**
	 * 增加一个Relation实例。
	 * @param value 元数据Relation实例。
	 * @return
	 */
	public void addRelation(Relation value);
	
	/**
	 * 设置Relation实例集合。
	 * @param value 元数据Relation实例集合。
	 * @return
	 */
	public void setRelations(Relation[] value);
	
	/**
	 * 删除所有Relation实例。
	 * @param
	 * @return
	 */
	public void deleteRelations(); 


	/**
	 * 用于生成一个教育元数据Annotation实例。
	 * @param 
	 * @return 产生的Annotation实例。
	 */
	public Annotation createAnnotation();

	/**
	 * 获取该学习对象实例的所有Annotation实例。
	 * @return 所有Annotation实例的数组。
	 */
	public Annotation[] getAnnotations();

	/**
	 * 增加一个Annotation实例。
	 * @param value Annotation实例。
	 * @return
	 */
	public void addAnnotation(Annotation value);
	
	/**
	 * 设置该学习对象实例的所有Annotation实例。
	 * @param value Annotation集合。
	 * @return
	 */
	public void setAnnotations(Annotation[] value);
	
	/**
	 * 删除该学习对象实例的所有Annotation实例。
	 * @param
	 */
	public void deleteAnnotations();



		/**
	 * 用于生成一个教育元数据Classification实例。
	 * @param
	 * @return 产生的Classification实例。
	 */
	public Classification createClassification();

	/**
	 * 获取该学习对象实例Classification元数据的引用。
	 * @return Classification数组。
	 */
	public Classification[] getClassifications();

	/**
	 * 设置LearningObject的所有Classification。
	 * @param value Classification数组。
	 */
	public void setClassifications(Classification[] value);

	/**
	 * 增加LearningObject的一个Classification。
	 * @return
	 */
	public void addClassification(Classification value);

	/**
	 * 清空LearningObject的所有Classification。
	 * @return
	 */
	public void emptyClassifications();
}//end LORoot

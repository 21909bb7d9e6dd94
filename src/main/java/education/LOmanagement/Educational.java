/*
 * Holds the educational characteristics of a learning object. Single-valued fields, namely
 * interactivity type and level, semantic density, difficulty and typical learning time, each have
 * a getter, a setter declaring SpecException and a delete method. Multi-valued fields, namely
 * resource types, end-user roles, contexts, age ranges, descriptions and languages, are arrays
 * that can be replaced whole, grown by one entry or emptied, and each MAX_ constant gives the
 * count cap for one of these lists.
 */
package education.LOmanagement;

import education.LOmanagement.common.Context;
import education.LOmanagement.common.Description;
import education.LOmanagement.common.Difficulty;
import education.LOmanagement.common.IntendedEndUserRole;
import education.LOmanagement.common.InteractivityLevel;
import education.LOmanagement.common.InteractivityType;
import education.LOmanagement.common.LearningResourceType;
import education.LOmanagement.common.SemanticDensity;
import education.LOmanagement.common.TypicalAgeRange;
import education.LOmanagement.common.TypicalLearningTime;
import education.Serialize;
import education.SpecException;

/**
 * 教育元数据Educational类。
 */
public interface Educational extends Serialize
{
	/**
	 * Cap of 10 learning resource types; like the other caps here it is an implicitly static final
	 * interface constant.
	 */
	public int MAX_LEARNINGRESOURCETYPE=10;
	
	/**
	 * Cap of 10 intended end-user roles.
	 */
	public int MAX_INTENDEDENDUSERROLE=10;
	
	/**
	 * Cap of 4 contexts, the smallest list bound in this interface.
	 */
	public int MAX_CONTEXT=4;
	
	/**
	 * Cap of 5 typical age ranges.
	 */
	public int MAX_TYPICALAGERANGE=5;
	
	/**
	 * Cap of 10 descriptions, the array read by getDescriptions and replaced by setDescriptions.
	 */
	public int MAX_DESCRIPTION=10;

	/**
	 * Cap of 10 languages, which are kept as plain strings rather than a dedicated type.
	 */
	public int MAX_LANGUAGE=10;

	/**
	 * Interactivity type is single-valued; its setter declares SpecException so a value can be
	 * rejected, and deleteInteractivityType clears it.
	 */
	public InteractivityType getInteractivityType();

	/**
	 * 设置Educational的InteractivityType属性值。
	 * @param value InteractivityType值。
	 * @return
	 */
	public void setInteractivityType(InteractivityType value) throws SpecException;

	/**
	 * 删除该Educational实例的InteractivityType属性。
	 * @param
	 * @return
	 */
	public void deleteInteractivityType();

	/**
	 * Returns all learning resource types as an array; appendLearningResourceType adds one at a
	 * time, setLearningResourceTypes replaces the whole set and emptyLearningResrouceTypes clears
	 * it.
	 */
	public LearningResourceType[] getLearningResourceTypes()
			;

	/**
	 * 设置Educational的LearningResourceType属性值。
	 * @param value LearningResourceType值。
	 * @return
	 */
	public void setLearningResourceTypes(LearningResourceType[] value);

	/**
	 * 增加Educational的LearningResourceType属性值。
	 * @param value LearningResourceType值。
	 * @return
	 */
	public void appendLearningResourceType(LearningResourceType value);

	/**
	 * 删除Educational的LearningResourceType属性值。
	 * @return
	 */
	public void emptyLearningResrouceTypes();

	/**
	 * Single-valued interactivity level, set under SpecException and cleared by
	 * delteteInteractivityLevel.
	 */
	public InteractivityLevel getInteractivityLevel();

	/**
	 * 设置Educational的InteractivityLevel属性值。
	 * @param value InteractivityLevel值。
	 * @return
	 */
	public void setInteractivityLevel(InteractivityLevel value) throws SpecException;

	/**
	 * 删除Educational实例的InteractivityLevel属性。
	 * @param
	 * @return
	 */
	public void delteteInteractivityLevel();

	/**
	 * Single-valued semantic density, set under SpecException and cleared by
	 * deleteSemanticDensity.
	 */
	public SemanticDensity getSemanticDensity();

	/**
	 * 设置Educational的SemanticDensity属性值。
	 * @param value SemanticDensity值。
	 * @return
	 */
	public void setSemanticDensity(SemanticDensity value) throws SpecException;

	/**
	 * 删除Educational实例的SemanticDensity属性。
	 * @param
	 * @return
	 */
	public void deleteSemanticDensity();

	/**
	 * 获取Educational的所有IntendedEndUserRole属性值。
	 * @return IntendedEndUserRole对象数组。
	 */
	public IntendedEndUserRole[] getIntendedEndUserRoles();

	/**
	 * 增加Educational的一个IntendedEndUserRole属性值。
	 * @param value IntendedEndUserRole值。
	 * @return
	 */
	public void appendIntendedEndUserRole(IntendedEndUserRole value);

	/**
	 * 设置Educational的所有IntendedEndUserRole属性值。
	 * @param value IntendedEndUserRole值。
	 * @return
	 */
	public void setIntendedEndUserRoles(IntendedEndUserRole[] value);

	/**
	 * 清空Educational的所有IntendedEndUserRole属性值。
	 * @return 
	 */
	public void emptyIntendedEndUserRole();

	/**
	 * 获取Educational实例的所有Context属性值。
	 * @return Context属性对象。
	 */
	public Context[] getContexts();

	/**
	 * 增加Educational实例的一个Context属性值。
	 * @param value Context值。
	 * @return
	 */
	public void addContext(Context value);

	/**
	 * 设置Educational实例的所有Context属性值。
	 * @param value Context值。
	 * @return
	 */
	public void setContexts(Context[] value);

	/**
	 * 清空Educational实例的所有Context属性值。
	 * @return
	 */
	public void emptyContexts();

	/**
	 * 获取Educational实例的所有TypicalAgeRange属性值。
	 * @return TypicalAgeRange对象数组。
	 */
	public TypicalAgeRange[] getTypicalAgeRanges();

	/**
	 * 增加Educational实例的一个TypicalAgeRange属性值。
	 * @param value TypicalAgeRange值。
	 * @return
	 */
	public void addTypicalAgeRange(TypicalAgeRange value);

	/**
	 * 设置Educational实例的所有TypicalAgeRange属性值。
	 * @param value TypicalAgeRange值。
	 * @return
	 */
	public void setTypicalAgeRanges(TypicalAgeRange[] value);

	/**
	 * 清空Educational实例的所有TypicalAgeRange属性值。
	 * @return
	 */
	public void emptyTypicalAgeRanges();

	/**
	 * Single-valued difficulty; setDifficulty declares SpecException and deleteDifficulty clears
	 * it.
	 */
	public Difficulty getDifficulty();

	/**
	 * 设置Educational的Difficutly属性值。
	 * @param value Difficutly值。
	 * @return
	 */
	public void setDifficulty(Difficulty value) throws SpecException;

	/**
	 * 删除Educational实例的Difficulty属性值。
	 * @param 
	 * @return
	 */
	public void deleteDifficulty();

	/**
	 * Typical learning time is single-valued, with a setter declaring SpecException and
	 * deleteTypicalLearningTime to clear it.
	 */
	public TypicalLearningTime getTypicalLearningTime();

	/**
	 * 设置Educational的TypicalLearningTime属性值。
	 * @param value TypicalLearningTime值。
	 * @return
	 */
	public void setTypicalLearningTime(TypicalLearningTime value) throws SpecException;

	/**
	 * 删除Educational实例的TypicalLearningTime属性值。
	 * @param 
	 * @return
	 */
	public void deleteTypicalLearningTime();

	/**
	 * 获取Educational实例的所有Description属性值。
	 * @param 
	 * @return Description对象数组。
	 */
	public Description[] getDescriptions();

	/**
	 * 设置Educational实例的所有Description属性值。
	 * @param value Description值。
	 * @return
	 */
	public void setDescriptions(Description[] value);

	/**
	 * 增加Educational实例的一个Description属性值。
	 * @param value Description值。
	 * @return
	 */
	public void appendDescription(Description value);

	/**
	 * 删除Educational实例的Description属性值。
	 * @return
	 */
	public void deleteDescription();

	/**
	 * 获取Educational实例的所有Language属性值。
	 * @param 
	 * @return Language对象数组。
	 */
	public String[] getLanguages();

	/**
	 * 增加Educational实例的一个Language属性值。
	 * @param value Language值。
	 * @return 
	 */
	public void addLanguage(String value);

	/**
	 * 设置Educational实例的所有Language属性值。
	 * @param value Language值。
	 * @return 
	 */
	public void setLanguages(String[] value);

	/**
	 * 清空Educational实例的所有Language属性值。
	 * @param 
	 * @return 
	 */
	public void emptyLanguages();

}//end Educational

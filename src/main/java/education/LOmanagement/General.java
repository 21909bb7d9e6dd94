/*
 * Holds the general description of a learning object: identifiers, title, languages, descriptions,
 * keywords, coverage, structure and aggregation level. List fields are arrays that can be
 * replaced, grown by one entry or emptied, and languages can also be removed one at a time by
 * value. Structure and aggregation level are single-valued and are the only fields here whose
 * setters declare SpecException.
 */
package education.LOmanagement;

import education.LOmanagement.common.AggregationLevel;
import education.LOmanagement.common.Coverage;
import education.LOmanagement.common.Description;
import education.LOmanagement.common.Identifier;
import education.LOmanagement.common.Keyword;
import education.LOmanagement.common.Structure;
import education.LOmanagement.common.Title;
import education.Serialize;
import education.SpecException;

/**
 * 教育元数据General类。
 */
public interface General extends Serialize
{
	/**
	 * Cap of 10 identifiers; every list cap in this interface is 10.
	 */
	public final static int MAX_IDENTIFIER=10;
	
	/**
	 * Cap of 10 languages, kept as plain strings.
	 */
	public final static int MAX_LANGUAGE=10;
	
	/**
	 * Cap of 10 descriptions.
	 */
	public final static int MAX_DESCRIPTION=10;
	
	/**
	 * Cap of 10 keywords, lower than the 40 a Classification allows.
	 */
	public final static int MAX_KEYWORD=10;
	
	/**
	 * Cap of 10 coverage entries.
	 */
	public final static int MAX_COVERAGE=10;

	/**
	 * Returns every identifier as an array despite the singular name; setIdentifier replaces the
	 * array and addIdentifier extends it.
	 */
	public Identifier[] getIdentifier();
	
	/**
	 * 设置General实例的所有Identifier属性值。
	 * @param value Identifier值。
	 * @return
	 */
	public void setIdentifier(Identifier[] value);
	
	/**
	 * 增加General实例的一个Identifier属性值。
	 * @param value Identifier值。
	 * @return
	 */
	public void addIdentifier(Identifier value);
	
	/**
	 * 清空General实例的Identifier属性值。
	 * @return
	 */
	public void emptyIdentifier();
	
	/**
	 * Title is single-valued and replaced whole by setTitle, which declares no SpecException.
	 */
	public Title getTitle();
	
	/**
	 * 设置General实例的Title属性值。
	 * @param value Title值。
	 * @return
	 */
	public void setTitle(Title value);
	
	/**
	 * Returns all languages; removeLanguage drops one by its value, the only per-item removal
	 * General offers.
	 */
	public String[] getLanguage();

	/**
	 * 设置General实例的所有Language属性值。
	 * @param value Language值。
	 * @return
	 */
	public void setLanguage(String[] value);
	
	/**
	 * 增加General实例的一个Language属性值。
	 * @param value Language值。
	 * @return
	 */
	public void addLanguage(String value);
	/**
	 * 删除General实例的一个Language属性值。
	 * @param language 语言。
	 * @return
	 */
	public void removeLanguage(String language);
	
	/**
	 * 获取General实例的所有Description属性值。
	 * @return Description对象。
	 */
	public Description[] getDescription();
	
	/**
	 * 设置LearningObject的所有Description。
	 * @param value Description数组。
	 */
	public void setDescription(Description[] value);
	
	/**
	 * 增加LearningObject的一个Description。
	 * @return
	 */
	public void addDescription(Description value);
	
	/**
	 * 清空LearningObject的所有Description。
	 * @return
	 */
	public void emptyDescription();
	
	/**
	 * 获取General实例的所有Keyword属性值。
	 * @return Keyword对象数组。
	 */
	public Keyword[] getKeyword();
	
	/**
	 * 设置LearningObject的所有Keywords。
	 * @param value Keyword数组。
	 */
	public void setKeyword(Keyword[] value);
	
	/**
	 * 增加LearningObject的一个Keywords。
	 * @return
	 */
	public void addKeyword(Keyword value);
	
	/**
	 * 清空LearningObject的所有Keywords。
	 * @return
	 */
	public void emptyKeyword();
	
	/**
	 * 获取General实例的所有Coverage属性值。
	 * @return Coverage对象。
	 */
	public Coverage[] getCoverage();
	
	/**
	 * 设置LearningObject的所有Coverage。
	 * @return
	 */
	public void setCoverage(Coverage[] value);
	
	/**
	 * 增加LearningObject的一个Coverage。
	 * @return
	 */
	public void addCoverage(Coverage value);
	
	/**
	 * 清空LearningObject的所有Coverage。
	 * @return
	 */
	public void emptyCoverage();
	
	/**
	 * Structure is single-valued; setStructure declares SpecException and deleteStructure clears
	 * it.
	 */
	public Structure getStructure();
	
	/**
	 * 设置General实例的Structure属性值。
	 * @param value Structure值。
	 * @return
	 */
	public void setStructure(Structure value) throws SpecException;
	
	/**
	 * 删除该教育元数据实例的Structre属性。
	 * @param
	 * @return
	 */
	public void deleteStructure();
	
	/**
	 * Aggregation level works the same way: set under SpecException and cleared by
	 * deleteAggregationLevel.
	 */
	public AggregationLevel getAggregationLevel();
	
	/**
	 * 设置General实例的AggregationLevel属性值。
	 * @param value AggregationLevel值。
	 * @return
	 */
	public void setAggregationLevel(AggregationLevel value) throws SpecException;
	
	/**
	 * 删除该教育元数据实例的AggregationLevel属性。
	 * @param 
	 * @return
	 */
	public void deleteAggregationLevel();

}//end General

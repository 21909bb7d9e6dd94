/*
 * Holds one classification of a learning object: a single purpose, a description readable whole or
 * per language, and lists of keywords and taxon paths. Each list can be replaced wholesale, grown
 * by one entry, read back as an array or emptied, and only setPurpose declares SpecException.
 */
package education.LOmanagement;

import education.LOmanagement.common.Description;
import education.LOmanagement.common.Keyword;
import education.LOmanagement.common.LangString;
import education.LOmanagement.common.Purpose;
import education.LOmanagement.common.TaxonPath;
import education.Serialize;
import education.SpecException;

/**
 * 教育元数据Classification类。
 */
public interface Classification extends Serialize
{

	/**
	 * Cap of 15 taxon paths per classification; as an interface field it is implicitly static and
	 * final.
	 */
	public int MAX_TAXONPATH=15;
	
	/**
	 * Cap of 40 keywords per classification, shared as a constant the same way.
	 */
	public int MAX_KEYWORD=40;

	public Purpose getPurpose();

	/**
	 * 设置Classification的Purpose属性值。
	 * @param value Purpose值。
	 * @return
	 */
	public void setPurpose(Purpose value) throws SpecException;

	/**
	 * 获取Classification的Description属性值。
	 * @param language 语言。
	 * @return 多语言结构数组。
	 */
	public LangString getDescription(String language);

	/**
	 * Returns the whole Description, whereas the overload taking a language returns just that
	 * language's LangString.
	 */
	public Description getDescription();

	/**
	 * 设置Classification的Description属性值。
	 * @param value Description值。
	 * @return
	 */
	public void setDescription(Description value);

	/**
	 * 删除Classification的Description属性值。
	 * @return
	 */
	public void deleteDescription();

	/**
	 * 设置Classification的Kywords属性值。
	 * @param value Keyword值。
	 * @return
	 */
	public void setKeywords(Keyword[] value);

	/**
	 * 获取Classification的Keyword属性值。
	 * @return 多语言结构数组。
	 */
	public Keyword[] getKeywords();

	/**
	 * 增加Classification的一个Keywords属性值。
	 * @param value 多语言结构值。
	 * @return
	 */
	public void appendKeyword(Keyword value);

	/**
	 * 删除Classification的Kywords属性值。
	 * @return
	 */
	public void deleteKeywords();

	/**
	 * 获取Classification的TaxonPath属性值。
	 * @return TaxonPath值数组。
	 */
	public TaxonPath[] getTaxonPaths();

	/**
	 * 设置Classification的TaxonPath属性值。
	 * @param value TaxonPath值数组。
	 * @return
	 */
	public void setTaxonPaths(TaxonPath[] value);

	/**
	 * 增加Classification的一个TaxonPath属性值。
	 * @param value TaxonPath值。
	 * @return
	 */
	public void addTaxonPath(TaxonPath value);

	/**
	 * 删除Classification的TaxonPath属性值。
	 * @return
	 */
	public void emptyTaxonPaths();

}//end Classification

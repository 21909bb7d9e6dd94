/*
 * Pairs a relation kind with a related resource and writes them, in that order, inside a
 * <relation> element. Both parts start as empty implementations. The setters copy values into the
 * objects already held instead of keeping the caller's instances. A null argument replaces the
 * part with a new empty one, so neither field is ever null in this class.
 */
package cn.edu.garrevia.lom.celts;

import cn.edu.garrevia.common.ASerialize;
import cn.edu.garrevia.lom.common.KindImpl;
import cn.edu.garrevia.lom.common.ResourceImpl;

import education.LOmanagement.Relation;
import education.LOmanagement.common.Kind;
import education.LOmanagement.common.Resource;
import education.SpecException;

/**
     * Celts规格的格式
     */
public class RelationImpl extends ASerialize implements Relation
{
    private Kind k;//关系类型
    private Resource res;//相关资源

    /**
     * 构造函数
     */
    public RelationImpl()
    {
    	this.k = new KindImpl();
    	this.res = new ResourceImpl();
    }

    /**
     * 返回字符串格式的内容
     */
    public String getString(String binding)
    {
    if(!this.isSupport(binding))
            return null;

    	StringBuffer buf=new StringBuffer();
    	buf.append("<relation>");
        // These checks remain even though no path in this class leaves either field null.
        if(this.k!=null)
        	buf.append(this.k.getString(binding));
        if(this.res!=null)
        	buf.append(this.res.getString(binding));
        buf.append("</relation>");

        return buf.toString();
    }

    /**
     * 关系类型
     */
    public Kind getKind()
    {
        // Returns the held object itself, so changes made through it alter this relation.
        return this.k;
    }

    /**
     * 相关资源
     */
    public Resource getResource()
    {
        return this.res;
    }

    /**
     * 设置或修改关系类型
     */
    public void setKind(Kind kind) throws SpecException
    {
        if(kind!=null)
        {
        	// The source is copied before the value, so if setValue throws, the new source stays
        	// in place.
        	this.k.setSource(kind.getSource());
        	this.k.setValue(kind.getValue());
        }
        else
        {
        	this.k=new KindImpl();
        }
    }

    /**
     * 设置或修改相关资源
     */
    public void setResource(Resource relationRes)
    {
        if(relationRes!=null)
        {
        	// Copies identifiers and descriptions into the existing resource rather than sharing
        	// relationRes.
        	this.res.setIdentifiers(relationRes.getIdentifiers());
        	this.res.setDescriptions(relationRes.getDescriptions());
        }
        else
        {
        	this.res=new ResourceImpl();
        }
    }
}

package cn.edu.garrevia.lom.celts;

import cn.edu.garrevia.common.ASerialize;
import cn.edu.garrevia.lom.common.CopyrightAndOtherRestrictionsImpl;
import cn.edu.garrevia.lom.common.CostImpl;
import cn.edu.garrevia.lom.common.DescriptionImpl;

import education.LOmanagement.Rights;
import education.LOmanagement.common.CopyrightAndOtherRestrictions;
import education.LOmanagement.common.Cost;
import education.LOmanagement.common.Description;
import education.SpecException;

/**
 * LEOS规格的格式
 */

public class RightsImpl extends ASerialize implements Rights
{
    private Cost cost;//请求获得此资源所需花费的费用
    private CopyrightAndOtherRestrictions cp;//是否受版权及其他知识产权限制
    private Description desc;//资源使用的相关描述

    /**
     * 返回字符串格式的内容
     */
    public String getString(String binding)
    {
        if(!this.isSupport(binding))
            return null;

        StringBuffer buf=new StringBuffer();
        buf.append("<rights>");
        // Absent parts are skipped, so an empty record writes just <rights></rights>.
        if(cost!=null)
            buf.append(this.cost.getString(binding));
        if(cp!=null)
            buf.append(this.cp.getString(binding));    
         if(desc!=null)
            buf.append(this.desc.getString(binding));

        buf.append("</rights>");
        return buf.toString();
    }

    /**
     * 删除对cost类的引用
     */
    public void deletCost()
    {
        this.cost=null;
    }

    /**
     * 删除对cp的引用
     */
    public void deleteCopyrightAndOtherRestrictions()
    {
        this.cp=null;
    }

    /**
     * 删除对desc类的引用
     */
    public void deleteDescription()
    {
        this.desc=null;
    }

    /**
     * 返回是否受版权及其他知识产权限制的描述类
     */
    public CopyrightAndOtherRestrictions getCopyrightAndOtherRestrictions()
    {
        return this.cp;
    }

    /**
     * 返回资源所需费用描述类
     */
    public Cost getCost()
    {
        return this.cost;
    }

    /**
     * 返回资源使用描述
     */
    public Description getDescription()
    {
        return this.desc;
    }

    /**
     * 设置版权及其他限制类,只保留最近一次对它的设置
     */
    public void setCopyrightAndOtherRestrictions(CopyrightAndOtherRestrictions cpAndOther) throws SpecException
    {
        if(cpAndOther!=null)
        {
            // The same instance is reused on later calls, so a second set overwrites the source
            // and value in place.
            if(this.cp==null)
                this.cp=new CopyrightAndOtherRestrictionsImpl();
            // If setValue throws after setSource succeeds, the object keeps the new source with
            // the old value.
            this.cp.setSource(cpAndOther.getSource());
            this.cp.setValue(cpAndOther.getValue());
        }
        else
            this.cp=null;
    }

    /**
     * 设置费用类,只保留最近一次对它的设置
     */
    public void setCost(Cost c) throws SpecException
    {
        if(c!=null)
        {
            if(this.cost==null)
                this.cost=new CostImpl();
            this.cost.setSource(c.getSource());
            this.cost.setValue(c.getValue());
        }
        else
            this.cost=null;
    }

    /**
     * 设置使用描述类,只保留最近一次对其的设置
     */
    public void setDescription(Description description)
    {
        if(description!=null)
        {
            if(this.desc==null)
                this.desc=new DescriptionImpl();
            // Only the language strings are copied; the description held here stays a separate
            // object from the argument.
            this.desc.setLangString(description.getLangString());
        }
        else
            this.desc=null;
    }   
}

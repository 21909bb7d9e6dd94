/*
 * Holds a metametadata record (identifiers, contributors, metadata schemas and a language code)
 * and writes it as a <metametadata> XML fragment for a supported binding. Each of the three lists
 * is capped at ten entries. The add methods silently skip null, duplicate and overflow input. The
 * set methods clear the list and copy at most the first ten array elements. Getters copy the lists
 * into new typed arrays, so changing a returned array does not change the record.
 */
package cn.edu.garrevia.lom.celts;

import cn.edu.garrevia.common.ASerialize;

import education.LOmanagement.MetametaData;
import education.LOmanagement.common.Contribute;
import education.LOmanagement.common.Identifier;

import java.util.ArrayList;
import java.util.List;

/**
 * MetametaData类的Celts实现。
 */

public class MetametaDataImpl extends ASerialize implements MetametaData
{
    private List idents;//Identifier列表
    private List conts;//贡献者列表
    private String language;//语言代号
    private List schemes;//元数据表列表

    /**
     * 构造函数
     */
    public MetametaDataImpl()
    {
        // All three lists are created here and never reassigned in this class, so the null checks
        // in the empty and set methods always pass.
        idents=new ArrayList();
        conts=new ArrayList();
        schemes=new ArrayList();
    }

    /**
     * 返回字符串形式的metametadata内容
     */
    public String getString(String binding)
    {
        // An unsupported binding yields null rather than an empty element, so callers must check
        // the result before appending it.
        if(!this.isSupport(binding))
        return null;
        StringBuffer buf=new StringBuffer();
        buf.append("<metametadata>");
        
        // Child order in the output is fixed: identifiers, then contributors, then schemas, then
        // language, with each list in insertion order.
        for(int i=0;i<this.idents.size();i++)
            buf.append(((Identifier)this.idents.get(i)).getString(binding));

        for(int i=0;i<this.conts.size();i++)
            buf.append(((Contribute)this.conts.get(i)).getString(binding));

        for(int i=0;i<this.schemes.size();i++)
            buf.append("<metadataschema>"+this.schemes.get(i).toString()+"</metadataschema>");

        // The language element appears only once a code has been set, so an unset record omits it
        // entirely.
        if(this.language!=null)
            buf.append("<language>"+this.language+"</language>");

        buf.append("</metametadata>");
        return buf.toString();
    }

    /**
     * 在identifier类的数组中添加新的identifier类
     * 最多容纳identifier类的个数为10个
     * 如果identifier类的数目大于10，则后面添加的identifier类无效
     */
    public void addIdentifier(Identifier id)
    {
        if(id==null)
            return;

        // Duplicates are found through the element's equals, and a repeated identifier is dropped
        // without any error.
        if(this.idents.contains(id))
            return;

        // Once ten identifiers are held, further calls return silently; for example, an eleventh
        // add leaves the size at 10.
        if(this.idents.size()<MAX_IDENTIFIER)
            this.idents.add(id);

    }

    /**
     *添加metadataschema到已有的metadataschema列表中
     */
    public void addMetadataSchema(String scheme)
    {
        if(scheme==null)
            return;
        // Same rules as addIdentifier: a null, an equal string already present, or an eleventh
        // schema are all ignored.
        if(this.schemes.contains(scheme))
            return;
        if(this.schemes.size()<MAX_METADATASCHEMA)
            this.schemes.add(scheme);
    }

    /**
     * 添加贡献者
     * 如果同时存在多个元数据实例的修改，则需要增加同步控制
     */
    public void appendContribute(Contribute contr)
    {
        if(contr==null)
            return;

        if(this.conts.contains(contr))
            return;

        if(this.conts.size()<MAX_CONTRIBUTE)
            this.conts.add(contr);
    }

    /**
     * 清空所有贡献者记录
     */
    public void emptyContributes()
    {
        if(this.conts != null)
            this.conts.clear();
    }

    /**
     * 清空全部的identifier
     */
    public void emptyIdentifiers()
    {
        if(this.idents!=null)
            this.idents.clear();
    }

    /**
     * 清空所有元数据模式表记录
     */
    public void emptyMetadataSchemas()
    {
        if(this.schemes != null)
            this.schemes.clear();
    }

    /**
     * 根据贡献者的Role，提取贡献者列表
     * @return 返回符合条件的贡献者列表，如果没有则返回空列表
     */
    public Contribute[] getContributes(String role)
    {
        List c=new ArrayList();
        for(int i=0;i<this.conts.size();i++)
            if(((Contribute)this.conts.get(i)).getRole().getValue().equalsIgnoreCase(role))
                c.add(this.conts.get(i));

        // Matches are copied into a typed array, so with no match the result is an empty array,
        // never null.
        Object[] o=c.toArray();
        Contribute[] cons=new Contribute[c.size()];
        for(int i=0;i<c.size();i++)
            cons[i]=(Contribute)o[i];

        return cons;
    }

    /**
     * 返回贡献者列表
     * @return 贡献者列表
     */
    public Contribute[] getContributes()
    {
        Object[]  o=this.conts.toArray();
        Contribute[] cons=new Contribute[conts.size()];
        for(int i=0;i<conts.size();i++)
            cons[i]=(Contribute)o[i];

        return cons;
    }

    /**
     * 返回所有identifier
     */
    public Identifier[] getIdentifiers()
    {
        Object[] o=this.idents.toArray();
        Identifier[] ids=new Identifier[o.length];
        for(int i=0;i<o.length;i++)
            ids[i]=(Identifier)o[i];

        return ids;
    }

    /**
     * 获取语言代号
     */
    public String getLanguage()
    {
        return this.language;
    }

    /**
     * 获取元数据schema列表
     */
    public String[] getMetadataSchemas()
    {
        Object[] o=this.schemes.toArray();
        String[] sds=new String[o.length];
        for(int i=0;i<o.length;i++)
            sds[i]=(String)o[i];

        return sds;
    }

    /**
     * 保存贡献者列表到对象中,每个记录最多能保留10个贡献者,超过的全部删除,先清空,后添加
     */
    public void setContributes(Contribute[] cons)
    {
        if(cons!=null)
        {
            // Excess entries are cut off, not rejected: a 12-element array keeps elements 0 to 9.
            // No duplicate or null check is made here, unlike in appendContribute.
            int len=cons.length>MAX_CONTRIBUTE?MAX_CONTRIBUTE:cons.length;
            if(this.conts!=null)
                this.conts.clear();
            for(int i=0;i<len;i++)
                this.conts.add(cons[i]);
        }
        else
            this.emptyContributes();
    }

    /**
     * 保存Identifier列表到对象中,超过的全部删除,先清空,后添加
     */
    public void setIdentifiers(Identifier[] ids)
    {
        if(ids!=null)
        {
            // Same cap and replace-all steps as setContributes, applied to identifiers.
            int len=ids.length>MAX_IDENTIFIER?MAX_IDENTIFIER:ids.length;
            if(this.idents!=null)
                this.idents.clear();
            for(int i=0;i<len;i++)
                this.idents.add(ids[i]);
        }
        else
            this.emptyIdentifiers();
    }

    /**
     * 设置语言代号,只保留最近一次的设置
     */
    public void setLanguage(String lang)
    {
        // Stores the code as given, null included; a null removes the language element from
        // getString.
        this.language=lang;
    }

    /**
     * 设置元数据schema的列表，每次仅保留最后一次的设置
     */
    public void setMetadataSchemas(String[] schms)
    {
        if(schms!=null)
        {
            // Same cap and replace-all steps as setContributes, applied to schema strings.
            int len=schms.length>MAX_METADATASCHEMA?MAX_METADATASCHEMA:schms.length;
            if(this.schemes!=null)
                this.schemes.clear();

            for(int i=0;i<len;i++)
                this.schemes.add(schms[i]);
        }
        else
            this.emptyMetadataSchemas();
    }
}

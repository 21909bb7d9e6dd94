/*
 * Holds the technical part of a learning-object record: formats, size in bytes, locations,
 * platform requirements, installation remarks, other platform requirements and a duration, and
 * writes them as a <technical> XML fragment. The add methods bound the lists (40 formats, 40
 * requirements, 10 locations) and skip null and duplicate input. setFormats and setLocations clear
 * and refill their lists with the same bounds. Size uses -1 to mean unset. The setters copy
 * single-object parts into local implementations. Lookups by language or platform type scan the
 * held objects and return the first match or null.
 */
package cn.edu.garrevia.lom.celts;

import cn.edu.garrevia.common.ASerialize;
import cn.edu.garrevia.lom.common.DurationImpl;
import cn.edu.garrevia.lom.common.InstallationRemarksImpl;
import cn.edu.garrevia.lom.common.OtherPlatformRequirementsImpl;

import education.LOmanagement.Technical;
import education.LOmanagement.common.Duration;
import education.LOmanagement.common.InstallationRemarks;
import education.LOmanagement.common.LangString;
import education.LOmanagement.common.OrComposite;
import education.LOmanagement.common.OtherPlatformRequirements;
import education.LOmanagement.common.Requirement;
import education.SpecException;

import java.util.ArrayList;
import java.util.List;

import org.jdom.output.XMLOutputter;

/**
 * LEOS规格的格式
 */
public class TechnicalImpl extends ASerialize implements Technical
{
    private long size;//字节数
    private List locations;//资源位置列表
    private List formats;//资源格式列表
    private List requires;//资源运行平台要求的列表
    private InstallationRemarks remark;//资源安装、部署等说明
    private OtherPlatformRequirements other;//资源运行对非requires以外平台的要求
    private Duration duration;//连续媒体的持续描述

    /**
     * 构造函数
     */
    public TechnicalImpl()
    {
        this.formats=new ArrayList();//资源格式列表
        this.locations=new ArrayList();//资源位置列表
        this.requires=new ArrayList();//资源运行平台要求的列表
        // Size starts unset, using the same -1 sentinel that setSize and deleteSize apply.
        this.size=-1;
    }

    /**     
     * 以字符串的形式返回元数据内容
     */
    public String getString(String binding)
    {
    
      if(!this.isSupport(binding))
        return null;
    
      StringBuffer buf=new StringBuffer();
      buf.append("<technical>");

      // Elements are written in the order format, size, location, requirement, installation
      // remarks, other requirements, duration, which differs from the field order.
      if(this.formats!=null)
      {
          for(int i=0;i<this.formats.size();i++)
            buf.append("<format>"+this.formats.get(i).toString()+"</format>");
      }

      // Only positive sizes are written, so a stored size of 0 produces no <size> element.
      if(this.size>0)
        buf.append("<size>"+this.size+"</size>");

      if(this.locations!=null)
      {
         XMLOutputter outputter=new XMLOutputter();
         for(int i=0;i<this.locations.size();i++)
            buf.append("<location>"+outputter.escapeElementEntities(this.locations.get(i).toString())+"</location>");
      }

      if(this.requires!=null)
      {
          for(int i=0;i<this.requires.size();i++)
            buf.append(((Requirement)this.requires.get(i)).getString(binding));
      }

      if(this.remark!=null)
        buf.append(this.remark.getString(binding));

      if(this.other!=null)
        buf.append(this.other.getString(binding));

      if(this.duration!=null)
        buf.append("<duration>"+this.duration.getString(binding)+"</duration>");

      buf.append("</technical>");
      return buf.toString();
    }

    /**
     * 添加一个format到列表中,最多添加40个format
     */
    public void addFormat(String format)
    {
        if(format != null)
        {
            if(this.formats == null)
                this.formats = new ArrayList();
            // The duplicate check uses String equals, so "text/html" and "TEXT/HTML" are both
            // stored; a 41st distinct format is dropped silently.
            if(!this.formats.contains(format) && this.formats.size() < MAX_FORMAT)
                this.formats.add(format);
        }
    }

    /**
     * 向requires列表中添加Requirement类
     * 超过最大限制40个时,则不再添加
     */
    public void addRequirement(Requirement requirement)
    {
        if(requirement != null)
        {
            if(this.requires == null)
                this.requires = new ArrayList();
            // Duplicate detection relies on the Requirement's equals, and once 40 are held further
            // ones are ignored.
            if(!this.requires.contains(requirement) && this.requires.size() < MAX_REQUIREMENT)
                this.requires.add(requirement);
        }
    }

    /**
     * 添加一个location到列表中,最多可添加10个
     * 超过最大限制,则不再添加
     */
    public void addLocation(String location)
    {
        if(location != null)
        {
            if(this.locations == null)
                this.locations = new ArrayList();
            // At most ten locations are kept, so an eleventh distinct one returns without any
            // change.
            if(!this.locations.contains(location) && this.locations.size() < MAX_LOCATION)
                this.locations.add(location);
        }
    }

    /**
     * 清除duration类的对象
     */
    public void deleteDuration()
    {
        this.duration=null;
    }

    /**
     * 清空安装、部署等的描述类
     */
    public void deleteInstallationRemarks()
    {
        this.remark=null;
    }

    /**
     * 清除other类的对象
     */
    public void deleteOtherPlatformRequirements()
    {
        this.other=null;
    }

    /**
     * 删除size
     */
    public void deleteSize()
    {
        // Restores the unset sentinel, so getString stops writing a size.
        this.size=-1;
    }

    /** 清空全部的format */
    public void emptyFormats()
    {
        if(this.formats != null)
            this.formats.clear();
    }

    /** 清空全部的location */
    public void emptyLocations()
    {
        if(this.locations != null)
            this.locations.clear();
    }

    /** 清空全部的requirement */
    public void emptyRequirements()
    {
        if(this.requires != null)
            this.requires.clear();
    }

    /**
     * 获取连续性媒体的持续描述类
     */
    public Duration getDuration()
    {
        return this.duration;
    }

    /**
     * 获取资源的所有format
     */
    public String[] getFormats()
    {
        if(this.formats != null)
        {
            // Copies into a new String array, so the returned array is independent of the list.
            Object[] o = this.formats.toArray();
            String[] f = new String[o.length];
            for(int i=0;i<o.length;i++)
                f[i] = (String)o[i];

            return f;
        }

        return null;
    }

    /**
     * 返回特定语言的安装、部署等其余描述类
     */
    public LangString getInstallationRemarks(String lang)
    {
        // A null language or absent remarks yields null immediately.
        if(lang == null || this.remark == null)
            return null;

        LangString[] ls = this.remark.getLangString();

        for(int i=0;i<ls.length;i++)
        {
            // Languages are compared ignoring case, and the first match in stored order is
            // returned; for example, "EN" finds a string tagged "en".
            if(ls[i].getLang().equalsIgnoreCase(lang))
                return ls[i];
        }

        return null;
    }

    /**
     * 获取InstallationRemarks类
     */
    public InstallationRemarks getInstallationRemarks()
    {
        return this.remark;
    }

    /**
     * 获取全部location列表类
     */
    public String[] getLocations()
    {
        if(this.locations != null)
        {
            Object[] o = this.locations.toArray();
            String[] l = new String[o.length];
            for(int i=0;i<o.length;i++)
                l[i] = (String)o[i];
            return l;
        }
        return null;
    }

    /**
     * 返回与其他非OrComposite定义之外平台的requirement描述类
     */
    public OtherPlatformRequirements getOtherPlatformRequirements()
    {
        return this.other;
    }

    /**
     * 根据平台获取资源使用条件类
     *
     * @return 对应平台的使用条件，如果不存在，则返回null
     */
    public Requirement getRequirements(String type)
    {
        if(this.requires == null)
            return null;

        for(int i=0;i<this.requires.size();i++)
        {
            Requirement r = (Requirement)this.requires.get(i);

            OrComposite[] or = r.getOrComposites();

            // A requirement matches if any of its OrComposites has a type value equal to type.
            // This comparison is case-sensitive, unlike the language lookup, and the first
            // matching requirement in list order is returned.
            for(int j=0;j<or.length;j++)
            {
                if(or[j].getType().getValue().equals(type))
                    return r;
            }
        }

        return null;
    }

    /**
     * 返回全部requirements列表
     */
    public Requirement[] getRequirements()
    {
        if(this.requires != null)
        {
            Object[] o = this.requires.toArray();
            Requirement[] r = new Requirement[o.length];
            // As with formats and locations, the result is a new array filled from the list.
            for(int i=0;i<o.length;i++)
                r[i] = (Requirement)o[i];
            return r;
        }
        return null;
    }

    /**
     * 返回资源字节数
     */
    public long getSize()
    {
        return this.size;
    }

    /**
     * 设置连续媒体的持续描述
     */
    public void setDuration(Duration du) throws SpecException
    {
        if(du != null)
        {
            // A null argument leaves the current duration unchanged; only deleteDuration removes
            // it.
            if(this.duration == null)
                this.duration = new DurationImpl();
            this.duration.setDuration(du.getDuration());
            this.duration.setDescription(du.getDescription());
        }
    }

    /**
     * 设置资源所有format
     */
    public void setFormats(String[] fs)
    {
        if(fs != null)
        {
            if(this.formats == null)
                this.formats = new ArrayList();
            this.formats.clear();

            // Applies the same cap of 40 as addFormat, keeping elements 0 to 39 of a longer array,
            // but without addFormat's null and duplicate checks.
            int len = fs.length > MAX_FORMAT?MAX_FORMAT:fs.length;
            for(int i=0;i<len;i++)
                this.formats.add(fs[i]);

            return;
        }
        // A null array clears the list instead of removing it.
        this.emptyFormats();
    }

    /**
     * 设置资源的安装、部署等的其余描述类
     */
    public void setInstallationRemarks(InstallationRemarks install)
    {
        if(install != null)
        {
            if(this.remark == null)
                this.remark = new InstallationRemarksImpl();
            // Copies the language strings into the local remarks object rather than keeping the
            // argument.
            this.remark.setLangString(install.getLangString());
        }
        else
            this.remark = null;
    }

    /**
     * 设置Location列表
     */
    public void setLocations(String[] locs)
    {
        if(locs != null)
        {
            if(this.locations == null)
                this.locations = new ArrayList();
            this.locations.clear();

            // A 15-element array keeps only its first 10 entries, matching the addLocation bound.
            int len = locs.length > MAX_LOCATION?MAX_LOCATION:locs.length;
            for(int i=0;i<len;i++)
                this.locations.add(locs[i]);

            return;
        }
        this.emptyLocations();
    }

    /**
     * 设置与其他非OrComposite定义之外的平台的requirement描述类
     */
    public void setOtherPlatformRequirements(OtherPlatformRequirements otherRequirements)
    {
        if(otherRequirements != null)
        {
            if(this.other == null)
                this.other = new OtherPlatformRequirementsImpl();
            // Copies the language strings into the local object; a null argument removes the part.
            this.other.setLangString(otherRequirements.getLangString());
        }
        else
            this.other = null;
    }

    /**
     * 设置requires的列表
     */
    public void setRequirements(Requirement[] reqs)
    {
        if(reqs != null)
        {
            if(this.requires == null)
                this.requires = new ArrayList();

            this.requires.clear();
            // Every element is copied in order, with no count limit and no duplicate check.
            for(int i=0;i<reqs.length;i++)
                this.requires.add(reqs[i]);

            return;
        }
        this.emptyRequirements();
    }

    /**
     * 设置资源的字节数，小于0的数值将被置为-1
     */
    public void setSize(long s)
    {
        // Any negative input collapses to -1; for example, setSize(-5) stores -1, while 0 is
        // stored as given.
        if(s<0)
            this.size = -1;
        else
            this.size = s;
    }
}

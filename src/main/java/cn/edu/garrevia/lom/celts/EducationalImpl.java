/*
 * Holds the educational block of a learning-object record: scalar ratings such as interactivity,
 * density, difficulty and learning time, plus capped lists of resource types, end-user roles,
 * contexts, age ranges, descriptions and language codes. getString writes present parts in a fixed
 * order inside an educational element. Scalar setters copy source and value into owned Impl
 * instances; list items are stored by reference. Each list follows one pattern: add skips nulls,
 * equal duplicates and overflow, set replaces and truncates, empty clears but keeps the list, and
 * delete or set(null) nulls it.
 */
package cn.edu.garrevia.lom.celts;

import cn.edu.garrevia.common.ASerialize;
import cn.edu.garrevia.lom.common.DifficultyImpl;
import cn.edu.garrevia.lom.common.InteractivityLevelImpl;
import cn.edu.garrevia.lom.common.InteractivityTypeImpl;
import cn.edu.garrevia.lom.common.SemanticDensityImpl;
import cn.edu.garrevia.lom.common.TypicalLearningTimeImpl;

import education.LOmanagement.Educational;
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
import education.SpecException;

import java.util.ArrayList;
import java.util.List;

public class EducationalImpl extends ASerialize implements Educational {
	private InteractivityType intType;
	/**
	 * The only list created eagerly; the others stay null until first added or set, and their
	 * getters return null until then.
	 */
	private List learnTypes = new ArrayList(); //max 10
	private InteractivityLevel intLevel;
	private SemanticDensity semantic; 
	private List intRoles;//max 10
	private List contexts;//max 4
	private List ageRanges;//max 5
	private Difficulty diff;
	private TypicalLearningTime learningTime;
	private List descs; //max 10
	private List languages;// max 10
	/**
	 * Returns null when isSupport rejects the binding; otherwise each null scalar or list is
	 * skipped, so an empty object yields just the open and close educational tags.
	 */
	public String getString(String binding) {
		if(!isSupport(binding))
			return null;
		StringBuffer buf = new StringBuffer();
		buf.append("<educational>");
		if(intType!=null)
			buf.append(intType.getString(binding));
		if(learnTypes!=null)for(int i=0;i<learnTypes.size();i++){
			buf.append(((LearningResourceType)learnTypes.get(i)).getString(binding));
		}
		if(intLevel!=null)
			buf.append(intLevel.getString(binding));
		if(semantic!=null)
			buf.append(semantic.getString(binding));
		if(intRoles!=null)for(int i=0;i<intRoles.size();i++){
			buf.append(((IntendedEndUserRole)intRoles.get(i)).getString(binding));
		}
		if(contexts!=null)for(int i=0;i<contexts.size();i++){
			buf.append(((Context)contexts.get(i)).getString(binding));
		}
		if(ageRanges!=null)for(int i=0;i<ageRanges.size();i++){
			buf.append(((TypicalAgeRange)ageRanges.get(i)).getString(binding));
		}
		if(diff!=null)
			buf.append(diff.getString(binding));
		if(learningTime!=null)
			buf.append(learningTime.getString(binding));
		if(descs!=null)for(int i=0;i<descs.size();i++){
			buf.append(((Description)descs.get(i)).getString(binding));
		}
		// Each language string is wrapped in its own language element, since a plain String has no
		// getString of its own.
		if(languages!=null)for(int i=0;i<languages.size();i++){
			buf.append("<language>").append((String)languages.get(i)).append("</language>");
		}
		buf.append("</educational>");
		return buf.toString();
	}
	/**
	 * Contexts are capped at 4: with 4 already stored, a fifth distinct context is ignored without
	 * any signal, and an equal one is ignored by contains.
	 */
	public void addContext(Context context) {
		if(context!=null){
			if(contexts==null)
				contexts = new ArrayList();
			if(!contexts.contains(context))
				if(contexts.size()<MAX_CONTEXT)
					contexts.add(context);
		}

	}

	/**
	 * Language codes are plain strings, so duplicates are detected by string equality; the cap is
	 * 10.
	 */
	public void addLanguage(String lang) {
		if(lang!=null){
			if(languages==null)
				languages = new ArrayList();
			if(!languages.contains(lang))
				if(languages.size()<MAX_LANGUAGE)
					languages.add(lang);
		}

	}

	/**
	 * Same pattern as addContext with a cap of 5 age ranges.
	 */
	public void addTypicalAgeRange(TypicalAgeRange ageRange) {
		if(ageRange!=null){
			if(ageRanges==null)
				ageRanges = new ArrayList();
			if(!ageRanges.contains(ageRange))
				if(ageRanges.size()<MAX_TYPICALAGERANGE)
					ageRanges.add(ageRange);
		}

	}

	/**
	 * Descriptions are compared with equals, so an equal description already present is not added
	 * again; the cap is 10.
	 */
	public void appendDescription(Description des) {
		if(des!=null){
			if(descs==null)
				descs = new ArrayList();
			if(!descs.contains(des))
				if(descs.size()<MAX_DESCRIPTION)
					descs.add(des);
		}

	}

	/**
	 * End-user roles cap at 10, using the same skip rules as addContext.
	 */
	public void appendIntendedEndUserRole(IntendedEndUserRole role) {
		if(role!=null){
			if(intRoles==null)
				intRoles = new ArrayList();
			if(!intRoles.contains(role))
				if(intRoles.size()<MAX_INTENDEDENDUSERROLE)
					intRoles.add(role);
		}

	}

	/**
	 * Resource types cap at 10; learnTypes is null here only after setLearningResourceTypes(null)
	 * has run.
	 */
	public void appendLearningResourceType(LearningResourceType resourceType) {
		if(resourceType!=null){
			if(learnTypes==null)
				learnTypes = new ArrayList();
			if(!learnTypes.contains(resourceType))
				if(learnTypes.size()<MAX_LEARNINGRESOURCETYPE)
					learnTypes.add(resourceType);
		}
	}

	/**
	 * Nulls the list, so getDescriptions returns null afterwards, whereas an emptied list would
	 * give an empty array.
	 */
	public void deleteDescription() {
		if(descs != null){
			descs.clear();
		}
		descs=null;
	}

	public void deleteDifficulty() {
		diff=null;
	}

	public void deleteInteractivityType() {
		intType=null;
	}

	public void deleteSemanticDensity() {
		semantic =null;
	}

	public void deleteTypicalLearningTime() {
		learningTime=null;
	}

	public void delteteInteractivityLevel() {
		intLevel = null;
	}

	/**
	 * Clears in place and keeps the list, so getContexts then returns an empty array; a null list
	 * stays null.
	 */
	public void emptyContexts() {
		if(contexts!=null)
			contexts.clear();
	}

	public void emptyIntendedEndUserRole() {
		if(intRoles!=null)
			intRoles.clear();
	}

	public void emptyLanguages() {
		if(languages!=null)
			languages.clear();
	}

	public void emptyLearningResrouceTypes() {
		if(learnTypes!=null)
			learnTypes.clear();
	}

	public void emptyTypicalAgeRanges() {
		if(ageRanges!=null)
			ageRanges.clear();
	}

	/**
	 * Returns a fresh array holding the same Context references, so reordering it leaves the list
	 * alone but changing an element changes this record; null when the list is null.
	 */
	public Context[] getContexts() {
		if(contexts!=null){
			Object[]o= contexts.toArray();
			Context[]d=new Context[o.length];
			for(int i=0;i<o.length;i++){
				d[i]=(Context)o[i];
			}
			return d;
		}
		return null;
	}

	public Description[] getDescriptions() {
		if(descs!=null){
			Object[]o= descs.toArray();
			Description[]d=new Description[o.length];
			for(int i=0;i<o.length;i++){
				d[i]=(Description)o[i];
			}
			return d;
		}
		return null;
	}

	public Difficulty getDifficulty() {
		return diff;
	}

	public IntendedEndUserRole[] getIntendedEndUserRoles() {
		if(intRoles!=null){
			Object[]o= intRoles.toArray();
			IntendedEndUserRole[]r=new IntendedEndUserRole[o.length];
			for(int i=0;i<o.length;i++){
				r[i]=(IntendedEndUserRole)o[i];
			}
			return r;
		}
		return null;
	}

	public InteractivityLevel getInteractivityLevel() {
		return intLevel;
	}

	public InteractivityType getInteractivityType() {
		return intType;
	}

	/**
	 * Casts each stored element to String; the list only ever receives strings through addLanguage
	 * and setLanguages.
	 */
	public String[] getLanguages() {
		if(languages!=null){
			Object[]o= languages.toArray();
			String[]r=new String[o.length];
			for(int i=0;i<o.length;i++){
				r[i]=(String)o[i];
			}
			return r;
		}
		return null;
	}

	public LearningResourceType[] getLearningResourceTypes() {
		if(learnTypes!=null){
			Object[]o= learnTypes.toArray();
			LearningResourceType[]r=new LearningResourceType[o.length];
			for(int i=0;i<o.length;i++){
				r[i]=(LearningResourceType)o[i];
			}
			return r;
		}
		return null;
	}

	public SemanticDensity getSemanticDensity() {
		return semantic;
	}

	public TypicalAgeRange[] getTypicalAgeRanges() {
		if(ageRanges!=null){
			Object[]o= ageRanges.toArray();
			TypicalAgeRange[]r=new TypicalAgeRange[o.length];
			for(int i=0;i<o.length;i++){
				r[i]=(TypicalAgeRange)o[i];
			}
			return r;
		}
		return null;
	}

	public TypicalLearningTime getTypicalLearningTime() {
		return learningTime;
	}

	/**
	 * Replaces the list with the first 4 entries: given 6 contexts, indexes 0 to 3 are kept. No
	 * null or duplicate check is made, unlike addContext, and null nulls the list.
	 */
	public void setContexts(Context[] conts) {
		if(conts!=null)
		{
			if(contexts==null)
				contexts = new ArrayList();
			contexts.clear();
		int len = conts.length>MAX_CONTEXT?MAX_CONTEXT:conts.length;
		for(int i=0;i<len;i++){
			contexts.add(conts[i]);
		}
		}else contexts=null;
	}

	public void setDescriptions(Description[] descriptions) {
		if(descriptions!=null)
		{
			if(descs==null)
				descs = new ArrayList();
			descs.clear();
		int len = descriptions.length>MAX_DESCRIPTION?MAX_DESCRIPTION:descriptions.length;
		for(int i=0;i<len;i++){
			descs.add(descriptions[i]);
		}
		}else descs=null;
	}

	/**
	 * Null clears the difficulty; otherwise an existing DifficultyImpl is reused. Source is set
	 * before value, so if setValue throws the object keeps the new source with its previous value.
	 */
	public void setDifficulty(Difficulty difficulty) throws SpecException {
		if(difficulty!=null)
			if(diff==null){
				diff = new DifficultyImpl();
				diff.setSource(difficulty.getSource());
				diff.setValue(difficulty.getValue());
			}else{
				diff.setSource(difficulty.getSource());
				diff.setValue(difficulty.getValue());
			}else diff=null;
	}

	public void setIntendedEndUserRoles(IntendedEndUserRole[] roles) {
		if(roles!=null)
		{
			if(intRoles==null)
				intRoles = new ArrayList();
			intRoles.clear();
		int len = roles.length>MAX_INTENDEDENDUSERROLE?MAX_INTENDEDENDUSERROLE:roles.length;
		for(int i=0;i<len;i++){
			intRoles.add(roles[i]);
		}
		}else intRoles=null;
	}

	public void setInteractivityLevel(InteractivityLevel intrtLevel)
	throws SpecException {
		if(intrtLevel!=null)
			if(intLevel==null){
				intLevel = new InteractivityLevelImpl();
				intLevel.setSource(intrtLevel.getSource());
				intLevel.setValue(intrtLevel.getValue());
			}else{
				intLevel.setSource(intrtLevel.getSource());
				intLevel.setValue(intrtLevel.getValue());
			}else intLevel=null;
	}

	public void setInteractivityType(InteractivityType type)
			throws SpecException {
		if(type!=null)
			if(intType==null){
				intType = new InteractivityTypeImpl();
				intType.setSource(type.getSource());
				intType.setValue(type.getValue());
			}else{
				intType.setSource(type.getSource());
				intType.setValue(type.getValue());
			}else intType=null;

	}

	/**
	 * Keeps the first 10 language strings; duplicates and null entries pass through, though
	 * addLanguage would reject them.
	 */
	public void setLanguages(String[] langs) {
		if(langs!=null)
		{
			if(languages==null)
				languages = new ArrayList();
			languages.clear();
		int len = langs.length>MAX_LANGUAGE?MAX_LANGUAGE:langs.length;
		for(int i=0;i<len;i++){
			languages.add(langs[i]);
		}
		}else languages=null;
	}

	public void setLearningResourceTypes(LearningResourceType[] resourceTypes) {
		if(resourceTypes!=null)
		{
			if(learnTypes==null)
				learnTypes = new ArrayList();
			learnTypes.clear();
		int len = resourceTypes.length>MAX_LEARNINGRESOURCETYPE?MAX_LEARNINGRESOURCETYPE:resourceTypes.length;
		for(int i=0;i<len;i++){
			learnTypes.add(resourceTypes[i]);
		}
		}else learnTypes=null;
	}

	/**
	 * Same copy-or-reuse rule as setDifficulty, for semantic density.
	 */
	public void setSemanticDensity(SemanticDensity smtDensity)
	throws SpecException {
		if(smtDensity!=null)
			if(semantic==null){
				semantic = new SemanticDensityImpl();
				semantic.setSource(smtDensity.getSource());
				semantic.setValue(smtDensity.getValue());
			}
			else{
				semantic.setSource(smtDensity.getSource());
				semantic.setValue(smtDensity.getValue());
			}else semantic=null;
	}

	/**
	 * Keeps at most 5 age ranges, matching the cap in addTypicalAgeRange.
	 */
	public void setTypicalAgeRanges(TypicalAgeRange[] ageranges) {
		if(ageranges!=null)
		{
			if(ageRanges==null)
				ageRanges = new ArrayList();
			ageRanges.clear();
		int len = ageranges.length>MAX_TYPICALAGERANGE?MAX_TYPICALAGERANGE:ageranges.length;
		for(int i=0;i<len;i++){
			ageRanges.add(ageranges[i]);
		}
		}else ageRanges=null;
	}

	/**
	 * Copies duration and description rather than source and value; null clears the learning time.
	 */
	public void setTypicalLearningTime(TypicalLearningTime time)
			throws SpecException {
		if(time!=null)
			if(learningTime==null){
				learningTime = new TypicalLearningTimeImpl();
				learningTime.setDuration(time.getDuration());
				learningTime.setDescription(time.getDescription());
			}else{
				learningTime.setDuration(time.getDuration());
				learningTime.setDescription(time.getDescription());
			}else learningTime=null;

	}

}

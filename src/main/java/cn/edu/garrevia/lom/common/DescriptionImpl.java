/*
 * Holds language strings via LangStringContainerImpl and reports its name as description.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Description;

public class DescriptionImpl extends LangStringContainerImpl implements
		Description {

	public DescriptionImpl() {
		super();
	}

	@Override
	public String getName() {
		return "description";
	}

}

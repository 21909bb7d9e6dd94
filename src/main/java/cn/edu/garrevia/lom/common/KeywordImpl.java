/*
 * Keeps keyword language strings in LangStringContainerImpl, named keyword by getName.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.Keyword;

public class KeywordImpl extends LangStringContainerImpl implements
		Keyword {

	public KeywordImpl() {}

	@Override
	public String getName() {
		return "keyword";
	}

}

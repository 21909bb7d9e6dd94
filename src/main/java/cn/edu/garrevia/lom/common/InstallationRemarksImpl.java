/*
 * Holds language strings via LangStringContainerImpl and names itself installationRemarks through
 * getName.
 */
package cn.edu.garrevia.lom.common;

import education.LOmanagement.common.InstallationRemarks;

public class InstallationRemarksImpl extends LangStringContainerImpl
		implements InstallationRemarks {

	public InstallationRemarksImpl() {
		super();
	}

	@Override
	public String getName() {
		return "installationRemarks";
	}

}

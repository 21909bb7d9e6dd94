/*
 * isSupport accepts only the exact, case-sensitive binding "xml"; subclasses supply getString.
 */
package cn.edu.garrevia.common;

import education.Serialize;

public abstract class ASerialize implements Serialize {
	@Override
	public abstract String getString(String bindingType);

	public boolean isSupport(String bindingType) {
		//所有的cp元素都支持xml描述
		if (bindingType.equals("xml")) {
			return true;
		}
		return false;
	}
}

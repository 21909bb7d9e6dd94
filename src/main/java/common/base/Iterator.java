/*
 * Minimal forward-only cursor whose next returns untyped Objects after hasNext.
 */
package common.base;

public interface Iterator
	{
	public boolean hasNext();
	public Object next();
	};

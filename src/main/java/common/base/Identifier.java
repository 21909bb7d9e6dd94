/*
 * Contract for objects that produce string identifiers and expose type accessors.
 */
package common.base;

public interface Identifier {
	public void getType();
	public void setType();
	public String generateID();
}

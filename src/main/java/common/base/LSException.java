/*
 * Checked exception carrying a message; getInfo returns the same text as getMessage.
 */
package common.base;

public class LSException extends Throwable {
	public LSException( String info ) {
	super(info);
	}

	public String getInfo() {
	return this.getMessage();
	}
	}

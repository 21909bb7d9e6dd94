/**
 * Fixed file locations shared by the controllers and the LOM utility.
 */
public class Config {
	public static final String TEMPLOMFILE="d:/lom.xml";
	public static final String LOMDIR="d:/lom/";
}

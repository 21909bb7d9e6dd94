/**
 * Fixed file locations shared by the controllers and the LOM utility, relative to the working
 * directory (the checkout root).
 */
public class Config {
	public static final String TEMPLOMFILE="lom-temp.xml";
	public static final String LOMDIR="lom/";
}

/*
 * Callback contract for reporting errors, debug messages and status text.
 */
package cn.edu.garrevia.lom;

public interface LoggingInterface
{
  public abstract void Error(String paramString) throws Error;

  public abstract void Debug(String paramString);

  public abstract void Status(String paramString);

}

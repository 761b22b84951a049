/*
 * Turns JVM system properties into boolean and int settings, falling back to the caller's default
 * when a property is unset or malformed.
 */
package oracle.mgw.common;

/**
 * Reads the oracle.mgw.* settings, which are JVM system properties such as
 * -Doracle.mgw.batch_size=50. Each call reads the property anew.
 */
public class MgwUtil
{
  /**
   * Returns true or false when the property says so in any case; otherwise the default.
   */
  public static boolean getBoolProperty(String name, boolean dflt)
  {
    String value = System.getProperty(name);
    // equalsIgnoreCase(null) is false, so an unset property passes both checks, as does any other
    // text such as "yes".
    if ("true".equalsIgnoreCase(value))
      return true;
    if ("false".equalsIgnoreCase(value))
      return false;
    return dflt;
  }

  /**
   * Returns the property as a decimal integer; the default when it is unset or not an integer.
   */
  public static int getIntProperty(String name, int dflt)
  {
    String value = System.getProperty(name);
    if (value == null)
      return dflt;
    try
    {
      // Surrounding spaces, a decimal point or a value beyond int range make parseInt throw, so
      // "5.0" gives the default.
      return Integer.parseInt(value);
    }
    catch (NumberFormatException e)
    {
      return dflt;
    }
  }
}

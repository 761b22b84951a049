/*
 * Returns fixed version strings through static getters and, when run from the command line, prints
 * the one its first argument selects.
 */
package oracle.mgw.common;

public class MgwVersion
{
  private final static String m_version = "10.2.0.4";
  private final static String m_fullVersion = "10.2.0.4_20100209:0105";
  
  public static String getVersion()
  {
    return m_version;
  }

  public static String getFullVersion()
  {
    return m_fullVersion;
  }
  
  public static String [] getAll()
  {
    // Each call builds a new one-element array.
    String [] allVersions = new String [1];
    allVersions[0] = m_fullVersion;
    return allVersions;
  }
  
  public static void main(String [] argv)
  {
    int exitcode = 0;
    // only the first argument is examined
    if (argv.length > 0)
    {
      if (argv[0].equalsIgnoreCase("-version"))
        System.out.println(getVersion());
      else if (argv[0].equalsIgnoreCase("-fullversion"))
        System.out.println(getFullVersion());
      else
      {
        System.out.println("Unknown option: " + argv[0]);
        exitcode = 1;
      }
    }
    // Exits with 1 only for an unknown option; with no argument nothing prints and it exits 0.
    System.exit(exitcode);
  }
}

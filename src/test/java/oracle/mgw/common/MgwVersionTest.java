/*
 * Checks MgwVersion's command-line output and exit codes. Also checks that getAll returns a fresh
 * one-element array holding the full version.
 */
package oracle.mgw.common;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MgwVersionTest
{
  /** Runs MgwVersion.main in a child JVM, since it calls System.exit; returns output and exit code. */
  private static String run(String... args) throws Exception
  {
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
      "-cp", System.getProperty("java.class.path"), MgwVersion.class.getName()));
    cmd.addAll(Arrays.asList(args));
    // Merging stderr into stdout lets one loop collect everything, so the child cannot block on an
    // unread error pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    InputStream in = p.getInputStream();
    byte[] buf = new byte[1024];
    for (int n; (n = in.read(buf)) > 0; )
      out.write(buf, 0, n);
    // The stream is read to its end before waitFor, then joined as trimmed-output|exit-code, so no
    // output with exit 0 gives "|0".
    return out.toString().trim() + "|" + p.waitFor();
  }

  @Test
  public void mainPrintsVersionsAndRejectsUnknownOptions() throws Exception
  {
    assertEquals("10.2.0.4|0", run("-version"));
    assertEquals("10.2.0.4_20100209:0105|0", run("-FULLVERSION"));
    assertEquals("Unknown option: -x|1", run("-x"));
    assertEquals("|0", run());
  }

  @Test
  public void getAllGivesANewArrayOfTheFullVersion()
  {
    String[] all = MgwVersion.getAll();
    assertArrayEquals(new String[] {MgwVersion.getFullVersion()}, all);
    // A different array on each call shows that a caller changing it cannot affect later results.
    assertNotSame(all, MgwVersion.getAll());
  }
}

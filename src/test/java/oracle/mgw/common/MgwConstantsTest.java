/*
 * Checks how MgwConstants turns system properties into settings. Polling interval and batch size
 * get defaults and clamping. Some accessors reread their property on every call. Idle timeout and
 * event interval convert seconds to millis and keep the first usable value. Other settings are
 * fixed when the class loads. Tests change the JVM-wide property table, so clearProperties resets
 * it after each one.
 */
package oracle.mgw.common;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class MgwConstantsTest
{
  /**
   * Lists every property a test may set, so no value leaks into the next test.
   */
  private static final String[] PROPS = {
    MgwConstants.PROP_POLLING_INTERVAL, MgwConstants.PROP_BATCH_SIZE,
    MgwConstants.PROP_AQ_LOG_TIMING_EVENTS, MgwConstants.MQ_PUT_DATE_TIME_AS_UTC,
    MgwConstants.CONN_IDLE_TIMEOUT, MgwConstants.EVENT_INTERVAL,
    MgwConstants.PROP_FLAT_MGWBASICMSG, MgwConstants.PROP_STMT_CACHING,
    MgwConstants.PROP_MSG_STMT_CACHE_SIZE};

  @After
  public void clearProperties()
  {
    for (String p : PROPS)
      System.clearProperty(p);
  }

  @Test
  public void pollingIntervalAndBatchSizeDefaultAndClamp()
  {
    // With nothing set this is the 5000 default, and 50 and 90000 show clamping to the range
    // 100..60000.
    assertEquals(5000, MgwConstants.pollingInterval());
    System.setProperty(MgwConstants.PROP_POLLING_INTERVAL, "50");
    assertEquals(100, MgwConstants.pollingInterval());
    System.setProperty(MgwConstants.PROP_POLLING_INTERVAL, "90000");
    assertEquals(60000, MgwConstants.pollingInterval());

    assertEquals(30, MgwConstants.batchSize());
    System.setProperty(MgwConstants.PROP_BATCH_SIZE, "0");
    assertEquals(1, MgwConstants.batchSize());
    System.setProperty(MgwConstants.PROP_BATCH_SIZE, "500");
    assertEquals(100, MgwConstants.batchSize());
    // Non-numeric text falls back to the default 30 instead of being clamped like 0.
    System.setProperty(MgwConstants.PROP_BATCH_SIZE, "fifty");
    assertEquals(30, MgwConstants.batchSize());
  }

  @Test
  public void uncachedAccessorsFollowTheProperty()
  {
    System.setProperty(MgwConstants.PROP_AQ_LOG_TIMING_EVENTS, "5");
    assertEquals(5, MgwConstants.AQLogTimingEvents());
    // The cleared property is seen at once, so this accessor holds no cached value.
    System.clearProperty(MgwConstants.PROP_AQ_LOG_TIMING_EVENTS);
    assertEquals(0, MgwConstants.AQLogTimingEvents());

    assertFalse(MgwConstants.preserveMQPutDateTimeAsUTC());
    System.setProperty(MgwConstants.MQ_PUT_DATE_TIME_AS_UTC, "TRUE");
    assertTrue(MgwConstants.preserveMQPutDateTimeAsUTC());
  }

  @Test
  public void connIdleTimeoutAndEventIntervalKeepTheFirstValidMillis()
  {
    // The stored fields are reset by hand because the accessors keep the first usable value, so
    // earlier calls would otherwise decide the result.
    MgwConstants.s_connIdleTimeout = 0;
    MgwConstants.s_eventInterval = 0;
    System.setProperty(MgwConstants.CONN_IDLE_TIMEOUT, "-5");
    System.setProperty(MgwConstants.EVENT_INTERVAL, "-5");
    // A negative value other than -1 leaves the field at 0, so later calls still read the
    // property.
    assertEquals(0L, MgwConstants.connIdleTimeout());
    assertEquals(0L, MgwConstants.eventInterval());
    System.setProperty(MgwConstants.CONN_IDLE_TIMEOUT, "4294968");
    System.setProperty(MgwConstants.EVENT_INTERVAL, "7");
    // The product 4294968 * 1000 = 4294968000 exceeds int range, so this passes only if the
    // multiply is done in long.
    assertEquals(4294968000L, MgwConstants.connIdleTimeout());
    assertEquals(7000L, MgwConstants.eventInterval());
    System.setProperty(MgwConstants.CONN_IDLE_TIMEOUT, "9");
    System.setProperty(MgwConstants.EVENT_INTERVAL, "9");
    // Once a value is stored, the new value 9 is ignored.
    assertEquals(4294968000L, MgwConstants.connIdleTimeout());
    assertEquals(7000L, MgwConstants.eventInterval());
    MgwConstants.s_connIdleTimeout = 0;
    MgwConstants.s_eventInterval = 0;
    System.setProperty(MgwConstants.CONN_IDLE_TIMEOUT, "-1");
    System.setProperty(MgwConstants.EVENT_INTERVAL, "-1");
    // -1 maps to the NO_ value, which is then also kept against later settings.
    assertEquals(MgwConstants.NO_CONN_IDLE_TIMEOUT, MgwConstants.connIdleTimeout());
    assertEquals(MgwConstants.NO_EVENT_INTERVAL, MgwConstants.eventInterval());
    System.setProperty(MgwConstants.CONN_IDLE_TIMEOUT, "9");
    System.setProperty(MgwConstants.EVENT_INTERVAL, "9");
    assertEquals(MgwConstants.NO_CONN_IDLE_TIMEOUT, MgwConstants.connIdleTimeout());
    assertEquals(MgwConstants.NO_EVENT_INTERVAL, MgwConstants.eventInterval());
    // Resets the fields so later tests start from 0.
    MgwConstants.s_connIdleTimeout = 0;
    MgwConstants.s_eventInterval = 0;
  }

  @Test
  public void classLoadSettingsAreReadOnce()
  {
    // Values are read before and after flipping their properties, and equal results show they were
    // fixed at class load.
    boolean flat = MgwConstants.flatMgwBasicMsg();
    boolean caching = MgwConstants.isStatementCaching();
    int cacheSize = MgwConstants.msgStatementCacheSize();
    System.setProperty(MgwConstants.PROP_FLAT_MGWBASICMSG, String.valueOf(!flat));
    System.setProperty(MgwConstants.PROP_STMT_CACHING, String.valueOf(!caching));
    System.setProperty(MgwConstants.PROP_MSG_STMT_CACHE_SIZE, String.valueOf(cacheSize + 1));
    assertEquals(flat, MgwConstants.flatMgwBasicMsg());
    assertEquals(caching, MgwConstants.isStatementCaching());
    assertEquals(cacheSize, MgwConstants.msgStatementCacheSize());
  }
}

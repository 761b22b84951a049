package oracle.mgw.common;

/**
 * Holds property names and their accessors. Flags cached in static finals are read once, when the
 * class loads. Accessors that call MgwUtil directly re-read the property on every call.
 */
public class MgwConstants {

  /*
   * Common Properties
   */
   
  // Determines whether Basic messages are flat or lobs. True is flat.
  public final static String PROP_FLAT_MGWBASICMSG="oracle.mgw.flat_mgwbasicmsg";
  private static final boolean DEFAULT_FLAT_MGWBASICMSG=true;  
  /**
   * Read once at class initialisation, so setting the property afterwards has no effect. Defaults
   * to flat.
   */
  private static final boolean FLAT_MGWBASICMSG = 
    MgwUtil.getBoolProperty(PROP_FLAT_MGWBASICMSG, DEFAULT_FLAT_MGWBASICMSG);
  public static boolean flatMgwBasicMsg() 
  { 
    return FLAT_MGWBASICMSG;
  }
  
  // Determines which timing events are logged
  /**
   * The values are distinct bits, so they can be combined. For example, 5 logs dequeue and enqueue
   * timing.
   */
  public final static int LOG_DEQ_TIMING   = 1;  // log timing for dequeue operation
  public final static int LOG_DEQOP_TIMING = 2;  // log timing for dequeue callback operation
  public final static int LOG_ENQ_TIMING   = 4;  // log timing for enqueue operation
  public final static int LOG_ENQOP_TIMING = 8;  // log timing for enqueue callback operation
  public final static String PROP_AQ_LOG_TIMING_EVENTS="oracle.mgw.aq_log_timing_events";
  /**
   * Returns the property as a bitmask of the LOG_*_TIMING flags. Defaults to 0, which logs no
   * timing. The property is read on every call, not cached.
   */
  public static int AQLogTimingEvents()
  {
    return MgwUtil.getIntProperty(PROP_AQ_LOG_TIMING_EVENTS,0);
  }
  
  // Determines whether SQL statments are cached
  public final static String PROP_STMT_CACHING="oracle.mgw.statement_caching";
  private static final boolean DEFAULT_STMT_CACHING=true;  
  /**
   * Read once at class initialisation, like FLAT_MGWBASICMSG.
   */
  private static final boolean STMT_CACHING = 
    MgwUtil.getBoolProperty(PROP_STMT_CACHING, DEFAULT_STMT_CACHING);
  public static boolean isStatementCaching() 
  { 
    return STMT_CACHING; 
  }
  
  public final static String PROP_MSG_STMT_CACHE_SIZE="oracle.mgw.msg_stmt_cache_size";
  private static final int DEFAULT_MSG_STMT_CACHE_SIZE=6;  
  /**
   * Read once and not clamped, so any integer in the property is returned as it stands.
   */
  private static final int MSG_STMT_CACHE_SIZE = 
    MgwUtil.getIntProperty(PROP_MSG_STMT_CACHE_SIZE, DEFAULT_MSG_STMT_CACHE_SIZE);
  public static int msgStatementCacheSize() 
  { 
    return MSG_STMT_CACHE_SIZE; 
  }
  
  public static final String PROP_POLLING_INTERVAL = "oracle.mgw.polling_interval";
  public static int DEFAULT_POLLING_INTERVAL = 5000;  // 5 seconds
  public static int MIN_POLLING_INTERVAL = 100;
  public static int MAX_POLLING_INTERVAL = 60000;
  /**
   * The interval is in milliseconds and is re-read on each call. It is clamped to
   * [MIN_POLLING_INTERVAL, MAX_POLLING_INTERVAL] using the current values of those fields. For
   * example, 50 becomes 100 and 90000 becomes 60000.
   */
  public static int pollingInterval()
  {
    int interval = 
      MgwUtil.getIntProperty(PROP_POLLING_INTERVAL, DEFAULT_POLLING_INTERVAL);
    if (interval < MIN_POLLING_INTERVAL)
        interval = MIN_POLLING_INTERVAL;
    else if (interval > MAX_POLLING_INTERVAL)
        interval = MAX_POLLING_INTERVAL;
    return interval;
  }
  
  public static final String PROP_BATCH_SIZE = "oracle.mgw.batch_size";
  public static int DEFAULT_BATCH_SIZE = 30;              // 30 messages per iteration
  public static int MIN_BATCH_SIZE = 1;                 
  public static int MAX_BATCH_SIZE = 100;             // Considered the maximum
  /**
   * Re-read on each call and clamped to [MIN_BATCH_SIZE, MAX_BATCH_SIZE]. For example, 0 becomes 1
   * and 500 becomes 100.
   */
  public static int batchSize()
  {
    int bsize = MgwUtil.getIntProperty(PROP_BATCH_SIZE, DEFAULT_BATCH_SIZE);
    if (bsize < MIN_BATCH_SIZE)
        bsize = MIN_BATCH_SIZE;
    else if (bsize > MAX_BATCH_SIZE)
        bsize = MAX_BATCH_SIZE;
    return bsize;
  }
  
  public static final String PROP_SMALL_TEXT_MAX_LENGTH = 
                                       "oracle.mgw.small_text_max_length";
  public static final int DEFAULT_SMALL_TEXT_MAX_LENGTH = 4000;
  
  public static final String PROP_TESTCHARMAPERR = "oracle.mgw.aq_testCharacterMapError";
  public static final String PROP_TESTCHARMAPERR_CHARBYTES =
    "oracle.mgw.aq_testCharacterMapError_charBytes";
  public static final String PROP_TESTCHARMAPERR_CHARSET =
    "oracle.mgw.aq_testCharacterMapError_charSet";
  
  // Property for using OCI connection pooling
  public static final String PROP_AQ_USE_OCICONNPOOL="oracle.mgw.aq_use_ociconnpool";
  public static final String PROP_AQ_OCICONNPOOL_MAX_LIMIT=
    "oracle.mgw.aq_ociconnpool_max_limit";
  public static final int DEFAULT_AQ_OCICONNPOOL_MAX_LIMIT=3;
  
  /*
   * Agent Properties
   */
  
  // Property for connection idle timeout
  public static final String CONN_IDLE_TIMEOUT = "oracle.mgw.conn_idle_timeout";
  public static final String NOTIFIER_DISABLE_CONN_TIMEOUT = 
    "oracle.mgw.notifier.no_idle_timeout";
  public static final int DEFAULT_CONN_IDLE_TIMEOUT = 600;                   // 10 minutes
  public static final int NO_CONN_IDLE_TIMEOUT = -1;
  private static final int CONN_IDLE_TIMEOUT_NOT_SET = 0;
  public static long s_connIdleTimeout = CONN_IDLE_TIMEOUT_NOT_SET;
  /**
   * The property is in seconds and the result is in milliseconds. For example, the default 600
   * gives 600000. A value of 0 means the property has not been read yet.
   */
  public static long connIdleTimeout()
  {
    if (s_connIdleTimeout == CONN_IDLE_TIMEOUT_NOT_SET)
    {
        long timeout = 1000L*MgwUtil.getIntProperty(
          CONN_IDLE_TIMEOUT, DEFAULT_CONN_IDLE_TIMEOUT);
        // Only a product that passes this check is cached, and a property of -1 is kept as
        // NO_CONN_IDLE_TIMEOUT. Otherwise the field stays 0 and the property is read again.
        if ((timeout > 0) || (timeout == 1000L*NO_CONN_IDLE_TIMEOUT))
            s_connIdleTimeout = (timeout > 0) ? timeout : NO_CONN_IDLE_TIMEOUT;
    }
    return s_connIdleTimeout;
  }
  
  // Property for event interval
  public static final String EVENT_INTERVAL = "oracle.mgw.event_interval";
  public static final int DEFAULT_EVENT_INTERVAL = 300;                      // 5 minutes
  public static final int NO_EVENT_INTERVAL = -1;
  private static final int EVENT_INTERVAL_NOT_SET = 0;
  public static long s_eventInterval = EVENT_INTERVAL_NOT_SET;
  /**
   * Same scheme as connIdleTimeout. The property is in seconds and the result is in milliseconds,
   * so the default 300 gives 300000. Once a value passes the check, it is kept for later calls.
   */
  public static long eventInterval()
  {
    if (s_eventInterval == EVENT_INTERVAL_NOT_SET)
    {
        long interval = 1000L*MgwUtil.getIntProperty(
          EVENT_INTERVAL, DEFAULT_EVENT_INTERVAL);
        // A product that fails this check is not cached, and the next call reads the property
        // again. A property of -1 is kept as NO_EVENT_INTERVAL.
        if ((interval > 0) || (interval == 1000L*NO_EVENT_INTERVAL))
            s_eventInterval = (interval > 0) ? interval : NO_EVENT_INTERVAL;
    }
    return s_eventInterval;
  }
  
  /*
   * Driver Properties
   */
   
  // Property for Rendezvous character codeset encoding
  public static final String RV_CHARACTER_ENCODING = "oracle.mgw.tibrv.encoding";    
   
  // Property for Rendezvous intra-process advisory subjects
  public static final String RV_INTRAPROC_ADV_SUBJECTS = 
                               "oracle.mgw.tibrv.intraProcAdvSubjects"; 
  
  // Property for Rendezvous advisory message callback class
  public static final String RV_ADVMSG_CALLBACK = 
                               "oracle.mgw.tibrv.advMsgCallback"; 
  
  // Log Levels
  public static final String LOG_LEVEL_ENGINE   = "oracle.mgw.log_level.engine"; 
  public static final String LOG_LEVEL_ADMIN_MGR = "oracle.mgw.log_level.admin_mgr"; 
  public static final String LOG_LEVEL_CFNOTIFIER = "oracle.mgw.log_level.config_notifier"; 
  public static final String LOG_LEVEL_CMNOTIFIER = "oracle.mgw.log_level.cmd_notifier"; 
  public static final String LOG_LEVEL_AQDRIVER = "oracle.mgw.log_level.aq_driver"; 
  public static final String LOG_LEVEL_RVDRIVER = "oracle.mgw.log_level.rv_driver"; 
  public static final String LOG_LEVEL_MQDRIVER = "oracle.mgw.log_level.mq_driver"; 
  public static final String LOG_LEVEL_MQJMSDRIVER = "oracle.mgw.log_level.mqjms_driver"; 
  public static final String LOG_LEVEL_AQJMSDRIVER = "oracle.mgw.log_level.aqjms_driver"; 
  public static final String LOG_LEVEL_AQLINKMGR = "oracle.mgw.log_level.aqlinkmgr"; 
  
  // Log Events
  public static final String LOG_EVENTS_ALL   = "oracle.mgw.log_events.all"; 
  public static final String LOG_EVENTS_ENGINE   = "oracle.mgw.log_events.engine"; 
  public static final String LOG_EVENTS_ADMIN_MGR = "oracle.mgw.log_events.admin_mgr"; 
  public static final String LOG_EVENTS_CFNOTIFIER = "oracle.mgw.log_events.config_notifier"; 
  public static final String LOG_EVENTS_CMNOTIFIER = "oracle.mgw.log_events.cmd_notifier"; 
  public static final String LOG_EVENTS_AQDRIVER = "oracle.mgw.log_events.aq_driver"; 
  public static final String LOG_EVENTS_RVDRIVER = "oracle.mgw.log_events.rv_driver"; 
  public static final String LOG_EVENTS_MQDRIVER = "oracle.mgw.log_events.mq_driver"; 
  public static final String LOG_EVENTS_MQJMSDRIVER = "oracle.mgw.log_events.mqjms_driver"; 
  public static final String LOG_EVENTS_AQJMSDRIVER = "oracle.mgw.log_events.aqjms_driver"; 
  public static final String LOG_EVENTS_AQLINKMGR = "oracle.mgw.log_events.aqlinkmgr";

  public static String DEBUG_SLEEP_TIME = "oracle.mgw.debug_sleep_time";
  
  /*
   *  Subscriber Options
   */  
                                         
  public static final String SUB_OPT_CHECK_BAD_MSGS  = "CHECK_BAD_MESSAGES";
  public static final String SUB_OPT_TEST_BAD_MSGS  = "TEST_BAD_MESSAGES";  
  public static final String SUB_OPT_BATCH_SIZE = "MSGBATCHSIZE";
  public static final String SUB_OPT_PRESERVE_MSGID = "PRESERVEMESSAGEID";
  
  // For JMS subscribers
  public static final String SUB_OPT_JMS_NO_LOCAL = "JMS_NOLOCAL";
  public static final String SUB_OPT_JMS_DELIVERY_MODE = "JMS_DELIVERYMODE";
  
  // For Rendevous publish subject
  public static final String SUB_OPT_RV_WITH_AQPROPERTIES = "AQ_MSGPROPERTIES";
  
  // For Rendevous limit policy
  public static final String SUB_OPT_RV_LIMIT_POLICY = "RV_LIMITPOLICY";
  
  // For Rendevous limit policy max events
  public static final String SUB_OPT_RV_MAX_EVENTS = "RV_MAXEVENTS";
  
  // For Rendevous discard amount
  public static final String SUB_OPT_RV_DISCARD_AMOUNT = "RV_DISCARDAMOUNT";
  
  // For Rendevous allow msg send on subscribing subject
  public static final String SUB_OPT_RV_ALLOW_SEND_SUBJECT = "RV_ALLOWMSGSENDSUBJECT";

  /*
   *  Link Options
   */  
   
  // For Database Connection (AQConnection) types
  public static final String LINK_OPT_AQ_FOREIGN_LINK = "AQ_FOREIGN_MSGLINK";
  public static final String LINK_OPT_AQ_DATABASE = "AQ_DATABASE";
  public static final String LINK_OPT_AQ_DBCONN_TYPE = "AQ_DBCONN_TYPE";
  public static final String LINK_OPT_AQ_LINK_TYPE = "AQ_LINK_TYPE";
  public static final String LINK_OPT_AQ_LOG_TOPIC = "AQ_LOG_TOPIC";
   
  // For MQ channel types
  public static final String LINK_OPT_MQ_CCSID = "MQ_CCSID";  
  public static final String LINK_OPT_MQ_SEND_EXIT = "MQ_SENDEXIT";
  public static final String LINK_OPT_MQ_RECV_EXIT = "MQ_RECEIVEEXIT";
  public static final String LINK_OPT_MQ_SEC_EXIT = "MQ_SECURITYEXIT";
  
  // For MQSeries JMS channel types
  public static final String LINK_OPT_MQJMS_SEND_EXIT_INIT = "MQ_SENDEXITINIT";
  public static final String LINK_OPT_MQJMS_RECV_EXIT_INIT = "MQ_RECEIVEEXITINIT";
  public static final String LINK_OPT_MQJMS_SEC_EXIT_INIT = "MQ_SECURITYEXITINIT";
  // For JMS Pubish/Subscribe Broker options
  public static final String LINK_OPT_MQJMS_BROKERCONQ = "MQ_BROKERCONTROLQUEUE";
  public static final String LINK_OPT_MQJMS_BROKERPUBQ = "MQ_BROKERPUBQUEUE";
  public static final String LINK_OPT_MQJMS_BROKERQMGR = "MQ_BROKERQUEUEMANAGER";
  public static final String LINK_OPT_MQJMS_BROKERSUBQ = "MQ_BROKERSUBQUEUE";
  public static final String LINK_OPT_MQJMS_BROKERVER = "MQ_BROKERVERSION";
  public static final String LINK_OPT_MQJMS_PUBACKINT = "MQ_PUBACKINTERVAL";
  public static String LINK_OPT_MQJMS_DURSUBQ = "MQ_JMSDURSUBQUEUE";
  
  // For Rendevous channel types
  public static final String LINK_OPT_RV_ADV_SUBJECTS = "RV_ADVSUBJECTS";
  public static final String LINK_OPT_RV_ADV_CALLBACK = "RV_ADVCALLBACK";

  /*
   *  Protocol Options
   */   
  public static String FQ_OPT_MQ_JMS_TARGET_CLIENT = "MQ_JMSTARGETCLIENT";
  public static String FQ_OPT_MQ_JMS_DURABLE_SUBSCRIBER_QUEUE = 
                                     "MQ_JMSDURSUBQUEUE";
  public static String FQ_OPT_MQ_JMS_CHARACTER_SET = 
                                     "MQ_CHARACTERSET";
  
                            
  /*
   *  When this property is set, the MQSeries PutDateTime attribute is preserved
   *  in UTC.  Otherwise it is in localtime.
   */ 
  public final static String MQ_PUT_DATE_TIME_AS_UTC="oracle.mgw.mq.preservePutDateTimeAsUTC";
  /**
   * Read on every call. Defaults to false, which means local time.
   */
  public static boolean preserveMQPutDateTimeAsUTC()
  {
    return MgwUtil.getBoolProperty(MQ_PUT_DATE_TIME_AS_UTC,false);  
  
  }
  
  /*
   * Constants used by agent exit codes and CM
   */
   //Normal Exit
   public final static int SHUTDOWN_NORMAL=0;
   //Database Shutdown
   public final static int SHUTDOWN_DBSHUTDOWN=1;
   //Database error with shutdown
   public final static int SHUTDOWN_DBSHUTDOWN_ERR=2;
   //Rogue unexpected agent bug
   public final static int SHUTDOWN_ROGUE=3;
   //Unexpected database error
   public final static int SHUTDOWN_BROKEN=4;
   // Most common error including `MQ' Connection
   public final static int SHUTDOWN_ERROR=5;
  

}

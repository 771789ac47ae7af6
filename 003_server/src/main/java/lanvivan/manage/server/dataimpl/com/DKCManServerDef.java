/*
 * Holds compile-time constants only, with no methods or state: counts and thresholds, property key
 * strings, fixed file names, and paths relative to a base directory. Most directory values end in
 * "/" so a file name can be appended. Many file paths are written out in full instead of being
 * built from those directories, so a change to a directory must be repeated in each matching path.
 * Several values appear twice under different names, and a few keys repeat keys in TaskDef.
 */
package lanvivan.manage.server.dataimpl.com;

/**
 * Shared constants for the management server: limits, polling intervals, property keys and
 * relative paths. Paths use "/" separators.
 */
public interface DKCManServerDef {

    /**
     * Fixed counts, 8 services and 1 executable; the interface only declares them and enforces
     * nothing itself.
     */
    public static final int    MAX_NUM_OF_SERVICES                         = 8;
    public static final int    MAX_NUM_OF_EXECUTABLE                       = 1;
    /**
     * Both polling intervals are in the same unit, and the initial-task interval is a tenth of the
     * default: 3000 against 30000.
     */
    public static final int    DEFAULT_POLLING_INTERVAL                    = 30000;
    public static final int    INITI_TASK_POLLING_INTERVAL                 = 3000;
    /**
     * Values for the host type property, one for each IP version; VALUE_PROP_DEFAULT_IP is the
     * IPv4 loopback address.
     */
    public static final String VALUE_PROP_IPV4                             = "IPv4";
    public static final String VALUE_PROP_IPV6                             = "IPv6";
    public static final String VALUE_PROP_DEFAULT_IP                       = "127.0.0.1";

    public static final String ENCRYPTION_KEY                              = "ENCRYPTION_KEY_PLACEHOLDER";

    /**
     * A double threshold, so fractional capacities such as 19.5 fall below it; its unit is not
     * stated here.
     */
    public static final double MIN_DISK_CAP_TO_ADD_SERVICE                 = 20.0;

    /**
     * Separators for splitting version text: "1-2" splits on "-" into "1" and "2". Config versions
     * use "/" instead, the same character as PATH_DELIMITER.
     */
    public static final String VERSION_INFO_DELIMITER                      = "-";
    public static final String CNF_VERSION_DELIMITER                       = "/";
    /**
     * FILE_MICRO has the same value as NAME_DKC_MICRO, and FILE_MICRO_INF matches the last segment
     * of FILE_MICRO_INFO, so a rename must be checked against its twin.
     */
    public static final String FILE_MICRO                                  = "svp_cd.zip";
    public static final String FILE_MICRO_INF                              = "svp_cd.inf";
    public static final String FILE_CONFIG                                 = "svp_conf.tgz";
    public static final String FILE_CONFIG4                                = "config4";
    public static final String FILE_CONFIG_INF                             = "config.inf";
    public static final int    INDEX_MICRO_SUM                             = 20;
    public static final int    BYTE_CHK_SUM_MICRO                          = 4;

    public static final String MAPPED_ADDRESS_HEADER                       = "::ffff:";

    /**
     * Unlike the dotted keys below, this key is the bare word "version".
     */
    public static final String KEY_SUPERVISOR_VERSION                      = "version";
    /**
     * KEY_CLASS_NAME, KEY_BIND_NAME and KEY_STARTUP hold the same strings as TaskDef's
     * KEY_COMMAND_CLASS, KEY_BIND_NAME and KEY_PROCESS_STARTUP. KEY_CLASS_PATH ends in
     * "registry.cp" while TaskDef's KEY_COMMAND_CP ends in "command.cp", so those two are
     * different keys.
     */
    public static final String KEY_PRIVATE_PORT                            = "com.elbelio.lanvivan.registry.privateport";
    public static final String KEY_PUBLIC_PORT                             = "com.elbelio.lanvivan.registry.publicport";
    public static final String KEY_PUBLIC_HOST                             = "com.elbelio.lanvivan.registry.host";
    public static final String KEY_PUBLIC_HOST_TYPE                        = "com.elbelio.lanvivan.registry.host.type";
    public static final String KEY_CLASS_NAME                              = "com.elbelio.lanvivan.command.class";
    public static final String KEY_BIND_NAME                               = "com.elbelio.lanvivan.registry.bindname";
    public static final String KEY_CLASS_PATH                              = "com.elbelio.lanvivan.registry.cp";
    public static final String KEY_COMMAND_JAVA                            = "com.elbelio.lanvivan.command.java";
    public static final String KEY_MAX_SERVICE_MPC                         = "com.elbelio.lanvivan.mpc.service.max";
    public static final String KEY_MAX_SERVICE_MAPP                        = "com.elbelio.lanvivan.mapp.service.max";
    public static final String KEY_MAX_EXECUTABL                           = "";
    public static final String KEY_REQ_DISK_CAP                            = "com.elbelio.lanvivan.resource.disk";
    public static final String KEY_START_IP_NO_CHECK                       = "com.elbelio.lanvivan.startip.nocheck";
    public static final String KEY_DKC_ID                                  = "com.elbelio.lanvivan.storage.dkcid";
    public static final String KEY_SERIAL_NUM                              = "com.elbelio.lanvivan.storage.serialnumber";
    public static final String KEY_MODEL_TYPE                              = "com.elbelio.lanvivan.storage.model";
    public static final String KEY_OEM_TYPE                                = "com.elbelio.lanvivan.storage.oemtype";
    public static final String KEY_STARTUP                                 = "com.elbelio.lanvivan.process.startup";
    public static final String KEY_UPGRADING                               = "com.elbelio.lanvivan.process.upgrading";
    public static final String KEY_MICRO_VER                               = "com.elbelio.lanvivan.software.version";
    public static final String KEY_CNF_VER                                 = "com.elbelio.lanvivan.config.version";
    public static final String KEY_SYSTEM_NAME                             = "com.elbelio.lanvivan.storage.nickname";
    public static final String KEY_DESCRIPTION                             = "com.elbelio.lanvivan.storage.description";
    public static final String KEY_SYSTEM_TYPE                             = "com.elbelio.lanvivan.storage.systemtype";

    /**
     * Short keys without the dotted prefix used by the others.
     */
    public static final String KEY_JSANTOOLS_DATA                          = "SN_DataPath";
    public static final String KEY_JSANTOOLS_LOG                           = "SN_LogPath";

    /**
     * Two numbered pairs, each made of a type key and an address key.
     */
    public static final String KEY_GUM1_TYPE                               = "com.elbelio.lanvivan.type.gum1";
    public static final String KEY_GUM1_ADDR                               = "com.elbelio.lanvivan.addr.gum1";
    public static final String KEY_GUM2_TYPE                               = "com.elbelio.lanvivan.type.gum2";
    public static final String KEY_GUM2_ADDR                               = "com.elbelio.lanvivan.addr.gum2";

    /**
     * The path separator.
     */
    public static final String PATH_DELIMITER                              = "/";
    /**
     * Has no trailing "/", unlike the DIR_ values that follow, so appending a file name directly
     * would join the two with no separator.
     */
    public static final String DIR_SVP_HOME                                = "SVP_HOME";
    /**
     * Relative directories end in "/" so names append directly: DIR_WORK_DKCMAN +
     * "dkcmanserver.jar" gives FILE_DKCMAN_JAR, and DIR_SUPERVISOR + FILE_NAME_SUPERVISOR_VER
     * gives FILE_SUPERVISOR_VER.
     */
    public static final String DIR_WORK                                    = "wk/";
    public static final String DIR_SUPERVISOR                              = "wk/supervisor/";
    /**
     * Same values as FILE_DKC_PROP and FILE_NOTICE_PROP further down.
     */
    public static final String FILE_DKC_INFO                               = "dkc.properties";
    public static final String FILE_OPTION_INFO                            = "notice.properties";
    public static final String SET_PORT_BAT                                = "wk/supervisor/MappIniSet/MpCmn/MappSetPortCalledExt.bat";
    public static final String DIR_WORK_DKCMAN                             = "wk/supervisor/DkcMan/";
    public static final String FILE_DKCMAN_JAR                             = "wk/supervisor/DkcMan/dkcmanserver.jar";
    public static final String DIR_CNF_DKCMAN                              = "wk/supervisor/DkcMan/cnf/";
    public static final String DIR_DEFAULT                                 = "default/";
    public static final String JAVA_POLICY                                 = "wk/supervisor/DkcMan/java.policy";
    public static final String FILE_LOG4J                                  = "wk/supervisor/DkcMan/log4j.properties";
    public static final String DIR_OUTPUT_LOG                              = "wk/supervisor/DkcMan/log/";
    public static final String FILE_OUTPUT_LOG                             = "wk/supervisor/DkcMan/log/manageServer.log";
    /**
     * FILE_ENV_PROP under cnf/ and FILE_CHG_ENV under data/ share the name env.properties but are
     * separate files.
     */
    public static final String FILE_DKC_LIST                               = "wk/supervisor/DkcMan/cnf/dkclist.txt";
    public static final String FILE_ENV_PROP                               = "wk/supervisor/DkcMan/cnf/env.properties";
    public static final String FILE_CHG_ENV                                = "wk/supervisor/DkcMan/data/env.properties";
    public static final String FILE_NAME_SUPERVISOR_VER                    = "supervisor.properties";
    public static final String FILE_SUPERVISOR_VER                         = "wk/supervisor/supervisor.properties";
    public static final String DIR_MICRO_STORED                            = "wk/supervisor/DkcMan/data/";
    public static final String FILE_SETTING_PROP                           = "setting.properties";
    /**
     * Equals DIR_CNF_DKCMAN + FILE_SETTING_PROP.
     */
    public static final String FILE_DKC_MAN_SETTING_PROP                   = "wk/supervisor/DkcMan/cnf/setting.properties";

    public static final String DIR_RMI_SERVER                              = "wk/supervisor/rmiserver/";
    /**
     * Relative paths that start at "cnf/" rather than "wk/"; the default copy differs only by the
     * extra DIR_DEFAULT segment.
     */
    public static final String FILE_FUNC_INFO                              = "cnf/setting.properties";
    public static final String FILE_FUNC_DEFAULT_INFO                      = "cnf/default/setting.properties";
    /**
     * Same value as FILE_SYSTEM_TYPE.
     */
    public static final String FILE_SYSTE_TYPE                             = "dkcman/cnf/systemtype.properties";

    public static final String NAME_MPC_INI                                = "mpc.ini";
    /**
     * Equals DIR_SUPERVISOR + NAME_MPC_INI; FILE_DKC200_MPC_INI is another mpc.ini under the
     * dkc200/ tree.
     */
    public static final String FILE_MPC_INI                                = "wk/supervisor/mpc.ini";
    public static final String NAME_MANAGE_HELPER                          = "DkcManHelper";
    public static final String NAME_DKC_MICRO                              = "svp_cd.zip";
    public static final String FILE_LOG_TASK_STDOUT_ERR                    = "log/process.log";
    public static final String FILE_COMMAND_JAVA                           = "oss/Java/java.exe";
    public static final String MODULE_MANAGE_HELPER                        = "DkcManHelper.dll";
    /**
     * DIR_DKC200 ends with "/" but DIR_DKC200_CONFIG does not.
     */
    public static final String DIR_DKC200                                  = "dkc200/";
    public static final String DIR_DKC200_CONFIG                           = "dkc200/Config";
    public static final String FILE_DKC200_MPC_INI                         = "dkc200/mp/pc/mpc.ini";
    /**
     * The only path here that starts with "/"; FILE_TARGET_RMI_JAR keeps the same jar name under
     * rmiserver/.
     */
    public static final String FILE_COPY_RMI_JAR                           = "/dkc200/san/htdocs/san/JSanRmiApiUx.jar";
    public static final String FILE_TARGET_RMI_JAR                         = "rmiserver/JSanRmiApiUx.jar";
    public static final String FILE_DKC_PROP                               = "dkc.properties";
    public static final String FILE_NOTICE_PROP                            = "notice.properties";
    public static final String FILE_MICRO_INFO                             = "dkc200/mp/pc/svp_cd.inf";
    public static final String FILE_SYSTEM_TYPE                            = "dkcman/cnf/systemtype.properties";
    public static final String FILE_AUTH_INFO                              = "svp_send/cnf/GumAuthentication.dat";

    /**
     * The GUM IP address file exists both as a .dat and as a .properties file under svp_send/cnf/.
     */
    public static final String FILE_GUM_IP_INFO                            = "svp_send/cnf/GumIPaddress.dat";
    public static final String FILE_MPC_IP_INFO                            = "svp_send/cnf/MPCIPaddress.dat";
    public static final String FILE_SYSTEM_INFO                            = "svp_send/cnf/DkcConnectionInfo.dat";
    public static final String FILE_GUM_IP_PROP                            = "svp_send/cnf/GumIPaddress.properties";

}

/*
 * Rebuilds the Apache configuration, registers firewall rules and restarts Apache for the MpPrt
 * function. execute reads a numeric status from HttpdConfStatus.properties, seeding that file from
 * the default directory when it is absent, and copies the matching pair of SSL templates into the
 * work directory. It then builds one firewall model per item name listed in
 * MappSetPortSet.properties; each model adds a firewall rule and, when flagged, writes its port
 * into the work copies. Only after every model has run are the edited copies placed in the Apache
 * conf tree and the service restarted through batch scripts.
 */
package lanvivan.setmapp;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import lanvivan.setmapp.com.SJcmdMappSetException;
import lanvivan.setmapp.com.SJcmdMappSetUtility;
import lanvivan.sn2.com.utility.SJcLogUty;

/**
 * httpd.conf、ファイアウォールの設定を行うクラスです。<br>
 */
public class SJcmdMappSetServicePortSetting extends SJcmdMappSetBaseFunction {

    /**
     * Simple class name, passed as the function column of every log call here, including those
     * from the static restart method and the inner model class.
     */
    private static final String LOG_FUNCTION = SJcmdMappSetServicePortSetting.class
            .getSimpleName();

    /**
     * Holds the port.setting.itemname list and the per-item keys port.setting.<item>.<field> that
     * each firewall model reads.
     */
    private static final String FILE_NAME_PORTSET_PROP = "MappSetPortSet.properties";
    /**
     * Seeded from the default directory on the first run, so later runs read and keep the copy in
     * the config directory.
     */
    protected static final String FILE_NAME_HTTPD_CONF_STATUS = "HttpdConfStatus.properties";

    /**
     * The two names under which the configuration is written, both in the work directory and in
     * the Apache conf and conf/extra directories.
     */
    private static final String FILE_NAME_HTTPD_CONF = "httpd.conf";
    private static final String FILE_NAME_HTTPD_CONF_EXTRA = "httpd-ssl.conf";
    /**
     * Template pair copied from the default directory when the status is 2.
     */
    private static final String FILE_NAME_HTTPD_CONF_SSL = "httpd2_4.conf_ssl";
    private static final String FILE_NAME_HTTPD_CONF_SSL_EXTRA = "httpd2_4-ssl.conf";
    /**
     * Template pair copied from the default directory when the status is 3.
     */
    private static final String FILE_NAME_HTTPD_CONF_SSL_P80B = "httpd2_4.conf_ssl_p80b";
    private static final String FILE_NAME_HTTPD_CONF_SSL_P80B_EXTRA =
            "httpd2_4-ssl_port80block.conf";

    /**
     * Joined with KEY_ITEMNAME it forms the key "port.setting.itemname"; it also prefixes every
     * per-item key.
     */
    private static final String KEY_PORT_SETTING = "port.setting";
    private static final String KEY_ITEMNAME = ".itemname";
    /**
     * A model rewrites the httpd files only when its httpdconf property equals this value exactly,
     * compared case-sensitively with equals.
     */
    private static final String VAL_HTTPD_CONF_SET = "yes";
    protected static final String KEY_HTTP_CONF_STATUS = "httpd.conf.status";


    /**
     * 外部から呼び出された際のエントリポイントです。<br>
     * 
     * @param argv
     *            引数
     */
    public static synchronized void main(final String[] argv) {

        // All work is delegated to calledExternal on a fresh instance; being static synchronized,
        // concurrent calls to main in one JVM run one at a time.
        SJcmdMappSetServicePortSetting cls = new SJcmdMappSetServicePortSetting();
        cls.calledExternal(argv);

    }


    /**
     * 機能を実行するディレクトリ名を返します。<br>
     */
    @Override
    protected String makeStrFncDirName() {

        // MpPrtフォルダの指定
        return "MpPrt" + "/";

    }


    /**
     * 引数を検証します。<br>
     * 
     */
    @Override
    protected void checkArgvParameter(final String[] argv) throws SJcmdMappSetException {

        // Only rejects a null argv; the count and content of the arguments are not checked here.
        checkNullArgvParameter(argv);

    }


    /**
     * httpd.confの作成、ファイアウォールの設定、apacheの再起動を行います。<br>
     */
    @Override
    protected void execute() throws SJcmdMappSetException {

        // Frame 1 of the current stack trace is the running method, so LOG_METHOD holds "execute"
        // for the log lines below.
        String LOG_METHOD = Thread.currentThread().getStackTrace()[1].getMethodName();
        SJcLogUty.getLogger().info("MappIniSet", LOG_FUNCTION, LOG_METHOD, "Start");

        //---------------------------------------------------------------------
        // httpd.conf等作成
        //---------------------------------------------------------------------
        // httpd.conf状態ファイルが存在しない場合
        if (!(new File(strCnfDirAbsPath, FILE_NAME_HTTPD_CONF_STATUS)).exists()) {
            // 状態ファイルのコピー
            SJcmdMappSetUtility.copySingleFile(strDefDirAbsPath + FILE_NAME_HTTPD_CONF_STATUS,
                    strCnfDirAbsPath + FILE_NAME_HTTPD_CONF_STATUS);
        }
        // httpd.conf状態ファイルのhttpd.conf.statusを取得
        String strHttpdConfStatus = SJcmdMappSetUtility.getPropValue(strCnfDirAbsPath
                + FILE_NAME_HTTPD_CONF_STATUS, KEY_HTTP_CONF_STATUS);
        int iHttpdConfStatus = 0;
        try {
            // A missing or non-numeric value, for example "ssl", throws NumberFormatException,
            // which is logged and rethrown as 207000 before any template is copied.
            iHttpdConfStatus = Integer.valueOf(strHttpdConfStatus);
        } catch (NumberFormatException e) {
            // ログ出力
            SJcLogUty.getLogger().error("MappIniSet", LOG_FUNCTION, LOG_METHOD,
                    NumberFormatException.class.getSimpleName() + " is occurred", e);
            throw new SJcmdMappSetException(SJcmdMappSetException.MSG_207000);
        }
        // httpd.conf状態ファイルの内容が2の場合（プロトコル&ポートチェック結果がSSLの場合）
        if (iHttpdConfStatus == 2) {
            // httpd.confの作成
            SJcmdMappSetUtility.copySingleFile(strDefDirAbsPath + FILE_NAME_HTTPD_CONF_SSL,
                    strWrkDirAbsPath + FILE_NAME_HTTPD_CONF);
            // httpd-ssl.confの作成
            SJcmdMappSetUtility.copySingleFile(strDefDirAbsPath + FILE_NAME_HTTPD_CONF_SSL_EXTRA,
                    strWrkDirAbsPath + FILE_NAME_HTTPD_CONF_EXTRA);
            // httpd.conf状態ファイルの内容が3の場合（プロトコル&ポートチェック結果がSSL、ポート80遮断の場合）
        } else if (iHttpdConfStatus == 3) {
            // httpd.confの作成
            SJcmdMappSetUtility.copySingleFile(strDefDirAbsPath + FILE_NAME_HTTPD_CONF_SSL_P80B,
                    strWrkDirAbsPath + FILE_NAME_HTTPD_CONF);
            // httpd-ssl.confの作成
            SJcmdMappSetUtility.copySingleFile(strDefDirAbsPath + FILE_NAME_HTTPD_CONF_SSL_P80B_EXTRA,
                    strWrkDirAbsPath + FILE_NAME_HTTPD_CONF_EXTRA);
            // 上記の条件以外の場合
        } else {
            // Any number other than 2 or 3, for example 0 or 1, is rejected with the same 207000
            // code, so no firewall rule is added and Apache is not touched.
            SJcLogUty.getLogger().error("MappIniSet", LOG_FUNCTION, LOG_METHOD,
                    "iHttpdConfStatus is illegal");
            throw new SJcmdMappSetException(SJcmdMappSetException.MSG_207000);
        }

        //---------------------------------------------------------------------
        // ファイアウォール設定
        //---------------------------------------------------------------------
        // ファイアウォールデータモデルクラスの生成
        List<SJcmdMappSetFirewallDataModel> firewallDataModelList =
                new ArrayList<SJcmdMappSetFirewallDataModel>();
        // Each returned item name becomes one model; an item "web" makes its model read
        // port.setting.web.name, port.setting.web.dir and so on.
        List<String> strItemNameList = SJcmdMappSetUtility.getPropValueList(strCnfDirAbsPath
                + FILE_NAME_PORTSET_PROP, KEY_PORT_SETTING + KEY_ITEMNAME);
        for (String strItemName : strItemNameList) {
            // All models are constructed before any runs, so a failure while reading properties in
            // any constructor throws 207000 before a single firewall rule is added.
            firewallDataModelList.add(new SJcmdMappSetFirewallDataModel(strCnfDirAbsPath
                    + FILE_NAME_PORTSET_PROP, strItemName));
        }
        // ファイアウォールの設定、httpd.conf内のポートの書き換え
        for (SJcmdMappSetFirewallDataModel firewall : firewallDataModelList) {
            // Must run after the templates are in the work directory, because execute replaces the
            // %name% placeholders there; the copies into the Apache conf and conf/extra
            // directories below take place only after every model has finished.
            firewall.execute();
        }

        //---------------------------------------------------------------------
        // httpd.conf、httpd-ssl.confの保存
        //---------------------------------------------------------------------
        // httpd.confの配置
        SJcmdMappSetUtility.copySingleFile(strWrkDirAbsPath + FILE_NAME_HTTPD_CONF,
                strMapDirAbsPath + "OSS/" + "apache" + "/" + "conf/" + FILE_NAME_HTTPD_CONF);
        // httpd-ssl.confの配置
        SJcmdMappSetUtility
                .copySingleFile(strWrkDirAbsPath + FILE_NAME_HTTPD_CONF_EXTRA,
                        strMapDirAbsPath + "OSS/" + "apache" + "/" + "conf/extra/"
                                + FILE_NAME_HTTPD_CONF_EXTRA);

        //---------------------------------------------------------------------
        // apacheの再起動
        //---------------------------------------------------------------------
        // apacheを再起動します
        restartApacheServer(strCmnDirAbsPath, strMapDirAbsPath);

        // Reached only when the restart succeeded, since restartApacheServer throws on either
        // failed status check.
        SJcLogUty.getLogger().info("MappIniSet", LOG_FUNCTION, LOG_METHOD, "End");

    }


    // --------------------------------------------------
    /**
     * apacheを再起動します。<br>
     * 
     * @param strBatFileDir
     *            バッチディレクトリのパス
     * @param strRootPath
     *            apacheへのパス
     * @throws SJcmdMappSetException
     *             共通例外
     */
    // --------------------------------------------------
    public static void restartApacheServer(final String strBatFileDir, final String strRootPath)
            throws SJcmdMappSetException {

        String LOG_METHOD = Thread.currentThread().getStackTrace()[1].getMethodName();
        // Static, so it uses only its parameters and static members and can be called without an
        // instance.
        SJcLogUty.getLogger().info("MappIniSet", LOG_FUNCTION, LOG_METHOD, "Start");

        // checkApache.batの実行
        if (!SJcmdMappSetUtility.execExtCommand(strBatFileDir + "checkApache.bat", "STATE")) {
            // ログ出力
            SJcLogUty.getLogger().error("MappIniSet", LOG_FUNCTION, LOG_METHOD,
                    "apache server is unregistered");
            // MPCインストーラーのエラーコードを設定
            if (getMappOrMpc().equals("MPC")) {
                // When the first STATE check fails, no restart is attempted; MPC installs get
                // 208001, all others 208000.
                throw new SJcmdMappSetException(SJcmdMappSetException.MSG_208001);
            }
            // MAPPインストーラーのエラーコードを設定
            throw new SJcmdMappSetException(SJcmdMappSetException.MSG_208000);
        }

        // restartApache.batの実行
        String strCmd = strBatFileDir + "restartApache.bat";
        // Command line is the batch path, a space, then strRootPath; the boolean result of this
        // run is not checked, and only the status checks that follow decide success.
        StringBuilder sb = new StringBuilder();
        sb.append(strCmd);
        sb.append(" " + strRootPath);
        SJcmdMappSetUtility.execExtCommand(sb.toString());
        SJcLogUty.getLogger().info("MappIniSet", LOG_FUNCTION, LOG_METHOD, sb.toString());

        // サービス状態の確認（最大60秒）
        long start = System.currentTimeMillis();
        // Re-runs the status script for as long as it reports START_PENDING.
        while (SJcmdMappSetUtility.execExtCommand(strBatFileDir + "checkApache.bat",
                "START_PENDING")) {
            // ログ出力
            SJcLogUty.getLogger().info("MappIniSet", LOG_FUNCTION, LOG_METHOD,
                    "apache server status is START_PENDING");
            long stop = System.currentTimeMillis();
            long time = stop - start;
            // Example: started at 0 ms, a pending result seen at 60 001 ms breaks the loop; the
            // RUNNING check below then decides, so a still-pending service ends in 208001 or
            // 208000.
            if (time > 60 * 1000) {
                break;
            }
        }

        // checkApache.batの実行
        if (!SJcmdMappSetUtility.execExtCommand(strBatFileDir + "checkApache.bat", "RUNNING")) {
            // ログ出力
            SJcLogUty.getLogger().error("MappIniSet", LOG_FUNCTION, LOG_METHOD,
                    "apache server failed to restart");
            // MPCインストーラーのエラーコードを設定
            if (getMappOrMpc().equals("MPC")) {
                // Same code choice as the first check: 208001 for MPC, otherwise 208000.
                throw new SJcmdMappSetException(SJcmdMappSetException.MSG_208001);
            }
            // MAPPインストーラーのエラーコードを設定
            throw new SJcmdMappSetException(SJcmdMappSetException.MSG_208000);
        }

        SJcLogUty.getLogger().info("MappIniSet", LOG_FUNCTION, LOG_METHOD, "End");

    }


    // --------------------------------------------------
    /**
     * ファイアウォールデータクラスです。 ※プロパティファイルから取得した値を保持し、ファイアウォールを設定します。<br>
     */
    // --------------------------------------------------
    private class SJcmdMappSetFirewallDataModel {

        /**
         * Each String field's name is the last segment of a property key, so adding or renaming a
         * field changes which keys the constructor reads.
         */
        private String name = "";
        private String dir = "";
        private String action = "";
        private String protocol = "";
        private String localport = "";
        private String httpdconf = "";


        /**
         * The item name is used only to build the keys; the name field itself receives the value
         * of port.setting.<item>.name.
         */
        private SJcmdMappSetFirewallDataModel(final String strPropPath, final String name)
                throws SJcmdMappSetException {

            String LOG_METHOD = Thread.currentThread().getStackTrace()[1].getMethodName();
            try {
                // メンバフィールドの取得
                Field[] fields = this.getClass().getDeclaredFields();
                // メンバフィールドの数だけループ
                for (Field field : fields) {
                    // プロパティファイル読み込み用キーの取得
                    String strKey = KEY_PORT_SETTING + "." + name + "." + field.getName();
                    // 外側クラスへの参照フィールドは処理から除外
                    if (strKey.contains("this$0")) {
                        continue;
                    }
                    // プロパティから値を取得
                    String strVal = SJcmdMappSetUtility.getPropValue(strPropPath, strKey);
                    // Private fields can be set without setAccessible because the caller is the
                    // declaring class; a field whose type cannot take a String raises
                    // IllegalArgumentException, mapped to 207000.
                    field.set(this, strVal);
                }
            } catch (IllegalArgumentException e) {
                // ログ出力
                SJcLogUty.getLogger().error("MappIniSet", LOG_FUNCTION, LOG_METHOD,
                        IllegalArgumentException.class.getSimpleName() + " is occurred", e);
                throw new SJcmdMappSetException(SJcmdMappSetException.MSG_207000);
            } catch (IllegalAccessException e) {
                // ログ出力
                SJcLogUty.getLogger().error("MappIniSet", LOG_FUNCTION, LOG_METHOD,
                        IllegalAccessException.class.getSimpleName() + " is occurred", e);
                // Both reflection failures end in the same 207000 code as a bad status value.
                throw new SJcmdMappSetException(SJcmdMappSetException.MSG_207000);
            }

        }


        /**
         * Adds one firewall rule through netshAdvFirewallAddRule.bat and then optionally replaces
         * this item's placeholders in the work copies of httpd.conf and httpd-ssl.conf.
         */
        private void execute() throws SJcmdMappSetException {

            String LOG_METHOD = Thread.currentThread().getStackTrace()[1].getMethodName();
            SJcLogUty.getLogger().info("MappIniSet", LOG_FUNCTION, LOG_METHOD, "Start");

            //---------------------------------------------------------------------
            // netshAdvFirewallAddRule.bat呼び出し（ファイアウォールの登録）
            //---------------------------------------------------------------------
            // netshAdvFirewallAddRule.batを実行
            String strCmd = strCmnDirAbsPath + "netshAdvFirewallAddRule.bat";
            // The five values are passed as arguments in the order name, dir, action, protocol,
            // localport, appended unquoted and separated by single spaces.
            String strSB01 = this.name;
            String strSB02 = this.dir;
            String strSB03 = this.action;
            String strSB04 = this.protocol;
            String strSB05 = this.localport;

            StringBuilder sb = new StringBuilder();
            sb.append(strCmd);
            sb.append(" " + strSB01);
            sb.append(" " + strSB02);
            sb.append(" " + strSB03);
            sb.append(" " + strSB04);
            sb.append(" " + strSB05);
            // The result of the firewall script is not checked, so a failed rule does not stop the
            // placeholder replacement or the restart.
            SJcmdMappSetUtility.execExtCommand(sb.toString());
            // Next, with httpdconf "yes", a model named https with localport 443 turns each
            // %https% into 443 in both work files.
            SJcLogUty.getLogger().info("MappIniSet", LOG_FUNCTION, LOG_METHOD, sb.toString());

            //---------------------------------------------------------------------
            // httpd.conf書き替え
            //---------------------------------------------------------------------
            // httpdconf設定が有効な場合
            if (this.httpdconf.equals(VAL_HTTPD_CONF_SET)) {
                // httpd.conf
                SJcmdMappSetUtility.replaceString(strWrkDirAbsPath + FILE_NAME_HTTPD_CONF, "%"
                        + this.name + "%", this.localport);
                // httpd-ssl.conf
                SJcmdMappSetUtility.replaceString(strWrkDirAbsPath + FILE_NAME_HTTPD_CONF_EXTRA,
                        "%" + this.name + "%", this.localport);
            }

            SJcLogUty.getLogger().info("MappIniSet", LOG_FUNCTION, LOG_METHOD, "End");

        }

    }
}

/*
 * Template for MappIniSet commands: calledExternal builds directory paths under the SVP_HOME
 * system property, creates the work directory, then calls checkArgvParameter and execute in that
 * order. Subclasses supply the function directory name and both steps; the path fields are filled
 * before either runs, so both can use them. An SJcmdMappSetException from either step is logged,
 * printed to standard output as code with message and then the measure line, and ends the JVM with
 * status 1.
 */
package lanvivan.setmapp;

import java.io.File;

import lanvivan.setmapp.com.SJcmdMappSetException;
import lanvivan.sn2.com.utility.SJcLogUty;

/**
 * MappIniSetコマンドの基底クラスです。<br>
 * ルート（JVMプロパティSVP_HOME）から各ディレクトリのパスを作成し、引数の検証と機能の実行を行います。<br>
 * 各パスは区切り文字で終わります。
 */
public abstract class SJcmdMappSetBaseFunction {

    private static final String LOG_FUNCTION = SJcmdMappSetBaseFunction.class.getSimpleName();

    private static final String DIR_NAME_INI = "wk/supervisor/MappIniSet/";
    private static final String DIR_NAME_CMN = "MpCmn/";
    private static final String FILE_NAME_MPC_INI = "wk/supervisor/mpc.ini";

    /** ルートディレクトリ（SVP_HOME） */
    protected String strMapDirAbsPath = "";
    /** 共通バッチディレクトリ（MappIniSet/MpCmn/） */
    protected String strCmnDirAbsPath = "";
    /** 設定ディレクトリ（機能ディレクトリ/cnf/） */
    protected String strCnfDirAbsPath = "";
    /** デフォルト・テンプレートディレクトリ（機能ディレクトリ/def/） */
    protected String strDefDirAbsPath = "";
    /** 作業ディレクトリ（機能ディレクトリ/wrk/） */
    protected String strWrkDirAbsPath = "";


    /**
     * 機能を実行するディレクトリ名（区切り文字で終わる）を返します。<br>
     */
    protected abstract String makeStrFncDirName();


    /**
     * 引数を検証します。<br>
     */
    protected abstract void checkArgvParameter(String[] argv) throws SJcmdMappSetException;


    /**
     * 機能を実行します。<br>
     */
    protected abstract void execute() throws SJcmdMappSetException;


    /**
     * 外部から呼び出された際の処理です。<br>
     * エラーの場合はエラーコード、メッセージ、対処を標準出力へ出力し、終了コード1で終了します。
     *
     * @param argv
     *            引数
     */
    public void calledExternal(final String[] argv) {

        // Index 0 is the getStackTrace frame itself, so index 1 is this method and LOG_METHOD
        // becomes "calledExternal".
        String LOG_METHOD = Thread.currentThread().getStackTrace()[1].getMethodName();

        // パスの作成
        strMapDirAbsPath = System.getProperty("SVP_HOME") + "/";
        String strIniDirAbsPath = strMapDirAbsPath + DIR_NAME_INI;
        strCmnDirAbsPath = strIniDirAbsPath + DIR_NAME_CMN;
        // makeStrFncDirName must end with a separator, since cnf/, def/ and wrk/ are appended
        // directly; for "X/" the work path is SVP_HOME/wk/supervisor/MappIniSet/X/wrk/.
        String strFncDirAbsPath = strIniDirAbsPath + makeStrFncDirName();
        strCnfDirAbsPath = strFncDirAbsPath + "cnf/";
        strDefDirAbsPath = strFncDirAbsPath + "def/";
        strWrkDirAbsPath = strFncDirAbsPath + "wrk/";
        // mkdirs creates the whole missing chain and runs before argument checks, so even rejected
        // arguments leave the work directory in place.
        new File(strWrkDirAbsPath).mkdirs();

        try {
            // Arguments are checked before execute, so an invalid argv stops the command before
            // any work is done.
            checkArgvParameter(argv);
            execute();
        } catch (SJcmdMappSetException e) {
            // ログ出力
            SJcLogUty.getLogger().error("MappIniSet", LOG_FUNCTION, LOG_METHOD,
                    e.get_strMsgCode() + " " + e.get_strMessage());
            // 呼び出し元（インストーラー、管理サーバー）へのエラー通知
            System.out.println(e.get_strMsgCode() + " " + e.get_strMessage());
            System.out.println(e.get_strMeasure());
            // Only SJcmdMappSetException is caught; any other exception propagates to the caller
            // instead of exiting with 1.
            System.exit(1);
        }

    }


    /**
     * 引数がnullでないことを検証します。<br>
     */
    protected void checkNullArgvParameter(final String[] argv) throws SJcmdMappSetException {

        if (argv == null) {
            // Only null is rejected here; an empty array passes.
            throw new SJcmdMappSetException(SJcmdMappSetException.MSG_200001);
        }

    }


    /**
     * MAPPとMPCのどちらの環境かを返します。<br>
     * SVP_HOME/wk/supervisor/mpc.iniが存在する場合は"MPC"、それ以外は"MAPP"です。
     */
    protected static String getMappOrMpc() {

        // Checked on every call and not cached; only the marker file's existence decides, and its
        // contents are not read.
        if (new File(System.getProperty("SVP_HOME") + "/" + FILE_NAME_MPC_INI).exists()) {
            return "MPC";
        }
        return "MAPP";

    }

}

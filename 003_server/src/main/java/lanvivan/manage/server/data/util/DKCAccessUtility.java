/*
 * Reads the server host and port a client should connect to from a properties file under the
 * install directory. Each getter rereads the file into static fields shared by all callers in the
 * JVM, then rejects an absent host or a negative port; every failure maps to
 * ERR_FAILED_TO_READ_DKC_INFO.
 */
package lanvivan.manage.server.data.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import lanvivan.manage.server.data.DKCManServerErrorDef;
import lanvivan.manage.server.data.DKCManServerException;

/**
 * DKCManServerクライアントのユーティリティ です。
 */
public class DKCAccessUtility {

    /** 環境プロパティファイルのパス（インストールディレクトリからの相対） */
    private static final String ENV_FILE_PATH = "/DkcMan/cnf/env.properties";

    /** ポートのプロパティキー */
    private static final String KEY_PORT = "com.elbelio.lanvivan.registry.privateport";

    /** ホストのプロパティキー */
    private static final String KEY_HOST = "com.elbelio.lanvivan.registry.host";

    /** ポートのデフォルト値 */
    public static final int DEFAULT_SERVER_PORT = 11099;

    /** ホストのデフォルト値 */
    public static final String DEFAULT_SERVER_HOST = "127.0.0.1";

    /** コンストラクタ */
    private DKCAccessUtility() {
        return;
    }

    /** サーバ接続用ホスト */
    private static String SERVER_HOST = null;

    /** サーバ接続用ポート */
    private static int SERVER_PORT = -1;

    /**
     * サーバ接続用ポートを返却する。
     * @param installDir インストールディレクトリ
     * @return サーバ接続用ポート
     */
    public static int getServerPort(String installDir) throws DKCManServerException {
        // The file is reread on every call, so edits take effect on the next call; a missing or
        // non-numeric port has already thrown in getProperties, and this check catches negative
        // values.
        getProperties(installDir);

        if (SERVER_PORT < 0) {
            throw new DKCManServerException(DKCManServerErrorDef.FUNC_CODE,
                                            DKCManServerErrorDef.MODULE_CODE,
                                            DKCManServerErrorDef.ERR_FAILED_TO_READ_DKC_INFO, null);
        }

        return SERVER_PORT;
    }

    /**
     * サーバ接続用ホストを返却する。
     * @param installDir インストールディレクトリ
     * @return サーバ接続用ホスト
     */
    public static String getServerHost(String installDir) throws DKCManServerException {
        getProperties(installDir);

        // A missing host key leaves the host null, yet getProperties still succeeds if the port is
        // valid; the null or empty host is rejected only here.
        if (null == SERVER_HOST || 0 == SERVER_HOST.length()) {
            throw new DKCManServerException(DKCManServerErrorDef.FUNC_CODE,
                                            DKCManServerErrorDef.MODULE_CODE,
                                            DKCManServerErrorDef.ERR_FAILED_TO_READ_DKC_INFO, null);
        }

        return SERVER_HOST;
    }

    /**
     * プロパティを設定する。
     * @param installDir インストールディレクトリ
     * @throws DKCManServerException
     */
    private static void getProperties(String installDir) throws DKCManServerException {

        // installDir is joined as text, so "/opt/app" gives "/opt/app/DkcMan/cnf/env.properties".
        String propFilePath = installDir + ENV_FILE_PATH;

        FileInputStream fis = null;
        Properties prop = new Properties();
        String host = null;
        int port = -1;

        try {
            fis = new FileInputStream(propFilePath);
            prop.load(fis);
            host = prop.getProperty(KEY_HOST);
            // An absent port key makes Integer.valueOf(null) throw NumberFormatException, so
            // "11099" parses to 11099 while a missing or non-numeric value ends in the
            // read-failure code.
            port = Integer.valueOf(prop.getProperty(KEY_PORT)).intValue();

            // Nulling after the close stops finally from closing the stream a second time.
            fis.close();
            fis = null;
        } catch (NumberFormatException e) {
            throw new DKCManServerException(DKCManServerErrorDef.FUNC_CODE,
                                            DKCManServerErrorDef.MODULE_CODE,
                                            DKCManServerErrorDef.ERR_FAILED_TO_READ_DKC_INFO, e);
        } catch (FileNotFoundException e) {
            // FileNotFoundException must be caught before IOException because it is a subclass;
            // both produce the same code.
            throw new DKCManServerException(DKCManServerErrorDef.FUNC_CODE,
                                            DKCManServerErrorDef.MODULE_CODE,
                                            DKCManServerErrorDef.ERR_FAILED_TO_READ_DKC_INFO, e);
        } catch (IOException e) {
            throw new DKCManServerException(DKCManServerErrorDef.FUNC_CODE,
                                            DKCManServerErrorDef.MODULE_CODE,
                                            DKCManServerErrorDef.ERR_FAILED_TO_READ_DKC_INFO, e);
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    // 何もしない
                }
            }
        }

        // Fields are assigned only after a full successful read, so a failed read leaves the
        // previous values in place while the caller still gets the exception.
        SERVER_HOST = host;
        SERVER_PORT = port;

    }

}

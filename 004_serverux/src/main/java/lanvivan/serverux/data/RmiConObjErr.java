package lanvivan.serverux.data;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * RMI制御サーバのエラーログ<br>
 * システムプロパティ SN_LogPath のフォルダ(作業フォルダからの相対)の RmiConObjErr.log に追記する。
 */
public class RmiConObjErr {
	/** ログファイル名 */
	static final String LOG_FILE = "RmiConObjErr.log";

	/**
	 * エラーログを1行追記する
	 * @param code エラーコード
	 * @param msg メッセージ
	 * @param bStdout 標準出力にも出すか
	 */
	public static synchronized void putFileErrLog(int code, String msg, boolean bStdout) {
		// synchronized keeps each line from concurrent callers in this JVM whole and in order.
		String line = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()) + " [" + code + "] " + msg;
		if (bStdout) {
			System.out.println(line);
		}
		// Without SN_LogPath the working folder is used; mkdirs creates a missing folder first.
		File dir = new File(System.getProperty("SN_LogPath", "."));
		dir.mkdirs();
		// Append mode keeps earlier lines; a failed write is only printed, never thrown to the
		// caller.
		try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, LOG_FILE), true))) {
			out.println(line);
		} catch (IOException e) {
			System.out.println("RmiConObjErr: " + e.getMessage());
		}
	}

	/**
	 * エラーコードから例外を作る
	 * @param code エラーコード
	 * @return 例外
	 */
	public static GetRmiException makeException(int code) {
		// Kind is always 1 here; only the code reaches nErrData.
		return new GetRmiException(1, code);
	}
}

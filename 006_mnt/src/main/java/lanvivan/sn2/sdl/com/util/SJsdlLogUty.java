package lanvivan.sn2.sdl.com.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ログ出力ユーティリティです。
 * ログフォルダ(SJsdlSettingUtility.getLogDir())のlogFileNameへ追記します。
 */
public class SJsdlLogUty {

	/** ログファイル名(最初のログ出力前に設定する) */
	public static String logFileName = "Maintenance_Log.log";

	/** 機能名(各行に出力する) */
	public static String logFunction = "Maintenance";

	/** 日時フォーマット */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");

	/**
	 * ログを出力します。
	 * @param className クラス名
	 * @param methodName メソッド名
	 * @param message メッセージ
	 */
	public static void putLog(String className, String methodName, String message) {
		// The level is padded to five characters so INFO, DEBUG and ERROR lines line up.
		write("INFO ", className, methodName, message, null);
	}

	/**
	 * デバッグログを出力します。
	 * @param className クラス名
	 * @param methodName メソッド名
	 * @param message メッセージ
	 */
	public static void putDebugLog(String className, String methodName, String message) {
		write("DEBUG", className, methodName, message, null);
	}

	/**
	 * エラーログを出力します(スタックトレース付き)。
	 * @param className クラス名
	 * @param methodName メソッド名
	 * @param message メッセージ
	 * @param error 例外
	 */
	public static void putError(String className, String methodName, String message, Throwable error) {
		write("ERROR", className, methodName, message, error);
	}

	/**
	 * 1行を追記します。
	 */
	private static synchronized void write(String level, String className, String methodName,
			String message, Throwable error) {
		// logFileName and the log folder are read on every call, so a new logFileName takes effect
		// from the next line.
		File file = new File(SJsdlSettingUtility.getLogDir(), logFileName);
		// The result is ignored. If the folder cannot be made, opening the file fails and is
		// handled in the catch below.
		file.getParentFile().mkdirs();
		// The file is opened for append and closed after each line. synchronized keeps lines from
		// different threads apart and guards the shared SimpleDateFormat.
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(
				new FileOutputStream(file, true), StandardCharsets.UTF_8))) {
			out.println(DATE_FORMAT.format(new Date()) + " [" + logFunction + "] " + level + " "
					+ className + "." + methodName + " : " + message);
			if (error != null) {
				error.printStackTrace(out);
			}
		} catch (IOException e) {
			// ログが書けない場合は標準エラーへ
			e.printStackTrace();
		}
	}
}

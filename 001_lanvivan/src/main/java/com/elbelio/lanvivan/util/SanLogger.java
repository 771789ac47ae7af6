/*
 * Builds java.util.logging loggers that write rotating log files in one fixed line format, and
 * supplies helpers that turn a Throwable into text and delete leftover lock files. getLogger reads
 * overrides for size limit, file count, append mode and level from the properties and falls back
 * to the constants for any missing key. It then attaches a new FileHandler whose formatter comes
 * from newFormatter. Loggers with the same name are shared, so each call adds one more handler to
 * that logger.
 */
package com.elbelio.lanvivan.util;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * ログ出力のための便利メソッドの集合
 * 
 *
 */
public class SanLogger {

	public static final String KEY_LIMIT   = "com.elbelio.lanvivan.util.logging.limit";
	public static final String KEY_COUNT   = "com.elbelio.lanvivan.util.logging.count";
	public static final String KEY_APPEND  = "com.elbelio.lanvivan.util.logging.append";
	public static final String KEY_LEVEL   = "com.elbelio.lanvivan.util.logging.level";
	protected static final int     LIMIT   = 1048576;
	protected static final int     COUNT   = 10;
	protected static final boolean APPEND  = true;
	protected static final Level   LEVEL   = Level.INFO;
	/**
	 * The arguments are the record time as a Date, the level left-aligned in 7 columns, the thread
	 * ID zero-padded to 10 digits, then class, method and message; for example, thread 5 prints as
	 * 0000000005.
	 */
	protected static final String  FORMAT  = "%1$tY/%1$tm/%1$td,%1$tH:%1$tM:%1$tS.%1$tL,[%2$-7s],%3$010d,%4$s.%5$s(){%6$s}%n";

	/**
	 * コンストラクタ。<br>
	 * privateにすることでインスタンスの生成を不可能にする
	 */
	private SanLogger() {
		super();
	}

	/**
	 * 指定のパラメータでロガーを設定する。
	 * @param properties プロパティ（limit,count,append,levelの設定値）
	 * @param loggerName ロガーの名前。<br>
	 *                   同じ名前を指定した場合、ロガーを共有する<br>
	 *                   null で呼ぶとLogger.getLogger(SanLogger.class.getCanonicalName())される
	 * @param dirName Logの出力先ディレクトリのパス
	 * @param baseName ログファイルのベース名
	 * @return logger
	 * @throws SecurityException セキュリティ例外
	 * @throws IOException ログファイルの作成・書き込み失敗
	 */
	public static Logger getLogger(
			SanProperties properties,
			String loggerName,
			String dirName,
			String baseName
	) throws SecurityException, IOException {

		int     limit   = LIMIT;
		int     count   = COUNT;
		boolean append  = APPEND;
		Level   level   = LEVEL;
		if (properties != null) {
			String s = null;
			s = properties.getProperty(KEY_LIMIT);
			if (s != null) {
				// A non-numeric limit or count makes Integer.valueOf throw NumberFormatException,
				// and an unknown level name makes Level.parse throw IllegalArgumentException, so a
				// bad property aborts the call.
				limit   = Integer.valueOf(s);
			}
			s = properties.getProperty(KEY_COUNT);
			if (s != null) {
				count   = Integer.valueOf(s);
			}
			s = properties.getProperty(KEY_APPEND);
			if (s != null) {
				append  = Boolean.valueOf(s);
			}
			s = properties.getProperty(KEY_LEVEL);
			if (s != null) {
				level   = Level.parse(s);
			}
		}

		Logger logger;
		if (loggerName == null) {
			logger = Logger.getLogger(SanLogger.class.getCanonicalName());
		} else {
			logger = Logger.getLogger(loggerName);
		}
		logger.setLevel(level);
		logger.setFilter(null);

		String filename = null;
		if ((dirName != null) & (baseName != null)) {
			// The %%g becomes %g, which FileHandler replaces with the rotation generation; dir log
			// and base app give log/app_0.log, log/app_1.log and so on. If either name is null,
			// the pattern java_%u.log is used instead, relative to the working directory.
			filename = String.format("%s%s%s_%%g.log", dirName, File.separator, baseName);
		} else {
			filename = "java_%u.log";
		}
		Handler fileHandler = new FileHandler(
				filename,
				limit,
				count,
				append
		);
		fileHandler.setFilter(null);
		fileHandler.setLevel(level);
		fileHandler.setFormatter(newFormatter());

		logger.addHandler(fileHandler);

		return logger;
	}

	/**
	 * フォーマットを定義する。
	 * @return Formatter
	 */
	protected static Formatter newFormatter() {
		return new Formatter() {
			/* (非 Javadoc)
			 * @see java.util.logging.Formatter#format(java.util.logging.LogRecord)
			 */
			@Override
			public synchronized String format(LogRecord record) {

				Date date = new Date(record.getMillis());

				return String.format(
						FORMAT,
						date,
						record.getLevel().toString(),
						record.getThreadID(),
						record.getSourceClassName(),
						record.getSourceMethodName(),
						record.getMessage()
				);
			}
		};
	}

	/**
	 * Exceptionをprintするメッセージ文字列を返す。
	 * @param e Throwable
	 * @return stackTrace.toString() Throwableによるエラー
	 */
	public static String getStackTrace(Throwable e) {
		StringWriter stringWriter= new StringWriter();
		PrintWriter printWriter= new PrintWriter(stringWriter);
		// The leading blank line makes the trace start on its own line when it is appended after
		// other text.
		printWriter.println();
		e.printStackTrace(printWriter);
		printWriter.close();
		return stringWriter.toString();
	}

	/**
	 * 指定ディレクトリ内のロックファイル（.lck）を削除する
	 * @param path ディレクトリの絶対パス
	 * @throws SecurityException セキュリティ例外
	 */
	public static void deleteLckFile(String path) throws SecurityException {
		if (path == null) {
			return;
		}
		// path存在チェック
		File dir = new File(path);
		if (!dir.exists()) {
			return;
		}

		// Only entries ending in .lck are removed, which is the suffix FileHandler uses for its
		// lock files. The result of delete is ignored.
		File[] fileList = dir.listFiles();
		for (File f : fileList) {
			if (f.getPath().endsWith(".lck")) {
				f.delete();
			}
		}
	}

}

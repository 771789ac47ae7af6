/*
 * Routes log records to one java.util.logging Logger per function name, created on first use and
 * cached in a map guarded by the synchronized lookup. info and error pass the class and method
 * names through logp, and the exception variant appends SanLogger's stack trace text to the
 * message. Each logger writes to a file under the SVP_HOME system property, or is a plain named
 * logger that writes through its parents when that setup fails.
 */
package lanvivan.sn2.com.utility;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.elbelio.lanvivan.util.SanLogger;

/**
 * 共通ログ出力クラスです。<br>
 * 機能ごとに SVP_HOME/wk/supervisor/&lt;機能名&gt;/log/&lt;機能名&gt;_0.log へ出力します。
 * SVP_HOME が設定されていない場合、またはファイルを開けない場合は標準エラーへ出力します。<br>
 */
public class SJcLogUty {

	private static final SJcLogUty INSTANCE = new SJcLogUty();

	// 機能名ごとのロガー
	private final Map<String, Logger> loggers = new HashMap<String, Logger>();


	/**
	 * ロガーを取得します。<br>
	 *
	 * @return ロガー（シングルトン）
	 */
	public static SJcLogUty getLogger() {
		return INSTANCE;
	}


	/**
	 * 情報ログを出力します。<br>
	 */
	public void info(String function, String className, String method, String msg) {
		getFunctionLogger(function).logp(Level.INFO, className, method, msg);
	}


	/**
	 * エラーログを出力します。<br>
	 */
	public void error(String function, String className, String method, String msg) {
		getFunctionLogger(function).logp(Level.SEVERE, className, method, msg);
	}


	/**
	 * エラーログを例外のスタックトレース付きで出力します。<br>
	 */
	public void error(String function, String className, String method, String msg, Throwable t) {
		getFunctionLogger(function).logp(Level.SEVERE, className, method, msg + SanLogger.getStackTrace(t));
	}


	/**
	 * Example: function abc with SVP_HOME /svp logs under /svp/wk/supervisor/abc/log, with logger
	 * name lanvivan.sn2.com.utility.SJcLogUty.abc. A fallback logger is cached as well, so setting
	 * SVP_HOME later does not move that function to a file.
	 */
	private synchronized Logger getFunctionLogger(String function) {
		Logger logger = loggers.get(function);
		if (logger == null) {
			String loggerName = SJcLogUty.class.getName() + "." + function;
			// Reads a JVM system property, not an environment variable.
			String home = System.getProperty("SVP_HOME");
			try {
				if (home == null) {
					throw new IOException("SVP_HOME is not set");
				}
				File dir = new File(home, "wk/supervisor/" + function + "/log");
				dir.mkdirs();
				logger = SanLogger.getLogger(null, loggerName, dir.getPath(), function);
				// Without this, records would also reach the root handlers and be printed on the
				// console a second time.
				logger.setUseParentHandlers(false);
			} catch (IOException e) {
				// 標準エラーへ出力（ルートロガーのコンソール出力）
				logger = Logger.getLogger(loggerName);
			}
			loggers.put(function, logger);
		}
		return logger;
	}

}

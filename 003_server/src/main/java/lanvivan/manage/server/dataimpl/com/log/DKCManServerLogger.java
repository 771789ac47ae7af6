package lanvivan.manage.server.dataimpl.com.log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;

/**
 * Class Dkcmanager logger getting
 *
 */
public class DKCManServerLogger {
	/** Logger*/
	private final Logger LOGGER;

	/** log level */
    public Level getLogLevel() {
        return LOGGER.getLevel();
    }
	
	/**
	 * Loggers are cached by class name, so repeated lookups for the same name return the same
	 * instance. The map is a plain HashMap with no locking.
	 */
	private static Map<String, DKCManServerLogger> loggerMap = new HashMap<String, DKCManServerLogger>();

	// log4j initialization
	static {
		// Start from empty properties, so that a missing or unreadable file still yields a
		// configuration; the appender path set below is always applied.
		Properties properties = new Properties();
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(
					DKCManServerUtility.getSvpHome()
							+ "wk/supervisor/DkcMan/log4j.properties");
			properties.load(fileInputStream);
			// Closing here and then nulling the reference keeps the finally block from closing the
			// stream a second time on the success path.
			fileInputStream.close();
			fileInputStream = null;
		} catch (FileNotFoundException e) {
			// log4j.properties not found: continue with default properties
		} catch (IOException e) {
			// failed to load: continue with default properties
		} finally {
			// This is reached with a non-null stream only when load threw, so the stream is closed
			// on every failure path.
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
				}
			}
		}

		// dynamically adjust log file dir
		properties.put("log4j.appender.file.File", DKCManServerUtility.getLogFilePath());

		// log4j initialization
		PropertyConfigurator.configure(properties);
	}

	/** Constructor */
	private DKCManServerLogger(String className) {
		this.LOGGER = Logger.getLogger(className);
	}
	
	/**
	 * Get DKCManServerLogger.  If logger not found in loggerMap, create logger.
	 * @param className class name
	 * @return DKCManServerLogger
	 */
	public static DKCManServerLogger getLogger(String className) {
		// The check and the put are not atomic. Two threads asking for a new name at the same time
		// can each build a wrapper, and the last put wins. Both wrappers still share the same
		// log4j Logger for that name.
		DKCManServerLogger logger = loggerMap.get(className);
		if (logger != null) {
			return logger;
		}
		logger = new DKCManServerLogger(className);
		loggerMap.put(className, logger);
		return logger;
	}

	/**
	 * Record trace log
	 *
	 * @param methodName method name
	 * @param message message
	 */
	public void trace(String methodName, String message) {
		// Messages take the form "[method]text". For example, trace("init", "ok") logs "[init]ok".
		LOGGER.trace("[" + methodName + "]" + message);
	}

	/**
	 * Record trace log
	 *
	 * @param t Throwable
	 */
	public void trace(Throwable t) {
		// Passing the Throwable as the message logs only its toString and prints no stack trace.
		LOGGER.trace(t);
	}

	/**
	 * Record debug log
	 *
	 * @param methodName method name
	 * @param message message
	 */
	public void debug(String methodName, String message) {
		LOGGER.debug("[" + methodName + "]" + message);
	}

	/**
	 * Record debug log
	 *
	 * @param t Throwable
	 */
	public void debug(Throwable t) {
		LOGGER.debug(t);
	}

	/**
	 * Record info log
	 *
	 * @param methodName method name
	 * @param message message
	 */
	public void info(String methodName, String message) {
		LOGGER.info("[" + methodName + "]" + message);
	}

	/**
	 * Record info log
	 *
	 * @param t Throwable
	 */
	public void info(Throwable t) {
		LOGGER.info(t);
	}

	/**
	 * Record warn log
	 *
	 * @param methodName method name
	 * @param message message
	 */
	public void warn(String methodName, String message) {
		LOGGER.warn("[" + methodName + "]" + message);
	}

	/**
	 * Record warn log
	 *
	 * @param t Throwable
	 */
	public void warn(Throwable t) {
		LOGGER.warn(t);
	}

	/**
	 * Record warn log
	 *
	 * @param methodName method name
	 * @param message message
	 * @param t Throwable
	 */
	public void warn(String methodName, String message, Throwable t) {
		// This overload passes the Throwable separately, so log4j records the full stack trace.
		LOGGER.warn("[" + methodName + "]" + message, t);
	}

	/**
	 * Record error log
	 *
	 * @param methodName method name
	 * @param message message
	 */
	public void error(String methodName, String message) {
		LOGGER.error("[" + methodName + "]" + message);
	}

	/**
	 * Record error log
	 *
	 * @param t Throwable
	 */
	public void error(Throwable t) {
		LOGGER.error(t);
	}

	/**
	 * Record error log
	 *
	 * @param methodName method name
	 * @param message message
	 * @param t Throwable
	 */
	public void error(String methodName, String message, Throwable t) {
		LOGGER.error("[" + methodName + "]" + message, t);
	}
}

package lanvivan.sn2.stup.com.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;

/**
 * <h1>Setting utility class.</h1>
 * <div>Reads the settings of the initial setup application:
 * &lt;SVP_HOME&gt;/wk/supervisor/stup/cnf/setting.properties (demo mode, the three step switches, GUM connection).</div>
 */
public class SJstupSettingUtility {
	/** <h1>Own class name</h1> **/
	private static final String CLASSNAME = "SJstupSettingUtility";

	/** <h1>Setting file (SVP_HOME relative)</h1> **/
	private static final String PATH_SETTING_FILE = "wk/supervisor/stup/cnf/setting.properties";

	/** <h1>Key prefix</h1> **/
	private static final String KEY_PREFIX = "com.elbelio.lanvivan.stup.";

	/** <h1>Settings</h1> **/
	private static Properties settings = new Properties();

	/**
	 * <h2>Reads the setting file and settles demo mode and the step switches.</h2>
	 * <div>A missing file is logged; then every step runs (not demo).</div>
	 */
	public static void readSettings() {
		SJstupApplicationManager.putLog(CLASSNAME, "readSettings", "Start.");
		// SVP_HOME is a JVM system property, not an environment variable.
		String path = System.getProperty("SVP_HOME") + "/" + PATH_SETTING_FILE;
		try (InputStream in = new FileInputStream(path)) {
			// On failure the properties keep what they held, empty on the first call, so the
			// defaults apply: not demo, every step on.
			settings.load(in);
		} catch (Exception e) {
			SJstupApplicationManager.putError(CLASSNAME, "readSettings", "setting file is not read: " + path, e);
		}
		// parseBoolean is true only for "true" in any case; any other value, e.g. "yes" or a typo,
		// is false, which turns a step off.
		SJstupApplicationManager.setDemoMode(Boolean.parseBoolean(getSetting("demo", "false")));
		SJstupApplicationManager.setGUM = Boolean.parseBoolean(getSetting("step.gum", "true"));
		SJstupApplicationManager.setSVP = Boolean.parseBoolean(getSetting("step.svp", "true"));
		SJstupApplicationManager.setDKCM = Boolean.parseBoolean(getSetting("step.dkcm", "true"));
		SJstupApplicationManager.putLog(CLASSNAME, "readSettings", "setGUM=" + SJstupApplicationManager.setGUM
				+ ", setSVP=" + SJstupApplicationManager.setSVP + ", setDKCM=" + SJstupApplicationManager.setDKCM);
		SJstupApplicationManager.putLog(CLASSNAME, "readSettings", "End.");
	}

	/**
	 * <h2>Returns a setting (key without the prefix "com.elbelio.lanvivan.stup.").</h2>
	 */
	public static String getSetting(String key, String def) {
		// The default is trimmed too, so def must not be null.
		return settings.getProperty(KEY_PREFIX + key, def).trim();
	}
}

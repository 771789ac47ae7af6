/*
 * Gives installation-relative folder paths built from the SVP_HOME system property and loads the
 * message bundle lazily, so getText works even if readSettings was never called. With SVP_HOME
 * unset, the log folder is "./wk/supervisor/DkcMan/log".
 */
package lanvivan.sn2.sdl.com.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * 設定読み込みユーティリティです。
 * インストールフォルダ(システムプロパティ SVP_HOME)と文言リソースを扱います。
 * 読み込みは初回利用時にも行うため、readSettings()を呼ばない利用者(初期設定画面)でも使えます。
 */
public class SJsdlSettingUtility {

	/** 文言リソース */
	private static final String RESOURCE_MESSAGE = "lanvivan.sn2.sdl.com.SJsdlMessage";

	/** 文言 */
	private static ResourceBundle messages = null;

	/**
	 * 設定を読み込みます。
	 */
	public static synchronized void readSettings() {
		// Loads the bundle once and keeps it for later calls; if getBundle throws
		// MissingResourceException, messages stays null.
		if (messages == null) {
			messages = ResourceBundle.getBundle(RESOURCE_MESSAGE);
		}
	}

	/**
	 * 文言を取得します。
	 * @param key キー
	 * @return 文言(未定義の場合はnull)
	 */
	public static String getText(String key) {
		readSettings();
		// Returns null for a null or unknown key instead of throwing, as getString alone would.
		return (key != null && messages.containsKey(key)) ? messages.getString(key) : null;
	}

	/**
	 * インストールフォルダ(SVP_HOME)を取得します。
	 * @return インストールフォルダ
	 */
	public static String getSvpHome() {
		return System.getProperty("SVP_HOME", ".");
	}

	/**
	 * Supervisorフォルダ(SVP_HOME/wk/supervisor)を取得します。
	 * @return Supervisorフォルダ
	 */
	public static String getSupervisorDir() {
		return getSvpHome() + "/wk/supervisor";
	}

	/**
	 * ログフォルダを取得します。
	 * @return ログフォルダ
	 */
	public static String getLogDir() {
		return getSupervisorDir() + "/DkcMan/log";
	}

	/**
	 * プロパティファイルを読み込みます。ファイルが無い場合は空を返します。
	 * @param path パス
	 * @return プロパティ
	 */
	public static Properties readProperties(String path) {
		Properties prop = new Properties();
		try (InputStream in = new FileInputStream(path)) {
			prop.load(in);
		} catch (IOException e) {
			// A missing or unreadable file is only logged, and the caller still gets an empty
			// Properties.
			SJsdlLogUty.putLog("SJsdlSettingUtility", "readProperties", "Not read: " + path);
		}
		return prop;
	}
}

/*
 * Reads this device's ID from a properties file whose path is relative to the working directory;
 * the ID is meant to follow the registry name prefix.
 */
package lanvivan.serverux.data;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 複数装置(DKC)のためのユーティリティ
 */
public class SanRmiMultiDKCUtility {
	/** RMI制御オブジェクトの登録名の接頭辞(後ろに装置IDが付く) */
	public static String RMI_REG_NAME = "RMIControl--";
	/** 装置の設定ファイル(作業フォルダ wk/&lt;dkcId&gt;/dkc200/mp/pc から) */
	static final String DKC_PROPERTY = "../../../dkc.properties";
	/** 装置IDのキー */
	static final String KEY_DKCID = "com.elbelio.lanvivan.storage.dkcid";

	/**
	 * この装置の装置IDを取得する
	 * @return 装置ID
	 * @throws IOException 設定ファイルを読めない
	 */
	public static String getDkcId() throws IOException {
		Properties prop = new Properties();
		// The relative path resolves against the JVM's working directory, so running from another
		// directory reads a different file or throws IOException; the stream is closed even if
		// load fails.
		try (InputStream in = new FileInputStream(DKC_PROPERTY)) {
			prop.load(in);
		}
		// Returns null when the key is absent from the file.
		return prop.getProperty(KEY_DKCID);
	}
}

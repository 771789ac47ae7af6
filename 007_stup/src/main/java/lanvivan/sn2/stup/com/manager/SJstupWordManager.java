package lanvivan.sn2.stup.com.manager;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * <h1>Word management class.</h1>
 * <div>Returns guidance texts and error messages from the word file (classpath, UTF-8 properties).<br>
 * ガイダンス: ID=テキスト、エラー: ID.message / ID.measure / ID.icon (INFO, WARNING, ERROR)</div>
 */
public class SJstupWordManager {
	/** <h1>Own class name</h1> **/
	private static final String CLASSNAME = "SJstupWordManager";

	/** <h1>Word file</h1> **/
	private static final String PATH_WORD_FILE = "word/stup/SJstupWord.properties";

	/** <h1>Words</h1> **/
	private static Properties words = null;

	/**
	 * <h2>Returns the word of the key, the default value when missing.</h2>
	 */
	private static synchronized String getWord(String key, String def) {
		// Loaded once under the class lock; if loading fails, words stays empty, every lookup
		// returns its default and the file is not read again.
		if (words == null) {
			words = new Properties();
			try (InputStream in = SJstupWordManager.class.getClassLoader().getResourceAsStream(PATH_WORD_FILE);
					Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				words.load(reader);
			} catch (Exception e) {
				SJstupApplicationManager.putError(CLASSNAME, "getWord", "word file is not read: " + PATH_WORD_FILE, e);
			}
		}
		return words.getProperty(key, def);
	}

	public static String getGuidance(String id) {
		// A missing guidance text shows the ID itself.
		return getWord(id, id);
	}

	public static String getMessage(String id) {
		return getWord(id + ".message", "");
	}

	public static String getMeasure(String id) {
		return getWord(id + ".measure", "");
	}

	public static String getIconID(String id) {
		// A missing icon ID falls back to ERROR.
		return getWord(id + ".icon", "ERROR");
	}
}

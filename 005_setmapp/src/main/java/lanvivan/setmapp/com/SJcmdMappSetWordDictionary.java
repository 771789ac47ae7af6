/*
 * Static table from message codes to an English message and a measure telling the user what to do,
 * filled once in the static initializer. getMessage reads slot 0 and getMeasure reads slot 1 of
 * the same two-element array, so both stay in step for each code.
 */
package lanvivan.setmapp.com;

import java.util.HashMap;
import java.util.Map;

/**
 * エラーコードごとのメッセージと対処の辞書です。<br>
 * 未登録のコードには空文字を返します。
 */
public class SJcmdMappSetWordDictionary {

    // コード → { メッセージ, 対処 }
    private static final Map<String, String[]> WORDS = new HashMap<String, String[]>();

    static {
        // Each value must hold exactly two entries, message then measure, because the getters read
        // [0] and [1].
        WORDS.put("21440-200001", new String[] { "The argument is null.",
                "Call the command with an argument list." });
        WORDS.put("21440-205001", new String[] { "Failed to copy a file.",
                "Check that the source file exists and the target folder is writable." });
        WORDS.put("21440-205002", new String[] { "Failed to read a properties file.",
                "Check that the properties file exists and can be read." });
        WORDS.put("21440-205003", new String[] { "Failed to rewrite a file.",
                "Check that the file exists and is writable." });
        // The measure names the status key and its allowed values 2 or 3. The port-setting test
        // sets the status to 1 and expects this code.
        WORDS.put("21440-207000", new String[] { "The port setting is invalid.",
                "Check httpd.conf.status in HttpdConfStatus.properties (2 or 3) and MappSetPortSet.properties." });
        // 208000 and 208001 share a message and differ only in the installer the measure names.
        // The test reports 208001 when mpc.ini exists.
        WORDS.put("21440-208000", new String[] { "The web server service is not registered or not running.",
                "Check the web server service and its configuration, then run the MAPP installer again." });
        WORDS.put("21440-208001", new String[] { "The web server service is not registered or not running.",
                "Check the web server service and its configuration, then run the MPC installer again." });
    }


    /**
     * メッセージを取得します。<br>
     */
    public static String getMessage(final String strMsgCode) {
        String[] words = WORDS.get(strMsgCode);
        // The fallback is triggered by a null lookup result. A null code also gets the fallback,
        // because HashMap.get(null) finds no entry here.
        return (words == null) ? "" : words[0];
    }


    /**
     * 対処を取得します。<br>
     */
    public static String getMeasure(final String strMsgCode) {
        String[] words = WORDS.get(strMsgCode);
        // Same lookup as getMessage, reading the measure slot.
        return (words == null) ? "" : words[1];
    }

}

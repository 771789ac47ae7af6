/*
 * Runtime exception carrying an installer error id together with a code, message and remedy text
 * derived from it. The constructor builds the code from two fixed prefixes, a separator and the
 * id, then looks up the message and remedy in SJcmdMappSetWordDictionary by that code; the getters
 * only return the stored values.
 */
package lanvivan.setmapp.com;

/**
 * コマンド用ランタイム例外クラス。<BR>
 */
public class SJcmdMappSetException extends RuntimeException {

    /**
     * Prefixes and FUNC_MNG_SEP form the code, so MSG_207000 gives "21440-207000".
     */
    private static final String FUNC_MAPPSET = "214";
    private static final String MOD_MAPPSET = "40";
    // エラーコード集（20xxxx）
    public static final String MSG_200000 = "200000";
    /**
     * Each id constant's value is its own digits; callers pass one of these to the constructor.
     */
    public static final String MSG_200001 = "200001";
    public static final String MSG_200002 = "200002";
    public static final String MSG_205001 = "205001";
    public static final String MSG_205002 = "205002";
    public static final String MSG_205003 = "205003";
    public static final String MSG_205004 = "205004";
    public static final String MSG_207000 = "207000";
    public static final String MSG_207001 = "207001";
    public static final String MSG_207002 = "207002";
    public static final String MSG_207003 = "207003";
    public static final String MSG_207004 = "207004";
    public static final String MSG_207005 = "207005";
    public static final String MSG_207006 = "207006";
    public static final String MSG_207007 = "207007";
    public static final String MSG_207008 = "207008";
    public static final String MSG_207009 = "207009";
    public static final String MSG_207010 = "207010";
    /**
     * Raised by the Apache restart step, 208001 for MPC installs and 208000 otherwise.
     */
    public static final String MSG_208000 = "208000";
    public static final String MSG_208001 = "208001";
    private static final String FUNC_MNG_SEP = "-";

    // インスタンス変数
    private String _strMsgId = "";
    /**
     * Assigned once in the constructor; the empty initial values are always overwritten.
     */
    private String _strMsgCode = "";
    private String _strMessage = "";
    private String _strMeasure = "";


    // --------------------------------------------------
    /**
     * コンストラクタ<br>
     * 
     * @param strMsgId
     *            メッセージID
     */
    // --------------------------------------------------
    public SJcmdMappSetException(final String strMsgId) {
        // The superclass receives no text, so getMessage() returns null; callers must use
        // get_strMessage for the looked-up text.
        _strMsgId = strMsgId;
        _strMsgCode = FUNC_MAPPSET + MOD_MAPPSET + FUNC_MNG_SEP + strMsgId;
        // Message and remedy are looked up once, when the exception is constructed.
        _strMessage = SJcmdMappSetWordDictionary.getMessage(_strMsgCode);
        _strMeasure = SJcmdMappSetWordDictionary.getMeasure(_strMsgCode);

    }


    /**
     * メッセージIDを取得する。<BR>
     * 
     * @return メッセージID
     */
    public String get_strMsgID() {
        // Returns the bare id, for example "207000", without the prefixes.
        return _strMsgId;
    }


    /**
     * メッセージコードを取得する。<BR>
     * 
     * @return メッセージコード
     */
    public String get_strMsgCode() {
        return _strMsgCode;
    }


    /**
     * メッセージを取得する。<BR>
     * 
     * @return メッセージ
     */
    public String get_strMessage() {
        return _strMessage;
    }


    /**
     * 対処を取得する。<BR>
     * 
     * @return 対処
     */
    public String get_strMeasure() {
        return _strMeasure;
    }

}

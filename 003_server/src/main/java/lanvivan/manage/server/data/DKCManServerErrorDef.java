/*
 * Holds the string codes the server puts into DKCManServerException: FUNC_CODE and MODULE_CODE are
 * passed together with one six-digit error code, as IPAddr and DKCAccessUtility do, and NO_ERROR
 * marks a process entry with no error. Several names share one value, so a received code
 * identifies a group of causes rather than a single constant.
 */
package lanvivan.manage.server.data;

public interface DKCManServerErrorDef {

    /**
     * Fixed prefixes handed to every DKCManServerException built in the shown code, ahead of the
     * specific error code.
     */
    static final String FUNC_CODE       = "215";
    static final String MODULE_CODE     = "42";

    /**
     * Codes run upward from 005001 but are not unique: 005001 also backs ERR_CODE_INTERNAL_LOGIC
     * and ERR_NO_MATCH_DKC_ID, 005015 covers every read failure below and 005017 every output
     * failure.
     */
    static final String ERR_FAILED_TO_EXECUTE            = "005001";
    static final String ERR_CODE_DUPLICATED_SERIAL_NUM  = "005002";
    static final String ERR_CODE_DUPLICATED_IPADDRESS   = "005003";
    static final String ERR_INVALID_IPADDRESS           = "005004";
    static final String ERR_INVALID_USER_STR            = "005005";
    static final String ERR_INVALID_PASS_STR            = "005006";
    static final String ERR_INVALID_DKC_NAME_STR        = "005007";
    static final String ERR_INVALID_DESCRIPTION_STR     = "005008";
    static final String ERR_INVALID_SERIAL_NUM_STR      = "005009";
    static final String ERR_UNABLE_TO_ADD_SERVICE       = "005010";
    static final String ERR_NOT_ENOUGH_DISK_CAP         = "005011";
    static final String ERR_FAILED_TO_READ_MEDIA        = "005012";
    static final String ERR_UNMATCHED_MICRO             = "005013";
    static final String ERR_FAILE_DELETE                = "005014";
    static final String ERR_FAILED_TO_READ_DKC_INFO = "005015";
    static final String ERR_FAILED_TO_COPY_FILE = "005016";
    static final String ERR_FAILED_TO_OUTPUT_DKC_INFO   = "005017";
    static final String ERR_OVER_MAX_START_UP_SERVICE   = "005018";
    static final String ERR_OTHER_SERVICE_RUNNING       = "005019";
    static final String ERR_START_WITH_SETUP_ERROR      = "005020";
    /**
     * These three names all equal 005021, so a check such as code.equals(ERR_PROCESS_UPDATING) is
     * also true for the other two; only the name tells them apart in source.
     */
    static final String ERR_BECAUSE_OF_PROCESSING       = "005021";
    static final String ERR_PROCESS_UPDATING            = "005021";
    static final String ERR_SERVICE_IS_NOT_STOPPED      = "005021";
    static final String ERR_INVALID_MICRO               = "005022";
    static final String ERR_FAILED_TO_GET_SUPERVISOR_VER= "005023";
    static final String ERR_NO_MICRO_FILE               = "005024";
    static final String ERR_START_WITH_ILLEGAL_IP       = "005025";
    static final String ERR_START_WITH_INVALID_IP       = "005026";
    static final String ERR_SET_IP_WITH_RUNNING         = "005027";
    /**
     * Breaks the ascending order: this code is 005037 while the next constant is 005028, and
     * 005029 is not assigned here.
     */
    static final String ERR_TASK_NOT_READY              = "005037";
    static final String ERR_FAILED_TO_INVOKE            = "005028";

    /**
     * The 005030 to 005036 block has one name per value.
     */
    static final String ERR_FAILED_TO_GET_PUBLIC_IP     = "005030";
    static final String ERR_FAILED_TO_CREATE_PROCESS    = "005031";
    static final String ERR_BASE_INTERNAL               = "005032";
    static final String ERR_BASE_TASK_MEMORY            = "005033";
    static final String ERR_BASE_FILE_IO                = "005034";
    static final String ERR_BASE_LAN                    = "005035";
    static final String ERR_BASE_BACK_GROUND            = "005036";


    /** 復号化に失敗時のエラーコード */
    static final String ERR_DECRYPT_STRING = "005015";


    /** 暗号化に失敗時のエラーコード */
    static final String ERR_ENCRYPT_STRING = "005017";

    /** 内部ロジックエラー時のエラーコード */
    static final String ERR_CODE_INTERNAL_LOGIC = "005001";

    static final String ERR_NO_MATCH_DKC_ID = "005001";

    /** 通知ファイル読み込み時のエラーコード */
    static final String ERR_FAILED_TO_READ_NOTICE = "005015";

    /** システム定義ファイル読み込み時のエラーコード */
    static final String ERR_FAILED_TO_READ_SYSTEMTYPE = "005015";

    /** 接続情報ファイル出力時のエラーファイルコード */
    static final String ERR_FAILED_TO_OUTPUT_DKCCONINFO = "005017";

    /** システム定義ファイル出力時のエラーファイルコード */
    static final String ERR_FAILED_TO_OUTPUT_SYSTEMTYPE = "005017";

    /** 通知ファイル出力時のエラーファイルコード */
    static final String ERR_FAILED_TO_OUTPUT_NOTICE = "005017";

    /**
     * Shares 005017 with the other output failures, as does the next constant.
     */
    static final String ERR_FAILED_TO_OUTPUT_GUMIPADDRESS = "005017";

    static final String ERR_FAILED_TO_OUTPUT_GUMAUTHENTI = "005017";

    /** MPC-IP 設定ファイル出力時のエラーファイルコード */
    static final String ERR_FAILED_TO_OUTPUT_MPCIPADDRESS = "005017";

    /** エラーの無い場合。 */
    static final String NO_ERROR = "0";
}

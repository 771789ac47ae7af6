/*
 * Sets a managed DKC's nickname and description. It rejects unknown IDs with 005001 and validates
 * the name (up to 64 non-control characters) and the description (up to 256). It then writes the
 * notice file and stores the object on the DKC info.
 */
package lanvivan.manage.server.dataimpl.exe.setsystem;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.DKCSystemInfo;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.ServiceSettingFileUtility;
import lanvivan.manage.server.dataimpl.com.util.StringParameterValidator;
import lanvivan.manage.server.dataimpl.exe.ServiceExecutorBase;

/**
 * DKCのニックネーム、説明を設定するクラスです。
 * 
 */
public class SetSystemInfoExecutor extends ServiceExecutorBase {

    private static final DKCManServerLogger LOGGER = DKCManServerLogger
            .getLogger(SetSystemInfoExecutor.class.getSimpleName());

    public SetSystemInfoExecutor() {
    }

    /**
     * 指定されたIDのDKCにニックネーム、説明を設定します。<br>
     * notice.properties に出力し、管理しているDKC情報に設定します。
     * 
     * @param id 対象のDKCのID
     * @param sysInfo ニックネーム、説明
     * @throws DKCManServerException 対象のDKCが存在しない(005001)、文字列が不正(005007、005008)、出力に失敗(005017)
     */
    public void setSystemInfo(String id, DKCSystemInfo sysInfo) throws DKCManServerException {
        LOGGER.info("setSystemInfo", "begin : " + id);
        if (!containsId(id)) {
            DKCManServerUtility.throwDKCManServerException("005001");
        }
        // Empty strings pass, because both patterns allow zero characters. A null name or
        // description is rejected with its own code.
        StringParameterValidator.validateName(sysInfo.getName());
        StringParameterValidator.validateDescription(sysInfo.getDescription());

        ServiceSettingFileUtility.outputNoticeFile(sysInfo, id);

        // This runs only after the notice file write returns, so a write failure leaves the old
        // nickname and description in memory.
        getManagedDKCInfo(id).setSystemInfo(sysInfo);
        LOGGER.info("setSystemInfo", "end");
    }
}

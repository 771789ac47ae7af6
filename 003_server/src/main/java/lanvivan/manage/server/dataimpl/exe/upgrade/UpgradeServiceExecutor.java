/*
 * Overwrites the micro files of an existing DKC with a new version, through one shared instance
 * obtained from getInstance. upgradeService refreshes the controller state and runs preCheck. It
 * then sets state 6 while it copies the micro files and the RMI API jar into the DKC root, stores
 * the new version in the ManagedDKCInfo and writes the DKC info file. The finally block puts the
 * state back to 0 once 6 was set, whether or not the copy succeeded, and removes the working
 * directory for the given micro arch.
 */
package lanvivan.manage.server.dataimpl.exe.upgrade;

import java.io.File;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.DKCServiceVersionInfo;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.MicroInfo;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.FileAccessUtility;
import lanvivan.manage.server.dataimpl.com.util.ServiceSettingFileUtility;
import lanvivan.manage.server.dataimpl.exe.ServiceExecutorBase;
import lanvivan.manage.server.dataimpl.service.ServiceControllerManager;
import lanvivan.manage.server.dataimpl.service.ServiceStateController;

/**
 * DKC更新処理を行う際のクラスです。
 * 
 */
public class UpgradeServiceExecutor extends ServiceExecutorBase {

    private static UpgradeServiceExecutor INSTANCE;

    private static final DKCManServerLogger LOGGER = DKCManServerLogger
            .getLogger(UpgradeServiceExecutor.class.getSimpleName());

    private UpgradeServiceExecutor() {

    }

    /**
     * Creation happens lazily under static synchronization, so concurrent first calls receive the
     * same instance.
     */
    public static synchronized UpgradeServiceExecutor getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UpgradeServiceExecutor();
        }
        return INSTANCE;
    }

    /* 既存のDKCに対して、指定されたマイクロファイルを使い、上書きインストールを行う。
     */
    public void upgradeService(String id, DKCServiceVersionInfo version, String microarch)
            throws DKCManServerException {
        LOGGER.info("upgradeService", "Upgrade Start: " + id);
        ServiceStateController serviceController = ServiceControllerManager.getInstance()
                .getController(id);
        // 状態を最新にする。
        serviceController.updateState();
        // chaged becomes true only just before the state changes to 6. A preCheck failure
        // therefore leaves the state alone, and the finally block does not reset it. Example: a
        // DKC in state 4 that fails the checksum check stays in state 4.
        boolean chaged = false;
        try {
            // 事前条件チェック。
            preCheck(id, version, microarch);

            LOGGER.info("upgradeService",
                    "old : "
                            + DKCListManager.getInstance().getManagedDKCInfo(id).getVersionInfo()
                                    .getMicroVer());
            LOGGER.info("upgradeService", "new : " + version.getMicroVer());

            // 状態をアップデート中にする。
            chaged = true;
            // State 6 is one that StartServiceExecutor and StopServiceExecutor both refuse with
            // 005021, so start and stop requests are turned away while files are being copied.
            serviceController.changeState(6);
            String dkcDir = DKCManServerUtility.getDkcRootDirPath(id);
            copyMicroFiles(dkcDir, microarch);

            // DKCManRmiAPI.jarファイルをコピーする。
            DKCManServerUtility.copyRmiApi(dkcDir);

            // DKC情報を更新し、DKC情報ファイルを出力する。
            ManagedDKCInfo info = getManagedDKCInfo(id);
            // The version is set in memory before the info file is written. If outputDKCInfoFile
            // then fails, the ManagedDKCInfo already holds the new version.
            info.setVersionInfo(version);

            ServiceSettingFileUtility.outputDKCInfoFile(info, id, new MicroInfo(version
                    .getMicroVer()));

        } finally {
            // 完了に失敗した場合でも、Errorに移行させないように、戻す。
            if (chaged)
                serviceController.changeState(0);
            // The working directory path is getSvpHome plus a fixed path and the micro arch. It is
            // removed even when preCheck failed. A failed delete is ignored so that it cannot
            // replace an exception already leaving the try block.
            String dkcDir = DKCManServerUtility.getSvpHome() + "wk/supervisor/DkcMan/data/"+microarch;
            if (FileAccessUtility.exists(dkcDir)) {
                try {
                    FileAccessUtility.fileDeleteAll(new File(dkcDir));
                }catch (DKCManServerException e){
                    // 作業ディレクトリの削除失敗は無視する。
                }
            }
        }
    }

    /**
     * DKC更新処理の事前チェックを行います。
     * 
     * @param id
     * @throws DKCManServerException
     */
    private void preCheck(String id, DKCServiceVersionInfo version, String microarch)
            throws DKCManServerException {

        // 対象のDKCIDが登録されているかチェックする。
        if (!containsId(id)) {
            // DKCIDが登録されていない場合
            DKCManServerUtility.throwDKCManServerException("No such DKC ID", "005001");
        }

        // 更新対象のマイクロバージョンのチェック
        chkMicroVersion(microarch);

        ManagedDKCInfo info = getManagedDKCInfo(id);
        int serviceState = info.getStatus();
        // The status is read from the ManagedDKCInfo. Only 0 or 4 pass, and any other value is
        // reported with 005021 and the value included in the message.
        if (serviceState != 0
                && serviceState != 4) {
            DKCManServerUtility.throwDKCManServerException("DKC status:" + serviceState, "005021");
        }

        // ファイルの存在確認
        chkFileExists(microarch);

        // ディスク空き容量が十分にあるかチェック
        if (!DKCManServerUtility.checkDiskCapacityForMicroInstoll()) {
            // The checksum check runs only after the file existence check and the disk capacity
            // check have both passed.
            DKCManServerUtility.throwDKCManServerException("005011");
        }
        // チェックサムが正常かチェックする。
        checkSumValue(microarch);

    }

}

/*
 * Removes a registered DKC service. preCheck first requires the ID to be registered and its state
 * to be 0, 4 or 7. The method then deletes the DKC info file, removes the ID from the task and
 * service controller managers, deletes the DKC root directory, and finally drops the entry from
 * the managed DKC list kept by the base class. If a DKCManServerException is raised from
 * controller removal onward, the state is set to 7 and the exception is passed on.
 */
package lanvivan.manage.server.dataimpl.exe.del;

import java.io.File;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.FileAccessUtility;
import lanvivan.manage.server.dataimpl.exe.ServiceExecutorBase;
import lanvivan.manage.server.dataimpl.service.ServiceControllerManager;
import lanvivan.manage.server.dataimpl.task.TaskControllerManager;

/**
 * サービス削除時の処理を行うクラスです。
 * 
 */
public class DeleteServiceExecutor extends ServiceExecutorBase {
    private static final DKCManServerLogger LOGGER = DKCManServerLogger
        .getLogger(DeleteServiceExecutor.class.getSimpleName());

    public DeleteServiceExecutor() {
    }

    /**
     * 指定されたIDのサービスを削除するメソッドです。<br>
     * 指定されたIDの操作対象DKCが存在しない場合、例外を発生します。
     * 
     * @param id
     *            対象DKCのID
     * @exception DKCManServerException
     *                対象DKCが登録されていない場合
     * @exception DKCManServerException
     *                対象DKCの状態が削除可能な状態では無い場合
     */
    public void deleteService(String id) throws DKCManServerException {
        // preCheck runs before any deletion, so a request for an unregistered or busy DKC leaves
        // every file and controller as it was.
        LOGGER.info("deleteService()", "preCheck");
        // プリチェック
        preCheck(id);

        // DKC情報ファイルの抹消
        String dkcInfoPath = DKCManServerUtility.getDKCInfoPath(id);
        // This delete sits outside the try block. An exception here therefore leaves the state
        // unchanged instead of moving it to 7. The existence check skips the delete when the info
        // path is already gone, for example on a second attempt after a partial failure.
        if (FileAccessUtility.exists(dkcInfoPath)) {
            FileAccessUtility.fileDeleteAll(new java.io.File(dkcInfoPath));
        }
                
        try {
            // タスクコントローラ削除
            TaskControllerManager.getInstance().removeService(id);
            ServiceControllerManager.getInstance().removeController(id);
    
            // DKCディレクトリの削除
            LOGGER.info("deleteService()", "FileAccessUtility.fileDeleteAll");
            FileAccessUtility.fileDeleteAll(new File(DKCManServerUtility.getDkcRootDirPath(id)));
            // インプリメンテーション上で持っているDKC一覧情報からDKC情報を削除します。
            LOGGER.info("deleteService()", "deleteManagedDKC");
            // Removing the list entry comes last. If directory deletion fails, the ID is still
            // registered, so containsId stays true and the delete can be requested again.
            deleteManagedDKC(id);
        } catch (lanvivan.manage.server.data.DKCManServerException e) {
            // 業務ロジックで失敗した場合
            changeServiceStatus(id, 7);
            // State 7 is one of the states preCheck accepts, so a DKC left in this error state can
            // still be deleted by a later call.
            throw e;
        }

    }
    
    /**
     * 処理中のリクエストのチェックを行うメソッドです。<br>
     * 以下のケースに当てはまる場合、例外を発生します。
     * ・管理システムに登録されていないDKCを指定されたとき
     * ・対象DKCが削除可能な状態ではないときに処理を要求されたとき
     * 
     * @param id 対象のDKCのID
     * @throws DKCManServerException
     */
    private void preCheck(String id) throws DKCManServerException {

        // 対象のDKCIDが登録されているかチェックする。
        if (!containsId(id)) {
            DKCManServerUtility.throwDKCManServerException("005001");
        }

        // Example: a state of 0, 4 or 7 passes. Any other value, such as 1, is logged and reported
        // with code 005021.
        int serviceState = getServiceState(id);
        // 削除可能な状態では無いとき
        if ( serviceState != 0
                && serviceState != 7
                && serviceState != 4)
        {
            LOGGER.info("preCheck", "Status : " + serviceState);
            DKCManServerUtility.throwDKCManServerException("005021");
        }
    }

}

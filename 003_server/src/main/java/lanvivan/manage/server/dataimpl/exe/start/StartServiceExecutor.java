/*
 * Starts the service of one registered DKC. startService is synchronized on the executor, so two
 * start requests through the same instance cannot interleave their checks. preCheck refuses the
 * start based on the target's own state, the states of every other managed DKC and its MPC IP
 * address. As its last step it writes that address to a file. Only after preCheck returns does
 * startService fetch the ID's controller from ServiceControllerManager and call startService on
 * it.
 */
package lanvivan.manage.server.dataimpl.exe.start;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.ResourceAccessor;
import lanvivan.manage.server.dataimpl.exe.ServiceExecutorBase;
import lanvivan.manage.server.dataimpl.service.ServiceControllerManager;

/**
 * サービス開始時の処理を行うクラスです。
 * 
 */
public class StartServiceExecutor extends ServiceExecutorBase {

    private static final DKCManServerLogger LOGGER = DKCManServerLogger
            .getLogger(StartServiceExecutor.class.getSimpleName());

    public synchronized void startService(String id) throws DKCManServerException {
        // プリチェック
        preCheck(id);
        LOGGER.info("startService", "Try to start : " + id);
        // The controller is looked up after preCheck, so the MPC IP address file has already been
        // written when the controller is asked to start.
        ServiceControllerManager.getInstance().getController(id).startService();
    }

    /**
     * サービス開始前の事前チェックを行うメソッドです。<br>
     * 対象DKCの状態によっては、以下のResultCodeで例外を発生します。<br>
     * 状態3、6:G005021<br>
     * 状態7:G005020<br>
     * 状態-1:G005001<br>
     * 他のDKCの状態が1、2、3、5:G005019<br>
     * 
     * @param id
     *            対象のDKCのID
     * @return チェックに成功した場合true
     * @throws DKCManServerException
     *             対象DKCが開始できない状態の場合
     * @throws DKCManServerException
     *             他に稼働中、または状態遷移中のDKCがある場合
     * @throws DKCManServerException
     *             MPCのIPアドレスが不正、またはファイル出力に失敗した場合
     */
    private boolean preCheck(String id) throws DKCManServerException {

        // 対象のDKCIDが登録されているかチェックする。
        if (!containsId(id)) {
            String msg = "The specified ID is not registered : " + id;
            LOGGER.info("preCheck()", msg);
            DKCManServerUtility.throwDKCManServerException(msg, "005001");
        }

        // 対象DKCの状態によってはサービスを開始することはできないためエラー
        int serviceStatus = getServiceState(id);
        // Codes by the target's state: 3 and 6 give 005021, 7 gives 005020 and -1 gives 005001.
        // Any other value, such as 0 or 4, goes on to the next check.
        switch (serviceStatus) {
        case 3:
            DKCManServerUtility.throwDKCManServerException("005021");
        case 6:
            DKCManServerUtility.throwDKCManServerException("005021");
        case 7:
            DKCManServerUtility.throwDKCManServerException("005020");
        case -1:
            DKCManServerUtility.throwDKCManServerException("005001");
        default:
            break;
        }

        // 他のDKCが稼働中、または状態遷移中の場合は実行できないため。
        for (String dkcId : getManagedDKCID()) {
            if(dkcId.equals(id)){
                continue;
            }
            switch (getServiceState(dkcId)) {
            case 1:
            case 2:
            case 3:
            case 5:
                DKCManServerUtility.throwDKCManServerException("005019");
            }
        }

        // MPCのIPアドレスが不正な場合はエラー
        ManagedDKCInfo info = getManagedDKCInfo(id);
        IPAddr mpcIP = info.getMpcIP();
        // A malformed MPC address is rejected with 005025 before any comparison with this host's
        // addresses.
        if (!mpcIP.isCorrect()) {
            DKCManServerUtility.throwDKCManServerException("005025");
        }
        
        //サービス開始IPのチェックが有効でない場合、
        //指定されたMPC IPの存在チェックを行わない
        if (!DKCListManager.getInstance().isNotCheckStartIP()) {
            // mpcIP情報とマシンが所持しているIPを比較
            if(!ResourceAccessor.isSpecifiedIPAddress(mpcIP.getAddr())){
                DKCManServerUtility.throwDKCManServerException("005026");
            }
        }
        
        // MPCのIPアドレスの情報をファイルに出力します。
        try {
            // Writing the file is the last step, so no file is written for a request that an
            // earlier check refuses. A write failure is logged with the ID and rethrown unchanged.
            DKCManServerUtility.writeMPCIPAddressFile(info);
        } catch (DKCManServerException e) {
            LOGGER.error("preCheck()", "Failed to output own IPAddress : " + id, e);
            throw e;
        }

        return true;
    }

}

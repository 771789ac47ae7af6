/*
 * Checks that a DKC may be stopped, then runs the stop on a separate StopServiceThread, so
 * stopService returns without waiting for the stop to finish. The thread is kept in stopThread,
 * and threadJoin waits on it. Each stopService call replaces that field, so threadJoin waits only
 * for the most recent stop and must be called after stopService.
 */
package lanvivan.manage.server.dataimpl.exe.stop;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.exe.ServiceExecutorBase;

/**
 * サービス停止時の処理を行うクラスです。
 * 
 */
public class StopServiceExecutor extends ServiceExecutorBase {

    /**
     * 停止を実行するスレッド
     */
    private Thread stopThread;

    private static final DKCManServerLogger LOGGER = DKCManServerLogger
            .getLogger(StopServiceExecutor.class.getSimpleName());

    /**
     * 指定されたIDのサービスを停止する前のチェックを行うメソッドです。<br>
     * 指定された操作対象DKCが登録されていない場合、または停止できない状態の場合は例外を発生します。
     * 
     * @param id
     *            操作対象のDKCID
     * @exception DKCManServerException
     *                対象DKCが登録されていない場合
     * @exception DKCManServerException
     *                対象DKCが停止できない状態の場合
     * 
     */
    public void stopService(String id) throws DKCManServerException {
        // プリチェック
        this.preCheck(id);
        LOGGER.info("stopService", "begin"); 
        // Errors from the stop itself are not thrown from here. They occur on the new thread after
        // this method has returned and are recorded by that thread.
        stopThread = new StopServiceThread(id);
        stopThread.start();
    }

    /**
     * Waits for the thread started by stopService.
     */
    public void threadJoin() throws InterruptedException {
        stopThread.join();
    }

    /**
     * 処理中のリクエストのチェックを行うメソッドです。<br>
     * 以下のケースに当てはまる場合、例外を発生します。
     * ・管理システムに登録されていないDKCを指定されたとき
     * ・対象DKCが停止できない状態のときに処理を要求されたとき
     * 
     * @param id
     *            対象のDKCのID
     * @throws DKCManServerException
     */
    private boolean preCheck(String id) throws DKCManServerException {

        // 対象のDKCIDが登録されているかチェックする。
        if (!containsId(id)) {
            String msg = "The specified DKC is not registered : " + id;
            LOGGER.info("preCheck()", msg);
            DKCManServerUtility.throwDKCManServerException(msg, "005001");
        }
        // 実行しようとしてるDKCIDの状態によっては実行できないため。
        switch (getServiceState(id)) {
        case 6:
            DKCManServerUtility.throwDKCManServerException("005021");
        default:
            break;
        }

        return true;
    }

}

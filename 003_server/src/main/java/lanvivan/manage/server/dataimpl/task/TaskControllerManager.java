/*
 * Holds the fixed set of task controllers, BASE then RMI, as a lazily created singleton and fans
 * each operation out to all of them in that insertion order. Task lifecycle calls (start, stop,
 * state updates and readiness checks) and per-service calls (add, remove, start, stop, startup
 * flag, state) loop over the same map. A TaskSurveilAgent created by startSurveillance calls
 * updateTasks periodically and backs the join methods, so surveillance must be started before
 * joining.
 */
package lanvivan.manage.server.dataimpl.task;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.task.base.BaseTaskController;
import lanvivan.manage.server.dataimpl.task.rmi.RMITaskController;

/**
 * TaskControllerManager
 * <p>
 * TaskControllerを取りまとめる管理クラスです。<br>
 * 本クラスはシングルトンパターンとすることで唯一なクラスとしています。<br>
 * TaskControllerを追加する場合、initCtrlMap()に追加するのみで
 * そのほかのロジックを修正することなく実装が可能です。
 * </p>
 */
public class TaskControllerManager {

    /** Logger DKCManServer */
    private static final DKCManServerLogger LOGGER =
            DKCManServerLogger.getLogger(TaskControllerManager.class.getSimpleName());

    /** [static member] singleton インスタンス */
    private static TaskControllerManager instance = null;
    /** 管理対象のMapコレクション */
    private Map<String, TaskController> ctrlMap = new LinkedHashMap<String, TaskController>();
    /** モジュールID/環境フォルダMap */
    private Map<String, String> envFolderMap = new HashMap<String, String>();

    /** 監視オブジェクト */
    private TaskSurveilAgent survAgent;

    /** コンストラクタ */
    private TaskControllerManager() {
        initCtrlMap();
        initEnvFolderMap();
    }

    /**
     * オブジェクトの取得。
     *
     * @return 自クラスのインスタンス
     */
    public static synchronized TaskControllerManager getInstance() {
        // getInstance is synchronized so concurrent first calls still build a single instance,
        // whose constructor fills both maps.
        if (instance == null) {
            instance = new TaskControllerManager();
        }
        return instance;
    }

    /**
     * 各TaskControllerに対して、プロセス状態を登録する。
     * (プロセスの状態伝播はTaskControllerのイベントとして捕らえる。)
     *
     * @param dkcInfo DKC情報
     */
    public void registTaskStatus(ManagedDKCInfo dkcInfo) {
        for (TaskController ctrl : ctrlMap.values()) {
            LOGGER.trace("registTaskStatus", "taskId:" + ctrl.getModuleId());
            ctrl.registProcessStatus(dkcInfo);
        }
    }

    /**
     * 指定されたタスク(moduleId)のTaskControllerを返す。
     *
     * @param moduleId モジュールID
     * @return TaskController
     */
    public synchronized TaskController getController(String moduleId) {
        // Returns null for an unknown id or one removed by removeController.
        return ctrlMap.get(moduleId);
    }

    /**
     * 指定されたtaskIdのTaskControllerを削除する。
     *
     * @param moduleId モジュールID
     */
    public synchronized void removeController(String moduleId) {
        if (ctrlMap.containsKey(moduleId)) {
            ctrlMap.remove(moduleId);
        }
    }

    /**
     * 個別タスクの開始。
     */
    public void startTasks() {
        String methodName = "startTask";
        // Disabled controllers are skipped, and any Throwable from one start is logged so later
        // controllers are still started.
        for (TaskController taskCtrl : ctrlMap.values()) {
            if (taskCtrl.isEnable()) {
                try {
                    LOGGER.info(methodName, "Try to start : " + taskCtrl.getModuleId());
                    taskCtrl.start();
                } catch (Throwable e) {
                    LOGGER.error(methodName, "Failed to start", e);
                }
            }
        }
    }

    /**
     * 個別タスク稼働状態判定。
     */
    public boolean isReadyAllTasks() {
        boolean ready = true;
        for (TaskController ctrl : ctrlMap.values()) {
            // Using &= instead of && calls updateState on every controller even after one is not
            // ready; only state 1 counts, so if BASE reports 1 and RMI reports 2 the result is
            // false with both refreshed.
            ready &= ctrl.updateState() == 1;
        }
        return ready;
    }

    /**
     * 個別タスク稼働状態が全て有効（「稼動」）となるまで待つ。
     */
    public void joinReadyAllTasks() throws NullPointerException {
        // survAgent is null until startSurveillance runs and again after stopSurveillance, which
        // makes this throw NullPointerException; the wait blocks the calling thread.
        this.survAgent.joinReadyAll();
    }

    /**
     * 個別タスク停止状態判定。
     */
    public boolean isStoppedAllTasks() {
        boolean stopped = true;
        for (TaskController ctrl : ctrlMap.values()) {
            int state = ctrl.updateState();
            LOGGER.info("isStoppedAllTasks", ctrl.getModuleId() + " : " + state);
            // Only states 0 and 4 count as stopped; every controller is still polled and its state
            // logged.
            stopped &= state == 0
                    || state == 4;
        }
        return stopped;
    }

    /**
     * 個別タスク稼働状態が全て無効（「停止」）となるまで待つ。
     */
    public void joinStoppedAllTasks() {
        // Like joinReadyAllTasks, this needs surveillance to be running.
        this.survAgent.joinStoppedAll();
    }

    /**
     * 個別タスクの停止。
     */
    public void stopTasks() {
        String methodName = "stopTasks";
        for (TaskController taskCtrl : ctrlMap.values()) {
            // 停止リトライ
            int i = 0;
            // Each controller gets at most three attempts with a one-second pause after each
            // DKCManServerException; after the third failure it is left as is and the loop moves
            // on. Other exceptions are not caught here and end the whole loop.
            while (i < 3) {
                try {
                    LOGGER.info(methodName, "Try to stop : " + taskCtrl.getModuleId());
                    taskCtrl.stop();
                    break;
                } catch (DKCManServerException e) {
                    LOGGER.error(methodName, "Failed to stop", e);
                    try {
                        // An interrupt during the pause is swallowed and the next attempt follows
                        // at once.
                        Thread.sleep(1000);
                    } catch (InterruptedException e1) {
                    }
                }
                i++;
            }
        }
    }

    /**
     * 個別タスク状態の更新。
     */
    public void updateTasks() {
        for (TaskController taskCtrl : ctrlMap.values()) {
            taskCtrl.updateState();
        }
    }

    /**
     * 個別タスク監視開始。
     */
    public void startSurveillance() {
        // Only one agent runs at a time; stopSurveillance clears the field, so a later call
        // creates a fresh thread, since a Thread object cannot be started twice.
        if (survAgent == null) {
            survAgent = new TaskSurveilAgent(this);
            survAgent.start();
        }
    }

    /**
     * 個別タスク監視停止。
     */
    public void stopSurveillance() {
        if (survAgent != null) {
            survAgent.stopSurveillance();
            survAgent = null;
        }
    }

    /**
     * サービスの登録。
     *
     * @param serviceId サービスID
     * @param dkcInfo DKC情報
     * @throws DKCManServerException サービス登録に失敗
     */
    public void addService(String serviceId, ManagedDKCInfo dkcInfo)
            throws DKCManServerException {
        // An exception from one controller ends the loop, so controllers after it in map order do
        // not receive the call; the same applies to the other service methods below.
        for (TaskController taskCtrl : ctrlMap.values()) {
            taskCtrl.addService(serviceId, dkcInfo);
        }
    }

    /**
     * サービスの削除。
     *
     * @param serviceId サービスID
     * @throws DKCManServerException サービス削除に失敗
     */
    public void removeService(String serviceId) throws DKCManServerException {
        for (TaskController taskCtrl : ctrlMap.values()) {
            taskCtrl.removeService(serviceId);
        }
    }

    /**
     * サービス起動状態の設定。
     *
     * @param serviceId サービスID
     * @param isOn true: 有効（起動する）
     *             false: 無効（サービス起動しない）
     * @throws DKCManServerException サービスの状態に失敗
     */
    public void setServiceStartup(String serviceId, boolean isOn)
            throws DKCManServerException {
        for (TaskController taskCtrl : ctrlMap.values()) {
            taskCtrl.setServiceStartup(serviceId, isOn);
        }
    }

    /**
     * サービスの開始。
     *
     * @param serviceId サービスID
     * @throws DKCManServerException サービス開始に失敗
     */
    public void startService(String serviceId) throws DKCManServerException {
        for (TaskController taskCtrl : ctrlMap.values()) {
            taskCtrl.startService(serviceId);
        }
    }

    /**
     * サービスの停止。
     *
     * @param serviceId サービスID
     * @throws DKCManServerException サービス停止に失敗
     */
    public void stopService(String serviceId) throws DKCManServerException {
        for (TaskController taskCtrl : ctrlMap.values()) {
            taskCtrl.stopService(serviceId);
        }
    }

    /**
     * サービスの状態更新。
     *
     * @param serviceId サービスID
     * @return 各タスクのサービスの状態
     */
    public int[] updateService(String serviceId) {
        // Element i holds the state from the i-th controller in map order, so index 0 is BASE and
        // index 1 is RMI.
        int[] ret = new int[ctrlMap.size()];
        int index = 0;
        LOGGER.trace("updateService", "============================");
        for (TaskController taskCtrl : ctrlMap.values()) {
            ret[index] = taskCtrl.updateServiceState(serviceId);
            LOGGER.trace("updateService", "TaskID:" + taskCtrl.getModuleId() + ", status:" + ret[index]);
            index++;
        }
        LOGGER.trace("updateService", "============================");
        return ret;
    }

    /**
     * TaskControllerインスタンスの初期化。
     * <p>
     * 新規タスクの追加はここに追加
     * </p>
     */
    private void initCtrlMap() {
        // Insertion order here fixes the order of every loop above, so BASE is always started,
        // stopped and queried before RMI.
        ctrlMap.put("BASE", new BaseTaskController());
        ctrlMap.put("RMI", new RMITaskController());
    }

    /**
     * 環境フォルダのMapを初期化。
     * <p>
     * 新規タスクの追加はここに追加
     * </p>
     */
    private void initEnvFolderMap() {
        envFolderMap.put("BASE",
                "DkcMan");
        envFolderMap.put("RMI",
                "rmiserver");
    }
}

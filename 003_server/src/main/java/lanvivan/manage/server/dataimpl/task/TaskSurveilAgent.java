/*
 * Background thread that asks its TaskControllerManager to refresh every task's state once per
 * polling interval, 30 seconds by default, until stopSurveillance is called. The join methods run
 * on the caller's thread instead, rechecking the manager every three seconds until all tasks are
 * ready or all are stopped.
 */
package lanvivan.manage.server.dataimpl.task;

/**
 * TaskSurveilAgent
 * <p>
 * TaskControllerManager配下の個別タスク稼働状態を監視するクラスです。<br>
 * </p>
 */
public class TaskSurveilAgent extends Thread {

    /** [instance member] タスク管理クラス */
    private final TaskControllerManager manager;
    /** [instance member] 停止フラグ */
    private volatile boolean stopped;
    /** [instance member] ポーリング間隔 */
    private volatile int interval;

    /**
     * コンストラクタ
     *
     * @param manager タスク管理クラス
     */
    public TaskSurveilAgent(TaskControllerManager manager) {
        super();
        this.stopped = false;
        this.interval = 30000;
        this.manager = manager;
    }

    @Override
    public void start() {
        this.stopped = false;
        super.start();
    }

    /**
     * 監視停止。
     */
    public void stopSurveillance() {
        this.stopped = true;
        // Interrupting wakes run from its sleep at once, so the loop sees the flag without waiting
        // out the interval.
        interrupt();
    }

    /**
     * ポーリング間隔の指定。
     *
     * @param interval ポーリング間隔(ミリ秒)
     */
    public void setPollingInterval(int interval) {
        // A new value applies from the next sleep; the current one is not shortened.
        this.interval = interval;
    }

    /**
     * 個別タスクの稼働状態が全て有効（「稼働」）となるまで待つ。
     */
    public void joinReadyAll() {
        boolean ready = false;
        // The first check happens only after a three-second sleep; an interrupt ends the wait even
        // if tasks are not ready.
        try {
            while (!ready) {
                Thread.sleep(3000);
                ready = manager.isReadyAllTasks();
            }
        } catch (InterruptedException e) {}
    }

    /**
     * 個別タスクの稼働状態が全て無効（「停止」）となるまで待つ。
     */
    public void joinStoppedAll() {
        boolean stopped = false;
        try {
            while (!stopped) {
                Thread.sleep(3000);
                stopped = manager.isStoppedAllTasks();
            }
        } catch (InterruptedException e) {}
    }

    @Override
    public void run() {
        while (!stopped) {
            try {
                sleep(this.interval);
                manager.updateTasks();
            } catch (InterruptedException e) {
            }
        }
    }
}

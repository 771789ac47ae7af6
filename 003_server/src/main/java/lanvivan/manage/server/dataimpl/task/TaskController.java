package lanvivan.manage.server.dataimpl.task;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.ManagedDKCInfo;

/**
 * TaskController
 * <p>
 * 各タスクに対する個別制御ロジックインターフェースです。<br>
 * 本インターフェースを実装することで、個別タスクの制御ロジックを実装します。
 * </p>
 */
public interface TaskController {

    /**
     * モジュールID取得。
     *
     * @return モジュールID
     */
    String getModuleId();

    /**
     * タスクの状態を返却。
     *
     * @return タスクの状態
     */
    int getTaskState();

    /**
     * タスク起動。
     *
     * @throws DKCManServerException タスクの起動に失敗
     */
    void start() throws DKCManServerException;

    /**
     * タスク停止。
     *
     * @throws DKCManServerException タスクの停止に失敗
     */
    void stop() throws DKCManServerException;

    /**
     * タスク状態(稼働状態)の更新。
     *
     * @return タスクの状態
     */
    int updateState();

    /**
     * 有効 or 無効判断。
     *
     * @return true: 有効（稼働対象）
     *         false: 無効（稼働対象として扱わない）
     */
    boolean isEnable();

    /**
     * サービス登録。
     *
     * @param serviceId サービスID
     * @param dkcInfo DKC情報
     * @throws DKCManServerException サービスの登録に失敗
     */
    void addService(String serviceId, ManagedDKCInfo dkcInfo) throws DKCManServerException;

    /**
     * サービス削除。
     *
     * @param serviceId サービスID
     * @throws DKCManServerException サービスの削除に失敗
     */
    void removeService(String serviceId) throws DKCManServerException;

    /**
     * サービス開始。
     *
     * @param serviceId サービスID
     * @throws DKCManServerException サービスの開始に失敗
     */
    void startService(String serviceId) throws DKCManServerException;

    /**
     * サービス停止。
     *
     * @param serviceId サービスID
     * @throws DKCManServerException サービスの停止に失敗
     */
    void stopService(String serviceId) throws DKCManServerException;

    /**
     * サービス状態の更新。
     *
     * @param serviceId サービスID
     * @return タスクの状態
     */
    int updateServiceState(String serviceId);

    /**
     * サービス起動状態の設定。
     *
     * @param serviceId サービスID
     * @param bool true: 有効（起動する）
     *             false: 無効（サービス起動しない）
     * @throws DKCManServerException サービスの状態に失敗
     */
    void setServiceStartup(String serviceId, boolean bool) throws DKCManServerException;

    /**
     * プロセスの監視状態を登録する。
     *
     * @param dkcInfo DKC情報
     */
    void registProcessStatus(ManagedDKCInfo dkcInfo);
}

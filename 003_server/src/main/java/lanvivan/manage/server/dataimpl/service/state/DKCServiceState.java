/*
 * Contract for one service state: it reports its state number, handles start and stop requests and
 * works out the next state number. Any of these may throw DKCManServerException.
 */
package lanvivan.manage.server.dataimpl.service.state;

import lanvivan.manage.server.data.DKCManServerException;

/**
 * DKCサービスの状態(状態遷移表の1行)。
 */
public interface DKCServiceState {

    /** @return この状態の番号 */
    int getState();

    void startService() throws DKCManServerException;

    void stopService() throws DKCManServerException;

    /** @return 更新後の状態 */
    int updateState() throws DKCManServerException;
}

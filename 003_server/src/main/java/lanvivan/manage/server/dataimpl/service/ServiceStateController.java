/*
 * Drives one service's lifecycle as a table-based state machine. The current status is read from
 * DKCListManager and mapped to a DKCServiceStateBase entry, and that entry decides whether start,
 * stop or update runs, does nothing or reports an error. Operations are serialized by the object
 * lock, and state entries call back through changeState and setProcessStatus to record results. A
 * ServiceSurveilAgent thread, guarded by agentLock, polls updateState until the status reaches 0.
 */
package lanvivan.manage.server.dataimpl.service;

import java.util.HashMap;
import java.util.Map;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.DKCServiceStatusDef;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.service.state.DKCServiceState;
import lanvivan.manage.server.dataimpl.service.state.impl.DKCServiceStateBase;
import lanvivan.manage.server.dataimpl.service.state.impl.DKCServiceStateBase.Action;

public class ServiceStateController implements DKCServiceStatusDef {
    private static DKCManServerLogger LOGGER = DKCManServerLogger.getLogger(ServiceStateController.class.getSimpleName());

    private final String dkcId;

    private final DKCListManager listManager;

    /**
     * Keyed by status value; init fills it once with entries for 0 to 7, each holding its start,
     * stop and update actions.
     */
    private Map<Integer, DKCServiceState> stateMap;

    private static final int NO_OPERATION = 0;
    private static final int OPERATION_START = 1;
    private static final int OPERATION_STOP = 2;
    private static final int OPERATION_UPDATE = 3;
    /**
     * Set only while doStateOperation runs; it is read without the lock, so a repeated start or
     * stop request returns at once instead of queueing behind the running one.
     */
    private volatile int currentOperation = NO_OPERATION;

    private volatile ServiceSurveilAgent surveilAgent;
    private final Object agentLock;

    ServiceStateController(String dkcId) {
        this.dkcId = dkcId;
        this.listManager = DKCListManager.getInstance();
        this.agentLock = new Object();
        init();
    }

    public String getDkcId() {
        return this.dkcId;
    }

    /**
     * Only a start already in progress is skipped; a start arriving while a stop or update holds
     * the lock waits, then runs against whatever status exists at that point.
     */
    public void startService() throws DKCManServerException {
        if (OPERATION_START == this.currentOperation)
            return;

        doStateOperation(OPERATION_START);
    }

    public void stopService() throws DKCManServerException {
        if (OPERATION_STOP == this.currentOperation)
            return;

        doStateOperation(OPERATION_STOP);
    }

    /**
     * Returns the next status computed by the current state entry, or that entry's own status when
     * its update action is NOP.
     */
    public int updateState() throws DKCManServerException {
        return doStateOperation(OPERATION_UPDATE);
    }

    private synchronized int doStateOperation(int operation) throws DKCManServerException {
        final String tags = "doStateOperation";
        // The status is read inside the lock, so each operation acts on the status left by the
        // previous one.
        int currentStatus = listManager.getServiceStatus(dkcId);
        DKCServiceState currentState = stateMap.get(currentStatus);
        // A status with no entry, such as -1 produced by an unknown sub-process state, is passed
        // to throwDKCManServerException with code 005001.
        if (null == currentState) {
            DKCManServerUtility.throwDKCManServerException("005001");
        }
        this.currentOperation = operation;

        try {
            switch (operation) {
            case OPERATION_START:
                LOGGER.trace(tags, "start at state" + currentStatus);
                currentState.startService();
                return 0;

            case OPERATION_STOP:
                LOGGER.trace(tags, "stop at state" + currentStatus);
                currentState.stopService();
                return 0;

            case OPERATION_UPDATE:
                LOGGER.trace(tags, "update at state" + currentStatus);
                return currentState.updateState();

            default:
                return 0;
            }
        } finally {
            // Cleared even when the state entry throws, so later start or stop calls are not
            // ignored.
            this.currentOperation = NO_OPERATION;
        }
    }

    /**
     * Under agentLock at most one agent exists; a second call while one is present does nothing.
     */
    public void startSurveillance() {
        synchronized (agentLock) {
            if (null != surveilAgent) {
                /* do nothing */
            } else {
                surveilAgent = new ServiceSurveilAgent(this);
                surveilAgent.start();
            }
        }

    }

    /**
     * Waits for the agent thread to end before dropping it, so a new agent started later cannot
     * overlap it; the agent thread itself does not wait. If the wait is interrupted, the reference
     * is still cleared.
     */
    public void stopSurveilance() {
        synchronized (agentLock) {
            if (null != surveilAgent) {
                surveilAgent.stopSurveillance();
                try {
                    if (Thread.currentThread() != surveilAgent) {
                        surveilAgent.join();
                    }
                } catch (InterruptedException e) {
                    LOGGER.info("stopSurveillance", "join was interrupeted.");
                }
                surveilAgent = null;
            } else {
                /* do nothing */
            }
        }
    }

    public void setProcessStatus(String type, int status, String errCode) {
        listManager.setError(dkcId, type, status, errCode);
    }

    /**
     * Status 0 also ends surveillance. When the agent thread itself reaches 0 through updateState,
     * it is told to stop without waiting on itself.
     */
    public void changeState(int status) {
        listManager.changeServiceStatus(dkcId, status);
        if (status == 0) {
            stopSurveilance();
        }
    }

    /**
     * Each entry lists, in order, the start, stop and update action and the error code used when
     * an action is EXCEPTION. For example, status 1 ignores start but runs stop and update, while
     * status 7 rejects start with 005020 and ignores the rest.
     */
    private void init() {
        this.stateMap = new HashMap<Integer, DKCServiceState>();
        DKCServiceState state;
        state = new DKCServiceStateBase(this,
                                        0,
                                        Action.EXECUTE,
                                        Action.NOP,
                                        Action.NOP,
                                        "005001");
        stateMap.put(state.getState(), state);

        state = new DKCServiceStateBase(this,
                                        1,
                                        Action.NOP,
                                        Action.EXECUTE,
                                        Action.EXECUTE,
                                        "005001");
        stateMap.put(state.getState(), state);

        // Status 2 accepts every action, so a repeated start while in 2 runs startDKCService
        // again.
        state = new DKCServiceStateBase(this,
                                        2,
                                        Action.EXECUTE, Action.EXECUTE,
                                        Action.EXECUTE,
                                        "005001");
        stateMap.put(state.getState(), state);

        state = new DKCServiceStateBase(this,
                                        3,
                                        Action.EXCEPTION,
                                        Action.NOP,
                                        Action.EXECUTE,
                                        "005021");
        stateMap.put(state.getState(), state);

        // Status 6 rejects both start and stop and its update does nothing.
        state = new DKCServiceStateBase(this,
                                        6,
                                        Action.EXCEPTION,
                                        Action.EXCEPTION,
                                        Action.NOP,
                                        "005021");
        stateMap.put(state.getState(), state);

        // Statuses 0 and 4 only allow start. An agent that moves the service to 4 keeps running,
        // but its updates return 4 without changing anything.
        state = new DKCServiceStateBase(this,
                                        4,
                                        Action.EXECUTE,
                                        Action.NOP,
                                        Action.NOP,
                                        "005001");
        stateMap.put(state.getState(), state);

        state = new DKCServiceStateBase(this,
                                        5,
                                        Action.EXECUTE,
                                        Action.EXECUTE,
                                        Action.EXECUTE,
                                        "005001");
        stateMap.put(state.getState(), state);

        state = new DKCServiceStateBase(this,
                                        7,
                                        Action.EXCEPTION,
                                        Action.NOP,
                                        Action.NOP,
                                        "005020");
        stateMap.put(state.getState(), state);
    }
}

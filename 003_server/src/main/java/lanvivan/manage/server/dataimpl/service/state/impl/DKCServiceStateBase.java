/*
 * Implements one status of the service state machine: start, stop and update each dispatch on a
 * configured Action to run, skip or throw the entry's error code. Starting sets status 2 and
 * launches the task start on a separate thread that then begins surveillance; stopping stops tasks
 * and sets status 3. Updating queries TaskControllerManager for sub-process states and derives the
 * next status in two passes, first whether all sub-processes reached a target, then whether any
 * reported an error. It writes the result back through the controller when it differs.
 */
package lanvivan.manage.server.dataimpl.service.state.impl;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.service.ServiceStateController;
import lanvivan.manage.server.dataimpl.service.state.DKCServiceState;
import lanvivan.manage.server.dataimpl.task.TaskControllerManager;

public class DKCServiceStateBase implements DKCServiceState {

    /**
     * EXECUTE runs the real operation, NOP returns quietly, and EXCEPTION passes the entry's
     * errCode to throwDKCManServerException.
     */
    public enum Action {
        EXECUTE,
        NOP,
        EXCEPTION
    }

    protected final DKCManServerLogger LOGGER;

    protected ServiceStateController controller;

    protected final int ownStatus;

    private Thread startThread;

    protected Action startAction;

    protected Action stopAction;

    protected Action updateAction;

    protected String errCode;

    public DKCServiceStateBase(ServiceStateController controller, int state, Action start, Action stop, Action update, String errCode) {
        this.controller = controller;
        this.ownStatus = state;
        this.startAction = start;
        this.stopAction = stop;
        this.updateAction = update;
        this.errCode = errCode;
        this.LOGGER = DKCManServerLogger.getLogger(this.getClass().getSimpleName() + state);
    }

    protected ServiceStateController getController() {
        return controller;
    }

    public int getState() {
        return this.ownStatus;
    }

    public void startService() throws DKCManServerException {
        LOGGER.trace("startService", "start");
        switch (startAction) {
        case EXECUTE:
            startDKCService();
            break;

        case NOP:
            break;

        case EXCEPTION:
        default:
            DKCManServerUtility.throwDKCManServerException(this.errCode);
            break;
        }
        LOGGER.trace("startService", "stop");
    }

    protected void startDKCService() throws DKCManServerException {
        // Status 2 is written before the thread starts, so the caller sees the service as starting
        // while task startup is still under way.
        controller.changeState(2);

        startThread = new Thread() {
            @Override
            public void run() {
                String dkcId = controller.getDkcId();
                DKCListManager listManager = DKCListManager.getInstance();
                TaskControllerManager taskCtrlManager = TaskControllerManager.getInstance();

                try {
                    taskCtrlManager.startService(dkcId);

                } catch (DKCManServerException e) {
                    LOGGER.error(e);
                    // Start failures are recorded as type 42 with status 4 instead of propagating,
                    // since no caller waits on this thread.
                    listManager.setError(dkcId,
                                         "42",
                                         4,
                                         e.getErrCode());

                } catch (Throwable e) {
                    LOGGER.error(e);
                    listManager.setError(dkcId,
                                         "42",
                                         4,
                                         "005001");
                }

                // Surveillance begins whether or not the start succeeded, so later polls can move
                // status 2 on to 1 or to an error status.
                controller.startSurveillance();
            }
        };
        startThread.start();
    }

    public void stopService() throws DKCManServerException {
        LOGGER.trace("stopService", "start");
        switch (stopAction) {
        case EXECUTE:
            stopDKCService();
            break;

        case NOP:
            break;

        case EXCEPTION:
        default:
            DKCManServerUtility.throwDKCManServerException(this.errCode);
            break;
        }
        LOGGER.trace("stopService", "finish");
    }

    protected void stopDKCService() throws DKCManServerException {
        String dkcId = controller.getDkcId();
        // Tasks are stopped before status 3 is written; if stopService throws, the status stays
        // unchanged.
        TaskControllerManager.getInstance().stopService(dkcId);
        controller.changeState(3);
    }

    public int updateState() throws DKCManServerException {
        LOGGER.trace("updateState", "start");
        // Defaults to the entry's own status, so a NOP update reports no change.
        int nextState = ownStatus;
        switch (updateAction) {
        case EXECUTE:
            nextState = this.updateDKCServiceState();
            break;

        case NOP:
            break;

        case EXCEPTION:
        default:
            DKCManServerUtility.throwDKCManServerException(this.errCode);
            break;
        }
        LOGGER.trace("updateState", "finish");
        return nextState;
    }

    protected int updateDKCServiceState() {
        LOGGER.trace("updateDKCServiceState", "start");
        String dkcId = controller.getDkcId();
        // updateService yields one state per sub-process.
        int nextState = this.createState(TaskControllerManager.getInstance().updateService(dkcId));

        // Only a changed status is written back; moving to 0 also stops surveillance through the
        // controller.
        if (ownStatus != nextState) {
            LOGGER.info("updateDKCServiceState", "change state - curret:" + ownStatus + ", next:" + nextState);
            controller.changeState(nextState);
        }
        LOGGER.trace("updateDKCServiceState", "finish");
        return nextState;
    }

    /**
     * The error pass runs second and can override the first. Starting from status 1: sub-processes
     * [1,0] give 5 in the first pass and stay 5; [0,0] give 5, then 4 because only states 0 and 4
     * are present.
     */
    public int createState(int[] subProcessStates) {
        int state = ownStatus;
        state = checkSubProcessStateChanged(state, subProcessStates);
        state = checkProcessError(state, subProcessStates);
        return state;
    }

    private int checkSubProcessStateChanged(int state, int[] subProcesses) {
        int targetSubState;
        int nextServiceStateIfTrue;
        int nextServiceStateIfFalse;
        // Only statuses 1, 2, 3 and 5 wait for a target; every other status passes through
        // unchanged. An empty array counts as all matching.
        switch (state) {
        case 1:
            targetSubState = 1;
            nextServiceStateIfTrue = 1;
            nextServiceStateIfFalse = 5;
            break;

        case 2:
            targetSubState = 1;
            nextServiceStateIfTrue = 1;
            nextServiceStateIfFalse = 2;
            break;

        case 3:
            targetSubState = 0;
            nextServiceStateIfTrue = 0;
            nextServiceStateIfFalse = 3;
            break;

        case 5:
            targetSubState = 1;
            nextServiceStateIfTrue = 1;
            nextServiceStateIfFalse = state;
            break;

        default:
            return state;
        }

        // every sub-process must be in the target state, otherwise fall back
        int nextState = nextServiceStateIfTrue;
        // For status 1, [1,1] gives 1 and [1,0] gives 5. For status 3 the result is 0 only when
        // every entry is 0.
        for (final int p : subProcesses) {
            if (p != targetSubState) {
                nextState = nextServiceStateIfFalse;
                break;
            }
        }
        return nextState;
    }

    private int checkProcessError(int state, int[] subProcesses) {
        int nextState;
        // sub-process states 0 and 4
        final int ignoreStateBits = 1 << 0 | 1 << 4;
        int allStates = 0;

        // Starts from the first pass result; states 0, 1, 2, 3 and 6 keep it, while a 4 or 5 seen
        // anywhere raises it to 5.
        nextState = state;
        loop:
        for (final int p : subProcesses) {
            switch (p) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
                break;

            case 4:
            case 5:
                nextState = 5;
                break;

            // State 7 ends the scan at once with 4, and any value outside 0 to 7 ends it with -1,
            // which has no entry in the controller's table.
            case 7:
                nextState = 4;
                break loop;

            default:
                nextState = -1;
                break loop;
            }

            // Both breaks out of loop skip this line, so only values 0 to 6 are shifted.
            allStates |= 1 << p;
        }

        // Example: [1,4] sets bits 1 and 4; bit 1 survives the mask, so the result stays 5. [0,4]
        // sets only bits 0 and 4, so it becomes 4.
        if (nextState == 5 && (allStates & ~ignoreStateBits) == 0) {
            nextState = 4;
        }

        return nextState;
    }
}

/*
 * Keeps one lazily created, process-wide registry that maps each dkcId to a single
 * ServiceStateController, so every caller asking for the same id shares that controller's state
 * and locks.
 */
package lanvivan.manage.server.dataimpl.service;

import java.util.HashMap;
import java.util.Map;

public class ServiceControllerManager {
    private static ServiceControllerManager instance = null;

    private Map<String, ServiceStateController> ctrlMap;

    private ServiceControllerManager() {
        ctrlMap = new HashMap<String, ServiceStateController>();
    }

    public synchronized static ServiceControllerManager getInstance() {
        if (instance == null) {
            instance = new ServiceControllerManager();
        }
        return instance;
    }

    /**
     * Creates the controller on first request; after removeController, the next request for that
     * id builds a fresh one with new state.
     */
    public synchronized ServiceStateController getController(String dkcId) {
        ServiceStateController ctrl = ctrlMap.get(dkcId);
        if (ctrl == null) {
            ctrl = new ServiceStateController(dkcId);

            ctrlMap.put(dkcId, ctrl);
        }
        return ctrl;
    }

    public synchronized void removeController(String dkcId) {
        if (ctrlMap.containsKey(dkcId)) {
            ctrlMap.remove(dkcId);
        }
    }
}

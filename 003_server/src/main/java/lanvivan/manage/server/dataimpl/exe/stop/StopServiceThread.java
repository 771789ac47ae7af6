/*
 * Thread body that stops one DKC. The constructor captures the ID, the DKC list manager and the
 * ID's controller, and run calls stopService on that controller. A failure does not leave run as
 * an exception. It is recorded through setError with "42" and 4, using the exception's own error
 * code, or 005001 for any other exception.
 */
package lanvivan.manage.server.dataimpl.exe.stop;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.service.ServiceControllerManager;
import lanvivan.manage.server.dataimpl.service.ServiceStateController;

/**
 * サービスの停止を行うスレッドです。
 * 
 */
public class StopServiceThread extends Thread {
    private DKCListManager listManager;

    private ServiceStateController controller;

    private static final DKCManServerLogger LOGGER = DKCManServerLogger
            .getLogger(StopServiceThread.class.getSimpleName());

    private String dkcId;

    /**
     * サービスの停止を行うコンストラクタです。
     * 
     * @param id
     *            対象のDKCのID
     */
    public StopServiceThread(String id) {
        dkcId = id;
        listManager = DKCListManager.getInstance();
        // The controller is looked up in the constructor, so the lookup happens on the thread that
        // creates this object, before start is called.
        controller = ServiceControllerManager.getInstance().getController(id);
    }

    /**
     * スレッド実行時に読み込まれるメソッドです。<br>
     */
    @Override
    public void run() {
        try {
            // 停止します。
            controller.stopService();
        } catch (DKCManServerException e) {
            LOGGER.error(e);
            listManager.setError(dkcId, "42", 4,
                    e.getErrCode());
        } catch (Exception e) {
            LOGGER.error(e);
            listManager.setError(dkcId, "42", 4,
                    "005001");
        }
    }

}

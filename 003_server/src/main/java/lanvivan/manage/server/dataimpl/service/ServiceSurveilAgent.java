/*
 * Polls one controller on its own thread: each pass calls updateState, then sleeps for the polling
 * interval, until stopSurveillance sets the stop flag.
 */
package lanvivan.manage.server.dataimpl.service;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;

public class ServiceSurveilAgent extends Thread {
    private final static DKCManServerLogger LOGGER = DKCManServerLogger.getLogger(ServiceSurveilAgent.class.getSimpleName());

    private final ServiceStateController controller;

    private volatile boolean stopped = false;

    /**
     * Milliseconds, 30 seconds by default; a new value takes effect at the next sleep.
     */
    private volatile int interval = 30 * 1000;

    public ServiceSurveilAgent(ServiceStateController controller) {
        this.controller = controller;
    }

    @Override
    public void start() {
        stopped = false;
        super.start();
    }

    public void stopSurveillance() {
        stopped = true;
        // Interrupting wakes a pending sleep, so the loop sees the flag without waiting out the
        // interval.
        interrupt();
    }

    public void setPollingInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public void run() {
        while (!stopped) {
            try {
                controller.updateState();

            } catch (DKCManServerException e) {
                // Any failed poll moves the service to status 4, and the loop keeps running
                // afterwards.
                controller.changeState(4);

            } catch (Throwable th) {
                LOGGER.error("run", "Occured in : " + controller.getDkcId(), th);
                controller.changeState(4);
            } finally {
                try {
                    // An interrupt here only ends the sleep early; the loop continues unless
                    // stopped is set.
                    sleep(interval);
                } catch (InterruptedException ie) {
                    /* ignore */
                }
            }
        }
    }
}

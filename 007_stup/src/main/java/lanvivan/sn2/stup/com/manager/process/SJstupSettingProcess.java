package lanvivan.sn2.stup.com.manager.process;

import lanvivan.sn2.stup.com.SJstupException;
import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;

/**
 * <h1>Setting process class.</h1>
 * <div>Runs the setting steps of the progress screen in its own thread (mode 0: progressProcess,
 * mode 1: progressProcess2). An error is shown and ends the application, as the progress screen has
 * no way back.</div>
 */
public class SJstupSettingProcess extends Thread {
	/** <h1>Own class name</h1> **/
	private static final String CLASSNAME = "SJstupSettingProcess";

	/** <h1>Mode</h1> **/
	private int mode = 0;

	/**
	 * Any mode other than 0 runs progressProcess2.
	 */
	public SJstupSettingProcess(int mode) {
		this.mode = mode;
	}

	@Override
	public void run() {
		SJstupApplicationManager.putLog(CLASSNAME, "run", "Start(mode=" + mode + ").");
		try {
			if (mode == 0) {
				SJstupApplicationManager.progressProcess();
			} else {
				SJstupApplicationManager.progressProcess2();
			}
		} catch (SJstupException sse) {
			SJstupApplicationManager.showErrorDialog(sse, true);
		}
		SJstupApplicationManager.putLog(CLASSNAME, "run", "End.");
	}
}

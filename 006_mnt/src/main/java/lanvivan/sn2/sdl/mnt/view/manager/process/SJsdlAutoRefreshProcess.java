/*
 * Runs a background loop that sleeps for sixty seconds, then asks the application manager to
 * refresh the unit list with false, and repeats forever once the thread is started.
 */
package lanvivan.sn2.sdl.mnt.view.manager.process;

import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * オートリフレッシュ処理を実行するクラス.
 *
 */
public class SJsdlAutoRefreshProcess extends Thread {

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlAutoRefreshProcess";

	/**
	 * 自動更新間隔.
	 * ミリ秒.
	 */
	public static final long AUTOREFRESH_WAIT = 60 * 1000;

	@Override
	public void run() {
		SJsdlApplicationManager.putLog(CLASSNAME, "run", "Start");
		while (true) {
			try {
				Thread.sleep(AUTOREFRESH_WAIT);
			} catch (InterruptedException e) {
				// An interrupt is only logged, so the loop still refreshes and keeps running, and
				// interrupting never ends this thread.
				e.printStackTrace();
				SJsdlApplicationManager.putError(CLASSNAME, "run", "error occured", e);
			}

			SJsdlApplicationManager.putLog(CLASSNAME, "run", "AutoRefresh");
			SJsdlApplicationManager.refreshUnitList(false);
		}
	}

}

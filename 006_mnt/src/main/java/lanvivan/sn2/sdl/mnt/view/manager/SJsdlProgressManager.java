/*
 * Runs a task on a new worker thread while a progress dialog is shown from the event dispatch
 * thread. A shared volatile flag is set before the worker starts. The flag is cleared, and the
 * dialog disposed, in one runnable queued on the event thread after the task ends, even if the
 * task throws. Showing is skipped when the flag is already false, so a task that finished early
 * never displays the dialog.
 */
package lanvivan.sn2.sdl.mnt.view.manager;

import javax.swing.SwingUtilities;

import lanvivan.sn2.sdl.mnt.view.dialog.progress.SJsdlProgressDialog;

/**
 * 処理中ダイアログを表示したまま処理を別スレッドで実行し、終了したらダイアログを閉じます。
 */
public class SJsdlProgressManager {

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlProgressManager";

	/** 処理中フラグ(他スレッドから参照する) */
	private static volatile boolean alive = false;

	/**
	 * 処理を実行します。処理が終わりダイアログが閉じるまで戻りません。
	 * @param dialog 処理中ダイアログ
	 * @param process 処理
	 */
	public static void createProgressProcess(final SJsdlProgressDialog dialog, final Runnable process) {
		SJsdlApplicationManager.putLog(CLASSNAME, "createProgressProcess", "Start.");
		// The flag must be true before the worker starts; otherwise the show step could see false
		// and skip the dialog for a task still running.
		alive = true;
		Thread worker = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					process.run();
				} finally {
					// 終了とダイアログの破棄は表示と同じイベントスレッドで行う
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							alive = false;
							dialog.dispose();
						}
					});
				}
			}
		});
		worker.start();
		Runnable show = new Runnable() {
			@Override
			public void run() {
				// If the worker already finished and its queued runnable cleared the flag, the
				// dialog is never shown.
				if (alive) {
					dialog.setVisible(true);
				}
			}
		};
		// On the event thread the show step runs directly, since invokeAndWait cannot be called
		// from that thread.
		if (SwingUtilities.isEventDispatchThread()) {
			show.run();
		} else {
			try {
				SwingUtilities.invokeAndWait(show);
			} catch (Exception e) {
				// Failures from invokeAndWait, such as an interrupt or an exception in the show
				// step, are only logged, and the method still returns.
				SJsdlApplicationManager.putError(CLASSNAME, "createProgressProcess", "error occurred", e);
			}
		}
		SJsdlApplicationManager.putLog(CLASSNAME, "createProgressProcess", "End.");
	}

	/**
	 * 処理中かを返します。
	 * @return 処理中の場合true
	 */
	public static boolean progressAlive() {
		return alive;
	}
}

/*
 * Runs the startup connection check; an SJsdlException is shown through the error dialog call with
 * an extra true argument.
 */
package lanvivan.sn2.sdl.mnt.view.manager.process;

import lanvivan.sn2.sdl.com.SJsdlException;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * 起動時の接続確認処理です。失敗した場合はエラーダイアログを表示し、閉じるとアプリケーションを終了します。
 */
public class SJsdlStartupConnectionProcess implements Runnable {

	@Override
	public void run() {
		try {
			SJsdlApplicationManager.startupConnect();
		} catch (SJsdlException e) {
			SJsdlApplicationManager.showErrorDialog(e, true);
		}
	}
}

/*
 * Extends the Swing scroll bar so that a value change can be requested from any thread and is
 * applied later on the event dispatch thread.
 */
package lanvivan.sn2.sdl.mnt.view.unitList;

import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

/**
 * ScrollBarを掴んでズレるのを対応するスクロールバー
 *
 */
public class SJsdlScrollBar extends JScrollBar{

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 43447686151122418L;

	/** value */
	private int value = 0;

	/**
	 * 変更を行う.
	 * スレッドを使って行う.
	 * @param value 値
	 */
	public void changeValue(int value){
		// The value is stored before the task is queued, so every queued task applies the newest
		// value; for example, calls with 10 and then 40 that both queue before running both set
		// 40.
		this.value = value;

		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				// 実行時点で最新の値を反映する
				setValue(SJsdlScrollBar.this.value);
			}
		});

	}



}

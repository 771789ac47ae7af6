package lanvivan.sn2.sdl.mnt.view.dialog;

/**
 * 入力フォームを持つダイアログです。入力欄の変更ごとに全体をチェックします。
 */
public interface SJsdlFormDialogInterface {

	/**
	 * 全入力欄をチェックし、適用ボタンの有効/無効を切り替えます。
	 */
	void checkParam();
}

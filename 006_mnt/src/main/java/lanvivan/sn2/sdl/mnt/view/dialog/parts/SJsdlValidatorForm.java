package lanvivan.sn2.sdl.mnt.view.dialog.parts;

/**
 * バリデータで入力をチェックし、結果を表示する入力欄です。
 */
public interface SJsdlValidatorForm {

	/**
	 * 入力をチェックして表示状態を更新します。
	 */
	void chkParam();
}

package lanvivan.sn2.sdl.mnt.view.dialog.parts;

/**
 * 入力欄です。
 */
public interface SJsdlInputForm {

	/**
	 * 正常な入力か
	 * @return true:正常 false:異常
	 */
	boolean hasValidInput();
}

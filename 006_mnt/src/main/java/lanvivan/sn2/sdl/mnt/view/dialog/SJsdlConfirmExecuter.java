package lanvivan.sn2.sdl.mnt.view.dialog;

/**
 * 確認ダイアログで確定したときに実行する処理です。
 */
public interface SJsdlConfirmExecuter {

	/**
	 * 処理を実行します。
	 * @return 実行したか
	 */
	boolean execute();

	/**
	 * ダイアログのタイトルを返します。
	 * @return タイトル
	 */
	String getTitle();

	/**
	 * 確認メッセージを返します。
	 * @return メッセージ
	 */
	String getMsg();
}

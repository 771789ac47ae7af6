package lanvivan.sn2.stup.view.dialog;

/**
 * メッセージ、確認ダイアログの表示内容と、OK(確認)時の処理。
 */
public interface SJstupConfirmExecuter {
	/**
	 * OK(確認)時の処理。
	 *
	 * @return 処理した場合true
	 */
	public boolean execute();

	/** ダイアログのタイトル */
	public String getTitle();

	/** ダイアログのメッセージ */
	public String getMsg();
}

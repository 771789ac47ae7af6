package lanvivan.sn2.stup.view.input.parts;

/**
 * 入力チェックを行うフォーム部品。
 */
public interface SJstupValidatorForm {
	/**
	 * @return 入力が正しい場合true
	 */
	public boolean hasValidInput();
}

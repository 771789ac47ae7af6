package lanvivan.sn2.sdl.mnt.view.unitPanel.parts;

/**
 * ユニットパネルの表示部品です。
 */
public interface SJsdlUnitPanelPartsCommonInterface {

	/**
	 * モード変更
	 * @param mode モード(0:無効)
	 */
	void setMode(int mode);
}

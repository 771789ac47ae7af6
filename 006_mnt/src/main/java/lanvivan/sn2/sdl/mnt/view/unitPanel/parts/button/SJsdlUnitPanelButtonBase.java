/*
 * Gives unit panel buttons a shared setMode that hides a button in the disabled mode and shows it
 * otherwise. Subclasses supply their images and tooltip through the hooks of SJsdlButtonBase.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button;

import lanvivan.sn2.sdl.mnt.com.SJsdlButtonBase;

public abstract class SJsdlUnitPanelButtonBase
	extends SJsdlButtonBase
{
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 3675749833425923019L;
	
    // 定数
    public final static int MODE_NORMAL	= 1;
    public final static int MODE_DISABLE	= 0;

	/**
	 * モード変更
	 * @param	mode	モード
	 */
	public void setMode(int mode)
	{
		// Only MODE_DISABLE (0) hides the button. MODE_NORMAL and any other value make it visible.
		if (mode == MODE_DISABLE)
		{
			// 非表示にする
			this.setVisible(false);
		}
		else
		{
			// 表示にする
			this.setVisible(true);
		}
	}
}

/*
 * Makes a component behave like a link: the hand cursor shows while the pointer is over it, the
 * default cursor returns on exit, and each click opens the MPC IP change dialog.
 */
package lanvivan.sn2.sdl.mnt.view.base;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * IPアドレス見出しのマウスリスナです。クリックでMPC IP変更ダイアログを表示します。
 */
public class SJsdlIPAddressMouseListner extends MouseAdapter {

	@Override
	public void mouseClicked(MouseEvent e) {
		SJsdlApplicationManager.showChangeMPCIPAddressDialog();
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		e.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	@Override
	public void mouseExited(MouseEvent e) {
		e.getComponent().setCursor(Cursor.getDefaultCursor());
	}
}

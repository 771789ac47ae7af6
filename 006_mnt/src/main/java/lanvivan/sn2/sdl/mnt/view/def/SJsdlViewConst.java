package lanvivan.sn2.sdl.mnt.view.def;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * 画面の定数(色、フォント、サイズ)です。
 */
public class SJsdlViewConst {

	/** バージョン情報表示エリアのサイズ */
	public static final Dimension SIZE_DIM_VERINFO = new Dimension(180, 14);
	/** ユニットパネルのサイズ */
	public static final Dimension SIZE_DIM_UNITPANEL = new Dimension(260, 200);

	/** メイン画面の背景色 */
	public static final Color COLOR_MAIN_BG = new Color(38, 44, 56);
	/** ユニットパネルの背景色 */
	public static final Color COLOR_UNITPANEL_BG = new Color(62, 74, 96);
	/** ユニットパネルの背景色(フォーカス時) */
	public static final Color COLOR_UNITPANEL_BG_FOCUS = new Color(84, 102, 134);
	/** ユニットパネルの文字色 */
	public static final Color COLOR_UNITPANEL_TEXT = Color.WHITE;

	/** ダイアログのタイトル文字色 */
	public static final Color COLOR_DIALOG_TITLE = Color.WHITE;
	/** ダイアログの文字色 */
	public static final Color COLOR_DIALOG_TEXT = Color.BLACK;
	/** ダイアログの文字色(無効) */
	public static final Color COLOR_DIALOG_TEXT_DISABLE = Color.GRAY;
	/** 入力欄の背景色 */
	public static final Color COLOR_DIALOG_FIELD = Color.WHITE;
	/** 入力欄の背景色(無効) */
	public static final Color COLOR_DIALOG_FIELD_DISABLE = Color.LIGHT_GRAY;
	/** 入力欄の枠色 */
	public static final Color COLOR_DIALOG_FIELD_BORDER = Color.BLACK;
	/** 入力欄の枠色(エラー) */
	public static final Color COLOR_DIALOG_FIELD_BORDER_ERROR = Color.RED;
	/** 入力欄の枠色(無効) */
	public static final Color COLOR_DIALOG_FIELD_BORDER_DISABLE = Color.BLACK;
	/** 一覧表の外枠色 */
	public static final Color COLOR_DIALOG_TABLE_BORDER = Color.GRAY;
	/** 一覧表の罫線色 */
	public static final Color COLOR_DIALOG_TABLE_CONTENTS_BORDER = Color.LIGHT_GRAY;
	/** 一覧表の見出し背景色 */
	public static final Color COLOR_DIALOG_TABLE_HEADER_BG = new Color(230, 230, 230);
	/** 一覧表の行背景色 */
	public static final Color COLOR_DIALOG_TABLE_LINE_BG = Color.WHITE;

	/** ダイアログの文字フォント */
	public static final Font FONT_DIALOG_CONTENTS = new Font("SansSerif", Font.PLAIN, 12);
	/** ダイアログの見出しフォント */
	public static final Font FONT_DIALOG_CONTENTS_LARGE = new Font("SansSerif", Font.BOLD, 13);
	/** ユニットパネルの文字フォント */
	public static final Font FONT_UNITPANEL_CONTENTS = new Font("SansSerif", Font.PLAIN, 12);
}

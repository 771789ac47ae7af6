/*
 * Gathers the view constants of the setup application into one class of static fields: relative
 * image paths grouped by screen area, pixel sizes, fonts, colors and two action strings. The only
 * objects built here are the Font, Color and Dimension values, each created once when the class is
 * initialized and then shared by every reader. Every font is made from the private family name
 * "SansSerif", one of the logical AWT font families that Java maps to an installed platform font,
 * so the family can be changed in one place. The image paths have no leading slash, so what they
 * resolve against depends on the loader they are passed to.
 */
package lanvivan.sn2.stup.com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * 初期設定アプリケーションのビューに関する定数群を集約する
 */
public class SJstupConst {
	//=========================================================
	//画像イメージのパス
	//=========================================================
	//ヴァリデータ用の置換用キーワード「param」
	public static final String KEY_VALIDATOR_PARAM = "param";
	/*** アイコン画像パス群 ***/
	//ダイアログ用アイコン情報
	public static final String PATH_DIALOG_ICON_INFO_IMAGE ="img/stup/icon/icon_info32.png";
	//ダイアログ用アイコン警告
	public static final String PATH_DIALOG_ICON_WARN_IMAGE = "img/stup/icon/icon_warn32.png";
	//ダイアログ用アイコンエラー
	public static final String PATH_DIALOG_ICON_ERROR_IMAGE = "img/stup/icon/icon_err32.png";

	/*** バナー画像のパス群 ***/
	//メインバナー(タイトル用)
	public static final String PATH_BANNER_TITLE_IMAGE
		= "img/stup/banner/productname.png";
	//ロゴバナー画像
	public static final String PATH_BANNER_LOGO_IMAGE
		= "img/stup/banner/logo.png";
	//キービジュアル
	public static final String PATH_BANNER_KEYVISUAL_IMAGE
		= "img/stup/banner/header_keyvisual.png";
	//上部ステータスバー用背景画像
	public static final String PATH_BANNER_BG_IMAGE
		= "img/stup/banner/header_bg.png";

	/***各画面用の枠画像群***/
	//ヘッダ左用枠画像(Title用)
	public static final String PATH_CONTENTS_HEADER_LEFT_IMAGE
		= "img/stup/panel/panel_header_left.png";
	//ヘッダ右用枠画像(Title用)
	public static final String PATH_CONTENTS_HEADER_RIGHT_IMAGE
		= "img/stup/panel/panel_header_right.png";
	//フッター背景(メイン)
	public static final String PATH_CONTENTS_FOOTER_BODY_IMAGE
		= "img/stup/panel/panel_footer_body.png";
	//フッタ左用枠画像
	public static final String PATH_CONTENTS_FOOTER_LEFT_IMAGE
		= "img/stup/panel/panel_footer_left.png";
	//フッタ右用枠画像
	public static final String PATH_CONTENTS_FOOTER_RIGHT_IMAGE
		= "img/stup/panel/panel_footer_right.png";

	/*** 各ダイアログ用枠画像群 ***/
	//ダイアログタイトル背景画像
	public static final String PATH_DIALOG_TITLEBAR_BODY_IMAGE
		= "img/stup/dialog/dialog_titlebar_body.png";
	//ダイアログタイトル用左枠画像
	public static final String PATH_DIALOG_TITLEBAR_LEFT_IMAGE
		= "img/stup/dialog/dialog_titlebar_left.png";
	//ダイアログタイトル用右枠画像
	public static final String PATH_DIALOG_TITLEBAR_RIGHT_IMAGE
		= "img/stup/dialog/dialog_titlebar_right.png";
	//ダイアログフッター背景画像
	public static final String PATH_DIALOG_FOOTER_BODY_IMAGE
		= "img/stup/dialog/dialog_footer_body.png";
	//ダイアログフッター左枠画像
	public static final String PATH_DIALOG_FOOTER_LEFT_IMAGE
		= "img/stup/dialog/dialog_footer_left.png";
	//ダイアログフッター右枠画像
	public static final String PATH_DIALOG_FOOTER_RIGHT_IMAGE
		= "img/stup/dialog/dialog_footer_right.png";
	//メッセージダイアログ用の背景画像
	public static final String PATH_DIALOG_MESSAGE_BG_IMAGE
		= "img/stup/dialog/dialog_messagePanel.png";

	/***ウィンドウタイトル関連***/
	//タイトルバー
	public static final String PATH_TITLE_IMAGE = "img/stup/title.gif";
	//アイコン
	public static final String PATH_ICON_IMAGE = "img/stup/icon.png";

	/***バリデータのメッセージ用背景イメージ群***/
	public static final String PATH_TOOLTIP_BODY_IMAGE
		= "img/stup/tooltip/tooltip_body.png";
	/**
	 * With the body image above, these left, right, top and bottom images and the four corner
	 * images below make a nine-piece set for the normal tooltip frame, all under
	 * img/stup/tooltip/.
	 */
	public static final String PATH_TOOLTIP_LEFT_IMAGE
		= "img/stup/tooltip/tooltip_left.png";
	public static final String PATH_TOOLTIP_RIGHT_IMAGE
		= "img/stup/tooltip/tooltip_right.png";
	public static final String PATH_TOOLTIP_TOP_IMAGE
		= "img/stup/tooltip/tooltip_top.png";
	public static final String PATH_TOOLTIP_BOTTOM_IMAGE
		= "img/stup/tooltip/tooltip_bottom.png";
	/**
	 * The four corner pieces follow, each named by the two sides it joins, for example topright
	 * for the top and right sides.
	 */
	public static final String PATH_TOOLTIP_TOPRIGHT_IMAGE
		= "img/stup/tooltip/tooltip_topright.png";
	public static final String PATH_TOOLTIP_TOPLEFT_IMAGE
		= "img/stup/tooltip/tooltip_topleft.png";
	public static final String PATH_TOOLTIP_BOTTOMRIGHT_IMAGE
		= "img/stup/tooltip/tooltip_bottomright.png";
	public static final String PATH_TOOLTIP_BOTTOMLEFT_IMAGE
		= "img/stup/tooltip/tooltip_bottomleft.png";

	//エラー用バリデータのメッセージ
	public static final String PATH_TOOLTIP_ERROR_BODY_IMAGE
		= "img/stup/tooltip/tooltip_error_body.png";
	/**
	 * Each error constant mirrors a normal tooltip constant, with ERROR in the field name and
	 * _error in the file name, so the error style fills the same nine positions with other images.
	 */
	public static final String PATH_TOOLTIP_ERROR_LEFT_IMAGE
		= "img/stup/tooltip/tooltip_error_left.png";
	public static final String PATH_TOOLTIP_ERROR_RIGHT_IMAGE
		= "img/stup/tooltip/tooltip_error_right.png";
	public static final String PATH_TOOLTIP_ERROR_TOP_IMAGE
		= "img/stup/tooltip/tooltip_error_top.png";
	public static final String PATH_TOOLTIP_ERROR_BOTTOM_IMAGE
		= "img/stup/tooltip/tooltip_error_bottom.png";
	/**
	 * Corner pieces of the error set, in the same order as the normal set above.
	 */
	public static final String PATH_TOOLTIP_ERROR_TOPRIGHT_IMAGE
		= "img/stup/tooltip/tooltip_error_topright.png";
	public static final String PATH_TOOLTIP_ERROR_TOPLEFT_IMAGE
		= "img/stup/tooltip/tooltip_error_topleft.png";
	public static final String PATH_TOOLTIP_ERROR_BOTTOMRIGHT_IMAGE
		= "img/stup/tooltip/tooltip_error_bottomright.png";
	public static final String PATH_TOOLTIP_ERROR_BOTTOMLEFT_IMAGE
		= "img/stup/tooltip/tooltip_error_bottomleft.png";


	/***ボタン用画像のパス群***/
	public static final String PATH_APPLY_BUTTON_IMAGE
		= "img/stup/button/apply_btn_default.png";
	/**
	 * Each button below has a triple of images that share one file stem and differ only by the
	 * suffix _default, _over or _down, so adding a button means adding all three paths.
	 */
	public static final String PATH_APPLY_BUTTON_OVER_IMAGE
		= "img/stup/button/apply_btn_over.png";
	public static final String PATH_APPLY_BUTTON_DOWN_IMAGE
		= "img/stup/button/apply_btn_down.png";
	/**
	 * Cancel button triple, named the same way as the apply set.
	 */
	public static final String PATH_CANCEL_BUTTON_IMAGE
		= "img/stup/button/cancel_btn_default.png";
	public static final String PATH_CANCEL_BUTTON_OVER_IMAGE
		= "img/stup/button/cancel_btn_over.png";
	public static final String PATH_CANCEL_BUTTON_DOWN_IMAGE
		= "img/stup/button/cancel_btn_down.png";
	public static final String PATH_CLOSE_BUTTON_IMAGE
		= "img/stup/button/close_btn_default.png";
	public static final String PATH_CLOSE_BUTTON_OVER_IMAGE
		= "img/stup/button/close_btn_over.png";
	public static final String PATH_CLOSE_BUTTON_DOWN_IMAGE
		= "img/stup/button/close_btn_down.png";
	/**
	 * Confirm button triple; its default, over and down files follow the same naming as every
	 * other set.
	 */
	public static final String PATH_CONFIRM_BUTTON_IMAGE
		= "img/stup/button/confirm_btn_default.png";
	public static final String PATH_CONFIRM_BUTTON_OVER_IMAGE
		= "img/stup/button/confirm_btn_over.png";
	public static final String PATH_CONFIRM_BUTTON_DOWN_IMAGE
		= "img/stup/button/confirm_btn_down.png";
	public static final String PATH_START_BUTTON_IMAGE
		= "img/stup/button/start_btn_default.png";
	public static final String PATH_START_BUTTON_OVER_IMAGE
		= "img/stup/button/start_btn_over.png";
	public static final String PATH_START_BUTTON_DOWN_IMAGE
		= "img/stup/button/start_btn_down.png";
	/**
	 * The ok triple is the last of the six button sets: apply, cancel, close, confirm, start and
	 * ok.
	 */
	public static final String PATH_OK_BUTTON_IMAGE
		= "img/stup/button/ok_btn_default.png";
	public static final String PATH_OK_BUTTON_OVER_IMAGE
		= "img/stup/button/ok_btn_over.png";
	public static final String PATH_OK_BUTTON_DOWN_IMAGE
		= "img/stup/button/ok_btn_down.png";

	/*** 状態ラベルのアイコンパス群 ***/
	public static final String PATH_ICON_ACCOUNT= "img/stup/icon/account.png";
	/**
	 * The account, network, storage and svp icons are .png files in the same folder as the dialog
	 * icons.
	 */
	public static final String PATH_ICON_NETWORK= "img/stup/icon/network.png";
	public static final String PATH_ICON_STORAGE= "img/stup/icon/storage.png";
	public static final String PATH_ICON_SVP
		= "img/stup/icon/svp.png";
	/**
	 * prog_exec is the one .gif among these status icons; the others are .png.
	 */
	public static final String PATH_ICON_PROG_EXEC
		= "img/stup/icon/prog_exec.gif";
	/**
	 * prog_comp.png is a file of its own, while the error state just below reuses a dialog icon.
	 */
	public static final String PATH_ICON_PROG_COMP
		= "img/stup/icon/prog_comp.png";
	/**
	 * Points at icon_err32.png, the same file as PATH_DIALOG_ICON_ERROR_IMAGE, so replacing that
	 * file changes both the dialog error icon and this status icon.
	 */
	public static final String PATH_ICON_PROG_ERR
		= "img/stup/icon/icon_err32.png";
	//大きいアイコン
	public static final String PATH_ICON_INFO_LARGE
		= "img/stup/icon/info.png";


	//=========================================================
	//サイズ
	//=========================================================
	/***デフォルトのウィンドウサイズ***/
	public static final int DEFAULT_SIZE_WIDTH = 1040;
	/**
	 * Paired with DEFAULT_SIZE_WIDTH, so the default window is 1040 by 818 pixels.
	 */
	public static final int DEFAULT_SIZE_HEIGHT = 818;

	/***ダイアログのフッターにあるボタンのサイズ***/
	public static final Dimension SIZE_DIM_DIALOGBUTTON
		= new Dimension(80,20);

	/***ヘッダ画像のデフォルト値***/
	//パネル上部のバナーの高さ
	public static final int SIZE_BANNER_HEIGHT = 31;
	//パネル中央画像上下のパディングサイズ
	public static final int SIZE_PADDING_CONTENTS = 16;
	//パネル上部左右のスペースのパディングの幅
	public static final int SIZE_PADDING = 8;
	//パネルに中央画像の下部に当たるフッタ部分の高さ
	public static final int SIZE_CONTENTS_FOOTER_HEIGHT = 39;

	/*** ダイアログの枠画像に関連するデフォルト値群 ***/
	//ダイアログタイトル幅と本文の値が異なった場合のズレを補完する為の幅
	public static final int PERIMETER_DIALOG_TITLEBAR = 4;
	//ダイアログメッセージ本文部分に対しての補完用余白
	public static final int PERIMETER_DIALOG_MESSAGE = 16;
	//メッセージ本文左右の余白サイズ
	public static final int PADDING_DIALOG_MESSAGE = 8;
	//ダイアログタイトル部分の高さ
	public static final int SIZE_DIALOG_TITLBAR_HEIGHT = 31;
	//ダイアログフッター部分の高さ
	public static final int SIZE_DIALOG_FOOTER_HEIGHT = 31;

	/***ダイアログの枠外サイズの設定***/
	//メッセージダイアログ
	public static final Dimension SIZE_DIM_MESSAGEDIALOG
		= new Dimension(300,100);
	//エラーダイアログ
	public static final Dimension SIZE_DIM_ERRORDIALOG
		= new Dimension(300,100);
	//確認ダイアログ
	public static final Dimension SIZE_DIM_CONFIRMDIALOG
		= new Dimension(300,100);

	//=========================================================
	//カラーコード、フォントデータ群
	//=========================================================
	/*** フォント ***/
	//フォントタイプの定義
	private static final String DEFAULT_FONT_TYPE = "SansSerif";
	/*** ツールチップのフォント ***/
	public static final Font FONT_TOOLTIP_TEXT
		= new Font(DEFAULT_FONT_TYPE, Font.PLAIN, 12);
	/*** バリデータのフォント ***/
	public static final Font FONT_TOOLTIP_VALIDATOR_TEXT
	= new Font(DEFAULT_FONT_TYPE, Font.PLAIN, 12);
	/*** コンテンツ画面タイトルのフォント ***/
	public static final Font FONT_CONTENTS_TITLE
	= new Font(DEFAULT_FONT_TYPE, Font.BOLD, 20);
	/*** コンテンツ画面のフォント ***/
	public static final Font FONT_CONTENTS
	= new Font(DEFAULT_FONT_TYPE, Font.PLAIN, 14);
	/*** コンテンツ画面のフォント(大)***/
	public static final Font FONT_CONTENTS_LARGE
	= new Font(DEFAULT_FONT_TYPE, Font.BOLD, 16);
	/*** コンテンツ画面のフォント(太)***/
	public static final Font FONT_CONTENTS_BOLD
	= new Font(DEFAULT_FONT_TYPE, Font.BOLD, 14);
	/*** ダイアログタイトルのフォント ***/
	public static final Font FONT_DIALOG_TITLE
	= new Font(DEFAULT_FONT_TYPE, Font.BOLD, 12);
	/*** ダイヤログのフォント ***/
	public static final Font FONT_DIALOG
	= new Font(DEFAULT_FONT_TYPE, Font.PLAIN, 10);
	/*** ダイヤログのフォント(大) ***/
	public static final Font FONT_DIALOG_LARGE
	= new Font(DEFAULT_FONT_TYPE, Font.PLAIN, 12);
	/*** ダイヤログのフォント(太) ***/
	public static final Font FONT_DIALOG_MESSAGE
	= new Font(DEFAULT_FONT_TYPE, Font.BOLD, 10);
	/*** ツールチップの色 ***/
	public static final Color COLOR_TOOLTIP_BORDER
		= Color.WHITE;
	/**
	 * Opaque color from three hex RGB components; the Color(int,int,int) constructor sets alpha to
	 * 255.
	 */
	public static final Color COLOR_TOOLTIP_MAIN
		= new Color(0x38,0x47,0x5c);
	/**
	 * Tooltip text is black, while the border color set just above is white.
	 */
	public static final Color COLOR_TOOLTIP_TEXT
		= Color.BLACK;
	/*** バリデータの色 ***/
	public static final Color COLOR_TOOLTIP_VALIDATOR_BORDER
	= Color.WHITE;
	/**
	 * The validator tooltip uses plain red as its main color, in place of the hex color of the
	 * normal tooltip.
	 */
	public static final Color COLOR_TOOLTIP_VALIDATOR_MAIN
	= Color.RED;
	/**
	 * Validator text is white, where normal tooltip text is black.
	 */
	public static final Color COLOR_TOOLTIP_VALIDATOR_TEXT
	= Color.WHITE;

	/*** コンテンツのヘッダタイトル部分の背景色 ***/
	public static final Color COLOR_PANEL_TITLE_BG
		= new Color(0x22,0x22,0x22);
	/*** ダイヤログのタイトル文字色 ***/
	public static final Color COLOR_DIALOG_TITLE
	= Color.WHITE;
	/*** ダイヤログの枠線の色 ***/
	public static final Color COLOR_DIALOG_BORDER
	 	= new Color(0x26,0x26,0x26);

	/*** フォームの文字色 ***/
	public static final Color COLOR_CONTENTS_TEXT
	= Color.BLACK;
	/*** フォームの必須項目の文字色 ***/
	public static final Color COLOR_CONTENTS_REQ
	= new Color(0xd2,0x20,0x20);
	/*** フォームの文字色（無効） ***/
	public static final Color COLOR_CONTENTS_TEXT_DISABLE
	= Color.GRAY;
	/*** フォームの枠線 ***/
	public static final Color COLOR_CONTENT_BORDER
		= new Color(0x91,0x93,0x99);
	/*** フォーム（フィルド）の背景色 ***/
	public static final Color COLOR_CONTENTS_FIELD
		= Color.WHITE;
	/*** フォーム（フィルド）の背景色（無効） ***/
	public static final Color COLOR_CONTENTS_FIELD_DISABLE
	= Color.LIGHT_GRAY;
	/*** フィルドの枠色 ***/
	public static final Color COLOR_CONTENTS_FIELD_BORDER
		= Color.BLACK;
	/*** フィルドの枠色(バリデータ) ***/
	public static final Color COLOR_CONTENTS_FIELD_BORDER_ERROR
		= Color.RED;
	/*** フィルドの枠色(無効) ***/
	public static final Color COLOR_CONTENTS_FIELD_BORDER_DISABLE
		= Color.BLACK;

	//=========================================================
	//アクション定義群
	//=========================================================
	public final static String ACTION_ENABLE = "Enable";
	/**
	 * Counterpart of ACTION_ENABLE; the two values differ only by the Dis prefix, and case matters
	 * when Strings are compared.
	 */
	public final static String ACTION_DISABLE = "Disable";
}

/*
 * Static hub that the Swing views call to run unit maintenance. It hands business work to
 * SJsdlFunctionManager and shows progress, message, confirm and error dialogs parented on the
 * registered top frame, keeping the unit list and IP display current. Long tasks (startup
 * connection, add, edit, delete) come in pairs: one method builds a progress dialog and hands a
 * process object to SJsdlProgressManager, and a matching ...Execute method does the work through
 * SJsdlFunctionManager, lets SJsdlException propagate, and refreshes the list. Shared static state
 * holds the registered frame, list content and version area, the latest dialog of each kind, and
 * the server IP type and address cached by refreshUnitList. errDlg also serves as the startup
 * failure flag read by init.
 */
package lanvivan.sn2.sdl.mnt.view.manager;

import java.awt.Dimension;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;

import lanvivan.sn2.sdl.com.SJsdlException;
import lanvivan.sn2.sdl.com.SJsdlFunctionManager;
import lanvivan.sn2.sdl.com.data.SJsdlProductInfoData;
import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.com.SJsdlMicroProgramFileFilter;
import lanvivan.sn2.sdl.mnt.view.base.SJsdlTopFrame;
import lanvivan.sn2.sdl.mnt.view.base.SJsdlVersionInfo;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlConfirmExecuter;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlDialogBase;
import lanvivan.sn2.sdl.mnt.view.dialog.addsystem.SJsdlAddSystemDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.changempcip.SJsdlChangeMPCIPAddressDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.confirm.SJsdlConfirmDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.editsystem.SJsdlEditSystemDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.error.SJsdlErrorDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.message.SJsdlMessageDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.parts.SJsdlFirmwareForm;
import lanvivan.sn2.sdl.mnt.view.dialog.progress.SJsdlProgressDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.servicestatus.SJsdlServiceStatusDialog;
import lanvivan.sn2.sdl.mnt.view.manager.process.SJsdlAddUnitProcess;
import lanvivan.sn2.sdl.mnt.view.manager.process.SJsdlAutoRefreshProcess;
import lanvivan.sn2.sdl.mnt.view.manager.process.SJsdlDelUnitProcess;
import lanvivan.sn2.sdl.mnt.view.manager.process.SJsdlEditUnitProcess;
import lanvivan.sn2.sdl.mnt.view.manager.process.SJsdlStartupConnectionProcess;
import lanvivan.sn2.sdl.mnt.view.unitList.SJsdlUnitListContent;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelBase;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelCreate;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfo;
import lanvivan.sn2.sdl.mnt.view.unitPanel.executer.SJsdlStopServiceRebootExecuter;

/**
 * 画面処理の共通機能管理クラスです。
 */
public class SJsdlApplicationManager {
//----------------------------------------------------
// static final定数
//----------------------------------------------------
	// クラス名
	private static final String CLASSNAME = "SJsdlApplicationManager";

	// 接続検証処理メッセージID
	private static final String MESSAGE_ID_CONNECT_PROCESS = "CONNECT_PROCESS";
	// ユニット追加メッセージID
	private static final String MESSAGE_ID_ADDSYSTEM_PROCESS = "ADDSYSTEM_PROCESS";
	// ユニット編集メッセージID
	private static final String MESSAGE_ID_EDITSYSTEM_PROCESS = "EDITSYSTEM_PROCESS";
	// ユニット削除メッセージID
	private static final String MESSAGE_ID_DELETESYSTEM_PROCESS = "DELETESYSTEM_PROCESS";

	// 宛先サービス起動メッセージID
	private static final String MESSAGE_ID_STARTSERVICE_TITLE = "STARTSERVICE_TITLE";
	// 宛先サービス起動完了メッセージID
	private static final String MESSAGE_ID_STARTSERVICE_COMPLETE ="STARTSERVICE_MESSAGE_COMPLETE";
	// マイコン停止メッセージID
	private static final String MESSAGE_ID_STOPSERVICE_TITLE = "STOPSERVICE_TITLE";
	// マイコン停止完了メッセージID
	private static final String MESSAGE_ID_STOPSERVICE_COMPLETE ="STOPSERVICE_MESSAGE_COMPLETE";

	// ファームウェア追加：マイコンファイル指定ウインドウタイトル
	private static final String MESSAGE_ID_ADDSYSTEM_FILECHOOSE_TITLE = "ADDSYSTEM_FILECHOOSE_TITLE";

//-------------------------------------------------
// static変数
//-------------------------------------------------
	// ユニットリストコンテント
	private static SJsdlUnitListContent unitList = null;
	// コンテントルートフレーム
	private static SJsdlTopFrame contentRoot = null;
	// ユニットリストビューにあるバージョン情報表示エリア
	private static SJsdlVersionInfo verInfo = null;
	// エラーメッセージ処理ダイアログ
	private static SJsdlErrorDialog errDlg = null;
	// メッセージ処理ダイアログ
	private static SJsdlMessageDialog msgDlg = null;
	// 確認処理ダイアログ
	private static SJsdlConfirmDialog conDlg = null;
	// 機能ダイアログ
	private static SJsdlDialogBase funcDlg = null;

	// プログレスダイアログ
	private static SJsdlProgressDialog progDlg = null;

	// 自動リフレッシュプロセス
	private static SJsdlAutoRefreshProcess autoRefProcess = null;

	// ファイルチューザのデフォルトフォルダ位置
	private static String firmDefaultPath = null;

	// 接続先IPタイプ
	private static String ipType = null;
	// 接続先IPアドレス
	private static String ipAddr = null;

//----------------------------------------------------
// static処理
//----------------------------------------------------
	/**
	 * 共通画面処理の共通機能管理クラスを初期化します。
	 */
	public static void init(){
		// Runs the startup connection under a progress dialog and spins on progressAlive until it
		// ends. Any error dialog shown meanwhile leaves errDlg non-null, which then skips the
		// first list refresh. contentRoot is read here, so setTopFrame should already have been
		// called or the progress dialog gets a null parent.
		putLog(CLASSNAME, "init", "Start.");
		// 起動時処理
		progDlg = new SJsdlProgressDialog(
				contentRoot,
				SJsdlApplicationManager.getGuidance(MESSAGE_ID_CONNECT_PROCESS));
		SJsdlProgressManager.createProgressProcess(progDlg, new SJsdlStartupConnectionProcess());
		// プログレスダイアログの破棄まで待機
		while(SJsdlProgressManager.progressAlive()){
		}

		// The second errDlg check below is separate because refreshUnitList(true, true) can itself
		// set errDlg through showErrorDialog; a failing first refresh therefore also keeps the
		// auto-refresh process from starting.
		if(errDlg == null){
			// ユニット一覧画面の更新
			SJsdlApplicationManager.refreshUnitList(true, true);
		}
		// エラーが発生していなければ、自動リフレッシュ開始
		if(errDlg == null){
			// Reached only when neither the startup connection nor the first refresh produced an
			// error dialog; the started process is kept in autoRefProcess.
			autoRefProcess = new SJsdlAutoRefreshProcess();
			autoRefProcess.start();
		}
		putLog(CLASSNAME, "init", "End.");
	}

	/**
	 * 起動時処理を行います。
	 */
	public static void startupConnect() throws SJsdlException{
		putLog(CLASSNAME, "startupConnect", "Start.");

		// Any SJsdlException from the connection propagates to the caller unchanged, so the caller
		// decides how it is shown.
		SJsdlFunctionManager.startupConnect();

		putLog(CLASSNAME, "startupConnect", "End.");
	}

	/**
	 * アプリケーションバージョンを返します。
	 * @return アプリケーションバージョン
	 */
	public static String getVersion(){
		return SJsdlFunctionManager.getVersion();
	}

	/**
	 * ユニットデータリスト情報取得処理を行います。
	 * @return ユニットデータリスト情報
	 * @throws SJsdlException
	 */
	public static List<SJsdlUnitPanelBase> getUnitPanelList()
		throws SJsdlException{
		putLog(CLASSNAME, "getUnitPanelList", "Start.");

		// Builds one info panel per unit, in the order SJsdlFunctionManager returns them, then
		// appends the add-unit slot only while the list is below the registration limit. Example
		// with a limit of 4: three units give three info panels plus one create panel, while four
		// units give four panels and no create slot.
		ArrayList<SJsdlUnitPanelBase> unitPanelList
			= new ArrayList<SJsdlUnitPanelBase>();

		// This local list shadows the static unitList field; the field (the list view) is not
		// touched here.
		List<SJsdlUnitData> unitList
			= SJsdlFunctionManager.getUnitList();
		for(SJsdlUnitData unitData: unitList){
			unitPanelList.add(new SJsdlUnitPanelInfo(unitData));
		}
		// ユニット追加枠は登録上限数以下の個数の場合にだけ追加する。
		if(unitPanelList.size() < SJsdlFunctionManager.getMaxUnitNumber()){
			unitPanelList.add(new SJsdlUnitPanelCreate());
		}

		putLog(CLASSNAME, "getUnitPanelList", "End.");
		return unitPanelList;
	}
	/**
	 * MPCIP変更ダイアログを表示します。
	 */
	public static void showChangeMPCIPAddressDialog(){
		putLog(CLASSNAME, "showChangeMPCIPAddressDialog", "Start.");
		// The new dialog replaces funcDlg, so only the most recently opened function dialog is
		// referenced.
		SJsdlApplicationManager.funcDlg
			= new SJsdlChangeMPCIPAddressDialog(
					SJsdlApplicationManager.contentRoot);
		SJsdlApplicationManager.funcDlg.setVisible(true);

		putLog(CLASSNAME, "showChangeMPCIPAddressDialog", "End.");
	}

	/**
	 * MPCIPを変更します。
	 * @param ipType
	 * @param ipAddr
	 */
	public static void changeMPCIP(String ipType, String ipAddr){
		putLog(CLASSNAME, "changeMPCIP", "Start.");

		// The ipType and ipAddr parameters shadow the cached static fields and are not stored
		// directly; the cache changes only when refreshUnitList reads the address back from
		// SJsdlFunctionManager.
		try {
			SJsdlFunctionManager.setServerIPAddress(ipType, ipAddr);
		} catch (SJsdlException e) {
			// 例外処理
			SJsdlApplicationManager.showErrorDialog(e);
			// Returning here skips the refresh, so the list and the cached IP keep their previous
			// values after a failed change.
			return;
		}

		// ユニット一覧画面の更新
		SJsdlApplicationManager.refreshUnitList(true);

		putLog(CLASSNAME, "changeMPCIP", "End.");
	}

	/**
	 * ユニット追加ダイアログを表示します。
	 */
	public static void showAddSystemDialog(){
		putLog(CLASSNAME, "showAddSystemDialog", "Start.");
		// Parented on contentRoot and stored in funcDlg like the other function dialogs.
		SJsdlApplicationManager.funcDlg
			= new SJsdlAddSystemDialog(
					SJsdlApplicationManager.contentRoot);
		SJsdlApplicationManager.funcDlg.setVisible(true);

		putLog(CLASSNAME, "showAddSystemDialog", "End.");
	}

	/**
	 * ユニット編集ダイアログを表示します。
	 * @param unitData ユニットデータ
	 */
	public static void showEditSystemDialog(SJsdlUnitData unitData){
		putLog(CLASSNAME, "showEditSystemDialog", "Start.");
		// The unit data is handed to the dialog as is; this method does not copy or check it.
		SJsdlApplicationManager.funcDlg
			= new SJsdlEditSystemDialog(
					SJsdlApplicationManager.contentRoot,
					unitData);
		SJsdlApplicationManager.funcDlg.setVisible(true);

		putLog(CLASSNAME, "showEditSystemDialog", "End.");
	}

	/**
	 * ユニットリストの内容をリフレッシュします。
	 */
	public static void refreshUnitList(boolean scroll, boolean isInit){
		putLog(CLASSNAME, "refreshUnitList", "Start.");

		try{
			// The null checks let a refresh run before the list view or version area has been
			// registered, for example during init; only the server IP cache is updated then.
			if(SJsdlApplicationManager.unitList != null){
				SJsdlApplicationManager.unitList.refreshList(scroll);
			}

			// The returned array is read by position: index 0 is the IP type and index 1 the
			// address, and both are cached for getServerIPAddress.
			String[] iPAddressInfo = SJsdlFunctionManager.getServerIPAddress();
			SJsdlApplicationManager.ipType = iPAddressInfo[0];
			SJsdlApplicationManager.ipAddr = iPAddressInfo[1];

			if(SJsdlApplicationManager.verInfo != null){
				SJsdlApplicationManager.verInfo.getIP().setText(SJsdlApplicationManager.ipAddr);
			}
		} catch(SJsdlException e){
			// エラーを表示
			SJsdlApplicationManager.showErrorDialog(e, isInit);
			// On failure the error dialog receives isInit, and the cached IP values keep whatever
			// they held before this call.
			return;
		}

		putLog(CLASSNAME, "refreshUnitList", "End.");
	}

	/**
	 * ユニットリストの内容をリフレッシュします。
	 */
	public static void refreshUnitList(boolean scroll){
		// Ordinary refreshes are not startup refreshes, so isInit is false here.
		refreshUnitList(scroll, false);
	}

	/**
	 * ユニットリストコンテントを設定します。
	 * @param unitList ユニットリストコンテント
	 */
	public static void setUnitListContent(SJsdlUnitListContent unitList){
		// Registering the view lets refreshUnitList redraw it; until then refreshes skip the list.
		SJsdlApplicationManager.unitList = unitList;
		putLog(CLASSNAME, "setUnitListContent", "Settle.");
	}

	/**
	 * ユニットリストのバージョン情報表示エリアを設定します。
	 * @param verInfo バージョン情報表示エリア
	 */
	public static void setVersionInfo(SJsdlVersionInfo verInfo){
		// Once set, each successful refresh writes the cached address into this area's IP field.
		SJsdlApplicationManager.verInfo = verInfo;
		putLog(CLASSNAME, "setVersionInfo", "Settle.");
	}

	/**
	 * コンテントルートフレームを設定します。
	 * @param contentRoot コンテントルートフレーム
	 */
	public static void setTopFrame(SJsdlTopFrame contentRoot){
		// Every dialog and the file chooser use this frame as parent, and exit disposes it.
		SJsdlApplicationManager.contentRoot = contentRoot;
		putLog(CLASSNAME, "setTopFrame", "Settle.");
	}

	/**
	 * ユニット追加処理を行います。
	 */
	public static void addUnit(
			SJsdlUnitData addUnitData,
			SJsdlProductInfoData productInfo,
			boolean applyMicro){
		putLog(CLASSNAME, "addUnit", "Start.");

		// 追加処理
		SJsdlApplicationManager.progDlg = new SJsdlProgressDialog(
				SJsdlApplicationManager.contentRoot,
				SJsdlApplicationManager.getGuidance(MESSAGE_ID_ADDSYSTEM_PROCESS));
		SJsdlProgressManager.createProgressProcess(
				SJsdlApplicationManager.progDlg,
				new SJsdlAddUnitProcess(addUnitData, productInfo, applyMicro));

		putLog(CLASSNAME, "addUnit", "End.");
	}

	/**
	 * ユニット追加処理を行います。
	 */
	public static void addUnitExecute(
			SJsdlUnitData addUnitData,
			SJsdlProductInfoData productInfo,
			boolean applyMicro)
		throws SJsdlException{
		putLog(CLASSNAME, "addUnitExecute", "Start.");

		// If the add fails, the exception propagates before the refresh, so the list is not
		// redrawn for a failed add; on success the refresh scrolls.
		SJsdlFunctionManager.addUnit(addUnitData, productInfo, applyMicro);

		// ユニット一覧画面の更新
		SJsdlApplicationManager.refreshUnitList(true);

		putLog(CLASSNAME, "addUnitExecute", "End.");
	}

	/**
	 * ユニット編集処理を行います。
	 */
	public static void editUnit(
			SJsdlUnitData editUnitData,
			SJsdlProductInfoData productInfo,
			boolean applyMicro,
			boolean applyIpInfo,
			boolean applyUnitView,
			boolean applyUserInfo){
		putLog(CLASSNAME, "editUnit", "Start.");

		// 編集処理
		SJsdlApplicationManager.progDlg = new SJsdlProgressDialog(
				SJsdlApplicationManager.contentRoot,
				SJsdlApplicationManager.getGuidance(MESSAGE_ID_EDITSYSTEM_PROCESS));
		// The four apply flags pass unchanged into the process object, which chooses which edits
		// editUnitExecute performs.
		SJsdlProgressManager.createProgressProcess(
				SJsdlApplicationManager.progDlg,
				new SJsdlEditUnitProcess(
						editUnitData,
						productInfo,
						applyMicro, applyIpInfo, applyUnitView, applyUserInfo));

		putLog(CLASSNAME, "editUnit", "End.");
	}

	/**
	 * ユニット編集処理を行います。
	 */
	public static void editUnitExecute(
			SJsdlUnitData editUnitData,
			SJsdlProductInfoData productInfo,
			boolean applyMicro,
			boolean applyIpInfo,
			boolean applyUnitView,
			boolean applyUserInfo)
		throws SJsdlException{
		// The auto-start setting is applied on every edit. The optional steps then run in a fixed
		// order: IP, user, unit view, then microprogram. The first SJsdlException stops the later
		// steps and the refresh.
		putLog(CLASSNAME, "editUnitExecute", "Start.");

		// 自動起動設定を反映
		SJsdlFunctionManager.setAutoStart(editUnitData);

		// IP編集
		if(applyIpInfo){
			SJsdlFunctionManager.editIPInfo(editUnitData);
		}
		// ユーザ編集
		if(applyUserInfo){
			SJsdlFunctionManager.editUserInfo(editUnitData);
		}

		// ユニットビュー編集
		if(applyUnitView){
			SJsdlFunctionManager.editUnitView(editUnitData);
		}

		// マイコン適用
		if(applyMicro){
			// マイコン情報反映処理
			SJsdlFunctionManager.appryMicro(editUnitData, productInfo);
		}

		// ユニット一覧画面の更新
		SJsdlApplicationManager.refreshUnitList(false);

		putLog(CLASSNAME, "editUnitExecute", "End.");
	}

	/**
	 * ユニット削除処理を行います。
	 */
	public static void deleteUnit(SJsdlUnitData deleteUnitData){
		putLog(CLASSNAME, "deleteUnit", "Start.");

		// 削除処理
		SJsdlApplicationManager.progDlg = new SJsdlProgressDialog(
				SJsdlApplicationManager.contentRoot,
				SJsdlApplicationManager.getGuidance(MESSAGE_ID_DELETESYSTEM_PROCESS));
		// As with add and edit, the delete runs as a progress process and this method does not
		// wait for it.
		SJsdlProgressManager.createProgressProcess(
				SJsdlApplicationManager.progDlg,
				new SJsdlDelUnitProcess(deleteUnitData));
		putLog(CLASSNAME, "deleteUnit", "End.");
	}

	/**
	 * ユニット削除処理を行います。
	 */
	public static void deleteUnitExecute(SJsdlUnitData deleteUnitData)
		throws SJsdlException{
		putLog(CLASSNAME, "deleteUnitExecute", "Start.");

		// The refresh runs only after a successful delete, and it scrolls the list.
		SJsdlFunctionManager.deleteUnit(deleteUnitData);

		// ユニット一覧画面の更新
		SJsdlApplicationManager.refreshUnitList(true);

		putLog(CLASSNAME, "deleteUnitExecute", "End.");
	}
	/**
	 * ユニットのサービス状態表示ダイアログを表示します。
	 * @param unitData ユニットデータ
	 */
	public static void showServiceStatus(SJsdlUnitData unitData){
		putLog(CLASSNAME, "showServiceStatus", "Start.");
		// Goes through showFunctionDialog, so the status dialog becomes the current funcDlg.
		SJsdlApplicationManager.showFunctionDialog(
				new SJsdlServiceStatusDialog(
						SJsdlApplicationManager.contentRoot,
						unitData));
		putLog(CLASSNAME, "showServiceStatus", "End.");
	}

	/**
	 * 宛先サービスの起動処理を行います。
	 */
	public static void bootUnit(SJsdlUnitData unitData){
		putLog(CLASSNAME, "bootUnit", "Start.");

		try {
			// refreshUnitList handles its own SJsdlException, so this catch covers the boot call;
			// the list is refreshed before the completion message so it shows the new state behind
			// the dialog.
			SJsdlFunctionManager.bootUnit(unitData);

			// 一覧のリフレッシュ
			SJsdlApplicationManager.refreshUnitList(false);

			// メッセージダイアログ表示
			SJsdlApplicationManager.showMessageDialog(
					SJsdlApplicationManager.getGuidance(MESSAGE_ID_STARTSERVICE_TITLE),
					SJsdlApplicationManager.getGuidance(MESSAGE_ID_STARTSERVICE_COMPLETE));
		} catch(SJsdlException e){
			putLog(CLASSNAME, "bootUnit", "error occurred.");
			SJsdlApplicationManager.showErrorDialog(e);
		}
		putLog(CLASSNAME, "bootUnit", "End.");
	}

	/**
	 * ユニットの停止処理を行います。
	 */
	public static void stopUnit(SJsdlUnitData unitData){
		putLog(CLASSNAME, "stopUnit", "Start.");

		try {
			// After a successful stop, the confirm dialog carries a reboot executer to run on
			// confirmation; reboot4Stop holds the matching reboot step of this stop flow.
			SJsdlFunctionManager.stopUnit(unitData);

			// 一覧のリフレッシュ
			SJsdlApplicationManager.refreshUnitList(false);

			// 再起動確認ダイアログ表示
			SJsdlApplicationManager.showConfirmDialog(
					new SJsdlStopServiceRebootExecuter());
		} catch(SJsdlException e){
			putLog(CLASSNAME, "stopUnit", "error occurred.");
			SJsdlApplicationManager.showErrorDialog(e);
		}

		putLog(CLASSNAME, "stopUnit", "End.");
	}

	/**
	 * ユニット停止完了後、システム再起動を行います。
	 */
	public static void reboot4Stop(){
		putLog(CLASSNAME, "reboot4Stop", "Start.");

		try {
			// Same order as bootUnit: system reboot, refresh without scrolling, then the
			// stop-completed message; a failed reboot shows only the error dialog.
			SJsdlFunctionManager.rebootSystem();

			// 一覧のリフレッシュ
			SJsdlApplicationManager.refreshUnitList(false);

			// メッセージダイアログ表示
			SJsdlApplicationManager.showMessageDialog(
					SJsdlApplicationManager.getGuidance(MESSAGE_ID_STOPSERVICE_TITLE),
					SJsdlApplicationManager.getGuidance(MESSAGE_ID_STOPSERVICE_COMPLETE));
		} catch(SJsdlException e){
			putLog(CLASSNAME, "reboot4Stop", "error occurred.");
			SJsdlApplicationManager.showErrorDialog(e);
		}
		putLog(CLASSNAME, "reboot4Stop", "End.");
	}

	/**
	 * メッセージダイアログを表示します。
	 * @param title タイトル
	 * @param message メッセージ
	 */
	public static void showMessageDialog(String title, String message){
		putLog(CLASSNAME, "showMessageDialog", "Start.");
		// Each call builds a new dialog and replaces the msgDlg reference; the previous one is not
		// disposed here.
		SJsdlApplicationManager.msgDlg
			= new SJsdlMessageDialog(SJsdlApplicationManager.contentRoot,
					title, message);
		SJsdlApplicationManager.msgDlg.setVisible(true);

		putLog(CLASSNAME, "showMessageDialog", "End.");
	}

	/**
	 * 確認ダイアログを表示します。
	 * @param executer 確認時に実行するexecuter
	 */
	public static void showConfirmDialog(SJsdlConfirmExecuter executer){
		putLog(CLASSNAME, "showConfirmDialog", "Start.");
		// The executer goes to the dialog, which runs it when the user confirms.
		SJsdlApplicationManager.conDlg
			= new SJsdlConfirmDialog(SJsdlApplicationManager.contentRoot,
					executer);
		SJsdlApplicationManager.conDlg.setVisible(true);

		putLog(CLASSNAME, "showConfirmDialog", "End.");
	}

	/**
	 * エラーダイアログを表示します。
	 * @param se 例外
	 */
	public static void showErrorDialog(SJsdlException se){
		putLog(CLASSNAME, "showErrorDialog", "Start.");

		// Errors outside startup pass isInit as false.
		showErrorDialog(se, false);

		putLog(CLASSNAME, "showErrorDialog", "End.");
	}

	/**
	 * エラーダイアログを表示します。
	 * @param se 例外
	 * @param isInit 起動時の表示であるか否か
	 */
	public static void showErrorDialog(SJsdlException se, boolean isInit){
		putLog(CLASSNAME, "showErrorDialog", "Start(exit=" + isInit + ")");
		// This is where errDlg gets set, and this class never resets it to null. Once any error
		// has been shown, init's checks see it, and hideErrorDialog acts on the latest one.
		SJsdlApplicationManager.errDlg
			= new SJsdlErrorDialog(SJsdlApplicationManager.contentRoot, se, isInit);
		SJsdlApplicationManager.errDlg.setVisible(true);

		putLog(CLASSNAME, "showErrorDialog", "End.");
	}

	/**
	 * メッセージIDから例外を生成し、エラーダイアログを表示します。
	 * @param messageId エラーメッセージID
	 * @param isInit 起動時の表示であるか否か
	 */
	public static void showErrorDialog(String messageId, boolean isInit){
		putLog(CLASSNAME, "showErrorDialog", "Start(exit=" + isInit + ")");

		// The exception is built from the message ID by SJsdlFunctionManager; the rest matches the
		// overload above.
		SJsdlException e = SJsdlFunctionManager.createException(messageId);
		SJsdlApplicationManager.errDlg
			= new SJsdlErrorDialog(SJsdlApplicationManager.contentRoot, e, isInit);
		SJsdlApplicationManager.errDlg.setVisible(true);

		putLog(CLASSNAME, "showErrorDialog", "End.");
	}

	/**
	 * 現在表示されている例外ダイアログを非表示にします。
	 */
	public static void hideErrorDialog(){
		putLog(CLASSNAME, "hideErrorDialog", "Start.");

		// errDlg starts null, so this call requires that showErrorDialog has run at least once; it
		// hides and disables the latest error dialog but does not dispose it.
		SJsdlApplicationManager.errDlg.setVisible(false);
		SJsdlApplicationManager.errDlg.setEnabled(false);

		putLog(CLASSNAME, "hideErrorDialog", "End.");
	}

	/**
	 * 画面処理共通ダイアログを表示します。
	 * @param funcDlg 処理共通ダイアログ
	 */
	public static void showFunctionDialog(SJsdlDialogBase funcDlg){
		putLog(CLASSNAME, "showFunctionDialog", "Start.");
		// The caller builds the dialog; this method only stores it in funcDlg and shows it.
		SJsdlApplicationManager.funcDlg = funcDlg;
		SJsdlApplicationManager.funcDlg.setVisible(true);

		putLog(CLASSNAME, "showFunctionDialog", "End.");
	}

	/**
	 * ファイルチューザを表示します。
	 * @param firmwareForm 選択結果を設定するファームウェアフォーム
	 */
	public static void showFileChooser(SJsdlFirmwareForm firmwareForm){
		putLog(CLASSNAME, "SJsdlFirmwareForm", "Start.");

		// ファイルチューザ生成
		File defaultDir = null;
		// 優先度順 第1位:指定済みファイルディレクトリ
		if(SJsdlApplicationManager.firmDefaultPath != null){
			// デフォルトディレクトリ取得
			defaultDir = new File(SJsdlApplicationManager.firmDefaultPath);
			// The start folder is chosen in this order: the folder of the last successfully read
			// file if it still exists as a directory, else c:/ if that is a directory. If neither
			// exists it stays null, and JFileChooser then opens at the user's default directory.
			if(!defaultDir.exists()
					|| !defaultDir.isDirectory()){
				defaultDir = null;
			}
		}
		// 優先度順 第2位:C:\
		if(defaultDir == null){
			// デフォルトディレクトリ取得
			defaultDir = new File("c:/");
			if(!defaultDir.exists()
					|| !defaultDir.isDirectory()){
				defaultDir = null;
			}
		}
		JFileChooser fileChooser = new JFileChooser(defaultDir);
		// マイコンファイル情報フィルタ
		SJsdlMicroProgramFileFilter fileFilter = new SJsdlMicroProgramFileFilter();
		// フィルタセット
		fileChooser.addChoosableFileFilter(fileFilter);

		fileChooser.setDialogTitle(SJsdlApplicationManager.getGuidance(MESSAGE_ID_ADDSYSTEM_FILECHOOSE_TITLE));
		// The filter becomes the active one and accept-all is turned off, so the chooser lists
		// only what SJsdlMicroProgramFileFilter accepts.
		fileChooser.setFileFilter(fileFilter);
		fileChooser.setAcceptAllFileFilterUsed(false);
		// The chooser is modal over contentRoot; cancel or a dialog error skips to the end log and
		// leaves the form unchanged.
		int selected = fileChooser.showOpenDialog(contentRoot);

		if(selected == JFileChooser.APPROVE_OPTION){
			File selectedFile = fileChooser.getSelectedFile();

			if(selectedFile == null){
				putLog(CLASSNAME, "SJsdlFirmwareForm", "End(Not Selected).");
				return;
			} else {
				SJsdlProductInfoData productInfo = null;
				try {
					// プロダクト情報取得
					putLog(CLASSNAME, "SJsdlFirmwareForm", "Read File:" + selectedFile.getAbsolutePath());
					// The product info is read before the form is touched, so a file that fails to
					// read leaves the form and the remembered folder as they were.
					productInfo
						= SJsdlFunctionManager.readProductInfo(selectedFile);
					// 選択したファイル名を設定
					firmwareForm.setSelectedFile(selectedFile.getAbsolutePath());

					// プロダクト情報を保持
					firmwareForm.setProductInfo(productInfo);

					// 次回以降で利用するパスを設定
					if(selectedFile.getParentFile().isDirectory()){
						// Only a successfully read file updates firmDefaultPath, which the next
						// call tries first.
						SJsdlApplicationManager.firmDefaultPath = selectedFile.getParentFile().getAbsolutePath();
					}
				} catch (SJsdlException e) {
					putLog(CLASSNAME, "SJsdlFirmwareForm", "error occurred.");
					// 例外処理
					SJsdlApplicationManager.showErrorDialog(e);
					return;
				}
			}
		}
		putLog(CLASSNAME, "SJsdlFirmwareForm", "End.");
	}

	/**
	 * システム情報を設定します。
	 * @param unitData ユニットデータ
	 * @return ユニットデータ
	 * @throws SJsdlException
	 */
	public static SJsdlUnitData setSystemInfo(SJsdlUnitData unitData)
		throws SJsdlException{
		// Passes the unit data straight through and returns the unit data SJsdlFunctionManager
		// gives back; exceptions propagate.
		return SJsdlFunctionManager.setSystemInfo(unitData);
	}

	/**
	 * ファームウェアのバージョンを設定します。
	 * @param unitData ユニットデータ
	 * @param productInfo プロダクト情報データ
	 * @return ユニットデータ
	 * @throws SJsdlException
	 */
	public static SJsdlUnitData setFirmwareVersion(
			SJsdlUnitData unitData, SJsdlProductInfoData productInfo)
		throws SJsdlException{
		return SJsdlFunctionManager.setFirmwareVersion(
				unitData, productInfo);
	}

	/**
	 * メインパネルの表示サイズ取得
	 * @return メインパネルサイズ
	 */
	public static Dimension getMainPanelSize(){
		// With no frame registered yet, a fixed 1080 by 760 size is returned; after that the main
		// panel's current size is used.
		if(SJsdlApplicationManager.contentRoot == null){
			return new Dimension(1080, 760);
		} else {
			return SJsdlApplicationManager.contentRoot.getMainPanel().getSize();
		}
	}

	/**
	 * ユニットの個別処理を実行します。
	 * @param unitData ユニットデータ
	 */
	public static void doProcess(SJsdlUnitData unitData){
		putLog(CLASSNAME, "doProcess", "Start.");

		try {
			// Failures end in an error dialog; nothing is refreshed after this call.
			SJsdlFunctionManager.doProcess(unitData);
		} catch (SJsdlException e) {
			// 例外処理
			putLog(CLASSNAME, "doProcess", "error occurred.");
			SJsdlApplicationManager.showErrorDialog(e);
		}

		putLog(CLASSNAME, "doProcess", "End.");
	}

	/**
	 * ログを出力します。
	 * @param className 呼び出し元のクラス名
	 * @param methodName 呼び出し元のメソッド名
	 * @param message 出力ログメッセージ
	 */
	public static void putLog(String className, String methodName, String message) {
		// All logging here goes through SJsdlFunctionManager, including the Start and End lines of
		// this class.
		SJsdlFunctionManager.putLog(className, methodName, message);
	}

	/**
	 * デバッグログです。
	 * @param className クラス名
	 * @param methodName メソッド名
	 * @param message メッセージ
	 */
	public static void putDebugLog(
			String className, String methodName, String message){
		SJsdlFunctionManager.putDebugLog(className, methodName, message);
	}
	/**
	 * メッセージIDに対応する文字列を取得します。
	 * @param messageId メッセージID
	 * @return メッセージIDに対応する文字列
	 */
	public static String getGuidance(String messageId){
		// Every title and message text in this class comes from this lookup by message ID.
		return SJsdlFunctionManager.getGuidance(messageId);
	}

	/**
	 * 機能名を取得します。
	 * @param key キー
	 * @return 機能名
	 */
	public static String getFunctionName(String key){
		return SJsdlFunctionManager.getFunctionName(key);
	}

	/**
	 * 機種タイプ名を取得します。
	 * @param key キー
	 * @return 機種タイプ名
	 */
	public static String getModelTypeName(String key){
		return SJsdlFunctionManager.getModelTypeName(key);
	}

	/**
	 * エラー情報を出力します。
	 * @param className エラーを出力するクラス名
	 * @param methodName エラーを出力するメソッド名
	 * @param message エラーメッセージ
	 * @param error 発生した例外
	 */
	public static void putError(String className, String methodName, String message, Throwable error){
		SJsdlFunctionManager.putError(className, methodName, message, error);
	}

	/**
	 * 例外を生成します。
	 * @param msgId メッセージID
	 * @return 例外
	 */
	public static SJsdlException createException(String msgId){
		return SJsdlFunctionManager.createException(msgId);
	}

	/**
	 * サーバーIPアドレスを取得します。
	 * @return サーバーIPアドレス
	 */
	public static String[] getServerIPAddress(){
		// Returns a new two-element array, type then address, from the cache; both entries stay
		// null until a refresh has succeeded.
		return new String[]{
				SJsdlApplicationManager.ipType,
				SJsdlApplicationManager.ipAddr
		};
	}

	/**
	 * アプリケーションを終了します。
	 */
	public static void exit(){
		// The top frame is disposed first, then the JVM ends with status 1.
		putLog(CLASSNAME, "exit", "Called.");

		// アプリケーションの終了
		contentRoot.dispose();

		// プログラムの終了
		System.exit(1);
	}
}

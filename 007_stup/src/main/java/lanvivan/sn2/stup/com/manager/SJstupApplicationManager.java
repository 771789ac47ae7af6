package lanvivan.sn2.stup.com.manager;

import java.util.List;

import lanvivan.sn2.sdl.com.SJsdlException;
import lanvivan.sn2.sdl.com.SJsdlFunctionManager;
import lanvivan.sn2.sdl.com.SJsdlRMIFunctionManager;
import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.com.util.SJsdlLogUty;
import lanvivan.sn2.stup.com.SJstupException;
import lanvivan.sn2.stup.com.data.SJstupInputData;
import lanvivan.sn2.stup.com.manager.process.SJstupSettingProcess;
import lanvivan.sn2.stup.view.base.SJstupContentsPanel;
import lanvivan.sn2.stup.view.base.SJstupTopFrame;
import lanvivan.sn2.stup.view.complete.SJstupCompleteCloseConfirmExecuter;
import lanvivan.sn2.stup.view.dialog.SJstupConfirmDialog;
import lanvivan.sn2.stup.view.dialog.SJstupConfirmExecuter;
import lanvivan.sn2.stup.view.dialog.SJstupErrorDialog;
import lanvivan.sn2.stup.view.dialog.SJstupMessageDialog;
import lanvivan.sn2.stup.view.input.SJstupInputPanel;
import lanvivan.sn2.stup.view.input.parts.SJstupInputCancelConfirmExecuter;
import lanvivan.sn2.stup.view.progress.SJstupProgressPanel;
import lanvivan.sn2.stup.view.progress.SJstupProgressTask;
import lanvivan.sn2.stup.view.title.SJstupTitlePushStartConfirmExecuter;

/**
 * Application Manager Class of Storage Setup Application.<br>
 * This class works as controller class.<br>
 * This class is MVC pattern class. <br>
 */
public class SJstupApplicationManager {

	private static final String CLASSNAME = "SJstupApplicationManager";

	/** Screen ID of Title. */
	public static final int SCREENID_TITLE = 0;
	/** Screen ID of Input. */
	public static final int SCREENID_INPUT = 1;
	/** Screen ID of Progress. */
	public static final int SCREENID_PROGRESS = 2;
	/** Screen ID of Complete. */
	public static final int SCREENID_COMPLETE = 3;

	private static final String DEFINE_ERROR_ID = "21645-005000";

	/**
	 * Every field here is static, so the whole class is one shared controller. contentRoot must be
	 * set through setTopFrame before any screen or dialog method runs, since they all dereference
	 * it.
	 */
	private static SJstupTopFrame contentRoot = null;
	private static SJstupErrorDialog errDlg = null;
	private static SJstupConfirmDialog conDlg = null;
	private static SJstupMessageDialog msgDlg = null;
	private static SJstupInputData inputData = null;

	/**
	 * When demo is true, every check and setting step skips its external call, while the screens
	 * and the progress status still advance.
	 */
	private static boolean demo = false;

	/**
	 * These flags gate the steps that touch each target independently. setSVP also decides whether
	 * completeCloseConfirm reboots the system or only exits the application.
	 */
	public static boolean setGUM = true;
	public static boolean setSVP = true;
	public static boolean setDKCM = true;

	/**
	 * settles the top frame used as parent of dialogs and holder of screens.<br>
	 */
	public static void setTopFrame(SJstupTopFrame nRoot) {
		contentRoot = nRoot;
		putLog(CLASSNAME , "setTopFrame" , "Settle.") ;
	}

	/**
	 * Method will be called from title panel push start button.<br>
	 */
	public static void pushStartButton() {
		putLog(CLASSNAME , "pushStartButton" , "Start.") ;
		/* show message dialog. result is passed to SJstupTitlePushStartConfirmExecuter instance. */
		showMessageDialog(new SJstupTitlePushStartConfirmExecuter());
		putLog(CLASSNAME , "pushStartButton" , "End.") ;
	}

	/**
	 * checks the environment and switches to the input screen.<br>
	 */
	public static void pushStartButtonExecute() {
		putLog(CLASSNAME , "pushStartButtonExecute" , "Start.") ;
		try {
			envCheck();
			setScreen(SCREENID_INPUT);
		} catch(SJstupException sse) {
			showErrorDialog(sse);
		}
		putLog(CLASSNAME , "pushStartButtonExecute" , "End.") ;
	}

	/**
	 * check installation environment.<br>
	 * @throws SJstupException if application is unable to run.<br>
	 */
	private static void envCheck() throws SJstupException {
		putLog(CLASSNAME , "envCheck" , "Start.") ;
		/* STEP1: check running as Admin */
		putLog(CLASSNAME , "envCheck" , "Checking Run As Admin.") ;
		try {
			// The admin check runs only when not in demo mode and setSVP is on. Any failure other
			// than SJstupException is reported with the same ID as a non-admin result.
			if(!demo && setSVP) {
				if(!SJstupCommandExecuteManager.isAdmin()) {
					putLog(CLASSNAME , "envCheck" , "not Run as Admin") ;
					throw createException("21645-007008");
				}
			}
		} catch (SJstupException sse) {
			throw sse;
		} catch (Exception e) {
			e.printStackTrace();
			putError(CLASSNAME , "envCheck" , "error occured" , e) ;
			throw createException("21645-007008");
		}

		/* STEP2: check static IPV4 setting */
		putLog(CLASSNAME , "envCheck" , "Checking static IPV4 setting.") ;
		if(!demo && setSVP) {
			// The returned name is discarded. This step can fail only through whatever
			// getInterfaceName itself throws.
			SJstupNetworkSettingManager.getInterfaceName();
		}

		/* STEP3: check GUM Connection */
		putLog(CLASSNAME , "envCheck" , "Checking GUM Connection.") ;
		try {
			if(!demo && setGUM) {
				// Logging in and then logging out straight away tests that the connection works
				// without leaving a session open.
				SJstupGumConnectionManager.login();
				SJstupGumConnectionManager.logout();
			}
		} catch (SJstupException sse) {
			throw sse;
		} catch (Exception e) {
			e.printStackTrace();
			putError(CLASSNAME , "envCheck" , "error occured" , e) ;
			throw createException("21645-007003");
		}

		/* STEP4: check DKCMan Connection */
		putLog(CLASSNAME , "envCheck" , "Checking DKCMan Connection.") ;
		try {
			if(!demo && setDKCM) {
				List<SJsdlUnitData> list = SJsdlFunctionManager.getUnitList();
				/* 1 or less storage system must be necessary */ {
					// An empty list passes both checks, so setup may start with no storage system
					// registered.
					if(list.size() > 1) {
						putLog(CLASSNAME , "envCheck" , "2 or more storage system are registered") ;
						throw createException("21645-007006");
					}
				}

				/* status 3: storage system stopped */
				for(SJsdlUnitData unitData:list) {
					// Every registered unit must report status 3 (stopped), or setup is refused.
					if(unitData.getStatusNum() != 3) {
						putLog(CLASSNAME , "envCheck" , "storage system is not stopped") ;
						throw createException("21645-007007");
					}
				}
			}
		} catch (SJstupException sse) {
			throw sse;
		} catch (SJsdlException se) {
			se.printStackTrace();
			putError(CLASSNAME , "envCheck" , "error occured" , se) ;
			// SJsdlException is mapped field by field, so the dialog keeps the original message,
			// measure, icon and code.
			throw convertException(se);
		}

		putLog(CLASSNAME , "envCheck" , "End.") ;
	}

	/**
	 * Method will be called from input panel apply button.<br>
	 * validation check will be done.<br>
	 * password must match with re-password.<br>
	 */
	public static void inputApply() {
		putLog(CLASSNAME , "inputApply" , "Start.") ;
		try {
			/* 0: data class */
			SJstupInputData idata = getInputData();

			/* STEP1: check password match*/
			if(!idata.getPassword().equals(idata.getRePassword())) {
				// Clearing the cached data forces getInputData to read the panel again on the next
				// apply. Otherwise the mismatched passwords would be compared again.
				inputData = null;
				((SJstupInputPanel)contentRoot.getMainPanel().getContents().get(SCREENID_INPUT)).deletePassword();
				throw createException("21645-007001");
			}

			/* switch screen */ {
				setScreen(SCREENID_PROGRESS);
			}

		} catch(SJstupException sse) {
			sse.printStackTrace();
			putError(CLASSNAME , "inputApply" , "error occured" , sse) ;
			showErrorDialog(sse);
			return;
		}

		// The setting process is started only after the screen has switched to progress. An error
		// above returns early, so no process starts.
		new SJstupSettingProcess(0).start();

		putLog(CLASSNAME , "inputApply" , "End.") ;
	}

	/**
	 * Method will be called from input panel cancel button.<br>
	 */
	public static void inputCancel() {
		putLog(CLASSNAME , "inputCancel" , "Start.") ;

		showConfirmDialog(new SJstupInputCancelConfirmExecuter());

		putLog(CLASSNAME , "inputCancel" , "End.") ;
	}

	/**
	 * discharging Input Data. If instance not exists, it has created.<br>
	 * getting data from input panel.<br>
	 */
	public static SJstupInputData getInputData() throws SJstupException {
		putLog(CLASSNAME , "getInputData" , "Start.") ;
		// The data is read from the input panel only once and cached until inputApply clears it.
		// Later edits on the panel are not seen while the cache is set.
		if(inputData == null) {
			SJstupInputPanel inputPanel = null;
			try {
				inputPanel = (SJstupInputPanel)contentRoot.getMainPanel().getContents().get(SCREENID_INPUT);
				inputData = inputPanel.getInputData();
			} catch(Exception e) {
				e.printStackTrace();
				putError(CLASSNAME , "getInputData" , "error occured" , e) ;
				// A missing panel, a wrong panel type or a panel error are all reported with the
				// default error ID.
				throw createException();
			}
		}
		putLog(CLASSNAME , "getInputData" , "End.") ;
		return inputData;
	}

	/**
	 * executes the settings and shows their progress.<br>
	 * task status: 1 processing, 2 complete, 3 error.<br>
	 */
	public static void progressProcess() throws SJstupException {
		putLog(CLASSNAME , "progressProcess" , "Start.") ;
		// Tasks 0, 1 and 2 on this panel stand for the password, CTL network and SVP network
		// steps, in that order. The panel must hold at least three tasks.
		SJstupProgressPanel progPanel = (SJstupProgressPanel)getContentsPanel(SCREENID_PROGRESS);

		// SVPPassword
		putLog(CLASSNAME , "progressProcess" , "Change GUM Password.") ;
		((SJstupProgressTask)progPanel.getProgressField().getTasks().get(0)).setStatus(1) ;
		try {
			if(!demo && setGUM) {
				// Each step goes on only if the one before it succeeded. Any failure marks the
				// current task with status 3 and stops the whole run, so the steps already applied
				// are left in place.
				SJstupGumFunctionManager.chgPassword(getInputData());
			}
		} catch(Exception e) {
			((SJstupProgressTask)progPanel.getProgressField().getTasks().get(0)).setStatus(3) ;
			e.printStackTrace();
			putError(CLASSNAME , "progressProcess" , "error occured" , e) ;
			throw createException("21645-005008");
		}

		try {
			if(!demo && setDKCM) {
				List<SJsdlUnitData> unitlist = SJsdlFunctionManager.getUnitList();
				// Only the first registered unit is updated. envCheck allows at most one unit.
				if(unitlist.size() > 0){
					SJsdlUnitData unitData = unitlist.get(0);
					unitData.setPass(getInputData().getPassword());
					SJsdlFunctionManager.editUserInfo(unitData);
				}
			}
		} catch(Exception e) {
			((SJstupProgressTask)progPanel.getProgressField().getTasks().get(0)).setStatus(3) ;
			e.printStackTrace();
			putError(CLASSNAME , "progressProcess" , "error occured" , e) ;
			throw createException("21645-005012");
		}

		((SJstupProgressTask)progPanel.getProgressField().getTasks().get(0)).setStatus(2) ;
		// There is a 3000 ms pause between steps. The whole run takes at least 12 s beyond the
		// time of the calls themselves.
		waitTime(3000);

		// CTLAddress
		putLog(CLASSNAME , "progressProcess" , "Change CTL Network Setting.") ;
		((SJstupProgressTask)progPanel.getProgressField().getTasks().get(1)).setStatus(1) ;
		try {
			if(!demo && setGUM) {
				SJstupGumFunctionManager.setGUMIPAddress(getInputData());
			}
		} catch(SJstupException sde) {
			((SJstupProgressTask)progPanel.getProgressField().getTasks().get(1)).setStatus(3) ;
			// An SJstupException keeps its own message. Any other error is turned into
			// 21645-005009.
			throw sde;
		} catch(Exception e) {
			((SJstupProgressTask)progPanel.getProgressField().getTasks().get(1)).setStatus(3) ;
			e.printStackTrace();
			putError(CLASSNAME , "progressProcess" , "error occured" , e) ;
			throw createException("21645-005009");
		}

		try {
			if(!demo && setDKCM) {
				List<SJsdlUnitData> unitlist = SJsdlFunctionManager.getUnitList();
				if(unitlist.size() > 0){
					SJsdlUnitData unitData = unitlist.get(0);
					// Both indexes 0 and 1 are set to IPv4, so getCtlIPV4 must return at least two
					// addresses.
					unitData.setGumIPType(0, "IPv4");
						unitData.setGumIPType(1, "IPv4");
						unitData.setGumIP(0, getInputData().getCtlIPV4()[0]);
						unitData.setGumIP(1, getInputData().getCtlIPV4()[1]);
					SJsdlFunctionManager.editIPInfo(unitData);

					// Enabling is done only after editIPInfo has stored the new CTL addresses.
					SJsdlRMIFunctionManager.setEnable(unitData.getUnitID(), true);
				}
			}
		} catch(Exception e) {
			((SJstupProgressTask)progPanel.getProgressField().getTasks().get(1)).setStatus(3) ;
			e.printStackTrace();
			putError(CLASSNAME , "progressProcess" , "error occured" , e) ;
			throw createException("21645-005013");
		}

		((SJstupProgressTask)progPanel.getProgressField().getTasks().get(1)).setStatus(2) ;
		waitTime(3000);

		// SVPAddress
		putLog(CLASSNAME , "progressProcess" , "Change SVP Network Setting.") ;
		((SJstupProgressTask)progPanel.getProgressField().getTasks().get(2)).setStatus(1) ;
		try {
			if(!demo && setSVP) {
				SJstupNetworkSettingManager.setNetWorkSetting(getInputData());
			}
		} catch(SJstupException sne) {
			((SJstupProgressTask)progPanel.getProgressField().getTasks().get(2)).setStatus(3) ;
			sne.printStackTrace();
			putError(CLASSNAME , "progressProcess" , "error occured" , sne) ;
			throw sne;
		}

		// This pause comes after the local network change and before the server address is
		// registered.
		waitTime(3000);

		try {
			if(!demo && setDKCM) {
				SJsdlFunctionManager.setServerIPAddress("IPv4", getInputData().getSvpIPV4());
			}
		} catch(SJsdlException se) {
			((SJstupProgressTask)progPanel.getProgressField().getTasks().get(2)).setStatus(3) ;
			se.printStackTrace();
			putError(CLASSNAME , "progressProcess" , "error occured" , se) ;
			throw createException("21645-005010");
		}

		((SJstupProgressTask)progPanel.getProgressField().getTasks().get(2)).setStatus(2) ;

		waitTime(3000);

		/* switch screen */ {
			setScreen(SCREENID_COMPLETE);
		}
		putLog(CLASSNAME , "progressProcess" , "End.") ;
	}

	@Deprecated
	public static void progressProcess2() throws SJstupException {
	}

	/**
	 * starts the setting process in confirm mode.<br>
	 */
	public static void progressConfirmExecute() {
		putLog(CLASSNAME , "progressConfirmExecute" , "Start.") ;
		// This is the same process thread as in inputApply, started with mode 1 instead of 0.
		new SJstupSettingProcess(1).start();
		putLog(CLASSNAME , "progressConfirmExecute" , "End.") ;
	}

	/**
	 * Method will be called from complete panel close button.<br>
	 */
	public static void completeClose() {
		putLog(CLASSNAME , "completeClose" , "Start.") ;

		showConfirmDialog(new SJstupCompleteCloseConfirmExecuter());

		putLog(CLASSNAME , "completeClose" , "End.") ;
	}

	/**
	 * Method will be called from confirm dialog for complete.<br>
	 * reboots the system, or exits the application in demo mode.<br>
	 */
	public static void completeCloseConfirm() {
		putLog(CLASSNAME , "completeCloseConfirm" , "Start.") ;
		try {
			if(!demo && setSVP) {
				// rebootSystem is called only when not in demo mode and setSVP is on. Otherwise
				// the application just exits.
				SJsdlFunctionManager.rebootSystem();
			} else {
				exit();
			}
		} catch(SJsdlException se) {
			se.printStackTrace();
			putError(CLASSNAME , "completeCloseConfirm" , "Error occurred" , se) ;
			showErrorDialog(convertException(se));
		}
		putLog(CLASSNAME , "completeCloseConfirm" , "End.") ;
	}

	/**
	 * this module settles screen to be shown.<br>
	 * set the panel which indicated by receiving parameter to be shown.<br>
	 * @param screenID indicate the panel you want to shows up.<br>
	 */
	public static void setScreen(int screenID) throws SJstupException {
		putLog(CLASSNAME , "setScreen" , "Start.") ;
		try {
			contentRoot.getMainPanel().setScreen(screenID);
		} catch(Exception e) {
			e.printStackTrace();
			putError(CLASSNAME , "setScreen" , "error occured" , e) ;
			throw createException();
		}
		putLog(CLASSNAME , "setScreen" , "End.") ;
	}

	/**
	 * discharge contents panel from contents root.<br>
	 * top root class must holds root panel. contents panel are added into root panel's list.<br>
	 * @param index indicate the index of contents panel you want.<br>
	 */
	public static SJstupContentsPanel getContentsPanel(int index) throws SJstupException {
		putLog(CLASSNAME , "getContentsPanel" , "Start.") ;
		SJstupContentsPanel rPanel = null;
		try {
			// A bad index or a panel of another type turns into the default error instead of an
			// unchecked exception.
			rPanel = (SJstupContentsPanel)contentRoot.getMainPanel().getContents().get(index);
		} catch(Exception e) {
			e.printStackTrace();
			putError(CLASSNAME , "getContentsPanel" , "error occured" , e) ;
			throw createException();
		}
		putLog(CLASSNAME , "getContentsPanel" , "End.") ;
		return rPanel;
	}

	/**
	 * show confirm dialog.<br>
	 */
	public static void showConfirmDialog(SJstupConfirmExecuter executer) {
		putLog(CLASSNAME , "showConfirmDialog" , "Start.") ;
		// Each call makes a new dialog and replaces the stored reference. The executer gets the
		// user's choice.
		conDlg = new SJstupConfirmDialog(contentRoot , executer);
		conDlg.setVisible(true);
		putLog(CLASSNAME , "showConfirmDialog" , "End.") ;
	}

	/**
	 * show message dialog.<br>
	 */
	public static void showMessageDialog(SJstupConfirmExecuter executer) {
		putLog(CLASSNAME , "showMessageDialog" , "Start.") ;
		msgDlg = new SJstupMessageDialog(contentRoot , executer);
		msgDlg.setVisible(true);
		putLog(CLASSNAME , "showMessageDialog" , "End.") ;
	}

	/**
	 * show error dialog without exiting the application.<br>
	 */
	public static void showErrorDialog(SJstupException sse) {
		putLog(CLASSNAME , "showErrorDialog" , "Start.") ;
		showErrorDialog(sse , false);
		putLog(CLASSNAME , "showErrorDialog" , "End.") ;
	}

	/**
	 * show error dialog.<br>
	 */
	public static void showErrorDialog(SJstupException sse , boolean appEnd) {
		putLog(CLASSNAME , "showErrorDialog" , "Start(exit=" + appEnd + ")") ;

		// When appEnd is true, the dialog is told to end the application after it is shown.
		errDlg = new SJstupErrorDialog(contentRoot , sse, appEnd);
		errDlg.setVisible(true);

		putLog(CLASSNAME , "showErrorDialog" , "End.") ;
	}

	/**
	 * putting logs into log file.<br>
	 * execute method putLog of SJsdlLogUty<br>
	 */
	public static void putLog(String cls , String method , String str) {
		SJsdlLogUty.putLog(cls, method, str);
	}

	/**
	 * putting logs into log file.<br>
	 * this method receives String list as message.<br>
	 */
	public static void putLog(String cls , String method , List<String> strs) {
		StringBuffer strBuf = new StringBuffer();
		for(String str:strs) {
			// Every entry, the last one included, is followed by ", ". An empty list logs an empty
			// string.
			strBuf.append(str).append(", ");
		}
		SJsdlLogUty.putLog(cls, method, strBuf.toString());
	}

	/**
	 * putting debug logs into log file.<br>
	 * execute method putDebugLog of SJsdlLogUty.<br>
	 */
	public static void putDebugLog(String cls , String method , String str) {
		SJsdlLogUty.putDebugLog(cls, method, str);
	}

	/**
	 * putting error logs into log file.<br>
	 * execute method putError of SJsdlLogUty.<br>
	 */
	public static void putError(String cls , String method , String str , Throwable th) {
		SJsdlLogUty.putError(cls, method, str , th);
	}

	/**
	 * returns the guidance text of the given ID.<br>
	 */
	public static String getGuidance(String id) {
		return SJstupWordManager.getGuidance(id);
	}

	/**
	 * create SJstupException instance.<br>
	 */
	public static SJstupException createException(String id) {
		// A null ID falls back to DEFINE_ERROR_ID, so every exception carries a message, a
		// measure, an icon and a code.
		if(id == null) {
			id = DEFINE_ERROR_ID;
		}
		SJstupException sse = new SJstupException();
		sse.setMessage(SJstupWordManager.getMessage(id));
		sse.setSubMessage(SJstupWordManager.getMeasure(id));
		sse.setIconID(SJstupWordManager.getIconID(id));
		// The code is shown in the form "( id )". For example, "21645-007001" becomes "(
		// 21645-007001 )".
		sse.setCode("( " + id + " )");
		return sse;
	}

	public static SJstupException convertException(SJsdlException se) {
		SJstupException sse = new SJstupException();
		sse.setMessage(se.getMessage());
		sse.setSubMessage(se.getSubMessage());
		sse.setIconID(se.getIconID());
		sse.setCode(se.getCode());
		return sse;
	}

	/**
	 * create SJstupException instance.<br>
	 * when method will be called, create  Exception object of defined ID.<br>
	 */
	public static SJstupException createException() {
		return createException(DEFINE_ERROR_ID);
	}

	/**
	 * setup application completes.<br>
	 */
	public static void exit() {
		putLog(CLASSNAME , "exit" , "Called.") ;
		contentRoot.dispose();
		// The process always ends with status 1, on both the demo and the non-SVP exit paths.
		System.exit(1);
	}

	/**
	 * method of making waiting as long as argument time.<br>
	 */
	public static synchronized void waitTime(long ms) {
		try {
			Thread.sleep(ms);
		} catch(InterruptedException ie) {
			ie.printStackTrace();
			putError(CLASSNAME , "waitTime" , "error occured" , ie) ;
		}
	}


	/**
	 * @param b true to run in demonstration mode
	 */
	public static void setDemoMode(boolean b) {
		SJsdlLogUty.putLog(CLASSNAME	,"setDemoMode","DemonstrationMode is settle as "+new Boolean(b).toString());
		demo = b;
	}

}

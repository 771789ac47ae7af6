/*
 * Adds one managed service from an uploaded micro package. addService validates the request,
 * derives the DKC ID from the micro version and serial number, and registers a new ManagedDKCInfo
 * with TaskControllerManager and DKCListManager. It then builds the service root directory and its
 * setting files, and finally hands the service to the task controller. Because the entry is
 * registered before the files are written, a later failure leaves it listed with status 7. The
 * uploaded micro file under the data directory is deleted in the finally block whatever the
 * outcome.
 */
package lanvivan.manage.server.dataimpl.exe.add;

import java.io.File;
import java.io.IOException;

import lanvivan.manage.server.data.AddedServiceInfo;
import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.DKCSystemInfo;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.MicroInfo;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.FileAccessUtility;
import lanvivan.manage.server.dataimpl.com.util.ResourceAccessor;
import lanvivan.manage.server.dataimpl.com.util.ServiceSettingFileUtility;
import lanvivan.manage.server.dataimpl.com.util.StringParameterValidator;
import lanvivan.manage.server.dataimpl.exe.ServiceExecutorBase;
import lanvivan.manage.server.dataimpl.task.TaskControllerManager;

public class AddServiceExecutor extends ServiceExecutorBase {
	private static final DKCManServerLogger LOGGER =
		DKCManServerLogger.getLogger(AddServiceExecutor.class.getSimpleName());
	/**
	 * Created lazily under the class lock in getInstance; with a private constructor it is the
	 * only instance, and synchronized addService on it lets only one add run at a time.
	 */
	private static AddServiceExecutor INSTANCE = null;

	public static synchronized AddServiceExecutor getInstance() {
		if(INSTANCE == null) {
			INSTANCE = new AddServiceExecutor();
		}
		return INSTANCE;
	}

	private AddServiceExecutor() {
	}

	/**
	 * Adds a managed service and sets up its files.
	 * @param info service information
	 * @return DKC ID of the added service
	 * @throws DKCManServerException
	 */
	public synchronized String addService(AddedServiceInfo info) throws DKCManServerException{
		String dkcid = "";
		ManagedDKCInfo managedInfo = new ManagedDKCInfo();

		try {
			LOGGER.info("addService()", "preCheck");
			// preCheck runs before anything is registered, so a rejected request adds no entry,
			// but the finally block still deletes the uploaded file.
			preCheck(info);

			LOGGER.info("addService()", "getDkcId");
			dkcid = DKCManServerUtility.getDkcId(
					info.getVersionInfo().getMicroVer(),
					info.getSerialNum());
			MicroInfo mi = new MicroInfo(info.getVersionInfo().getMicroVer());
			LOGGER.info("addService()", dkcid + " : " + info.getVersionInfo().getMicroVer());

			LOGGER.info("addService()", "addManagedDKC");
			managedInfo.setDkcId(dkcid);
			managedInfo.setGumIP1(info.getGumIP1());
			managedInfo.setGumIP2(info.getGumIP2());
			managedInfo.setUser(info.getUser());
			managedInfo.setPassword(info.getPassword());
			managedInfo.setSerialNum(info.getSerialNum());
			managedInfo.setVersionInfo(info.getVersionInfo());
			managedInfo.setSystemInfo(new DKCSystemInfo());
			managedInfo.setRootDir(DKCManServerUtility.getRootDir(dkcid));
			// The new entry is enabled only when no existing entry is enabled: with an empty list
			// count stays 0 and it is enabled; with one enabled entry count is 1 and it starts
			// disabled.
			int count = 0;
			for (ManagedDKCInfo dkcInfo : getManagedDKCInfoList()) {
				if(dkcInfo.isEnable()) {
					count++;
				}
			}
			if(1 <= count) {
				managedInfo.setEnable(false);
			} else {
				managedInfo.setEnable(true);
			}
			managedInfo.setMpcIP(DKCListManager.getInstance().getPublicIP());
			// Registration happens before the file steps; the catch blocks below only set status 7
			// on failure and do not remove the entry.
			TaskControllerManager.getInstance().registTaskStatus(managedInfo);
			addManagedDKC(dkcid, managedInfo);

			try {
				LOGGER.info("addService()", "mkDir");
				String rootDirPath = DKCManServerUtility.getDkcRootDirPath(dkcid);
				// The root directory must exist before copyMicroFiles unpacks into it; a false
				// result from mkDir stops the add with 005016.
				if (!FileAccessUtility.mkDir(rootDirPath)) {
					LOGGER.error("addService()", "Failed to mkDir : " + rootDirPath);
					DKCManServerUtility.throwDKCManServerException("005016");
				}

				copyMicroFiles(rootDirPath, info.getMicroFileName());

				// mpc.ini is copied only when running as MPC, after the micro copy, into
				// dkc200/mp/pc under the root.
				if (DKCManServerUtility.isMPC()) {
					LOGGER.info("addService()", "copy mpc.ini.");
					copyMpcIniFile(rootDirPath);
				}

				LOGGER.info("addService()", "set GUM IPAddress.");
				DKCManServerUtility.writeGUMIPAddressFile(dkcid, info.getGumIP1(), info.getGumIP2());

				LOGGER.info("addService()", "set MPC/MApp IPAddress.");
				DKCManServerUtility.writeMPCIPAddressFile(managedInfo);

				LOGGER.info("addService()", "set GUM Authentication.");
				DKCManServerUtility.writeGUMAuthenticationFile(dkcid, info.getUser(), info.getPassword());

				LOGGER.info("addService()", "set DKC Connection.");
				DKCManServerUtility.writeDKCConnectionFile(dkcid, info, mi);

				DKCManServerUtility.copyRmiApi(rootDirPath);

				execExAuthConfBat(dkcid);

				LOGGER.info("addService()", "set SystemInfoFile.");
				ServiceSettingFileUtility.outputSystemtypeFile(managedInfo.getVersionInfo(), dkcid);

				LOGGER.info("addService()", "set DKCInfoFile.");
				ServiceSettingFileUtility.outputDKCInfoFile(managedInfo, dkcid, mi);

				// Handing the service to the task controller is the last step, reached only after
				// every file step has succeeded.
				TaskControllerManager.getInstance().addService(dkcid, managedInfo);
			} catch (DKCManServerException e){
				managedInfo.setStatus(7);
				LOGGER.error(e);
				throw e;
			} catch (Exception e) {
				managedInfo.setStatus(7);
				LOGGER.error(e);
				DKCManServerUtility.throwDKCManServerException("005001");
			}
		} finally {
			// Deletion is limited to the data directory: the micro file name is appended to it,
			// and the result must resolve to a path inside it.
			String sourceMicroDir = DKCManServerUtility.getSvpHome()
					+ "wk/supervisor/DkcMan/data/";
			String sourceMicroPath = sourceMicroDir
					+ info.getMicroFileName();
			if(isInsideDir(sourceMicroDir, sourceMicroPath)
					&& FileAccessUtility.exists(sourceMicroPath)) {
				try{
					FileAccessUtility.fileDeleteAll(new File(sourceMicroPath));
				} catch(DKCManServerException e){
					// continue even if deleting the file fails
				}
			}
		}

		return dkcid;
	}

	/**
	 * Compares canonical paths, so '..' is resolved: base /h/data with path /h/data/../x.zip gives
	 * /h/x.zip and false. The appended separator keeps a sibling such as /h/data2/x.zip from
	 * matching, and an empty name resolves to the directory itself and yields false. An
	 * IOException counts as outside.
	 */
	private static boolean isInsideDir(String baseDir, String path) {
		try {
			String base = new File(baseDir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	private void preCheck(AddedServiceInfo info) throws DKCManServerException{
		LOGGER.info("preCheck()", "Start");
		// Capacity checks run first, and the file existence check comes before chkMicroVersion and
		// checkSumValue, which read those files.
		if(getManagedDKCID().size() >= DKCListManager.getInstance().getMaxEntry()) {
			DKCManServerUtility.throwDKCManServerException("005010");
		}
		if(! DKCManServerUtility.checkDiskCapacityForMicroInstoll()){
			DKCManServerUtility.throwDKCManServerException("005011");
		}
		chkFileExists(info.getMicroFileName());
		chkSerialNum(info.getSerialNum());
		chkIpAddress(info.getGumIP1(),info.getGumIP2());
		chkUserName(info.getUser());
		chkPassword(info.getPassword());

		chkMicroVersion(info.getMicroFileName());

		checkSumValue(info.getMicroFileName());

		// The public IP must be valid and, unless isNotCheckStartIP is true, must be one that
		// ResourceAccessor reports as specified.
		IPAddr ip = DKCListManager.getInstance().getPublicIP();
		if (!ip.isCorrect()){
			DKCManServerUtility.throwDKCManServerException("005025");
		}


		if (!DKCListManager.getInstance().isNotCheckStartIP()) {
			if(!ResourceAccessor.isSpecifiedIPAddress(ip.getAddr())) {
				DKCManServerUtility.throwDKCManServerException("005026");
			}
		}

		LOGGER.info("preCheck()", "End");
	}

	private void chkPassword(String password) throws DKCManServerException {
		StringParameterValidator.validatePassword(password);
	}

	private void chkUserName(String user) throws DKCManServerException {
		StringParameterValidator.validateUser(user);
	}

	private void chkSerialNum(String serialNumber) throws DKCManServerException {
		StringParameterValidator.validateSerialNum(serialNumber);

		// Serial numbers must be unique among managed services; a duplicate is rejected with
		// 005002 after the format check.
		if(hasDKC(serialNumber)){
			DKCManServerUtility.throwDKCManServerException("005002");
		}
	}

	private void copyMpcIniFile(String rootDir) throws DKCManServerException {
		String s = DKCManServerUtility.getSvpHome() + "wk/supervisor/mpc.ini";
		String d = rootDir + "/" + "dkc200/mp/pc/mpc.ini";

		File src = new File(s);
		File dest = new File(d);

		try {
			FileAccessUtility.copyFiles(src, dest);
		} catch (IOException e) {
			LOGGER.error("copyMpcIniFile", "IOException : ", e);
			DKCManServerUtility.throwDKCManServerException("005016", e);
		}
	}

	/**
	 * A missing batch file only logs a warning and skips this step, while an existing one that
	 * execBat reports as failed aborts the add with 005001; execBat is given the service root
	 * directory path along with the script path.
	 */
	private void execExAuthConfBat(String dkcId) throws DKCManServerException{
		String sp = DKCManServerUtility.getSupervisorHome()
			+"MappIniSet/MpCmn/MappDeployExAuthConf.bat";
		if (!FileAccessUtility.exists(sp)){
			LOGGER.warn("execExAuthConfBat", "Not exists: " + sp);
			return;
		}

		String up = DKCManServerUtility.getDkcRootDirPath(dkcId);
		if (!DKCManServerUtility.execBat(sp, up)) {
			DKCManServerUtility.throwDKCManServerException("005001");
		}
	}
}

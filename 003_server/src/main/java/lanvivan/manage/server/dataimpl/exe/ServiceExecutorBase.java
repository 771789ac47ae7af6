/*
 * Shared base for the service executors. Its protected bookkeeping methods pass straight through
 * to the DKCListManager singleton captured when the executor is built. It also adds the checks and
 * file steps used before and during a service install. AddServiceExecutor calls them in this
 * order: chkFileExists first, then chkMicroVersion and checkSumValue, which read those files, and
 * later copyMicroFiles to unpack the zip and config archive into a service root. Failures become a
 * DKCManServerException carrying an error code through DKCManServerUtility, and I/O failures are
 * logged before they are wrapped.
 */
package lanvivan.manage.server.dataimpl.exe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.FileAccessUtility;

public class ServiceExecutorBase {
	private static final DKCManServerLogger LOGGER =
		DKCManServerLogger.getLogger(ServiceExecutorBase.class.getSimpleName());

	/**
	 * Singleton list manager captured once per executor; the bookkeeping methods below delegate to
	 * it without extra locking, except deleteManagedDKC.
	 */
	private DKCListManager manager;

	public ServiceExecutorBase() {
		manager = DKCListManager.getInstance();
	}

	protected void addManagedDKC(String id, ManagedDKCInfo info){
		manager.addManagedDKC(id, info);
	}

	protected boolean hasDKC(String serialNum) {
		return manager.hasDKC(serialNum);
	}

	protected boolean containsId(String id){
		return manager.containsId(id);
	}

	protected List<String> getManagedDKCID() {
		return manager.getManagedDKCID();
	}

	protected List<ManagedDKCInfo> getManagedDKCInfoList() {
		return manager.getManagedDKCInfoList();
	}

	protected ManagedDKCInfo getManagedDKCInfo(String id){
		return manager.getManagedDKCInfo(id);
	}

	protected int getServiceState(String id) {
		return manager.getServiceStatus(id);
	}

	protected void changeServiceStatus(String id, int state) {
		manager.changeServiceStatus(id, state);
	}

	protected void setError(String id, String code, int subStatus, String message) {
		manager.setError(id, code, subStatus, message);
	}

	/**
	 * Synchronized on this executor instance, so deletes through one executor run one at a time;
	 * calls through other executor instances, or made directly on the manager, are outside this
	 * lock.
	 */
	public synchronized void deleteManagedDKC(String id) throws DKCManServerException {
		manager.deleteManagedDKC(id);
	}

	/**
	 * Runs two checks in sequence: the micro zip against the value stored in the micro inf file,
	 * then the config archive and config4 file against the config inf value; the micro mismatch is
	 * reported before the config files are read.
	 */
	protected void checkSumValue(String microPath) throws DKCManServerException {
		String zipPath = DKCManServerUtility.getMicroPath(microPath);
		String tgzPath = DKCManServerUtility.getConfigPath(microPath);
		String tgzPath4= DKCManServerUtility.getConfig4Path(microPath);

		LOGGER.info("checkSumValue()", "Start micro SUM check.");
		checkSum(readMicroCheckSum(microPath), zipPath);

		LOGGER.info("checkSumValue()", "Start config SUM check.");
		byte[] compareList = readConfigCheckSum(microPath);
		// Both config paths go into one calcCheckSum call, so the single stored 4-byte value is
		// compared with one result computed over the two files together.
		checkSum(compareList, tgzPath, tgzPath4);
	}

	/**
	 * Unpacks the micro zip into toDirPath, copies svp_cd.inf into dkc200/mp/pc below it, then
	 * unpacks the config tgz; each of these three steps maps an I/O failure to code 005016.
	 */
	protected void copyMicroFiles(String toDirPath, String microPath) throws DKCManServerException {
		String fromZipPath = DKCManServerUtility.getMicroPath(microPath);
		String fromTgzPath = DKCManServerUtility.getConfigPath(microPath);
		String svpCdInfPath= DKCManServerUtility.getMicroInfFilePath(microPath);

		LOGGER.info("copyMicroFiles()", "Start micro copy.");
		extractZip(toDirPath, fromZipPath);

		// copy svp_cd.inf into dkc200\mp\pc
		try{
			String destCdInfPath = toDirPath + "/" + "dkc200/mp/pc/svp_cd.inf";
			File srcFile = new File(svpCdInfPath);
			File destFile = new File(destCdInfPath);
			FileAccessUtility.copyFiles(srcFile, destFile);
		} catch (IOException e) {
			LOGGER.error("copyMicroFiles()", "Failed to copy : " + "svp_cd.inf");
			DKCManServerUtility.throwDKCManServerException("005016", e);
		}

		// The config archive is unpacked into a separate directory derived from toDirPath, not
		// into toDirPath itself.
		String toTgzPath = DKCManServerUtility.getConfigExtractDir(toDirPath);

		LOGGER.info("copyMicroFiles()", "Start config copy.");
		extractTgz(toTgzPath, fromTgzPath);
	}

	/**
	 * Extracts a zip file, reporting an IOException as a DKCManServerException.
	 * @param destDir
	 * @param srcFilePath
	 * @throws DKCManServerException
	 */
	private void extractZip(String destDir, String srcFilePath) throws DKCManServerException {
		try {
			FileAccessUtility.unZip(srcFilePath, destDir, null);
		} catch(IOException e) {
			LOGGER.error("extractZip()", "Failed to copy micro : " + srcFilePath, e);
			DKCManServerUtility.throwDKCManServerException("005016", e);
		}
	}

	/**
	 * Extracts a tgz file, reporting an IOException as a DKCManServerException.
	 * @param destDir
	 * @param srcFilePath
	 * @throws DKCManServerException
	 */
	private void extractTgz(String destDir, String srcFilePath) throws DKCManServerException {
		try {
			FileAccessUtility.unTgz(srcFilePath, destDir);
		} catch(IOException e) {
			LOGGER.error("extractTgz()", "Failed to copy micro : " + srcFilePath, e);
			DKCManServerUtility.throwDKCManServerException("005016", e);
		}
	}

	/**
	 * Checks that the micro files exist.
	 * @param microPath
	 * @throws DKCManServerException
	 */
	protected void chkFileExists(String microPath) throws DKCManServerException{
		// micro file
		if (!FileAccessUtility.exists(DKCManServerUtility.getMicroPath(microPath))){
			// A missing micro zip and a missing config archive yield the same code 005024; the
			// micro zip is checked first.
			DKCManServerUtility.throwDKCManServerException("", "005024");
		}
		// config file
		if (!FileAccessUtility.exists(DKCManServerUtility.getConfigPath(microPath))){
			DKCManServerUtility.throwDKCManServerException("", "005024");
		}
	}

	/**
	 * Checks that the supplied micro version is not newer than the supervisor version.
	 * @param microPath
	 * @throws DKCManServerException
	 */
	protected void chkMicroVersion(String microPath)
			throws DKCManServerException {
		// Both versions are reduced to [first, second] number pairs; the supervisor pair comes
		// from the supervisor inf path, the micro pair from a properties entry read inside the
		// micro zip.
		int[] supervisor = new int[2];
		int[] micro = new int[2];
		Properties ps = null;
		String path = DKCManServerUtility.getSupervisorInfPath();

		try {
			ps = FileAccessUtility.getProperties(path);
			supervisor = getVersionFromProperty(ps);
		} catch(NumberFormatException e){
			LOGGER.error("chkMicroVersion", "Invalid data in supevisor.properties");
			DKCManServerUtility.throwDKCManServerException("005023", e);
		} catch (FileNotFoundException e) {
			DKCManServerUtility.throwDKCManServerException("005023", e);
		} catch (IOException e) {
			DKCManServerUtility.throwDKCManServerException("005023", e);
		}

		// getVersionFromProperty returns null when the version key is absent or has fewer than two
		// '-' parts; this case is logged apart from a parse error but carries the same code.
		if (supervisor == null){
			LOGGER.error("chkMicroVersion", "No version infomation in supevisor.properties");
			DKCManServerUtility.throwDKCManServerException("005023");
		}

		try {
			ps = FileAccessUtility.getPropertiesFromZip(DKCManServerUtility.getMicroPath(microPath));
			micro = getVersionFromProperty(ps);
		} catch(NumberFormatException e){
			LOGGER.error("chkMicroVersion", "Invalid data in supevisor.properties");
			DKCManServerUtility.throwDKCManServerException("005012", e);
		} catch (IOException e) {
			DKCManServerUtility.throwDKCManServerException("005012", e);
		}

		if (micro == null){
			LOGGER.error("chkMicroVersion", "No version infomation in supevisor.properties");
			DKCManServerUtility.throwDKCManServerException("005012");
		}

		// Accepts when the supervisor version is at least the micro version, comparing the first
		// number and then the second: supervisor 5-2 accepts micro 5-1, 5-2 and 4-9, but rejects
		// 5-3 and 6-0.
		if (supervisor[0] > micro[0]
				|| supervisor[0] == micro[0]
						&& supervisor[1] >= micro[1]){
			return;
		}

		// At this point ps holds the micro zip's properties, so the micro property set is what
		// gets logged.
		LOGGER.error("chkMicroVersion", "Unsupported version : " + ps);
		DKCManServerUtility.throwDKCManServerException("005013");
	}

	/**
	 * Reads the first two '-'-separated numbers of the "version" property.
	 * @param p properties holding the version
	 * @return the two numbers, or null if the version is missing or too short
	 * @throws NumberFormatException 
	 */
	private int[] getVersionFromProperty(Properties p) throws NumberFormatException{
		String version = p.getProperty("version");
		if (version==null) {
			return null;
		}

		// Only the first two parts are parsed and later parts are ignored: "5-2-10" gives [5, 2],
		// "5" gives null, and "5-x" throws NumberFormatException, which the caller maps to an
		// error code.
		String[] cores = version.split("-");
		if (cores.length < 2) {
			return null;
		}

		int[] ret = new int[2];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = Integer.parseInt(cores[i]) ;
		}

		return ret;
	}

	/**
	 * Rejects an address whose declared type differs from the type derived from its address text
	 * (005004), then rejects the pair when both resolve to equal InetAddress values (005003).
	 */
	protected void chkIpAddress(IPAddr ip1, IPAddr ip2)
			throws DKCManServerException {
		if (ip1.getType() != IPAddr.getIPType(ip1.getAddr())){
			DKCManServerUtility.throwDKCManServerException("005004");
		}
		if(ip2.getType() != IPAddr.getIPType(ip2.getAddr())) {
			DKCManServerUtility.throwDKCManServerException("005004");
		}

		if(ip1.getInetAddr().equals(ip2.getInetAddr())) {
			DKCManServerUtility.throwDKCManServerException("005003");
		}
	}

	/**
	 * Reads the 4-byte micro checksum stored at offset 20 of the micro inf file.
	 * @param microPath
	 * @return the expected checksum
	 * @throws DKCManServerException
	 */
	private byte[] readMicroCheckSum(String microPath) throws DKCManServerException {
		// The stored checksum is the four bytes at offsets 20 to 23; a file shorter than 24 bytes
		// makes arraycopy throw IndexOutOfBoundsException, which the last catch turns into 005012
		// like the read failures.
		byte[] ret = new byte[4];
		String fname = DKCManServerUtility.getMicroInfFilePath(microPath);

		try {
			byte[] z = FileAccessUtility.readFileToByte(fname);
			System.arraycopy(z, 20, ret, 0, 4);
		} catch (FileNotFoundException e) {
			LOGGER.error("getMicroCheckSum()", "File is not found : " + fname);
			DKCManServerUtility.throwDKCManServerException("005012", e);
		} catch (IOException e) {
			LOGGER.error("getMicroCheckSum()", "Failed to read file : " + fname);
			DKCManServerUtility.throwDKCManServerException("005012", e);
		} catch(Exception e) {
			LOGGER.error("getMicroCheckSum()", "Failed to read file : " + fname);
			DKCManServerUtility.throwDKCManServerException("005012", e);
		}

		return ret;
	}

	/**
	 * Reads the 4-byte config checksum stored at offset 20 of the config inf file.
	 * @param microPath
	 * @return the expected checksum
	 * @throws DKCManServerException
	 */
	private byte[] readConfigCheckSum(String microPath) throws DKCManServerException {
		byte[] ret = new byte[4];
		// Same layout and error handling as readMicroCheckSum, but read from the config inf file.
		String fname = DKCManServerUtility.getConfigInfFilePath(microPath);

		try {
			byte[] z = FileAccessUtility.readFileToByte(fname);
			System.arraycopy(z, 20, ret, 0, 4);
		} catch (FileNotFoundException e) {
			LOGGER.error("readConfigCheckSum()", "File is not found : " + fname);
			DKCManServerUtility.throwDKCManServerException("005012", e);
		} catch (IOException e) {
			LOGGER.error("readConfigCheckSum()", "Fail to read file : " + fname);
			DKCManServerUtility.throwDKCManServerException("005012", e);
		} catch(Exception e) {
			LOGGER.error("readConfigCheckSum()", "Failed to read file : " + fname);
			DKCManServerUtility.throwDKCManServerException("005012", e);
		}

		return ret;
	}

	/**
	 * Arrays.equals needs equal length and equal content, so a computed result of any length other
	 * than the four stored bytes cannot match.
	 */
	private void checkSum(byte[] result, String... srcPath) throws DKCManServerException {
		byte[] sums = FileAccessUtility.calcCheckSum(srcPath);

		if (Arrays.equals(result, sums)) {
			return;
		} else {
			LOGGER.error("checkSum()", "CheckSum error : expected=" + Arrays.toString(result)
					+ ", actual=" + Arrays.toString(sums));
			DKCManServerUtility.throwDKCManServerException("005016");
		}
	}
}

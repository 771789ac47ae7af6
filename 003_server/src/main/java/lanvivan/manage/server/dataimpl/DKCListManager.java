package lanvivan.manage.server.dataimpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.data.ServiceProcessStatus;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.FileAccessUtility;
import lanvivan.manage.server.dataimpl.com.util.ServiceSettingFileUtility;

/**
 * DKC List manager(singleton)
 *
 */
public class DKCListManager {

	/**
	 * Process-wide registry of managed DKCs, loaded once from disk when first used.
	 */
	private static final DKCManServerLogger LOGGER = DKCManServerLogger.getLogger(DKCListManager.class.getSimpleName());
	private static DKCListManager instance = null;
	/**
	 * Stays 8 if the setting file is missing or unreadable, or if the key is absent.
	 */
	private int maxEntry = 8;						// DKC management server of Max MPC/Service entries(set from config file)
	private double reqDiskCap = 20;							// Required disk capacity(set from config file)
	/**
	 * Stays type 0 with an empty host if env.properties cannot be read.
	 */
	private IPAddr publicIP = new IPAddr((short)0, "");
	private boolean isNotCheckStartIP = false;
	/**
	 * The map is not synchronized, and only the mutators lock the instance, so reads may overlap
	 * with writes.
	 */
	private Map<String, ManagedDKCInfo> managedDKCMap = null;
	

	/**
	 * Obtain instance
	 * @return instance
	 */
	public static synchronized DKCListManager getInstance(){
		// The method is synchronized so that two threads starting together cannot both build the
		// instance and scan the disk twice.
		if(instance == null){
			instance = new DKCListManager();
		}

		return instance;
	}

	/**
	 * Getter of DKC management server of max MPC/Service entries
	 * @return Max MPC/Service entries
	 */
	public int getMaxEntry() {
		return maxEntry;
	}

	/**
	 * Getter of required disk capacity
	 * @return required disk capacity
	 */
	public double getRequiredDiskCap() {
		return reqDiskCap;
	}

	/**
	 *  Getter of IP address of DKCMan server
	 * @return IP address of DKCMan server
	 */
	public IPAddr getPublicIP() {
		return publicIP;
	}

	/**
	 *  Setter of IP address of DKCMan
	 */
	public void setPublicIP(IPAddr ipAddr) {
		this.publicIP = ipAddr;
	}

	public boolean isNotCheckStartIP() {
		return isNotCheckStartIP;
	}

	/**
	 * Constructor
	 */
	private DKCListManager(){
		initialize();
	}

	/**
	 * Initialization process
	 */
	private void initialize(){
		// Order matters: getDKCInfo copies publicIP into every entry, so the properties must be
		// loaded before the list is built.
		this.initProperties();
		this.managedDKCMap = this.getManagedDKCList();
	}

	/**
	 * Obtain the values from the configuration files
	 * 	- IP address of DKCMan server
	 * 	- Maximum number of entries
	 * 	- Required disk capacity
	 * 	- Whether the start IP check is skipped
	 */
	private void initProperties(){
		String path = null;
		Properties prop;

		// get ip address from env.properties
		path = DKCManServerUtility.getSvpHome() + "wk/supervisor/DkcMan/cnf/env.properties";

		try {
			prop = FileAccessUtility.getProperties(path);

			String ipTypeStr = prop.getProperty("com.elbelio.lanvivan.registry.host.type", "IPv4");
			// Any value other than "IPv4", in any letter case, gives type 1.
			int ipType = "IPv4".equalsIgnoreCase(ipTypeStr)?0:1;
			String host = prop.getProperty("com.elbelio.lanvivan.registry.host", "");
			this.publicIP = new IPAddr((short)ipType, host);
		} catch (FileNotFoundException e) {
			LOGGER.warn("initProperties", "Failed to get" + path, e);
		} catch (IOException e) {
			LOGGER.warn("initProperties", "Failed to get" + path, e);
		}

		// get values from the DKCMan setting file
		path = DKCManServerUtility.getDkcManSettingFilePath();

		try {
			prop = FileAccessUtility.getProperties(path);
			if(DKCManServerUtility.isMPC()){
				// A missing key makes Integer.valueOf throw NumberFormatException, which is caught
				// below. Values set before the failure stay in place, so a bad max entry also
				// leaves reqDiskCap and isNotCheckStartIP at their defaults.
				this.maxEntry = Integer.valueOf(prop.getProperty("com.elbelio.lanvivan.mpc.service.max"));
			}
			else{
				this.maxEntry = Integer.valueOf(prop.getProperty("com.elbelio.lanvivan.mapp.service.max"));
			}
			this.reqDiskCap = Double.valueOf(prop.getProperty("com.elbelio.lanvivan.resource.disk"));
			this.isNotCheckStartIP = Boolean.valueOf(prop.getProperty("com.elbelio.lanvivan.startip.nocheck", "false"));
		} catch (FileNotFoundException e) {
			LOGGER.warn("initProperties", "Failed to get" + path, e);
		} catch (IOException e) {
			LOGGER.warn("initProperties", "Failed to get" + path, e);
		} catch (NumberFormatException e) {
			// Unlike max entry and disk size, the no-check flag has a default of "false", and any
			// text other than "true" reads as false.
			LOGGER.warn("initProperties", "Failed to get" + path, e);
		} catch (NullPointerException e) {
			LOGGER.warn("initProperties", "Failed to get" + path, e);
		}
	}

	/**
	 * Checking whether you have DKC
	 * @param serialNum serial number
	 * @return true: had / false: not had
	 */
	public boolean hasDKC(String serialNum){
		for(ManagedDKCInfo info : managedDKCMap.values()){
			// serialNum is the receiver, so a null argument throws, while entries with a null
			// serial just don't match.
			if(serialNum.equals(info.getSerialNum())){
				return true;
			}
		}
		return false;
	}

	/**
	 * Get the list of SVP ID managed by DKCMan
	 * @return List of SVP ID managed by DKCMan
	 */
	public List<String> getManagedDKCID(){
		List<String> list = new ArrayList<String>();
		for(String id : managedDKCMap.keySet()){
			list.add(id);
		}
		return list;
	}

	/**
	 * Get the status of the specified SVP
	 * @param dkcId ID
	 * @return status / -1: not managed
	 */
	public int getServiceStatus(String dkcId){

		ManagedDKCInfo info = managedDKCMap.get(dkcId);

		if(info!=null){
			return info.getStatus();
		}

		// -1 means "not managed", so it must never be a real status value.
		return -1;
	}

	/**
	 * Add the specified SVP
	 * @param dkcId target ID
	 * @param info Info
	 */
	public synchronized void addManagedDKC(String dkcId, ManagedDKCInfo info){
		// Overwrites any entry already stored under this ID, resets its status to 0, and changes
		// the caller's object.
		info.setDkcId(dkcId);											// ID
		info.setStatus(0);				// status
		this.managedDKCMap.put(dkcId, info);
	}

	/**
	 * Delete the specified SVP
	 * @param dkcId target ID
	 */
	public synchronized void deleteManagedDKC(String dkcId) throws DKCManServerException {
		if(this.managedDKCMap.containsKey(dkcId)){
			this.managedDKCMap.remove(dkcId);
		}
		else{
			// An unknown ID is an error, not a silent no-op.
			DKCManServerUtility.throwDKCManServerException("005001");
		}
	}

	/**
	 * Set to the element update failure in the specified DKC
	 * @param dkcId DKCID
	 * @param modId modId
	 * @param type type
	 * @param errCode EC
	 */
	public synchronized void setError(String dkcId, String modId, int type, String errCode){
		ManagedDKCInfo info = this.managedDKCMap.get(dkcId);
		if(info!=null){
			ServiceProcessStatus proInfo = info.getProcessStatus(modId);
			// A module with no process status is ignored without logging, unlike an unknown DKC.
			if(proInfo!=null){
				proInfo.setModuleID(modId);
				proInfo.setStatus(type);
				proInfo.setErrCode(errCode);
			}
		}
		else{
			LOGGER.error("setError", "No match : " + dkcId);
		}
	}

	/**
	 * Clear the process errors of the specified DKC
	 * @param dkcId target ID
	 */
	public synchronized void clearError(String dkcId){
		ManagedDKCInfo info = this.managedDKCMap.get(dkcId);
		if(info!=null){
			info.clearProcessError();
		}
	}

	/**
	 * Get the specified DKC
	 * @param dkcId target ID
	 * @return DKC
	 */
	public ManagedDKCInfo getManagedDKCInfo(String dkcId){
		return this.managedDKCMap.get(dkcId);
	}

	/**
	 * Check whether the specified ID is managed
	 * @param dkcId target ID
	 * @return true: ID If applicable / false: not applicable
	 */
	public boolean containsId(String dkcId) {
		return this.managedDKCMap.containsKey(dkcId);
	}

	/**
	 * Supply the list of DKC managed targets(from the file)
	 * @return list of DKC managed targets
	 */
	private Map<String, ManagedDKCInfo> getManagedDKCList(){
		Map<String, ManagedDKCInfo> map = new LinkedHashMap<String, ManagedDKCInfo>();
		ManagedDKCInfo dkcInfo = null;
		for(String dkcId : getIdList()){
			LOGGER.debug("getManagedDKCList", dkcId);
			dkcInfo = this.getDKCInfo(dkcId);
			if(dkcInfo != null){
				// Takes the ID back from the info object so the file lookups and the map key use
				// the same value that getDKCInfo stored.
				dkcId = dkcInfo.getDkcId();
				if(FileAccessUtility.exists(DKCManServerUtility.getDKCInfoPath(dkcId))){
					// Status 0 means the DKC info file exists and 7 means it is missing. Status 7
					// is also set when that file exists but cannot be read.
					dkcInfo.setStatus(0);
				}
				else{
					dkcInfo.setStatus(7);
				}

				try {
					ServiceSettingFileUtility.getDKCInfoFileData(dkcInfo, dkcId);	// Set the version information
				} catch (DKCManServerException e) {
					dkcInfo.setStatus(7); // When the DKCInfo can not be read
					LOGGER.error(e);
				}

				// The remaining loads each fail on their own and only log, so one bad file leaves
				// that part unset without dropping the DKC.
				try {
					ServiceSettingFileUtility.getSystemtypeFileData(dkcInfo, dkcId);	// Set system type
				} catch (DKCManServerException e) {
					LOGGER.error(e);
				}

				try {
					ServiceSettingFileUtility.getOptionFileData(dkcInfo, dkcId);	// Set the option information
				} catch (DKCManServerException e) {
					LOGGER.error(e);
				}

				try {
					ServiceSettingFileUtility.getGumAuthorizeInfoFileData(dkcInfo, dkcId);	// Set the user authentication information
				} catch (DKCManServerException e) {
					LOGGER.error(e);
				}

				try {
					// Takes the IP settings from the properties first, and reads the separate info
					// file only when that lookup returns false.
					if(! ServiceSettingFileUtility.getGumIPAddressProp(dkcInfo, dkcId) ){
						ServiceSettingFileUtility.getGumIPAddressInfoFileData(dkcInfo, dkcId);	// IP Set the address information
					}
				} catch (DKCManServerException e) {
					LOGGER.error(e);
				}

				// LinkedHashMap keeps the directory listing order for callers that walk the map.
				map.put(dkcInfo.getDkcId(), dkcInfo);	// Key: ID
			}
		}

		return map;
	}

	/**
	 * Supply the list of DKC IDs (12-digit directory names under wk)
	 * @return list of DKC IDs
	 */
	private List<String> getIdList(){
		// The name must be exactly 12 digits. find() alone would accept a longer name that
		// contains 12 digits, so the length check is also needed.
		Pattern p = Pattern.compile("[0-9]{12}");
		List<String> list = new ArrayList<String>();
		File file = new File(DKCManServerUtility.getSvpHome() + "wk/");
		// listFiles() returns null if the wk directory is missing, so startup would throw a
		// NullPointerException.
		for(File f : file.listFiles()){
			String name = f.getName();
			Matcher m = p.matcher(name);
			if(f.isDirectory() && m.find() && name.length() == 12){
				list.add(name);
			}
		}
		return list;
	}

	/**
	 * Change in status of the specified service (in after operation)
	 * @param dkcId target ID
	 * @param div status
	 */
	public void changeServiceStatus(String dkcId, int div){
		ManagedDKCInfo info = this.managedDKCMap.get(dkcId);
		if(info!=null){
			// Entries that don't exist are ignored. This method is not synchronized, unlike the
			// other mutators.
			info.setStatus(div);
		}
	}

	/**
	 * List of managed DKC list acquisition
	 * @return List of managed DKC list
	 */
	public List<ManagedDKCInfo> getManagedDKCInfoList(){
		List<ManagedDKCInfo> list = new ArrayList<ManagedDKCInfo>();
		for(ManagedDKCInfo info : managedDKCMap.values()){
			list.add(info);
		}
		return list;
	}

	/**
	 * ManagedDKCInfo supply(substitute)
	 * @param dkcId target ID
	 * @return ManagedDKCInfo
	 */
	private ManagedDKCInfo getDKCInfo(String dkcId) {

		// An empty ID has no DKC information
		if(dkcId.length()==0){
			return null;
		}

		ManagedDKCInfo info = new ManagedDKCInfo();
		info.setDkcId(dkcId);
		// Every entry shares the manager's current IPAddr object. A later setPublicIP replaces the
		// field but does not update entries that already exist.
		info.setMpcIP(this.publicIP);

		return info;
	}
}

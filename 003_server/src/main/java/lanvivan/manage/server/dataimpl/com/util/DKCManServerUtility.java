package lanvivan.manage.server.dataimpl.com.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.compress.utils.IOUtils;

import lanvivan.manage.server.data.AddedServiceInfo;
import lanvivan.manage.server.data.DKCConnectionInfo;
import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.GUMAuthenticationInfo;
import lanvivan.manage.server.data.GUMIPAddressInfo;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.MPCIPAddressInfo;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.MicroInfo;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.sn2.com.utility.SJcSecureUty;

/**
 * DKCManServerUtility
 *
 * static methods
 *
 */
public class DKCManServerUtility {
	
	/** logger */
	private static final DKCManServerLogger LOGGER = DKCManServerLogger.getLogger(DKCManServerUtility.class.getSimpleName());
	
	/** Supervisor directory */
	private static final String SVP_HOME = System.getProperty("SVP_HOME") + "/";

	/**
	 * get Managed DKC list dir
	 * @return getManagedDKCListDir
	 */
	public static String getManagedDKCListDir() {
		// Every path in this class is built on SVP_HOME, which is the system property followed by
		// a slash. If the property is unset, the prefix becomes "null/".
		return SVP_HOME + "wk/supervisor/DkcMan/cnf/dkclist.txt";
	}

    /**
     * Get DKC ID
     * @return DKC ID
	 * @throws DKCManServerException 
     */
	public static String getDkcId(String path, String vendorSerial) throws DKCManServerException {
		// Make a 7 digit serial number for the manufacturer
		StringBuilder combinedSerial1 = new StringBuilder();

		// Left-pad the serial value with "0"
		for (int nSerialLoop = 1; nSerialLoop < 8 - vendorSerial.length(); nSerialLoop++) {
			// This pads to seven digits. The loop runs 7 minus the length times, so "12345"
			// becomes "0012345". A serial of seven or more characters is appended as it is.
			combinedSerial1.append("0");
		}
		combinedSerial1.append(vendorSerial);
		String fillSerialNum = combinedSerial1.toString();
		// parse svp_cd.inf
		String filePath = path;
		// MicroInfo parses the file at the given path. The system name and model type come from
		// that file, not from the serial.
		MicroInfo microInfo = new MicroInfo(filePath);
        // System Name (System name + Model type + 0 + Vendor ID)
        StringBuilder dkcId = new StringBuilder();
        dkcId.append(microInfo.getSystemName());
        dkcId.append(microInfo.getModelType());
        // The ID is the system name, then the model type, then a literal "0", then the seven-digit
        // serial.
        dkcId.append("0");
        dkcId.append(fillSerialNum);
		return dkcId.toString();
	}

	/**
	 * check MPC before seting
	 * @return true:before seting false:before setup
	 */
	public static boolean isMPC() {
		// The result depends only on whether mpc.ini exists under the supervisor directory.
		return FileAccessUtility.exists(DKCManServerUtility.getSvpHome()
				+ "wk/supervisor/mpc.ini");
	}

	/**
	 * Get the absolute path for Supervisor.
	 * ex.) D:\\DKCMAN\
	 *
	 * @return Supervisor apsolute path
	 */
	public static String getSvpHome() {
		return SVP_HOME;
	}

	/**
	 * Get supervisor home.
	 *
	 * @return supervisor home path
	 */
	public static String getSupervisorHome() {
		return SVP_HOME + "wk/supervisor/";
	}

	/**
	 * Get log file path.
	 * ex.) D:\\DKCMAN\\wk\\supervisor\\DkcMan\\log\\manageServer.log
	 *
	 * @return log file path
	 */
	public static String getLogFilePath() {
		return SVP_HOME + "wk/supervisor/DkcMan/log/manageServer.log";
	}

	/**
	 * Get Micro Info file path.
	 * ex.) D:\\DKCMAN\\wk\\supervisor\\DkcMan\\data\\HUS100_36912006C\\svp_cd.inf
	 *
	 * @param dkcId DKC ID
	 * @return Micro Info file path.
	 */
    public static String getMicroInfFilePath(String dkcId) {
        return SVP_HOME + "wk/supervisor/DkcMan/data/" + dkcId + "/" + "svp_cd.inf";
    }

	/**
	 * Get Config Info file path.
	 * ex.) D:\\DKCMAN\\wk\\supervisor\\DkcMan\\data\\HUS100_36912006C\\config.inf
	 *
	 * @param dkcId DKC ID
	 * @return Config Info file path.
	 */
    public static String getConfigInfFilePath(String dkcId) {
        return SVP_HOME + "wk/supervisor/DkcMan/data/" + dkcId + "/" + "config.inf";
    }

    /** 
     * Get path of manufacturer archive file 
     * @param dkcId DKC ID
     * @return Path of manufacturer archive file 
     */
	public static String getMicroPath(String dkcId) {
		StringBuilder filePath = new StringBuilder();
		filePath.append(SVP_HOME);
		filePath.append("wk/supervisor/DkcMan/data/");
		filePath.append(dkcId);
		filePath.append("/");
		filePath.append("svp_cd.zip");
		String microPath = filePath.toString();
		return microPath;
	}
	
	/** 
     * Get path of config archive file 
     * @param dkcId DKC ID
     * @return Path of config archive file 
     */
	public static String getConfigPath(String dkcId) {
		StringBuilder filePath = new StringBuilder();
		filePath.append(SVP_HOME);
		filePath.append("wk/supervisor/DkcMan/data/");
		filePath.append(dkcId);
		filePath.append("/");
		filePath.append("svp_conf.tgz");
		String microPath = filePath.toString();
		return microPath;
	}
	
	/**
	 * Get path of config4.
	 * @param dkcId DKC ID
	 * @return Path of config4
	 */
	public static String getConfig4Path(String dkcId) {
		StringBuilder filePath = new StringBuilder();
		filePath.append(SVP_HOME);
		filePath.append("wk/supervisor/DkcMan/data/");
		filePath.append(dkcId);
		filePath.append("/");
		filePath.append("config4");
		String microPath = filePath.toString();
		return microPath;
	}

    /**
     * Get extract dir of configuration.
     * @param configExtractTempDir temporary extract directory
     * @return extract dir of configuration
     */
    public static String getConfigExtractDir(String configExtractTempDir) {
        StringBuilder sb = new StringBuilder();
        sb.append(configExtractTempDir);
        sb.append("/");
        sb.append("dkc200");
        sb.append("/");
        return sb.toString();
    }
	
	/**
	 * DkcRooyDirPath
	 * @param dkcId DKC ID
	 * @return srtDkcRoot srtDkcRoot
	 */
	public static String getDkcRootDirPath(String dkcId) {
		StringBuilder srtDkcRoot = new StringBuilder();
		srtDkcRoot.append(SVP_HOME);
		// This root is "<home>wk\<dkcId>", which is a different tree from the
		// "wk\supervisor\DkcMan\data\<dkcId>" folders used above.
		srtDkcRoot.append("wk" + "/");
		srtDkcRoot.append(dkcId);
		return srtDkcRoot.toString();
	}
	
	/**
	 * get the supervisor properties path.
	 * 
	 * @return supervisor properties path
	 */
	public static String getSupervisorInfPath() {
		StringBuilder filePath = new StringBuilder();
		filePath.append(SVP_HOME);
		filePath.append("wk/");
		filePath.append("supervisor/supervisor.properties");
		String path = filePath.toString();
		return path;
	}
	
	/**
	 * get the file path of dkc information.
	 * 
	 * @param dkcId DKC ID
	 * @return dkc information file path.
	 */
	public static String getDKCInfoPath(String dkcId) {
		StringBuilder filePath = new StringBuilder();
		filePath.append(getDkcRootDirPath(dkcId));
		filePath.append("/");
		filePath.append("dkc.properties");
		String path = filePath.toString();
		return path;
	}
	
	/**
	 * get the file path of option.
	 * 
	 * @param dkcId DKC ID
	 * @return option file path.
	 */
	public static String getOptionFilePath(String dkcId) {
		StringBuilder filePath = new StringBuilder();
		filePath.append(getDkcRootDirPath(dkcId));
		filePath.append("/");
		filePath.append("notice.properties");
		String path = filePath.toString();
		return path;
	}
	
	/**
	 * Throw a DKCManServerException.
	 * 
	 * @param errcode error code
	 * @throws DKCManServerException
	 */
	public static void throwDKCManServerException(String errcode) throws DKCManServerException {
		// Component codes "215" and "42" are fixed for every exception thrown from this class.
		throw new DKCManServerException("215", 
				"42", errcode, null);
	}

	/**
	 * Throw a DKCManServerException.
	 * 
	 * @param errcode error code
	 * @param messageCode message
	 * @throws DKCManServerException
	 */
	public static void throwDKCManServerException(String errcode,
			String messageCode) throws DKCManServerException {
		// In this overload errcode goes first and messageCode fills the slot that takes errcode in
		// the other overloads.
		throw new DKCManServerException(errcode, "215",
				"42", messageCode, null);
	}
	
	/**
	 * Throw a DKCManServerException.
	 * 
	 * @param errcode error code
	 * @param cause cause
	 * @throws DKCManServerException
	 */
	public static void throwDKCManServerException(String errcode, Throwable cause) throws DKCManServerException {
		throw new DKCManServerException("215", 
				"42", errcode, cause);
	}
	
	/**
	 * get systemtype.properties file path
	 * 
	 * @param dkcId DKC ID
	 * @return systemtype.properties file path
	 */
	public static String getSystemTypeFilePath(String dkcId) {
		StringBuilder filePath = new StringBuilder();
		filePath.append(getDkcRootDirPath(dkcId));
		filePath.append("/");
		filePath.append("dkcman");
		filePath.append("/");
		filePath.append("cnf");
		filePath.append("/");
		filePath.append("systemtype.properties");
		String path = filePath.toString();
		return path;
	}
	
    /**
     * get root directory
     * @param dkcId DKC ID
     * @return root directory (ex: D:\\DKCMAN\\wk\\DKCMAN_HUS100_36912006C)
     */
    public static String getRootDir(String dkcId) {
        StringBuilder sb = new StringBuilder();

        sb.append(SVP_HOME);
        sb.append("wk/");
        sb.append(dkcId);
        return sb.toString();
    }
    
    /**
     * Get DKCMan setting file path.
     * @return dkcman setting file path
     */
    public static String getDkcManSettingFilePath() {
        StringBuilder sb = new StringBuilder();
        sb.append(SVP_HOME);
        sb.append("wk/");
        sb.append("supervisor/");
        sb.append("DkcMan/cnf/");
        sb.append("setting.properties");
        return sb.toString();
    }

	/** 
     * Get path of GUM IP address file 
     * @param dkcId DKC ID
     * @return Path of GUM IP address file 
     */
    public static String getGUMIPAddrFileDir(String dkcId) {
        StringBuilder sb    = new StringBuilder();

        sb.append(getDkcRootDirPath(dkcId));
        sb.append("/svp_send/cnf/GumIPaddress.dat");
        return sb.toString();
    }
    
	/** 
     * Get path of MPC IP address file 
     * @param dkcId DKC ID
     * @return Path of MPC IP address file 
     */
    public static String getMPCIPAddrFileDir(String dkcId) {
        StringBuilder sb    = new StringBuilder();

        sb.append(getDkcRootDirPath(dkcId));
        sb.append("/svp_send/cnf/MPCIPaddress.dat");
        return sb.toString();
    }
	
	/** 
     * Get path of GUM Authentication file 
     * @param dkcId DKC ID
     * @return Path of GUM Authentication file 
     */
    public static String getAuthenticationFileDir(String dkcId) {
        StringBuilder sb    = new StringBuilder();

        sb.append(getDkcRootDirPath(dkcId));
        sb.append("/svp_send/cnf/GumAuthentication.dat");
        return sb.toString();
    }
    
	/** 
     * Get path of DkcConnectionInfo file 
     * @param dkcId DKC ID
     * @return Path of DkcConnectionInfo file 
     */
    public static String getDkcConnectionFileDir(String dkcId) {
        StringBuilder sb    = new StringBuilder();

        sb.append(getDkcRootDirPath(dkcId));
        sb.append("/svp_send/cnf/DkcConnectionInfo.dat");
        return sb.toString();
    }
    
    /**
     * Write GUMIPAddress.dat file
     * @param dkcId DKC ID
     * @param gum1AddrInfo GUM1 IP address info
     * @param gum2AddrInfo GUM2 IP address info
	 * @throws DKCManServerException 
     */
    public static void writeGUMIPAddressFile(String dkcId, 
    										IPAddr gum1AddrInfo,
    										IPAddr gum2AddrInfo) throws DKCManServerException {
        try {
        	GUMIPAddressInfo info = new GUMIPAddressInfo();
    		// An address that IPAddr reports as mapped is written with kind 0, whatever its own
    		// type is.
    		short ip1Kination = gum1AddrInfo.isMappedAddress() ? (short) 0 : gum1AddrInfo.getType();
    		info.setGUM1_IPKind(ip1Kination);
    		info.setGUM1_IPAddress(gum1AddrInfo.getInetAddr().getAddress());
    		short ip2Kination = gum2AddrInfo.isMappedAddress() ? (short) 0 : gum2AddrInfo.getType();
    		info.setGUM2_IPKind(ip2Kination);
    		info.setGUM2_IPAddress(gum2AddrInfo.getInetAddr().getAddress());
    		FileAccessUtility.writeFile(
    				getGUMIPAddrFileDir(dkcId), 
    				info.getByteData());
            
            // create properties
            outputGumIpProperties(dkcId, gum1AddrInfo, gum2AddrInfo);
        } catch (FileNotFoundException e) {
        	DKCManServerUtility.throwDKCManServerException(
		                "005017",
		                e);
        } catch (DKCManServerException e) {
        	// Rethrow this one as it is, so that errors already wrapped, for example from
        	// outputGumIpProperties, keep their own error code.
        	throw e;
        } catch (IOException e) {
        	DKCManServerUtility.throwDKCManServerException(
    						"005017",
    						e);
        } catch (Exception e) {
        	DKCManServerUtility.throwDKCManServerException(
    						"005017",
		                        e);
		}
    }
    
    /**
     * output GumIpProperties file
     * @param dkcId DKC ID
     * @param gum1AddrInfo GUM1 IP address info
     * @param gum2AddrInfo GUM2 IP address info
     * @throws DKCManServerException
     */
    public static void outputGumIpProperties(String dkcId, IPAddr gum1AddrInfo,
			IPAddr gum2AddrInfo) throws DKCManServerException {
		Properties prop = new Properties();
    	String gum1Type = ((gum1AddrInfo.getType() ==  0)
    			? "IPv4"
    			: "IPv6");
    	String gum1Addr = gum1AddrInfo.getAddr();
    	// encode mapping address
    	boolean isMapped = gum1AddrInfo.isMappedAddress();
    	if (isMapped) {
    		// The mapped form is written back into the caller's IPAddr, so the change is visible
    		// after this call returns.
    		gum1Addr = getMappedAddress(gum1Addr);
    		gum1AddrInfo.setAddr(gum1Addr);
    	}
    	prop.setProperty("com.elbelio.lanvivan.type.gum1", gum1Type);
    	prop.setProperty("com.elbelio.lanvivan.addr.gum1", gum1Addr);
    	
    	String gum2Type = ((gum2AddrInfo.getType() ==  0)
    			? "IPv4"
    			: "IPv6");
    	String gum2Addr = gum2AddrInfo.getAddr();
    	isMapped = gum2AddrInfo.isMappedAddress();
    	if (isMapped) {
    		gum2Addr = getMappedAddress(gum2Addr);
    		gum2AddrInfo.setAddr(gum2Addr);
    	}
    	prop.setProperty("com.elbelio.lanvivan.type.gum2", gum2Type);
    	prop.setProperty("com.elbelio.lanvivan.addr.gum2", gum2Addr);
    	
		StringBuilder filepath = new StringBuilder();
		// This is the same directory as getGUMIPAddrFileDir, written out inline.
		filepath.append(getSvpHome()).append("wk/").append(dkcId).append("/");
		filepath.append("svp_send/cnf/GumIPaddress.properties");
		try {
			FileAccessUtility.storeProperties(prop, filepath.toString(), null);
		} catch (FileNotFoundException e) {
			DKCManServerUtility.throwDKCManServerException("005001", e);
		} catch (IOException e) {
			DKCManServerUtility.throwDKCManServerException("005001", e);
		}
    }
    
    /**
     * get mapped address
     * @param targetAddr target address
     * @return mapped address
     * @throws DKCManServerException 
     */
	public static String getMappedAddress(String targetAddr) throws DKCManServerException {
		try {
    		// A host name here is resolved via InetAddress, so an unknown name fails with error
    		// 005001.
    		InetAddress inetAddr = InetAddress.getByName(targetAddr);
    		if (!(inetAddr instanceof Inet4Address)) {
    			return targetAddr;
    		}
    		StringBuilder sb = new StringBuilder();
    		sb.append("::ffff:");
    		sb.append(inetAddr.getHostAddress());
    		return sb.toString();
		} catch (UnknownHostException e) {
			throw new DKCManServerException("215", 
					"42",
					"005001",
					e);
		}
	}
    
    /**
     * Write MPCIPaddress.dat file
     * @param target managed DKC info
	 * @throws DKCManServerException 
     */
    public static void writeMPCIPAddressFile(ManagedDKCInfo target) throws DKCManServerException {
        MPCIPAddressInfo info = new MPCIPAddressInfo();
        InetAddress inetAddr = target.getMpcIP().getInetAddr();
        boolean isIPv4 = inetAddr instanceof Inet4Address;
    	info.setMPC_IPKind(isIPv4);
		info.setMPC_IPAddress(inetAddr.getAddress());
        try {
    		FileAccessUtility.writeFile(
    				getMPCIPAddrFileDir(target.getDkcId()), 
    				info.getByteData());
        } catch (FileNotFoundException e) {
            DKCManServerUtility.throwDKCManServerException(
    						"005017",
    						e);
        } catch (DKCManServerException e) {
            throw e;
        } catch (IOException e) {
            DKCManServerUtility.throwDKCManServerException(
    						"005017",
    						e);
        } catch (Exception e) {
            DKCManServerUtility.throwDKCManServerException(
    						"005017",
		                        e);
		}
    }
    
    /**
     * Write GumAuthentication.dat file
     * @param dkcId DKC ID
	 * @throws DKCManServerException 
     */
    public static void writeGUMAuthenticationFile(
    		String dkcId, String userId, String pass) throws DKCManServerException {
        try {
        	GUMAuthenticationInfo info = new GUMAuthenticationInfo();
        	
        	// getBytes uses the platform default charset, so the encrypted bytes depend on the JVM
        	// encoding.
        	byte[] enceptedId = SJcSecureUty.encryptByte(userId.getBytes());
        	byte[] enceptedPass = SJcSecureUty.encryptByte(pass.getBytes());
    		info.setUserID(enceptedId);
    		info.setIdLen(enceptedId.length);
    		info.setPassword(enceptedPass);
    		info.setPassLen(enceptedPass.length);
    		byte[] writeByteData = info.getByteData();
    		FileAccessUtility.writeFile(
    				getAuthenticationFileDir(dkcId), 
    				writeByteData);
        } catch (FileNotFoundException e) {
        	// This branch drops the cause, unlike the other write methods.
        	DKCManServerUtility.throwDKCManServerException(
		                "005017");
        } catch (DKCManServerException e) {
            throw e;
        } catch (IOException e) {
        	DKCManServerUtility.throwDKCManServerException(
    						"005017",
    						e);
        } catch (Exception e) {
        	DKCManServerUtility.throwDKCManServerException(
    						"005017",
		                        e);
		}
    }
    
    /**
     * Write DkcConnectionInfo.dat file
     * @param dkcId DKC ID
	 * @throws DKCManServerException 
     */
    public static void writeDKCConnectionFile(
    		String dkcId, 
    		AddedServiceInfo addedServiceInfo,
    		MicroInfo microInfo) throws DKCManServerException {
        try {
        	DKCConnectionInfo info = new DKCConnectionInfo();
    		// The serial number, model type and system name must parse as decimal ints. A
    		// NumberFormatException falls to the generic catch and becomes 005017.
    		info.setSerialNum(getBytesLittleFromInteger(Integer.parseInt(addedServiceInfo.getSerialNum())));
    		info.setModelType(getBytesLittleFromInteger(Integer.parseInt(microInfo.getModelType())));
    		info.setDeviceType(getBytesLittleFromInteger(Integer.parseInt(microInfo.getSystemName())));
    		info.setConfigType(getTypeFromConfigVer(addedServiceInfo.getVersionInfo().getCnfVer()));
    		// write DkcConnectionInfo.dat
    		FileAccessUtility.writeFile(
    				getDkcConnectionFileDir(dkcId), 
    				info.getByteData());
        } catch (FileNotFoundException e) {
        	DKCManServerUtility.throwDKCManServerException(
	                "005017",
	                e);
        } catch (DKCManServerException e) {
            throw e;
        } catch (IOException e) {
        	DKCManServerUtility.throwDKCManServerException(
					"005017",
					e);
        } catch (Exception e) {
        	DKCManServerUtility.throwDKCManServerException(
					"005017",
                        e);
		}
    }
    
    /**
     * Get config type (two characters of the fourth field) from config version.
     * @param configVer config version
     * @return config type
     * @throws DKCManServerException
     */
    private static byte[] getTypeFromConfigVer(String configVer) throws DKCManServerException {
    	// The version must have exactly five fields once '/' is treated as '-'. Field index 3 must
    	// hold at least two characters. For example, "a-b-c-XY-e" gives bytes 'X','Y',0,0.
    	String[] searchStrs = configVer.replace('/', '-').split("-");
    	if (5 != searchStrs.length) {
    		LOGGER.error("getTypeFromConfigVer", "Invalid Format: " + configVer);
    		DKCManServerUtility.throwDKCManServerException(
					"005001");
    	}
    	byte[] configType = new byte[4];
		try {
			// The cast keeps only the low byte of each char, so non-ASCII characters are
			// truncated.
			configType[0] = (byte) searchStrs[3].charAt(0);
			configType[1] = (byte) searchStrs[3].charAt(1);
			configType[2] = 0;
			configType[3] = 0;
		} catch (IndexOutOfBoundsException e) { 
    		LOGGER.error("getTypeFromConfigVer", "Invalid Format: " + configVer, e);
    		DKCManServerUtility.throwDKCManServerException(
                    "005001");
		}
    	
		return configType;
    }
	
	/**
     * disk capacity check method for install.
     *
     * @return true(check ok) / false(failse)
     */
	public static boolean checkDiskCapacityForMicroInstoll() {
		double freeDiskCapacity = ResourceAccessor
				.getFreeDiskCapacity(getSvpHome());
		// Free bytes are converted to GiB (divided by 1024^3) before comparison with the required
		// capacity. For example, 5368709120 bytes gives 5.0.
		double freeDiskCap = freeDiskCapacity / Math.pow(1024, 3.0);
		double requiredDiskCap = DKCListManager.getInstance()
				.getRequiredDiskCap();
		if (freeDiskCap < requiredDiskCap) {
    		return false;
    	}
		return true;
	}
	
	
	/**
     * Change integer to byte array of little endian
     */
    private static byte[] getBytesLittleFromInteger(Integer i) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian order means 1 is stored as bytes 01 00 00 00.
        buffer.putInt(i);
        return buffer.array();
    }
    
    /**
     * rmi api copy.
     * @param dkcPathStr DKC path
	 * @throws DKCManServerException 
     */
    public static void copyRmiApi(String dkcPathStr) throws DKCManServerException {
    	// jar file
    	String JSanRmiApiUxJar = dkcPathStr + "/dkc200/san/htdocs/san/" + "JSanRmiApiUx.jar";
    	String rmiServerDir = getSupervisorHome() + "rmiserver" + "/";
    	String JSanRmiApiUxDir = rmiServerDir + "JSanRmiApiUx.jar";

    	// check
    	if (!isRequiredUpdateRmiJar(JSanRmiApiUxJar, JSanRmiApiUxDir)) {
			// The copy runs only when the destination is missing or the source reports a higher
			// version.
			return;
		}

    	// copy
    	File srcFile = new File(JSanRmiApiUxJar);
    	File destFile = new File(JSanRmiApiUxDir);
    	try {
    		FileAccessUtility.copyFiles(srcFile, destFile);
		} catch (IOException e) {
			DKCManServerUtility.throwDKCManServerException(
					"005016", e);
		}
    }

	/**
	 * Whether it is necessary to update jar
	 * @param jarSrc source jar
	 * @param jarDest destination jar
	 * @return true if the destination is missing or older
	 * @throws DKCManServerException 
	 */
	private static boolean isRequiredUpdateRmiJar(String jarSrc, String jarDest) throws DKCManServerException {
		if (!FileAccessUtility.exists(jarDest)) {
			return true;
		}
		// Both jars are run in a child JVM to read their versions, so this check starts up to two
		// processes.
		return (compareRmiVersion(getRmiVersionText(jarSrc), getRmiVersionText(jarDest)) > 0);
	}

	/**
	 * Compare two versions part by part; missing parts count as 0.
	 * @param src source version
	 * @param dest destination version
	 * @return positive if src is newer, negative if older, 0 if equal
	 * @throws DKCManServerException 
	 */
	private static int compareRmiVersion(String src, String dest) throws DKCManServerException {
		String[] srcParts = src.replace('_', '.').split("\\.");
		String[] destParts = dest.replace('_', '.').split("\\.");
		try {
			for (int i = 0; i < Math.max(srcParts.length, destParts.length); i++) {
				long s = (i < srcParts.length) ? Long.parseLong(srcParts[i]) : 0L;
				long d = (i < destParts.length) ? Long.parseLong(destParts[i]) : 0L;
				if (s != d) {
					return (s > d) ? 1 : -1;
				}
			}
		} catch (NumberFormatException e) {
			DKCManServerUtility.throwDKCManServerException(
					"005001", "Invalid version: " + src + " / " + dest);
		}
		return 0;
	}

	/**
	 * Get version text of JSanRmiApiUx.jar
	 * @param jarPath jar path
	 * @return version text
	 * @throws DKCManServerException 
	 */
	private static String getRmiVersionText(String jarPath) throws DKCManServerException {
		// java class path
		List<String> commands = new ArrayList<String>();
		commands.add(DKCManServerUtility.getSvpHome() + "oss/java/bin"
				+ "/java.exe");
		commands.add("-cp");
		commands.add(jarPath);
		commands.add("lanvivan.serverux.data.ShowVersion");
		
		ProcessBuilder builder = new ProcessBuilder(commands);
		String version = "";
		try {
			Process process = builder.start();

			InputStream is = process.getInputStream();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			String line;
			
			try {
				while ((line = br.readLine()) != null) {
					if (line .startsWith("RMI Class Version")) {
						String[] strs = line .split(" ");
						// The version is taken from the fifth space-separated token of the first
						// line that starts with "RMI Class Version". A shorter line throws
						// ArrayIndexOutOfBoundsException.
						version = strs[4];
						break;
					}
				}
			} finally {
				if (br != null) {
					br.close();
				}
			}
		} catch (IOException e) {
			DKCManServerUtility.throwDKCManServerException(
					"005001", "Failed to get version: " + jarPath);
		}
		if ("".equals(version)) {
			// there is no.
			DKCManServerUtility.throwDKCManServerException(
					"005001", "Failed to get version: " + jarPath);
		}
		
		return version;
	}

	/**
	 * execBat
	 * @param command command
	 * @param args args
	 * @return true:success/false:failed
	 */
	public static boolean  execBat(String command, String... args) {
        List<String> commands = new ArrayList<String>();
        commands.add("cmd.exe");
        commands.add("/c");
        // The command is piped from echo so that any prompt for input receives an empty line
        // rather than blocking.
        commands.add("echo|" + command);
        if (args != null) {
        	for (String arg : args) {
        		commands.add(arg);
			}
        }
        
        ProcessBuilder builder = new ProcessBuilder(commands);
        // Stderr is merged into stdout so that a single reader drains all output. Otherwise the
        // child process could block on a full stderr buffer.
        builder.redirectErrorStream(true);
        
        InputStream is = null;
        BufferedReader br = null;
        String line = "";
        boolean isSuccess = false;
        try {
        	Process process = builder.start();
            is = process.getInputStream();
            // Output is decoded as MS932, which matches the console code page the commands are
            // expected to use.
            br = new BufferedReader(new InputStreamReader(is, "MS932"));
            while ((line = br.readLine()) != null) {
            	if (!"".equals(line)) {
            		LOGGER.info("execBat", line);
            	}
            }
            // waitFor is called only after the output has been fully read. The exit code is what
            // decides success; the logged output is informational only.
            int exitcode = process.waitFor();
            
            isSuccess = (exitcode == 0)
                    ? true
                    : false;
        	br.close();
        	is.close();
        } catch (IOException e) {
        	LOGGER.error("execBat", "Failed to exec bat", e);
        	// Every failure returns false, because isSuccess is still false at that point.
        	return isSuccess;
		} catch (InterruptedException e) {
        	LOGGER.error("execBat", "Failed to exec bat", e);
        	return isSuccess;
		} catch (Exception e) {
        	LOGGER.error("execBat", "Failed to exec bat", e);
        	return isSuccess;
		} finally {
			// Closing again here is harmless after the explicit closes, and it covers the cases
			// where an exception skipped them.
			IOUtils.closeQuietly(br);
			IOUtils.closeQuietly(is);
		}

        return isSuccess;
	}
    
}

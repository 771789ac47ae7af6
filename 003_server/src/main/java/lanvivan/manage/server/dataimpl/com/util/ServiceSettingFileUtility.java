/*
 * Loads and saves the per-serial setting files of a managed storage unit and copies their values
 * into or out of a ManagedDKCInfo. Each path comes from DKCManServerUtility, keyed by the serial
 * string. Readers first create any missing nested DKCServiceVersionInfo or DKCSystemInfo, then
 * fill it, so separate readers can add to the same object. Read failures go to
 * throwDKCManServerException with code 005015 and write failures with code 005017. Credentials
 * come from a binary file: each field is trimmed to its stored length and decrypted through
 * SJcSecureUty. GUM addresses come either from a properties file or from a binary file decoded
 * with InetAddress.
 */
package lanvivan.manage.server.dataimpl.com.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.DKCServiceVersionInfo;
import lanvivan.manage.server.data.DKCSystemInfo;
import lanvivan.manage.server.data.GUMAuthenticationInfo;
import lanvivan.manage.server.data.GUMIPAddressInfo;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.com.MicroInfo;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.sn2.com.SJcException;
import lanvivan.sn2.com.utility.SJcSecureUty;

/**
 * Holds only static methods; the one shared state is the LOGGER at the end of the class.
 */
public class ServiceSettingFileUtility {

    /**
     * Fills serial number, micro and config versions, enable flag and root directory of dkcInfo
     * from the DKC info file of the given serial.
     */
    public static void getDKCInfoFileData(ManagedDKCInfo dkcInfo, String serial)throws DKCManServerException {
        String dkcInfoFilePath = DKCManServerUtility.getDKCInfoPath(serial);
        Properties props = null;
        try {
            props = FileAccessUtility.getProperties(dkcInfoFilePath);
        } catch (FileNotFoundException e) {
            LOGGER.error("getDKCInfoFileData","", e);
            DKCManServerUtility.throwDKCManServerException("005015", e);
        } catch (IOException e) {
            LOGGER.error("getDKCInfoFileData","", e);
            DKCManServerUtility.throwDKCManServerException("005015", e);
        }
        // All four keys must be present. If any is missing, the error is logged and reported
        // before any field of dkcInfo is changed.
        if (!props.containsKey("com.elbelio.lanvivan.storage.serialnumber") ||
                !props.containsKey("com.elbelio.lanvivan.software.version") ||
                !props.containsKey("com.elbelio.lanvivan.config.version") ||
                !props.containsKey("com.elbelio.lanvivan.process.startup")
            ) {
            LOGGER.error("getDKCInfoFileData", "property is not found");
            DKCManServerUtility.throwDKCManServerException("005015");
        }
        String serialNum = props.getProperty("com.elbelio.lanvivan.storage.serialnumber");
        dkcInfo.setSerialNum(serialNum);
        String microVer = props.getProperty("com.elbelio.lanvivan.software.version");
        // An existing version object is reused, so fields set by other readers, such as the system
        // type from getSystemtypeFileData, are kept.
        DKCServiceVersionInfo version = dkcInfo.getVersionInfo();
        if (version == null) {
        	version = new DKCServiceVersionInfo();
        	dkcInfo.setVersionInfo(version);
        }
    	version.setMicroVer(microVer);
        String cnfVer = props.getProperty("com.elbelio.lanvivan.config.version");
        version.setCnfVer(cnfVer);
        String startup = props.getProperty("com.elbelio.lanvivan.process.startup");
        // Boolean.valueOf is true only for "true" in any letter case, so "TRUE" enables and "yes"
        // or "1" disables.
        dkcInfo.setEnable(Boolean.valueOf(startup));
        // The root directory is derived from the serial argument, not read from the file.
        String rootDir = DKCManServerUtility.getDkcRootDirPath(serial);
        dkcInfo.setRootDir(rootDir);
    }

    /**
     * Writes the DKC info file that getDKCInfoFileData reads back. The file path and the dkcid key
     * use the serialNum argument, while the serialnumber key uses dkcInfo's own value, so the two
     * may differ. dkcInfo must already hold a version object, because both of its versions are
     * read without a null check.
     */
    public static void outputDKCInfoFile(ManagedDKCInfo dkcInfo,
            String serialNum, MicroInfo microInfo) throws DKCManServerException {
        Properties props = new Properties();

        props.setProperty("com.elbelio.lanvivan.storage.dkcid", serialNum);
        props.setProperty("com.elbelio.lanvivan.storage.serialnumber", dkcInfo.getSerialNum());
        // The model is the system name and model type joined with no separator, so "A" and "B"
        // give "AB".
        props.setProperty("com.elbelio.lanvivan.storage.model", microInfo.getSystemName() + microInfo.getModelType());
        props.setProperty("com.elbelio.lanvivan.software.version",
                dkcInfo.getVersionInfo().getMicroVer());
        props.setProperty("com.elbelio.lanvivan.config.version",
                dkcInfo.getVersionInfo().getCnfVer());
        props.setProperty("com.elbelio.lanvivan.process.startup",
                String.valueOf(dkcInfo.isEnable()));
        // Every write resets the upgrading flag to false; getDKCInfoFileData does not read this
        // key.
        props.setProperty("com.elbelio.lanvivan.process.upgrading",
                Boolean.FALSE.toString());
        String dkcInfoFilePath =
            DKCManServerUtility.getDKCInfoPath(serialNum);
        try {
            LOGGER.info("outputDKCInfoFile", "Try to output : " + dkcInfoFilePath);
            FileAccessUtility.storeProperties(props, dkcInfoFilePath, null);
        } catch (FileNotFoundException e) {
            LOGGER.error(e);
            DKCManServerUtility.throwDKCManServerException("005017", e);
        } catch (IOException e) {
            e.printStackTrace();
            DKCManServerUtility.throwDKCManServerException("005017", e);
        }
    }

	/**
	 * Makes sure dkcInfo has a system info object, then fills its name and description from the
	 * option file if that file exists.
	 */
	public static void getOptionFileData(ManagedDKCInfo dkcInfo, String serial)
			throws DKCManServerException {
        String optionFilePath = DKCManServerUtility.getOptionFilePath(serial);
        DKCSystemInfo sysInfo = dkcInfo.getSystemInfo();
        if(sysInfo == null) {
        	sysInfo = new DKCSystemInfo();
        	dkcInfo.setSystemInfo(sysInfo);
        }
        // A missing option file is not an error. The method returns with the system info created
        // but left as it was.
        if (! FileAccessUtility.exists(optionFilePath)) {
        	return;
        }

        Properties props = null;
         try {
             props = FileAccessUtility.getProperties(optionFilePath);
        } catch (FileNotFoundException e) {
            LOGGER.error(e);
            DKCManServerUtility.throwDKCManServerException("005015", e);
        } catch (IOException e) {
            LOGGER.error(e);
            DKCManServerUtility.throwDKCManServerException("005015", e);
        }
        // A missing key gives an empty string, so name and description are never set to null here.
        String systemName = props.getProperty("com.elbelio.lanvivan.storage.nickname", "");
        sysInfo.setName(systemName);
        String sysDesc = props.getProperty("com.elbelio.lanvivan.storage.description", "");
        sysInfo.setDescription(sysDesc);
    }

    /**
     * Writes the nickname and description of the storage system to the option file.
     * @param sysInfo
     * @param serialNum
     * @throws DKCManServerException
     */
	public static void outputNoticeFile(final DKCSystemInfo sysInfo,
			final String serialNum) throws DKCManServerException {
        // Writes to the same option file path that getOptionFileData reads. Properties.setProperty
        // rejects null values, so sysInfo's name and description must be non-null.
        Properties noticeProp = new Properties();
        noticeProp.setProperty("com.elbelio.lanvivan.storage.nickname",
        		sysInfo.getName());
        noticeProp.setProperty("com.elbelio.lanvivan.storage.description",
        		sysInfo.getDescription());

        String optionFilePath = DKCManServerUtility.getOptionFilePath(serialNum);
        try {
            LOGGER.trace("outputNoticeFile", "Try to output : " + optionFilePath);
            FileAccessUtility.storeProperties(noticeProp, optionFilePath, null);
        } catch (FileNotFoundException e) {
            LOGGER.error(e);
            DKCManServerUtility.throwDKCManServerException("005017", e);

        } catch (IOException e) {
            LOGGER.error(e);
            DKCManServerUtility.throwDKCManServerException("005017", e);
        }
    }

    /**
     * Writes the system type to the systemtype file.
     * @param version
     * @param serialNum
     * @throws DKCManServerException
     */
    public static void outputSystemtypeFile(DKCServiceVersionInfo version, String serialNum)
        throws DKCManServerException {
            Properties noticeProp = new Properties();
            noticeProp.setProperty("com.elbelio.lanvivan.storage.systemtype", version.getSystemType());
            String systemtypeFilePath =  DKCManServerUtility.getSystemTypeFilePath(serialNum);
            // The file is written only when FileAccessUtility.mkDirs returns true for the path;
            // otherwise the method returns without writing and without reporting an error.
            if (FileAccessUtility.mkDirs(systemtypeFilePath)) {
                try {
                    LOGGER.trace("outputSystemTypeFile", "Try to output : " + systemtypeFilePath);
                    FileAccessUtility.storeProperties(noticeProp, systemtypeFilePath, null);
                } catch (FileNotFoundException e) {
                    LOGGER.error(e);
                    DKCManServerUtility.throwDKCManServerException("005017", e);

                } catch (IOException e) {
                    LOGGER.error(e);
                    DKCManServerUtility.throwDKCManServerException("005017", e);
                }
            }
    }

    /**
     * Reads the system type from the systemtype file.
     * @param dkcInfo
     * @param serial
     * @throws DKCManServerException
     */
    public static void getSystemtypeFileData(ManagedDKCInfo dkcInfo, String serial)
        throws DKCManServerException {
            // Unlike the option file, a missing systemtype file is reported with 005015 instead of
            // being skipped.
            String systemtypeFilePath = DKCManServerUtility.getSystemTypeFilePath(serial);
            DKCServiceVersionInfo version = dkcInfo.getVersionInfo();
            if (version == null) {
                version = new DKCServiceVersionInfo();
                dkcInfo.setVersionInfo(version);
            }
            Properties props = null;
             try {
                 props = FileAccessUtility.getProperties(systemtypeFilePath);
            } catch (FileNotFoundException e) {
                LOGGER.error(e);
                DKCManServerUtility.throwDKCManServerException("005015", e);
            } catch (IOException e) {
                LOGGER.error(e);
                DKCManServerUtility.throwDKCManServerException("005015", e);
            }
            // A file without the systemtype key is also reported with 005015, so the version
            // object is never given a null system type from here.
            if (! props.containsKey("com.elbelio.lanvivan.storage.systemtype")) {
                LOGGER.error("getSystemtypeFileData", "No system type information in systemtype.properties");
                DKCManServerUtility.throwDKCManServerException("005015");
            }
            String systemType = props.getProperty("com.elbelio.lanvivan.storage.systemtype");
            version.setSystemType(systemType);

    }

    /**
     * read authorize file
     * @param dkcInfo
     * @param serial
     * @throws DKCManServerException
     */
	public static void getGumAuthorizeInfoFileData(ManagedDKCInfo dkcInfo, String serial)
			throws DKCManServerException {
		// Reads the binary authentication file, splits it through GUMAuthenticationInfo, trims and
		// decrypts the user ID and password, and stores them on dkcInfo.
		final String METHOD_NAME = "getGumAuthorizeInfoFileData";
		try {
			String filePath = DKCManServerUtility.getAuthenticationFileDir(serial);
			byte[] filedata = FileAccessUtility.readFileToByte(filePath);
			GUMAuthenticationInfo gumauth = new GUMAuthenticationInfo(filedata);

			byte[] dec_user = SJcSecureUty.decryptByte(getByteUserId(gumauth));
			byte[] dec_pass = SJcSecureUty.decryptByte(getBytePassword(gumauth));

			// new String(byte[]) decodes the decrypted bytes with the platform default charset.
			dkcInfo.setUser(new String(dec_user));
			dkcInfo.setPassword(new String(dec_pass));

		} catch (FileNotFoundException e) {
			// a missing file is only logged
			LOGGER.warn(METHOD_NAME, "Authentication file does not found: " + serial);

		} catch (IOException e) {
			DKCManServerUtility.throwDKCManServerException("005015", e);

		} catch (SJcException e) {
			DKCManServerUtility.throwDKCManServerException("005015", e);
		} catch (Exception e) {
			DKCManServerUtility.throwDKCManServerException("005015", e);
		}

	}

    /**
     * Copies the first getUserByteLen bytes of the stored user ID into a new array, so a length of
     * 5 keeps indices 0 to 4. A length of 320 is accepted and 321 is reported with 005001.
     */
    private static byte[] getByteUserId(GUMAuthenticationInfo gumauth)
    	throws DKCManServerException {
        // get userbytes
        int userbytelength = gumauth.getUserByteLen();
        byte[] tmp_userbytes = gumauth.getUserID();
        if (userbytelength > 320){
        	DKCManServerUtility.throwDKCManServerException("GumAuthentication.dat has broken.", "005001");
        }

        byte[] userbytes = new byte[userbytelength];
        for (int i = 0; i < userbytelength ; i++){
            userbytes[i] = tmp_userbytes[i];
        }
        return userbytes;
    }

    /**
     * Same trimming as getByteUserId, applied to the password bytes with the same limit of 320.
     */
    private static byte[] getBytePassword(GUMAuthenticationInfo gumauth)
    	throws DKCManServerException {
        // get password bytes
        int bytelength = gumauth.getPassByteLen();
        byte[] tmp_bytes = gumauth.getPassword();
        if (bytelength > 320){
        	DKCManServerUtility.throwDKCManServerException("GumAuthentication.dat has broken.", "005001");
        }

        byte[] bytes = new byte[bytelength];
        for (int i = 0; i < bytelength ; i++){
            bytes[i] = tmp_bytes[i];
        }
        return bytes;
    }

	/**
	 * getting gumipaddress property
	 *
	 * @param dkcInfo
 	 * @param serial
	 * @return true if the property file was read
	 */
	public static boolean getGumIPAddressProp(ManagedDKCInfo dkcInfo, String serial) {
		// Reads both GUM addresses from GumIPaddress.properties and reports the outcome as a
		// boolean instead of throwing. Any exception, including a missing file, makes it return
		// false.
		try {
			// The path is built under the SVP home and the serial's wk directory.
			String IPaddressfile =
				DKCManServerUtility.getSvpHome() + "wk/" + serial + "/" +
				"svp_send/cnf/GumIPaddress.properties";
			Properties props = FileAccessUtility.getProperties(IPaddressfile);
			// 0 = IPv4, 1 = IPv6
			int GUM1_IPKind = ( "IPv4".equalsIgnoreCase( props.getProperty(
					"com.elbelio.lanvivan.type.gum1", "IPv4" ) ) ) ?
    					0 : 1;
            // A missing address key gives an empty address string, not null.
            String GUM1_IPAddress = props.getProperty("com.elbelio.lanvivan.addr.gum1", "");
            dkcInfo.setGumIP1(new IPAddr((short)GUM1_IPKind, GUM1_IPAddress));
			int GUM2_IPKind = ( "IPv4".equalsIgnoreCase( props.getProperty(
					"com.elbelio.lanvivan.type.gum2", "IPv4" ) ) ) ?
    					0 : 1;
            String GUM2_IPAddress = props.getProperty("com.elbelio.lanvivan.addr.gum2", "");
            dkcInfo.setGumIP2(new IPAddr((short)GUM2_IPKind, GUM2_IPAddress));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	 /**
	  * Binary counterpart of getGumIPAddressProp: decodes the kind and address bytes of both GUMs
	  * from the GUM IP address file.
	  */
	 public static void getGumIPAddressInfoFileData(ManagedDKCInfo dkcInfo, String serial) throws DKCManServerException {
   	   try {
		   	String filePath = DKCManServerUtility.getGUMIPAddrFileDir(serial);
		   	byte[] filedata = FileAccessUtility.readFileToByte(filePath);
		   	GUMIPAddressInfo gum = new GUMIPAddressInfo(filedata);
	   	    short GUM1_IPKind = chgGUMIPAddressKindToGUI( gum.getGUM1_IPKind() );
	        String GUM1_IPAddress =
	        	getIPAddressbytesToString( gum.getGUM1_IPAddress(), GUM1_IPKind );
            dkcInfo.setGumIP1(new IPAddr(GUM1_IPKind, GUM1_IPAddress));
	   	    short GUM2_IPKind = chgGUMIPAddressKindToGUI( gum.getGUM2_IPKind() );
	        String GUM2_IPAddress =
	        	getIPAddressbytesToString( gum.getGUM2_IPAddress(), GUM2_IPKind );
            dkcInfo.setGumIP2(new IPAddr(GUM2_IPKind, GUM2_IPAddress));
        } catch (FileNotFoundException fnfe) {
        } catch (DKCManServerException dme) {
          // Rethrown as is so that the 005004 or 005001 codes from getIPAddressbytesToString reach
          // the caller instead of being replaced by 005015.
          throw dme;
        } catch (IOException ioe) {
          DKCManServerUtility.throwDKCManServerException("005015",ioe);
        } catch (Exception e) {
          DKCManServerUtility.throwDKCManServerException("005015",e);
        }
    }

	// returns 1 (IPv6) when the fourth kind byte is 0, otherwise 0 (IPv4)
	private static short chgGUMIPAddressKindToGUI(byte[] msg){
	  int kind = 0;
	  // Only index 3 is examined, so kind bytes 9,9,9,0 give 1 and 0,0,0,4 give 0. The array needs
	  // at least four elements.
	  if( msg[3] == 0 ){
	    kind = 1;
	  }
	  return (short)kind;
	}
	private static String getIPAddressbytesToString(byte[] msg, short kind) throws DKCManServerException {
	  InetAddress ia = null;
	  try {
		// IPv4 uses only the first four bytes
		if( kind == 0 ){
		  byte[] v4byte = new byte[4];
		  // With fewer than four bytes, arraycopy throws, and that exception is reported with
		  // 005001 by the general catch.
		  System.arraycopy( msg, 0, v4byte, 0, v4byte.length );
		  ia = InetAddress.getByAddress(v4byte);
		} else {
		  // The whole array is passed on. getByAddress accepts only 4 or 16 bytes, so any other
		  // length becomes UnknownHostException and code 005004, and a 4-byte array yields IPv4
		  // text despite kind 1.
		  ia = InetAddress.getByAddress(msg);
		}
	  } catch (UnknownHostException u){
		DKCManServerUtility.throwDKCManServerException("005004");
	  } catch (Exception e){
		DKCManServerUtility.throwDKCManServerException("005001");
	  }
	  return ia.getHostAddress();
	}


	/**
	 * Shared by every method above and named with the simple class name.
	 */
	private static final DKCManServerLogger LOGGER =
		DKCManServerLogger.getLogger(ServiceSettingFileUtility.class.getSimpleName());
}

/*
 * Holds an array of per-server audit FTP settings and exposes each value by server index n, each
 * paired with its _change flag. The check methods reject a null value or one that is too long. An
 * n outside the array throws ArrayIndexOutOfBoundsException, and an unset array throws
 * NullPointerException.
 */
package lanvivan.serverux.data;

import java.io.Serializable;

public class SetAuditFTP implements Serializable{
	public AuditFTPServSet[] ftpserv;

	/**
	 * Despite the name, this is an ordinary method; it stores the caller's array reference itself,
	 * so later changes to that array show through.
	 */
	public void SetAuditFTPData(	AuditFTPServSet[] ftpserv){

		this.ftpserv = ftpserv;
	}


	boolean getBIPv6_change (int n){
		return ftpserv[n].bIPv6_change;
	}

	boolean getBIPv6 (int n){
		return ftpserv[n].bIPv6;
	}

	boolean getBLogOutput_change (int n){
		return ftpserv[n].bLogOutput_change;
	}

	boolean getBLogOutput (int n){
		return ftpserv[n].bLogOutput;
	}

	boolean getBIPAddr_change (int n){
		return ftpserv[n].bIPAddr_change;
	}
	/**
	 * m indexes the iIPAddr array of server n.
	 */
	int getIIPAddr(int n, int m){
		return ftpserv[n].iIPAddr[m];
	}

	boolean getBUsername_change (int n){
		return ftpserv[n].bUsername_change;
	}
	String getStrUsername (int n){
		return ftpserv[n].strUsername;
	}

	boolean getBPassword_change (int n){
		return ftpserv[n].bPassword_change;
	}
	String getStrPassword (int n){
		return ftpserv[n].strPassword;
	}

	boolean getBOutputDir_change (int n){
		return ftpserv[n].bOutputDir_change;
	}
	String getStrOutputDir (int n){
		return ftpserv[n].strOutputDir;
	}

	boolean getBSrvAddrStr_change (int n){
		return ftpserv[n].bSrvAddrStr_change;
	}
	String getStrSrvAddrStr (int n){
		return ftpserv[n].strSrvAddrStr;
	}

	/**
	 * Null fails, and so does a length over 256: 256 characters passes, 257 fails.
	 */
	boolean checkUsernameLength (int n){
		boolean ret=true;
		if(ftpserv[n].strUsername == null){
			ret = false;
		}else{
			if(ftpserv[n].strUsername.length() > 256){
				ret = false;
			}
		}
		return ret;
	}

	boolean checkPasswordLength (int n){
		boolean ret=true;
		if(ftpserv[n].strPassword == null){
			ret = false;
		}else{
			if(ftpserv[n].strPassword.length() > 256){
				ret = false;
			}
		}
		return ret;
	}

	boolean checkOutputDirLength (int n){
		boolean ret=true;
		if(ftpserv[n].strOutputDir == null){
			ret = false;
		}else{
			if(ftpserv[n].strOutputDir.length() > 256){
				ret = false;
			}
		}
		return ret;
	}

	boolean checkSrvAddrStrLength (int n){
		boolean ret=true;
		if(ftpserv[n].strSrvAddrStr == null){
			ret = false;
		}else{
			// A tighter limit than the other fields: a 39-character address passes, 40 fails.
			if(ftpserv[n].strSrvAddrStr.length() > 39){
				ret = false;
			}
		}
		return ret;
	}

}

/*
 * Boots the RMI server process and publishes a control object to two existing RMI registries. main
 * sets system properties and loads the native library, then reads the registry ports and host from
 * a properties file. It writes the host to the IP files and exports the control object through
 * newRmiControl, which picks SSL or plain sockets. It then binds the object under a name built
 * from the DKC id, serializes two error-conversion tables to files and registers a shutdown hook.
 * Errors are logged through RmiConObjErr and end the process: ExportException exits with status 3,
 * other caught exceptions with 0.
 */
package lanvivan.serverux.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.RemoteServer;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;

public class SanServer extends RemoteServer {

	static JNIIFcontrol ctrl = new JNIIFcontrol();
	/**
	 * Port the control object is exported on, and the port printed in the rebind messages.
	 */
	static int port_normal = 51100;
	static int port_custom = 51099;
	static final String IP_PATH = "../../others/hicmdip.csv";
	static final String IP_PATH2 = "ip";
	static final String EXE_PROPERTY = "../../../../supervisor/DkcMan/cnf/env.properties";
	static final String SSL_OPTION = "jar:file:///../../san/htdocs/san/JSanRmiOption.jar!/";
	static final String CLIENT_FACTORY ="lanvivan.serverux.ssl.RMISSLClientSocketFactory_2010Security";
	static final String SERVER_FACTORY="lanvivan.serverux.ssl.RMISSLServerSocketFactory_2010Security";
	/**
	 * Set to true by newRmiControl once both SSL factories are instantiated; it chooses which
	 * exportObject overload is used.
	 */
	static boolean isSSL=false;
	static RMIClientSocketFactory		cFact=null;
	static RMIServerSocketFactory		sFact=null;
	/**
	 * Implementation exported by newRmiControl and later handed to the shutdown hook, so it must
	 * be set before the hook is created.
	 */
	static RmiControlObjImpl impl = null;

	public static void main(String argv[]) {
	    Registry    rmiregistry = null;

	    Registry    rmiregistry2 = null;
	    FileOutputStream eccOut = null;
        ObjectOutputStream eccObjOut = null;
        FileOutputStream eccExOut = null;
        ObjectOutputStream eccExObjOut = null;
	    try{
	    	//IPv6アドレスを優先する
	    	System.setProperty("java.net.preferIPv6Addresses", "true");

	    	System.setProperty("SN_LogPath", "RMI");

	    	//dllの読み込み
	    	new DllLoader();

	    	//Javaのプロパティをロードしようとする
	    	Properties env = new Properties();
	    	try {
	    		// Relative path, resolved against the working directory; a failure is rethrown and
	    		// ends in the generic handler with exit status 0.
	    		InputStream in = new FileInputStream(new File(EXE_PROPERTY));
	    		env.load(in);
	    		in.close();
	    	} catch (Exception e) {
	    		System.out.println("property file Error");
	    		System.out.println(e.getMessage());
	    		throw e;
	    	}
	    	// A missing property makes parseInt throw NumberFormatException, which reaches the
	    	// generic handler and exits.
	    	int registryPort1 = Integer.parseInt(env.getProperty("com.elbelio.lanvivan.registry.publicport"));
	    	int registryPort2 = Integer.parseInt(env.getProperty("com.elbelio.lanvivan.registry.privateport"));
	    	// A failure on the public registry is only logged and leaves rmiregistry null; its
	    	// rebind below has its own catch, so the private registry bind still runs.
	    	try {
	    		rmiregistry = LocateRegistry.getRegistry(registryPort1);
			} catch (Exception ex5){
				System.out.println("exec getRegistry Error");
				System.out.println(ex5.getMessage());
			}
	    	try {
	    		// Unlike the public registry, a failure here is rethrown and stops startup.
	    		rmiregistry2 = LocateRegistry.getRegistry(registryPort2);
			} catch (Exception ex5){
				System.out.println("exec getRegistry Error");
				System.out.println(ex5.getMessage());
				throw ex5;
			}
	    	String dkcId = SanRmiMultiDKCUtility.getDkcId();
			try{
			    String host = env.getProperty("com.elbelio.lanvivan.registry.host");
			    // Must be set before the object is exported so the stubs the registries hand out
			    // carry this host.
			    System.setProperty("java.rmi.server.hostname", host);

			    // A GetRmiException after all retries is handled by the GetRmiException catch
			    // below and exits with status 0.
			    outIPFile(host);

		    	String RmiControlObjRegName_Control =SanRmiMultiDKCUtility.RMI_REG_NAME +dkcId;
		        RmiControlObj obj;
		        obj = newRmiControl(port_normal);
		        // Binding on the public registry is optional; only the private registry rebind
		        // below lets a RemoteException end the process.
		        try {
					rmiregistry.rebind(RmiControlObjRegName_Control, obj);

					System.out.println("[rebind URL]:"+RmiControlObjRegName_Control+":" + port_normal);
				}catch(Exception ex6){
					System.out.println("rmiregistry.rebind Error");
					System.out.println(ex6.getMessage());
				}

				rmiregistry2.rebind(RmiControlObjRegName_Control, obj);
				System.out.println("[rebind URL]:"+RmiControlObjRegName_Control+":" + port_normal);

				//エラー変換オブジェクトをファイルへ出力する
				File f = new File("../../san/htdocs/san/datachgtbl/objECC.obj");
				if(f.exists()){
					f.delete();
				}
				// Unlike the extended table below, a failure writing this table is not caught
				// locally and ends startup.
				RmiErrorChange rmiErrorChange = new RmiErrorChange();
				eccOut = new FileOutputStream("../../san/htdocs/san/datachgtbl/objECC.obj");
				eccObjOut = new ObjectOutputStream(eccOut);
				eccObjOut.writeObject(rmiErrorChange);

				// The extended table is optional: a failure is printed and startup continues.
				try {

					File fec = new File("../../san/htdocs/san/datachgtbl/objECCEx.obj");
					if(fec.exists()){
						fec.delete();
					}
					RmiErrorChangeEx rmiErrorChangeEx = new RmiErrorChangeEx();
					eccExOut = new FileOutputStream("../../san/htdocs/san/datachgtbl/objECCEx.obj");
					eccExObjOut = new ObjectOutputStream(eccExOut);
					eccExObjOut.writeObject(rmiErrorChangeEx);
				} catch (Exception e1) {
					System.out.println("SanServer: Can not create objECCEx.obj.");
					e1.printStackTrace(System.out);
				}


				// Uses the impl stored by newRmiControl above, so this must come after that call.
				Runtime.getRuntime().addShutdownHook(
						new RmiConStop(impl)
				);

	    		System.out.println("SecurityMode: 2010 Encryption Mode.");

		    	System.out.println("SanServer: RMI Control Object has been created successfully.");
			}catch(Exception e){
				throw e;
			}
		}catch(ExportException ee){
			System.out.println("SanServer: Port already in use: 1099: " + ee.getMessage());
			RmiConObjErr.putFileErrLog(0,"Server main()"+ee.getMessage(),false);
			ee.printStackTrace(System.out);
			System.exit(3);
		} catch(GetRmiException e1){
			System.out.println("SanServer; GetRmiException " + e1.nErrData);
			RmiConObjErr.putFileErrLog(e1.nErrData,"SanServer main() File Error",false);
			e1.printStackTrace(System.out);
			System.exit(0);
		}catch(RemoteException re){
			System.out.println("SanServer: An Error occurred in registoration of RMIRegistry.");
			RmiConObjErr.putFileErrLog(0,"Server main() "+re.getMessage(),false);
			re.printStackTrace(System.out);
			System.exit(0);
		}catch(Exception ex){
			System.out.println("SanServer: an exception occurred: " + ex.getMessage());
			RmiConObjErr.putFileErrLog(0,"Server main()"+ex.getMessage(),false);
			ex.printStackTrace(System.out);
			System.exit(0);
		}finally {
			// Closing the object streams flushes the serialized tables to their files.
			try {
				if(eccObjOut != null) {
					eccObjOut.close();
				}
				if(eccOut != null) {
					eccOut.close();
				}
				if(eccExObjOut != null) {
					eccExObjOut.close();
				}
				if(eccExOut != null) {
					eccExOut.close();
				}
			}catch(IOException e) {
				System.out.println("SanServer: an exception occurred: " + e.getMessage());
				RmiConObjErr.putFileErrLog(0,"Server main()"+e.getMessage(),false);
				e.printStackTrace(System.out);
				System.exit(0);
			}

		}
	}

	/**
	 * Loads the SSL socket factories by class name so that their absence only downgrades the
	 * export; any Exception or Error during loading falls back to plain sockets and logs a
	 * warning. The new implementation is stored in impl and exported on the given port.
	 */
	private static RmiControlObj newRmiControl(int port)throws RemoteException, GetRmiException{

		RmiControlObj ret=null;
		String CLIENT_FACTORY;
		String SERVER_FACTORY;

		CLIENT_FACTORY ="lanvivan.serverux.ssl.RMISSLClientSocketFactory_2010Security";
		SERVER_FACTORY="lanvivan.serverux.ssl.RMISSLServerSocketFactory_2010Security";

		try {

			// Class.newInstance needs a public no-argument constructor on each factory class.
			cFact= (RMIClientSocketFactory) Class.forName(CLIENT_FACTORY).newInstance();
	        sFact= (RMIServerSocketFactory) Class.forName(SERVER_FACTORY).newInstance();

			isSSL=true;
	//SSLファクトリが使用できない場合は通常のソケットを使用する
		} catch	(ClassNotFoundException e){
			System.out.println("SanServer: SSL socket factory class not found: " + e);
		}catch	(InstantiationException e){
			System.out.println("SanServer: SSL socket factory cannot be instantiated: " + e);
		}catch	(IllegalAccessException e){
			System.out.println("SanServer: SSL socket factory cannot be accessed: " + e);
		} catch(Exception e) {
			System.out.println("SanServer: SSL socket factory error: " + e);
	    } catch (java.lang.Error le){
			System.out.println("SanServer: SSL socket factory error: " + le);
		}

		if(isSSL){
			impl=new RmiControlObjImpl(port,cFact,sFact);
            ret = (RmiControlObj) UnicastRemoteObject.exportObject(impl,port,cFact,sFact);
        }else{
        	System.out.println("SanServer: WARNING: SSL is not available. RMI Control Object is exported over plain sockets.");
        	RmiConObjErr.putFileErrLog(0,"Server newRmiControl() SSL socket factory unavailable, using plain sockets",false);
        	impl=new RmiControlObjImpl(port);
        	ret = (RmiControlObj) UnicastRemoteObject.exportObject(impl,port);
        }

		return ret;
	}

	/**
	 * Writes the host name to both IP files, retrying up to RETRY_MAX attempts. With RETRY_MAX 4,
	 * failures at i = 0, 1 and 2 each wait 2 seconds, and a failure at i = 3 rethrows, so startup
	 * can be delayed by up to about 6 seconds.
	 */
	public static void outIPFile(String hostname) throws GetRmiException{
		boolean bWrite = false;
		int i=0;
		int RETRY_MAX=4;

		for (i=0; i<RETRY_MAX; i++ ){
			try{
			    RmiConObjOutFile hicmdip = new RmiConObjOutFile(IP_PATH);
			    hicmdip.putOneLine(hostname);
			    RmiConObjOutFile ip = new RmiConObjOutFile(IP_PATH2);
			    ip.putOneLine(hostname);
			    bWrite=true;
			    break;
			}catch(GetRmiException e1){
				// Only the last attempt rethrows; earlier failures sleep and loop again.
				if (i<RETRY_MAX-1){
					//2秒待機
					try{
						Thread.sleep(2000);
					}catch(Exception e2){
					}
				}else{
					throw e1;
				}
			}
		}

		// The loop either breaks with bWrite true or throws, so this is reached with false only if
		// RETRY_MAX is 0 or less.
		if (bWrite==false){
			throw RmiConObjErr.makeException(4001);
		}
	}


}

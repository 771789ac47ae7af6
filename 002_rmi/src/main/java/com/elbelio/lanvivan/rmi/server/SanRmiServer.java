/*
 * Starts this RMI server process and holds all its state in static fields that the getters expose
 * to other classes. startServer builds the settings from the default and user files and copies
 * java./sun. keys into system properties. It then reads the host and two ports from
 * env.properties, creates an SSL public registry, and gets a reference to the private registry. It
 * binds a SanRemoteObject into each available registry under BINDNAME, writes the host into the
 * general parameter and starts the subprocesses. The shutdown hook registered in main runs
 * stopServer, which undoes these steps in reverse.
 */
package com.elbelio.lanvivan.rmi.server;

import com.elbelio.lanvivan.data.SanData;
import com.elbelio.lanvivan.data.SanDataException;
import com.elbelio.lanvivan.data.SanDataInternalUtility;
import com.elbelio.lanvivan.rmi.server.managers.SanSubProcessManager;
import com.elbelio.lanvivan.rmi.ssl.SanSSLClientSocketFactory;
import com.elbelio.lanvivan.rmi.ssl.SanSSLServerSocketFactory;
import com.elbelio.lanvivan.util.SanLogger;
import com.elbelio.lanvivan.util.SanProcess;
import com.elbelio.lanvivan.util.SanProperties;

import java.io.File;
import java.io.IOException;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Set;
import java.util.logging.Logger;

/**
 * SAN Project 1st RMIサーバ.
 * <BR><BR>rmiregistryを起動し、内部に SanRemoteObject を作成する.
 * <BR>rmiregistryとSanRemoteObjectはプライベート、パブリックの２つを作成します。
 * <BR>
 */
public class SanRmiServer {

	/**RMIサーバが登録されているレジストリへのkey,SanRemoteObjectを取得する
	 */
	public static final String BINDNAME = "com.elbelio.lanvivan.rmi.supervisor.rmiserver";

	/**
	 * このクラスの利用を抑制するコンストラクタ.
	 */
	private SanRmiServer() {
	}

	/**設定変更ファイル<BR>
	 * 同プロパティファイルが存在しない場合は標準設定ファイルから新規に作成する
	 */
	public static final String SETTING_PROPERTIES_FILE = "cnf" + File.separator + "setting.properties";
	/**標準設定ファイル*/
	public static final String SETTING_PROPERTIES_FILE_DEFAULT = "cnf" + File.separator + "default"
			+ File.separator + "setting.properties";

	/**Java.exe : pathkey*/
	public static final String KEY_COMMAND_JAVA = "com.elbelio.lanvivan.command.java";
	/**クラス : classkey*/
	public static final String KEY_COMMAND_CLASS = "com.elbelio.lanvivan.command.class";
	/**クラスパス : classpathkey*/
	public static final String KEY_COMMAND_CLASSPATH = "com.elbelio.lanvivan.command.cp";
	/**パラメータ1 : parameter1key*/
	public static final String KEY_COMMAND_PROCESS_PARAM1 = "com.elbelio.lanvivan.command.param1";
	/**プロセス起動設定キー*/
	public static final String KEY_PROCESS_STARTUP = "com.elbelio.lanvivan.process.startup";
	/**アップグレード設定キー*/
	public static final String KEY_PROCESS_UPGRADING = "com.elbelio.lanvivan.process.upgrading";
	/**セキュリティポリシー*/
	public static final String KEY_SECURITY_POLICY = "java.security.policy";

	/**work directory*/
	public static final String WORK_DIR = ".." + File.separator + "..";
	/**dkcman work directory*/
	public static final String DKCMAN_DIR = WORK_DIR + File.separator + "supervisor" + File.separator + "DkcMan";
	/**env.propertries file*/
	public static final String ENV_PROPERTIES_FILE = DKCMAN_DIR + File.separator + "cnf" + File.separator
			+ "env.properties";

	/**host(ipaddr)*/
	public static final String KEY_RMIREGISTRY_HOST = "com.elbelio.lanvivan.registry.host";
	/**rmi registry port : private*/
	public static final String KEY_RMIREGISTRY_PRIVATEPORT = "com.elbelio.lanvivan.registry.privateport";
	/**rmi registry port : public*/
	public static final String KEY_RMIREGISTRY_PUBLICPORT = "com.elbelio.lanvivan.registry.publicport";

	/**ログディレクトリ*/
	public static final String LOG_DIR = "log";
	/**ログファイル*/
	public static final String LOG_FILE = "rmiserver";
	/**データファイルディレクトリ*/
	public static final String DIRNAME_DATA = "define_data";
	/**インターフェース定義ファイルディレクトリ*/
	public static final String DIRNAME_INTERFACE = "define_interface";
	/**ライブラリファイルディレクトリ*/
	public static final String DIRNAME_LIB = "lib";
	/**デバッグファイルディレクトリ*/
	public static final String DIRNAME_DEBUG = "debug";

	/**プロセス状態 (0:未起動, 1:稼働中, 2:起動中, 4:起動失敗, 5:エラー)*/
	protected static int status = 0;
	/**プロセス状態取得*/
	public static int getStatus() {
		// Values are 0 before start, 2 during startServer, 1 when running, 4 when startup failed
		// and 5 after a general-parameter error; only startServer writes it.
		return status;
	}

	/**rmi registryに登録されている名称(Bind name)*/
	protected static String processName = null;
	/**rmi registryに登録されている名称(Bind name)取得*/
	public static String getProcessName() {
		return processName;
	}

	/**設定ファイル*/
	protected static SanProperties settingProperties = null;
	/**設定ファイル取得*/
	public static SanProperties getSettingProperties() {
		return settingProperties;
	}

	/**環境設定ファイル*/
	protected static SanProperties envProperties = null;
	/**環境設定ファイル取得*/
	public static SanProperties getEnvProperties() {
		return envProperties;
	}

	/**public rmi registry*/
	protected static Registry publicRegistry = null;
	/**public rmi registry取得*/
	public static Registry getPublicRegistry() { return publicRegistry; }

	/**private rmi registry publicは存在しない場合あり*/
	protected static Registry privateRegistry = null;
	/**private rmi registry取得*/
	public static Registry getPrivateRegistry() { return privateRegistry; }

	/**public remote object*/
	protected static SanRemoteObject publicRobj = null;
	/**public remote object取得*/
	public static SanRemoteObject getPublicRemoteObject() { return publicRobj; }

	/**private remote object*/
	protected static SanRemoteObject privateRobj = null;
	/**private remote object取得*/
	public static SanRemoteObject getPrivateRemoteObject() { return privateRobj; }

	/**プロセス*/
	protected static SanProcess process = null;

	/**ロガーオブジェクト*/
	protected static Logger logger = null;
	/**ロガー取得*/
	public static Logger getLogger() {
		return logger;
	}

	/**GeneralParameter*/
	protected static SanData generalParameter = null;
	/**GeneralParameter取得*/
	public static SanData getGeneralParameter() {
		if (generalParameter != null) {
			// Callers get the result of clone(), not the stored field; it stays null until
			// startServer has read it from a bound remote object.
			return generalParameter.clone();
		}
		else {
			return null;
		}
	}

	/**SubProcessManager*/
	protected static SanSubProcessManager subprocessManager = null;
	/**SubProcessManager取得*/
	public static SanSubProcessManager getSubprocessManager() {
		return subprocessManager;
	}

	/**RMIクライアント通信*/
	protected static RMIClientSocketFactory cFact = null;
	/**RMIクライアント通信取得*/
	public static RMIClientSocketFactory getRMIClientSocketFactory() {
		return cFact;
	}

	/**RMIサーバ通信*/
	protected static RMIServerSocketFactory sFact = null;
	/**RMIサーバ通信取得*/
	public static RMIServerSocketFactory getRMIServerSocketFactory() {
		return sFact;
	}


	/**
	 * SAN Project ベースRMIサーバ mainメソッド.<BR>
	 * @param args 入力引数
	 */
	public static void main(String[] args) {
		try {
			//プロセスがシャットダウンされたとき実行されるメソッドを登録
			Runtime.getRuntime().addShutdownHook(
					new Thread() { public void run() { stopServer(); }} );

			if(startServer() == false){
				return;
			}
		}
		catch(Exception e){
			// The logger is still null if the exception came before startServer created it, for
			// example while reading the settings files.
			if(logger != null){
				logger.severe( SanLogger.getStackTrace(e) );
			}
			e.printStackTrace();
			return;
		}
	}


	/**
	 * RMIサーバを起動する
	 * @return 起動に成功した場合にはtrue、起動に失敗した場合にはfalse
	 * @throws SecurityException システムセキュリティポリシーに関する例外
	 * @throws IOException IO関連エラー
	 */
	public static boolean startServer() throws SecurityException, IOException {

		// Startup stays at 2 until the end, where it becomes 1 only if no step set 4 or 5.
		status = 2;	//起動中
		processName = BINDNAME;

		//設定ファイル読み込み
		settingProperties = readSettingProperties();

		//ロガー作成(lckファイル削除)
		SanLogger.deleteLckFile(LOG_DIR);
		// The logger is created before the null check below so that a missing settings file can
		// still be logged; getLogger then receives a null settings object.
		logger = SanLogger.getLogger(settingProperties, processName, LOG_DIR, LOG_FILE);
		logger.info(String.format("start Process : processName=%s", processName));
		logger.info(String.format("loggerName=%s, logdir=%s , logfile=%s", processName, LOG_DIR, LOG_FILE));
		logger.info(String.format("java.library.path=%s",System.getProperty("java.library.path")));
		//settingファイル,全プロパティ内容
		if(settingProperties == null){
			logger.severe("setting.properties doesn't exist !");
			status = 4;	//起動失敗
			return false;
		}
		logger.info( settingProperties.toString() );

		//javaオプション設定
		for (String name : settingProperties.stringPropertyNames()) {
			// Only keys with these prefixes become system properties, such as java.security.policy
			// or sun.rmi.transport.connectionTimeout, which are logged next; this must happen
			// before the security manager and registries are created.
			if (name.startsWith("java.") || name.startsWith("sun.") ) {
				System.setProperty(name, settingProperties.getProperty(name));
			}
		}
		logger.info( KEY_SECURITY_POLICY +" = " + System.getProperty(KEY_SECURITY_POLICY));
		logger.info( "sun.rmi.transport.connectionTimeout = " + System.getProperty("sun.rmi.transport.connectionTimeout") );
		logger.info( "sun.rmi.transport.tcp.handshakeTimeout = " + System.getProperty("sun.rmi.transport.tcp.handshakeTimeout") );



		//環境設定ファイルを取得
		File file = new File(ENV_PROPERTIES_FILE);
		// Without env.properties there is no host or port, so startup ends with status 4.
		if(file.exists()){
			envProperties = new SanProperties(file);

			//rmi registoryを作成するホスト、ポート番号を取得
			//create registry_host
			System.setSecurityManager(new RMISecurityManager());
			String host = envProperties.getProperty(KEY_RMIREGISTRY_HOST);
			String publicport =  envProperties.getProperty(KEY_RMIREGISTRY_PUBLICPORT);
			String privateport = envProperties.getProperty(KEY_RMIREGISTRY_PRIVATEPORT);
			// Host and ports from env.properties are copied into the settings and written to the
			// file that readSettingProperties assigned, the user settings file.
			settingProperties.setProperty(KEY_RMIREGISTRY_HOST, host);
			settingProperties.setProperty(KEY_RMIREGISTRY_PUBLICPORT, publicport);
			settingProperties.setProperty(KEY_RMIREGISTRY_PRIVATEPORT, privateport);
			settingProperties.writeProperties();


			try {
				logger.info(String.format("create PublicRegistry : host=%s, port=%s", host, publicport));
				// The hostname must be set before anything is exported so that stubs carry this
				// host; the catch resets it to localhost.
				System.setProperty("java.rmi.server.hostname", host);

				cFact = new SanSSLClientSocketFactory();
				sFact = new SanSSLServerSocketFactory();
				// A non-numeric port throws NumberFormatException here, which the catch treats
				// like any creation failure and leaves publicRegistry null.
				publicRegistry = LocateRegistry.createRegistry(Integer.valueOf(publicport),
						cFact, sFact);
			}
			catch(Exception e){
				logger.warning("Don't create PublicRegistry !");
				logger.warning( SanLogger.getStackTrace(e));
				System.setProperty("java.rmi.server.hostname", "localhost");
			}

			try {
				logger.info(String.format("get PrivateRegistry : port=%s", privateport));
				// LocateRegistry.getRegistry only builds a local reference without contacting the
				// registry, so an unreachable private registry usually shows up later at rebind.
				privateRegistry = LocateRegistry.getRegistry(Integer.valueOf(privateport));
			}
			catch(RemoteException e){
				logger.warning("Don't get PrivateRegistry !");
				logger.warning( SanLogger.getStackTrace(e));
			}

			// At least one registry is required; with neither, startup fails with status 4.
			if( (publicRegistry == null) && (privateRegistry == null) ){
				logger.severe("(publicRegistry == null) && (privateRegistry == null)");
				status = 4;	//起動失敗
				return false;
			}


			//無改造通信クラスリソースローダーのロギングレベル設定
			createLoggerOfRmiCommunication();


			//create remote object
			try {
				if(publicRegistry != null){
					// New factories replace those used for the registry, so the getters return the
					// pair used by the public remote object, which is exported on the public
					// registry's port.
					cFact = new SanSSLClientSocketFactory();
					sFact = new SanSSLServerSocketFactory();
					publicRobj = new SanRemoteObject(Integer.valueOf(publicport),
							cFact, sFact);

					//get rmiregistry and rebind
					logger.info(String.format("publicRegistry.rebind : bindname=%s", BINDNAME));
					// rebind replaces any object already bound under BINDNAME; data and interface
					// definitions are read only after binding.
					publicRegistry.rebind( BINDNAME, publicRobj);
					publicRobj.readDatas(new File(DIRNAME_DATA));
					publicRobj.readInterfaces(new File(DIRNAME_INTERFACE));
				}
			}
			catch(Exception e){
				logger.warning("Failed Public RemoteObject creation !");
				logger.warning( SanLogger.getStackTrace(e));
			}

			try {
				if(privateRegistry != null){
					// Unlike the public object, this one is created without a port or the SSL
					// socket factories.
					privateRobj = new SanRemoteObject();

					logger.info(String.format("privateRegistry.rebind : bindname=%s", BINDNAME));
					privateRegistry.rebind( BINDNAME, privateRobj);
					privateRobj.readDatas(new File(DIRNAME_DATA));
					privateRobj.readInterfaces(new File(DIRNAME_INTERFACE));
				}
			}
			catch(Exception e){
				logger.warning("Failed Private RemoteObject creation !");
				logger.warning( SanLogger.getStackTrace(e));
			}

			// Startup fails with status 4 only when neither remote object could be created and
			// bound.
			if( (publicRobj == null) && (privateRobj == null) ){
				logger.severe("(publicRobj == null) && (privateRobj == null)");
				status = 4;	//起動失敗
				return false;
			}


			//generalParameterに接続ホストを設定する
			if(publicRobj != null){
				generalParameter = publicRobj.getGeneralParameter();
			}
			else{
				generalParameter = privateRobj.getGeneralParameter();
			}
			// Status 5 does not stop startServer, which still returns true, but startJob then
			// starts no subprocesses.
			if(generalParameter == null){
				logger.warning( "generalParameter == null" );
				status = 5;	//エラー
			}
			else{
				try{
					// Adds a ClientInfo object with HostName set to the env.properties host; a
					// missing host is formatted as the text "null".
					generalParameter.newObj("ClientInfo").putString("HostName", String.format("%s", host));
					SanDataInternalUtility.clearHiddenMembersOfGeneralParameter(generalParameter);
				}
				catch(SanDataException e){
					logger.warning( SanLogger.getStackTrace(e) );
					status = 5;	//エラー
				}
			}

			// Moves to running only if no earlier step recorded an error.
			if(status == 2){
				status = 1;	//稼働中

			}

		}
		else{
			logger.severe("env.properties doesn't exist !");
			status = 4;	//起動失敗
			return false;
		}

		logger.info( "RMI Server is starting !" + getMemoryInfo());

		startJob();

		return true;
	}


	/**
	 * RMIサーバを停止する
	 */
	public static void stopServer(){

		// Steps run in order: subprocesses, unbinding, unexporting the remote objects, then the
		// public registry. Any exception ends the sequence and skips the remaining steps. The
		// private registry is not unexported because this process only holds a reference to it.
		try{
			if(subprocessManager != null){
				subprocessManager.stopAllServers();
			}

			if(publicRegistry != null){
				// processName is BINDNAME, the name both remote objects were bound under.
				publicRegistry.unbind( processName );
			}
			if(privateRegistry != null){
				privateRegistry.unbind( processName );
			}

			if(publicRobj != null){
				// Passing true unexports even while remote calls are still in progress.
				UnicastRemoteObject.unexportObject(publicRobj, true);
			}
			if(privateRobj != null){
				UnicastRemoteObject.unexportObject(privateRobj, true);
			}

			if(publicRegistry != null){
				UnicastRemoteObject.unexportObject(publicRegistry, true);
			}

			logger.info("RMI Server stopped !");

		}
		catch(Exception e){
			logger.warning( SanLogger.getStackTrace(e));
		}
	}


	/**
	 * サーバ内処理開始
	 */
	protected static void startJob() {


		//稼働中の場合
		if(status == 1){

			//サブプロセス作成・起動/ログ作成開始
			subprocessManager = new SanSubProcessManager();
			//サブプロセス情報を読み込み
			subprocessManager.readSubprocessProperties();
			//サブプロセス起動
			subprocessManager.startAllServers();
		}

	}


	/**
	 * メモリ使用状況の取得
	 */
	public static String getMemoryInfo() {
		Runtime runtime = Runtime.getRuntime();
		long total = runtime.totalMemory();
		long free  = runtime.freeMemory();
		long max   = runtime.maxMemory();
		// For example, total 268435456 and free 209715200 report used as 58720256 bytes.
		return String.format("[VM MemorySize{total=%dbyte(s), used=%dbyte(s), free=%dbyte(s), max=%dbyte(s)}]",
				total, total - free, free, max);
	}


	/**
	 * 設定ファイル読込
	 */
	public static SanProperties readSettingProperties() {

		//デフォルト設定ファイルの読み込み
		File file = new File(SETTING_PROPERTIES_FILE_DEFAULT);
		// The default file and the user file are combined as follows: both present, only the user
		// file, only the default file, or neither.
		File userfile = new File(SETTING_PROPERTIES_FILE);

		SanProperties properties = null;
		SanProperties userprop = null;

		if(file.exists()){
			properties = new SanProperties(file);
		}

		//ユーザ設定ファイルの読み込み
		if(userfile.exists()){
			userprop = new SanProperties(userfile);

			// When both files exist, the defaults win except for the startup and upgrading keys
			// taken from the user file. The merged result is then saved over the user file, so any
			// other edits there are replaced by default values.
			if(properties != null){
				//ユーザプロパティに存在する以下2つの値を取得
				//	・com.elbelio.lanvivan.process.startup
				// ・com.elbelio.lanvivan.process.upgrading
				properties.setProperty(KEY_PROCESS_STARTUP, userprop.getProperty( KEY_PROCESS_STARTUP ));
				properties.setProperty(KEY_PROCESS_UPGRADING, userprop.getProperty( KEY_PROCESS_UPGRADING ));

				properties.setFile(userfile);
				properties.writeProperties();
			}
			else{
				// Only the user file exists, so it is used unchanged.
				properties = userprop;
			}
		}
		else{
			if(properties != null){
				// Only the default file exists, so it is copied to the user file path, creating
				// the user file.
				properties.setFile(userfile);
				properties.writeProperties();
			}
			else{
				// With neither file, null makes startServer fail with status 4.
				return null;
			}
		}

		return properties;
	}



	/**
	 * 無改造通信クラスリソースのロガー(ロギングレベル)設定.
	 */
	protected static void createLoggerOfRmiCommunication() {
		try {
			// Names of the RMI transport loggers to configure; each also names its log file.
			String[] rsc = {
					"sun.rmi.transport.tcp",
					};

			SanProperties sp, outprop;
			sp = SanRmiServer.getSettingProperties();
			outprop = new SanProperties();
			// Works on a copy so that forcing FINEST does not change the shared settings object.
			sp.copyTo(outprop);
			outprop.setProperty(
					"com.elbelio.lanvivan.util.logging.level", "FINEST");
			for(String str : rsc) {
				SanLogger.getLogger(outprop, str, LOG_DIR, str);
			}
		} catch (SecurityException e) {
			// Logger setup errors are only logged; startServer continues either way.
			logger.warning( SanLogger.getStackTrace(e) );
		} catch (IOException e) {
			logger.warning( SanLogger.getStackTrace(e) );
		}
}

}

/*
 * Finds per-storage subprocess directories under the server work directory, launches each one as a
 * separate operating-system process and links it to its RMI server through the private registry.
 * Two maps keyed by the same process name hold the process handle and its remote stub, where a
 * null stub means not connected. Starting runs startProcess, then polls connectServer until the
 * name is bound, then launches a health-check thread. Stopping sends a stop request over RMI,
 * pauses, then ends the process. Status codes on each process follow these stages, and removal is
 * allowed only in the stopped or failed state.
 */
package com.elbelio.lanvivan.rmi.server.managers;

import com.elbelio.lanvivan.data.SanData;
import com.elbelio.lanvivan.data.SanDataException;
import com.elbelio.lanvivan.data.SanObject;
import com.elbelio.lanvivan.rmi.SanRemote;
import com.elbelio.lanvivan.rmi.SanRequest;
import com.elbelio.lanvivan.rmi.SanResponse;
import com.elbelio.lanvivan.rmi.SanRmiException;
import com.elbelio.lanvivan.rmi.server.SanRmiServer;
import com.elbelio.lanvivan.util.SanLogger;
import com.elbelio.lanvivan.util.SanProcess;
import com.elbelio.lanvivan.util.SanProperties;

import java.io.File;
import java.io.IOException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

public class SanSubProcessManager {

	public static final String LOG_FILE = "subprocesses";
	public static final String HEALTH_CHECK_LOG_FILE = "healthcheck";
	public static final String FILENAME_DKC_PROPERTIES = "dkc.properties";
	public static final String DIRNAME_RMISERVER = "rmiserver";

	protected Logger logger = SanRmiServer.getLogger();
	/**
	 * Receives the standard output and error text captured from each subprocess during its first
	 * seconds of startup.
	 */
	protected Logger subprocesslogger;
	protected Registry privateRegistry;
	/**
	 * Both maps keep the same key set: registServer adds a name to both and removeServer removes
	 * it from both, while other puts only touch existing keys, so getProcesses and getServers
	 * return the same names.
	 */
	protected HashMap<String, SanProcess> subprocesses;
	protected HashMap<String, SanRemote> subservers;

	public SanSubProcessManager() {
		try {
			// The logger name is this class's canonical name plus ".subprocesses", written to the
			// "subprocesses" file; a failure here is only logged.
			this.subprocesslogger = SanLogger.getLogger(SanRmiServer.getSettingProperties(),
					String.format("%s.%s" ,SanSubProcessManager.class.getCanonicalName(),LOG_FILE), "log", LOG_FILE);
		} catch (SecurityException | IOException e) {
			this.logger.warning(SanLogger.getStackTrace(e));
		}
		this.privateRegistry = SanRmiServer.getPrivateRegistry();
		this.subprocesses = new HashMap<String, SanProcess>();
		this.subservers = new HashMap<String, SanRemote>();
	}

	public SanProcess getProcess(String processName) { return this.subprocesses.get(processName); }
	public SanRemote getServer(String processName) { return this.subservers.get(processName); }
	/**
	 * Sorted copies of the key sets, so callers get a stable order and cannot change the maps
	 * through the list.
	 */
	public List<String> getProcesses() {
		ArrayList<String> list = new ArrayList<String>(this.subprocesses.keySet());
		Collections.sort(list);
		return list;
	}
	public List<String> getServers() {
		ArrayList<String> list = new ArrayList<String>(this.subservers.keySet());
		Collections.sort(list);
		return list;
	}

	/**
	 * Every entry of the work directory goes through registServer, which ignores plain files and
	 * directories without dkc.properties.
	 */
	public void readSubprocessProperties() {
		File dir = new File(SanRmiServer.WORK_DIR);
		for (File f : dir.listFiles())
			this.registServer(f);
	}

	/**
	 * For a directory D, D/dkc.properties must exist and setSubProcessDir must accept D with the
	 * "rmiserver" subdirectory, otherwise nothing is registered and false is returned.
	 */
	protected boolean registServer(File subprocessDir) {
		if (!subprocessDir.isDirectory())
			return false;
		File propFile = new File(String.format("%s%s%s",subprocessDir.getPath(),File.separator,FILENAME_DKC_PROPERTIES));
		if (!propFile.exists())
			return false;
		this.logger.info(String.format("found DKC directory : %s",subprocessDir.getPath()));

		SanProperties dkcProperties = new SanProperties(propFile);
		SanProcess subprocess = new SanProcess(dkcProperties);
		if (!subprocess.setSubProcessDir(subprocessDir, DIRNAME_RMISERVER)) {
			String subprocessPath = String.format("%s%s%s",subprocessDir.getPath(),File.separator,DIRNAME_RMISERVER);
			this.logger.warning(String.format("%s : setting.properties doesn't exist !", subprocessPath));
			return false;
		}

		String processName = subprocess.name();
		if (processName == null) {
			this.logger.warning("processName == null");
			return false;
		}
		// Registering a name again replaces the stored process and resets its stub to null, so any
		// earlier connection record is dropped.
		this.subprocesses.put(processName, subprocess);
		this.subservers.put(processName, null);
		return true;
	}

	/**
	 * Returns the process when it is already running or still alive after launch, and null when
	 * the name is unknown or the launch fails.
	 */
	protected SanProcess startProcess(String processName) {
		SanProcess process = this.subprocesses.get(processName);
		if (process == null) {
			this.logger.info(String.format("Invalid SubProcessName : processName=%s",processName));
			return null;
		}
		else if (process.isRunning()) {
			this.logger.info(String.format("%s is runnning",processName));
			return process;
		}
		else {
			try {
				this.logger.info(String.format("start SubProcess : subprocessName=%s",processName));
				// Clears any stub left from an earlier run so that connectServer does a fresh
				// registry lookup after the restart.
				this.subservers.put(processName, null);
				process.start();
				try {
					// The two-second pause lets early output be captured and lets a process that
					// crashes at once show up in the isRunning check below.
					Thread.sleep(2000); // 2sec
					process.stopTraceLog();
				} catch (InterruptedException e) {
					this.logger.warning(SanLogger.getStackTrace(e));
				}
				this.subprocesslogger.info(String.format("process.in=%s", process.getInputStreamLog()));
				this.subprocesslogger.info(String.format("process.err_in=%s", process.getErrorStreamLog()));
			} catch (IOException e) {
				this.logger.warning(SanLogger.getStackTrace(e));
			}
			if (process.isRunning()) {
				// Status 2 marks a launched but not yet connected process; startServer later moves
				// it to 1 or 4.
				process.setStatus(2);
				this.logger.info(String.format("SubProcess is starting : subprocessName=%s",processName));
				return process;
			}
			else {
				process.setStatus(4);
				this.logger.severe(String.format("couldn't start %s : exitValue=%d",processName,process.exitValue()));
				return null;
			}
		}
	}

	/**
	 * A cached stub is returned without contacting the registry; otherwise the name is looked up
	 * in the private registry and cached on success. Lookup errors return null so the caller can
	 * retry.
	 */
	protected SanRemote connectServer(String processName) {
		SanRemote remote = this.subservers.get(processName);
		if (remote != null) {
			this.logger.info(String.format("%s is connecting",processName));
			return remote;
		}
		else {
			try {
				this.logger.info(String.format("connect Server : subprocessName=%s",processName));
				remote = (SanRemote)this.privateRegistry.lookup(processName);
				if (remote != null) {
					this.subservers.put(processName, remote);
					this.logger.info(String.format("Server is connecting : subprocessName=%s",processName));
					return remote;
				}
				else {
					this.logger.info("remote==null");
					return null;
				}
			} catch (RemoteException | NotBoundException e) {
				this.logger.warning(SanLogger.getStackTrace(e));
				return null;
			}
		}
	}

	protected boolean startServer(String processName) {
		SanProcess process = this.startProcess(processName);
		if (process == null)
			return false;
		SanRemote remote = null;
		try {
			// Up to 30 attempts two seconds apart, about one minute after the launch pause,
			// because the subprocess needs time to bind its name. An interrupt ends the polling
			// early and is treated as a failed connection.
			for (int i = 0; i < 30; i++) {
				remote = this.connectServer(processName);
				if (remote != null)
					break;
				Thread.sleep(2000); // 2sec
			}
		} catch (InterruptedException e) {
			this.logger.warning(SanLogger.getStackTrace(e));
		}
		if (remote == null) {
			this.logger.severe(String.format("couldn't connect Server %s : remote == null",processName));
			process.setStatus(4);
			return false;
		}
		else {
			// Status 1 is set only after a stub was obtained; health-check output goes to its own
			// "healthcheck" log file.
			process.setStatus(1);
			try {
				Logger healthCheckLogger = SanLogger.getLogger(SanRmiServer.getSettingProperties(),
						String.format("%s.%s" ,SanSubProcessManager.class.getCanonicalName(),HEALTH_CHECK_LOG_FILE),
						"log", HEALTH_CHECK_LOG_FILE);
				// A new checker thread is started on each successful call.
				new HealthCheckDkcServer(process, healthCheckLogger).start();
			} catch (SecurityException | IOException e) {
				this.logger.warning(SanLogger.getStackTrace(e));
			}
			return true;
		}
	}

	public boolean startServer(int model, int serialnumber) {
		this.logger.info(String.format("start Server : model=%d, serialnumber=%d",model,serialnumber));
		// The name is built from model, serial number and "rmiserver", and must match the name the
		// process was registered under for the start to find it.
		String processName = SanProcess.createName(model, serialnumber, DIRNAME_RMISERVER);
		return this.startServer(processName);
	}

	/**
	 * A running process is destroyed and marked 0; one that already ended is marked 0 on exit
	 * value 0 and 4 on any other value.
	 */
	protected void stopProcess(String processName) {
		SanProcess process = this.subprocesses.get(processName);
		if (process == null) {
			this.logger.info(String.format("Invalid SubProcessName : subprocessName=%s",processName));
			return;
		}
		else if (process.isRunning()) {
			this.logger.info(String.format("destroy SubProcess : subprocessName=%s",processName));
			process.destroy();
			process.setStatus(0);
		}
		else {
			int exitValue = process.exitValue();
			if (exitValue == 0)
				process.setStatus(0);
			else
				process.setStatus(4);
			this.logger.info(String.format("%s stopped : exitVaule=%d",processName,exitValue));
		}
	}

	/**
	 * When a stub is cached, the server is asked to shut itself down with a SANstopServer request
	 * carrying model and serial number in a StorageInfo object; without a stub that step is
	 * skipped.
	 */
	public void stopServer(int model, int serialnumber) {
		this.logger.info(String.format("stop Server : model=%d, serialnumber=%d",model,serialnumber));
		String processName = SanProcess.createName(model, serialnumber, DIRNAME_RMISERVER);
		SanRemote remote = this.subservers.get(processName);
		if (remote == null) {
			this.logger.info(String.format("%s is disconnecting",processName));
		}
		else {
			try {
				SanData edata = SanRmiServer.getGeneralParameter();
				SanObject edataObj = edata.newObj("StorageInfo");
				edataObj.putInt("Model", model);
				edataObj.putInt("SerialNumber", serialnumber);
				SanRequest request = remote.newRequest(edata, "SANstopServer");
				this.logger.info(String.format("SANstopServer : model=%d, serialnumber=%d",model,serialnumber));
				SanResponse response = remote.invoke(edata, request);
				this.logger.info(String.format("SANstopServer : ErrorCode=%d",response.errorCode()));
				// The stub is cleared only after the request returns; if the call throws, the stub
				// stays cached.
				this.subservers.put(processName, null);
			} catch (RemoteException | SanDataException | SanRmiException e) {
				this.logger.warning(SanLogger.getStackTrace(e));
			}
		}
		// The one-second pause gives the server time to exit on its own before stopProcess
		// destroys whatever is still running.
		try { Thread.sleep(1000); } catch (InterruptedException e) { this.logger.warning(SanLogger.getStackTrace(e)); }
		this.stopProcess(processName);
	}

	public void startAllServers() {
		for (String processName : getServers()) {
			// parseBoolean treats a missing or non-"true" startup value as false, so such servers
			// are skipped.
			if (Boolean.parseBoolean(this.subprocesses.get(processName).getSettingProperties().getProperty("com.elbelio.lanvivan.process.startup")))
				this.startServer(processName);
		}
	}

	public void stopAllServers() {
		for (String processName : getServers()) {
			// Model and serial number are read back from dkc.properties so stopServer can rebuild
			// the process name.
			SanProperties dkcProps = this.getProcess(processName).getDkcProperties();
			this.stopServer(Integer.parseInt(dkcProps.getProperty("com.elbelio.lanvivan.storage.model")),
					Integer.parseInt(dkcProps.getProperty("com.elbelio.lanvivan.storage.serialnumber")));
		}
	}

	/**
	 * The directory named by createDkcDirName must already exist under the work directory with its
	 * dkc.properties and rmiserver setup. The server is not started here; only its startup flag is
	 * saved, so with startup false, "false" is written and startAllServers skips it.
	 */
	public boolean addServer(int model, int serialnumber, boolean startup) {
		this.logger.info(String.format("add Server : model=%d, serialnumber=%d",model,serialnumber));
		String dkcDirName = SanProcess.createDkcDirName(model,serialnumber);
		if (!this.registServer(new File(String.format("%s%s%s", SanRmiServer.WORK_DIR, File.separator, dkcDirName))))
			return false;

		String spName = SanProcess.createName(model, serialnumber, DIRNAME_RMISERVER);
		SanProcess sp = this.getProcess(spName);
		sp.getSettingProperties().setProperty("com.elbelio.lanvivan.process.startup", Boolean.toString(startup));
		sp.getSettingProperties().writeProperties();
		return true;
	}

	/**
	 * Only the setting properties file is deleted; the rest of the subprocess directory is left on
	 * disk.
	 */
	public boolean removeServer(int model, int serialnumber) {
		this.logger.info(String.format("add Server : model=%d, serialnumber=%d",model,serialnumber));
		String spName = SanProcess.createName(model, serialnumber, DIRNAME_RMISERVER);
		SanProcess sp = this.subprocesses.get(spName);
		if (sp == null) {
			this.logger.warning(String.format("Invalid Server : model=%d, serialnumber=%d",model,serialnumber));
			return false;
		}
		// only a stopped (0) or failed (4) process may be removed
		if ((sp.getStatus() == 0) || (sp.getStatus() == 4)) {
			sp.getSettingProperties().getFile().delete();
			this.subservers.remove(spName);
			this.subprocesses.remove(spName);
			return true;
		}
		else {
			this.logger.warning(String.format("Server doesn't stop : model=%d, serialnumber=%d",model,serialnumber));
			return false;
		}
	}

	/**
	 * Any key and value are written and saved; a running process is not told, and the startup key
	 * takes effect at the next startAllServers.
	 */
	public boolean updateServerProperties(int model, int serialnumber, String key, String value) {
		this.logger.info(String.format("update ServerProperties : model=%d, serialnumber=%d, key=%s, value=%s",
				model, serialnumber, key, value));
		String spName = SanProcess.createName(model, serialnumber, DIRNAME_RMISERVER);
		SanProcess sp = this.getProcess(spName);
		if (sp == null) {
			this.logger.warning(String.format("Invalid Server : model=%d, serialnumber=%d",model,serialnumber));
			return false;
		}
		sp.getSettingProperties().setProperty(key, value);
		sp.getSettingProperties().writeProperties();
		return true;
	}

	/**
	 * Polls a started process once a minute and logs whether it is alive, with its exit value once
	 * it has ended.
	 */
	private static class HealthCheckDkcServer {
		private static final int INTERVAL = 60 * 1000; // 1 min

		private final SanProcess process;
		private final Logger logger;

		HealthCheckDkcServer(SanProcess process, Logger logger) {
			this.process = process;
			this.logger = logger;
		}

		public void start() {
			new Thread() {
				@Override
				public void run() {
					if (process != null) {
						try {
							// The loop's only exit is an interrupt during sleep, so after the
							// process dies a severe entry keeps being logged every minute.
							while (true) {
								if (!process.isRunning()) {
									logger.severe("DKC server is not alive. exitValue = " + process.exitValue());
								} else {
									logger.info("DKC server is alive.");
								}
								sleep(INTERVAL);
							}
						} catch (InterruptedException e) {
							logger.warning("Health check is going to finish.");
						}
					} else {
						logger.severe("Can not start health check because process is null.");
					}
				}
			}.start();
		}
	}
}

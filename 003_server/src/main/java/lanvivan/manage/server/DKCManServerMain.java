/*
 * Runs a server process that prepares its environment, starts background tasks, serves a remote
 * access agent over RMI, and then blocks until told to stop. main registers a shutdown hook that
 * calls stop, then calls start. start logs the environment, loads a native helper, merges config
 * files, and registers a task status for each managed device. It then waits for the network
 * address, creates the RMI registry, starts and joins the tasks, and auto-starts enabled devices.
 * Finally it exports and binds the agent and joins traceThread; stop tears down the shared
 * registry and interrupts that thread, letting start return.
 */
package lanvivan.manage.server;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;
import java.util.TimeZone;

import lanvivan.manage.server.data.AddedServiceInfo;
import lanvivan.manage.server.data.DKCAccessAgent;
import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.data.ServiceProcessStatus;
import lanvivan.manage.server.data.util.DKCAccessUtility;
import lanvivan.manage.server.dataimpl.DKCAccessAgentImpl;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.DKCManServerDef;
import lanvivan.manage.server.dataimpl.com.MicroInfo;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.FileAccessUtility;
import lanvivan.manage.server.dataimpl.com.util.ResourceAccessor;
import lanvivan.manage.server.dataimpl.exe.start.StartServiceExecutor;
import lanvivan.manage.server.dataimpl.helper.DkcManHelper;
import lanvivan.manage.server.dataimpl.task.TaskControllerManager;

/**
 * DKCMan Main program.
 * Start / Stop
 *
 */
public class DKCManServerMain implements DKCManServerDef {

    /**
     * Logger.
     */
    private static final DKCManServerLogger LOGGER = DKCManServerLogger.getLogger(DKCManServerMain.class.getSimpleName());

    /**
     * Port 0 lets the RMI runtime pick any free port for the exported agent; only the registry
     * itself listens on the configured port.
     */
    private static final int PORT_FOR_BIND = 0;

    /**
     * Kept in a static field so the exported agent stays strongly reachable for the life of the
     * server.
     */
    private static DKCAccessAgent accessAg = null;

    /**
     * Created in start and torn down in stop; stop skips teardown while it is null, and it is
     * reset to null only after a successful unexport.
     */
    private static Registry privateRegistry = null;

    /**
     * start joins this thread to block, and stop interrupts it so that start can finish.
     */
    private static Thread traceThread = null;

    /**
     * サービスホストの代わり: start を実行し、JVM 終了時(SIGTERM)に stop を実行する。
     *
     * @param args null
     * @throws Throwable when start failed.
     */
    public static void main(final String[] args) throws java.lang.Throwable {
        // Registered before start so that a JVM shutdown during a long start still runs stop.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                DKCManServerMain.stop(args);
            }
        });
        // start returns only after traceThread ends, or if an exception propagates out of it.
        start(args);
    }

    /**
     * @param args null
     * @throws Throwable when start failed.
     */
    public static void start(String[] args) throws java.lang.Throwable {
        // The release text is the modification time of the server jar, or "unknown" if reading it
        // throws.
        LOGGER.info("Release", getDkcManFileInfo());
        LOGGER.info("start", "Server Start");
        LOGGER.info("TimeZone", TimeZone.getDefault().getID());
        LOGGER.info("OS", "Name         : " + System.getProperty("os.name"));
        LOGGER.info("OS", "Version      : " + System.getProperty("os.version"));
        LOGGER.info("OS", "Architecture : " + System.getProperty("os.arch"));
        LOGGER.info("Java", "Home       : " + System.getProperty("java.home"));
        LOGGER.info("Java", "Vendor     : " + System.getProperty("java.vendor"));
        LOGGER.info("Java", "Vendor URL : " + System.getProperty("java.vendor.url"));
        LOGGER.info("Java", "Version    : " + System.getProperty("java.version"));
        LOGGER.info("Java", "VM Version : " + System.getProperty("java.vm.version"));
        
        String dir = System.getProperty("user.dir");
        LOGGER.info("Dir", "Working Dir : " + dir);
        double gikoByteF = ResourceAccessor.getFreeDiskCapacity(dir);
        // Converts free bytes to GiB, e.g. 5,368,709,120 / 1024^3 = 5.0.
        double gikoByte = (double) (gikoByteF / Math.pow(1024, 3D));

        LOGGER.info("Disk", "Capacity   : " + gikoByte + "GB");

        //UncaughtExceptionHandler
        final Thread.UncaughtExceptionHandler savedUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        // Logs every uncaught exception, then passes it to the previous default handler, if any.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                LOGGER.error("uncauthtException", "UnHandled Error.", e);
                // When no default handler was installed before start, the error is only logged.
                if (savedUncaughtExceptionHandler != null) {
                    savedUncaughtExceptionHandler.uncaughtException(t, e);
                }
            }
        });

        String dllDir = DKCManServerUtility.getSvpHome() + "wk/supervisor/DkcMan/";
        // System.load needs an absolute path and throws UnsatisfiedLinkError if the DLL cannot be
        // loaded, which aborts start before anything else is set up.
        System.load(dllDir + "DkcManHelper.dll");
        DkcManHelper helper = new DkcManHelper();
        helper.inhibitSleep();
        LOGGER.info("inhibit sleep mode", "success");

        // Default keys are filled in first and pending edits are merged after, so an edited
        // env.properties value overrides the default.
        copyCnfDefaultFiles();
        updateEnvFile();

        String pathBat = DKCManServerUtility.getSvpHome() + "wk/supervisor/MappIniSet/MpCmn/MappSetPortCalledExt.bat";
        // The batch script is optional and runs only when the file is present.
        if (FileAccessUtility.exists(pathBat)) {
            DKCManServerUtility.execBat(pathBat);
        }

        System.setProperty("SN_DataPath", DKCManServerUtility.getSvpHome() + "wk/supervisor/DkcMan/log/");
        System.setProperty("SN_LogPath", "");

        //java.policy
        //DkcMan用が既に存在することを前提とする
        String policyFilePath = DKCManServerUtility.getSvpHome() + "wk/supervisor/DkcMan/java.policy";
        // Set before the RMISecurityManager is installed below, so the manager's permission checks
        // use this policy file.
        System.setProperty("java.security.policy", policyFilePath);

        DKCListManager dkcListMan = DKCListManager.getInstance();

        for (ManagedDKCInfo managedDKCInfo :
                dkcListMan.getManagedDKCInfoList()) {
            // Every managed device gets a task status entry before any task is started.
            TaskControllerManager.getInstance().registTaskStatus(managedDKCInfo);
        }

        //start時のみの出力
        outputDkcConnectionInfo();

        // Blocks for up to about two minutes until the configured public IP is found locally;
        // start continues whether or not it appears.
        waitNICInitializing();

        //RMIセキュリティマネージャ設定
        System.setSecurityManager(new java.rmi.RMISecurityManager());

        //local Registry
        try {
            // Stubs exported after this point carry localhost as their host, so they can only be
            // reached from the same machine.
            System.setProperty("java.rmi.server.hostname", "localhost");
            final int port = DKCAccessUtility.getServerPort(DKCManServerUtility.getSupervisorHome());
            privateRegistry = LocateRegistry.createRegistry(port);
            LOGGER.info("start", "Local registry ready. Port:" + port);
        } catch (Throwable th) {
            LOGGER.error("start"
                    , "Failed to create local registry"
                    , th);
            // Rethrowing aborts start before any task runs; the shutdown hook still calls stop
            // when the JVM exits.
            throw th;
        }

        //Tasks
        try {
            LOGGER.info("start", "Start Tasks");
            TaskControllerManager taskMan = TaskControllerManager.getInstance();
            taskMan.startTasks();
            taskMan.startSurveillance();

            LOGGER.trace("start", "wait for ready");
            // Blocks until every task reports ready, so the auto-start below runs against running
            // tasks.
            taskMan.joinReadyAllTasks();
            LOGGER.info("start", "all tasks are ready.");

            //auto Start
            StartServiceExecutor startExec = new StartServiceExecutor();
            for (ManagedDKCInfo info :
                    dkcListMan.getManagedDKCInfoList()) {

                String dkcId = info.getDkcId();

                // Disabled devices are skipped and keep whatever status they already have.
                if (info.isEnable()) {
                    LOGGER.info("start", "Auto Start: " + dkcId);

                    try {
                        startExec.startService(dkcId);

                    } catch (DKCManServerException dkcme) {
                        // A failed auto-start is recorded as a BASE process status with status 4,
                        // and its error code joins module ID and code, e.g. "M" and "01" give
                        // "M01". Only DKCManServerException is caught here, so the loop goes on to
                        // the next device after that error.
                        ServiceProcessStatus status = new ServiceProcessStatus();
                        status.setStatus(4);
                        status.setModuleID("BASE");
                        status.setErrCode(dkcme.getModuleID() + dkcme.getErrCode());
                        info.setProcessStatus("BASE", status);

                        info.setStatus(4);
                    }
                }
            }
        } catch (Throwable th) {
            // Errors from the task block are logged, not rethrown, so the agent is still exported
            // and clients can query status.
            LOGGER.error("start", "Failed to start DkcMan", th);
        }


        //export Access Agent
        accessAg = new DKCAccessAgentImpl();
        // The agent is exported only after tasks and auto-start, so clients cannot reach it
        // earlier; privateRegistry is non-null here because registry failure rethrows above.
        DKCAccessAgent stub = (DKCAccessAgent) UnicastRemoteObject.exportObject(accessAg, PORT_FOR_BIND);

        // bind throws AlreadyBoundException if the name is already bound in this registry.
        privateRegistry.bind(DKCAccessAgent.BIND_NAME, stub);

        //待ち続け
        traceThread = new Thread() {
            @Override
            public synchronized void run() {
                try {
                    this.wait();
                } catch (InterruptedException ie) {
                    LOGGER.info("waiting", "interrupted");
                }
            }
        };

        traceThread.start();
        // The calling thread blocks here until traceThread finishes.
        traceThread.join();
        LOGGER.info("start", "Finish : waiting stop.");

    }

    /**
     * output connection information of DKC.
     */
    private static void outputDkcConnectionInfo() {

        // Each device is written independently; a DKCManServerException for one device logs a
        // warning and the loop continues.
        for (ManagedDKCInfo info
                : DKCListManager.getInstance().getManagedDKCInfoList()) {
            try {
                //情報準備
                AddedServiceInfo addedInfo = new AddedServiceInfo();
                addedInfo.setSerialNum(info.getSerialNum());
                addedInfo.setVersionInfo(info.getVersionInfo());
                MicroInfo microInfo = new MicroInfo(info.getVersionInfo().getMicroVer());

                DKCManServerUtility.writeDKCConnectionFile(info.getDkcId(), addedInfo, microInfo);

            } catch (DKCManServerException dkcme) {
                LOGGER.warn("ouputDkcConnectionInfo", "Failed to output: " + info.getDkcId(), dkcme);
            }
        }
    }

    /**
     * get date of dkcman released.
     *
     * @return release date string.
     */
    private static String getDkcManFileInfo() {

        try {
            String path = DKCManServerUtility.getSvpHome() + "wk/supervisor/DkcMan/dkcmanserver.jar";
            java.io.File file = new java.io.File(path);
            // lastModified returns 0 for a missing file, so a missing jar gives the epoch date
            // string rather than "unknown".
            long fileMillis = file.lastModified();
            java.util.Date fileDate = new java.util.Date(fileMillis);

            return fileDate.toString();

        } catch (Exception ex) {
            LOGGER.error("getDkcManFileInfo", "Failed to get timestamp.", ex);
            return "unknown";
        }
    }

    //起動時、とりあえず、IPアドレス設定を待つ。
    private static boolean waitNICInitializing() throws DKCManServerException {

        // A loopback or unresolvable address returns false at once, without waiting.
        String ipAddrStr = DKCListManager.getInstance().getPublicIP().getAddr();
        LOGGER.info("waitNICInitializing", "search: " + ipAddrStr);

        try {
            InetAddress ipAddr = InetAddress.getByName(ipAddrStr);
            if (ipAddr.isLoopbackAddress()) {
                return false;
            }

        } catch (UnknownHostException e) {
            LOGGER.warn("waitNICInitializing", "Invalid IP Address: " + ipAddrStr, e);
            return false;
        }


        try {
            // 120 / 5 gives 24 attempts of 5 seconds each, up to 120 seconds in all; the log shows
            // i out of 23.
            final int MAX_INTERVAL = 2 * 60;
            final int SLEEP_TIME_SEC = 5;

            A: for (int i = 0; i < (MAX_INTERVAL / SLEEP_TIME_SEC); i++) {
                LOGGER.info("waitNICInitializing", "search NIC: " + i + "/" + ((MAX_INTERVAL / SLEEP_TIME_SEC) - 1));

                // The sleep runs in a helper thread that is then joined; its own interrupt is
                // swallowed, while an interrupt of the waiting thread during join ends the wait
                // with false.
                Thread sleepThread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            //wait
                            Thread.sleep(SLEEP_TIME_SEC * 1000);
                        } catch (InterruptedException ie) {
                        }
                    }
                };
                sleepThread.start();
                sleepThread.join();

                //get IP addr of local.
                if (ResourceAccessor.isSpecifiedIPAddress(ipAddrStr)) {
                    break A;
                }

                // On the last attempt (i == 23) with no match, the method returns false instead of
                // leaving the loop.
                if (i == (MAX_INTERVAL / SLEEP_TIME_SEC) - 1) {
                    return false;
                }
            }
        } catch (InterruptedException e) {
            LOGGER.info("waitNICInitializing", "waitThread was interrupted");
            return false;
        }

        return true;
    }

    private static void copyCnfDefaultFiles() throws DKCManServerException {
        final String CNF_PATH = DKCManServerUtility.getSvpHome() + "wk/supervisor/DkcMan/cnf/";
        final String DEF_PATH = CNF_PATH + "default/";

        File defFile = new File(DEF_PATH);
        // Lists the file names in cnf/default; each is matched by name against the same name in
        // cnf.
        String[] defFileList = defFile.list();

        try {
            for (String fileName : defFileList) {

                final String targetPath = CNF_PATH + fileName;
                final String sourcePath = DEF_PATH + fileName;
                File target = new File(targetPath);

                // A missing config file is copied whole; an existing .properties file only gains
                // missing keys; other existing files are left as they are.
                if (!target.exists()) {
                    //file is not exist to be copied
                    LOGGER.info("copyCnfDefaultFiles", "copy : " + sourcePath);
                    FileAccessUtility.copyFiles(new File(sourcePath), target);

                } else {
                    if (targetPath.endsWith(".properties")) {
                        //cnfFileにデフォルトプロパティファイルの追加項目が存在するか確認、保存
                        addProperties(targetPath, sourcePath);
                    }
                }
            }
        } catch (IOException ioe) {
            LOGGER.error("copyCnfDefaultFiles", "Failed to copy.", ioe);
            // Any IOException from copying or merging becomes error code 005016.
            DKCManServerUtility.throwDKCManServerException("005016", ioe);
        }
    }

    /**
     * Adds only the keys missing from the target and keeps existing values; the target is written
     * back even when no key was added.
     */
    private static void addProperties(final String targetPath, final String sourcePath) throws DKCManServerException {
        try {
            Properties cnfProp = FileAccessUtility.getProperties(targetPath);
            Properties defProp = FileAccessUtility.getProperties(sourcePath);

            for (String key : defProp.stringPropertyNames()) {

                if (!cnfProp.containsKey(key)) {
                    LOGGER.info("addProperties", "edit env.properties : " + key);
                    cnfProp.put(key, defProp.getProperty(key));
                }
            }

            FileAccessUtility.storeProperties(cnfProp, targetPath, "");
        } catch (FileNotFoundException fne) {
            LOGGER.error("addProperties", "Failed to Access File : " + targetPath, fne);
            DKCManServerUtility.throwDKCManServerException("005001");

        } catch (IOException ioe) {
            LOGGER.error("addProperties", "Failed to Access File : " + targetPath, ioe);
            DKCManServerUtility.throwDKCManServerException("005001");
        }
    }

    /**
     * update env.properties file. and delete it.
     *
     * @throws DKCManServerException when update failed.
     */
    private static void updateEnvFile() throws DKCManServerException {
        final String CNF_PATH = DKCManServerUtility.getSvpHome() + "wk/supervisor/DkcMan/cnf/env.properties";
        final String DATA_PATH = DKCManServerUtility.getSvpHome() + "wk/supervisor/DkcMan/data/env.properties";

        // data/env.properties holds pending edits; when it is absent there is nothing to apply.
        if (!FileAccessUtility.exists(DATA_PATH)) {
            //ファイル更新なし
            return;
        }

        try {

            Properties cnfProp = FileAccessUtility.getProperties(CNF_PATH);
            Properties editedProp = FileAccessUtility.getProperties(DATA_PATH);

            // Unlike addProperties, every pending key overwrites the current cnf value.
            for (String key : editedProp.stringPropertyNames()) {
                LOGGER.info("updateEnvFile", "edit env.properties : " + key);
                cnfProp.put(key, editedProp.getProperty(key));
            }

            FileAccessUtility.storeProperties(cnfProp, CNF_PATH, "");
        } catch (IOException ioe) {
            LOGGER.error("updateEnvFile", "Failed to Access env.properties", ioe);
            DKCManServerUtility.throwDKCManServerException("005001");
        } finally {
            try {
                FileAccessUtility.fileDeleteAll(new File(DATA_PATH));
            } catch (DKCManServerException ex) {
                LOGGER.error("updateEnvFile", "Failed to delete : " + DATA_PATH);
            }
        }
    }

    /**
     * 終了
     *
     * @param args null.
     */
    public static void stop(String[] args) {
        LOGGER.info("stop", "Start");

        // タスク停止 (RMIタスクの子プロセスも終了させる)
        TaskControllerManager.getInstance().stopTasks();

        if (privateRegistry != null) {
            try {
                // An exception on one name leaves the loop, so later names stay bound, but
                // unexport below is still attempted.
                String[] involvedNames = privateRegistry.list();
                for (String involvedName : involvedNames) {
                    LOGGER.info("stop", "unbind : " + involvedName);
                    privateRegistry.unbind(involvedName);
                    LOGGER.info("stop", "success - unbind : " + involvedName);
                }
            } catch (java.rmi.RemoteException rme) {
                LOGGER.error(rme);
            } catch (java.rmi.NotBoundException nbe) {
                LOGGER.error(nbe);
            }

            try {
                // true forces the unexport even while calls are in progress; on failure
                // privateRegistry stays non-null.
                UnicastRemoteObject.unexportObject(privateRegistry, true);
                LOGGER.info("stop", "unexport finished");
                privateRegistry = null;
            } catch (java.rmi.NoSuchObjectException nsoe) {
                LOGGER.error(nsoe);
            }
        }

        // enumerate fills the array only up to its length and covers the current thread's group
        // and subgroups, so threads started after activeCount may be missed.
        Thread[] threads = new Thread[Thread.activeCount()];
        int threadCount = Thread.enumerate(threads);

        //全スレッドに停止依頼を通知.
        for (int i = 0; i < threadCount; i++) {
            threads[i].interrupt();
        }
        // traceThread is assigned only at the end of start.
        if (traceThread != null) {
            // The interrupt makes wait throw in traceThread, its run returns, and the join in
            // start completes.
            traceThread.interrupt();
        }
    }
}

/*
 * Base for controllers that run one task as a separate Java process under the supervisor work
 * folder of its environment. Task settings are loaded lazily from the environment's
 * cnf/setting.properties, falling back to cnf/default/setting.properties, and cached; they drive
 * the enable flag, the registry bind name and the launch command. startTaskProcess builds that
 * command, starts the process in the environment folder and hands its merged output to a
 * LoggingThread that writes log/process.log. The path to the java executable is read once from the
 * DkcMan environment's settings and shared by every subclass.
 */
package lanvivan.manage.server.dataimpl.task;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Level;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.dataimpl.com.TaskDef;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.FileAccessUtility;

/**
 * SimpleTaskController
 * <p>
 * タスク1つ分に対するタスク制御ロジックを集約した抽象クラスです。<br>
 * タスクごとの個別パラメータを除いた処理を担います。
 * 個別パラメータとは以下の通りです。
 * <ul>
 *   <li>タスク功の状態管理ロジック
 *   <li>タスク功の有効判断ロジック
 * </ul>
 * 個別パラメータは個別クラスであるTaskControllerに定義します。
 * </p>
 */
public abstract class SimpleTaskController implements TaskDef, TaskController {

    /** Logger DKCManServer */
    private static DKCManServerLogger LOGGER =
            DKCManServerLogger.getLogger(SimpleTaskController.class.getSimpleName());

    /** [static member] java実行コマンド */
    private static String javaCommand = null;

    /** タスク名称 */
    protected String moduleId;
    /** 環境フォルダ */
    protected String envFolderName;
    /** タスク管理* */
    protected TaskSurveilAgent surveilAgent;
    /** Java Process */
    protected Process taskProcess;
    /** タスク状態 */
    protected int taskState;
    /** タスクプロパティ */
    protected Properties taskProperties;
    /** タスクのRegistory(RMI)バインド名 */
    protected String bindName;
    /** 標準出力ロギングスレッド */
    protected LoggingThread thread;

    /**
     * コンストラクタ
     *
     * @param moduleId タスク名称
     * @param envFolderName 環境フォルダ
     */
    protected SimpleTaskController(String moduleId, String envFolderName) {
        this.moduleId = moduleId;
        this.envFolderName = envFolderName;
        // Every controller starts in state 0 until a subclass changes taskState.
        this.taskState = 0;
    }

    @Override
    public String getModuleId() {
        return moduleId;
    }

    @Override
    public int getTaskState() {
        return this.taskState;
    }

    /**
     * Javaプロセスの起動。
     *
     * @throws IOException
     *             プロセス起動に失敗したことを示します。(Processビルド失敗、I/Oレディレクションストリームの作成失敗)
     */
    protected void startTaskProcess() throws IOException {
        List<String> command = getStartCommand();

        ProcessBuilder builder = new ProcessBuilder(command);
        builder.directory(new File(DKCManServerUtility.getSvpHome()
                + "wk/supervisor/" + envFolderName));

        // Merging stderr into stdout lets the single LoggingThread capture both streams in one
        // file.
        builder.redirectErrorStream(true);
        // The FileOutputStream opened below truncates any previous process.log, so each start
        // leaves only the current run's output.
        String outLogPath = DKCManServerUtility.getSvpHome() + "wk/supervisor/" + envFolderName
                + "/" + "log/"
                + "process.log";

        // 出力先ストリームを取得
        OutputStream logOutputStream = new FileOutputStream(outLogPath);

        // If builder.start fails, taskProcess keeps its previous value; when it is still null the
        // log stream is closed here, otherwise the LoggingThread owns the stream and closes it
        // when it finishes.
        try {
            taskProcess = builder.start();
            thread = new LoggingThread(taskProcess.getInputStream(), logOutputStream);
            thread.start();
        } finally {
            // 例外発生の場合のみ、リソースの解放を行う。
            if (taskProcess == null) {
                try {
                    logOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 起動コマンド(java実行コマンド)の作成。
     *
     * @return 起動コマンドのリスト
     */
    private List<String> getStartCommand() throws DKCManServerException {
        String methodName = "getStartCommand";

        Properties properties = getTaskProperties();

        // The resulting order is java path, VM options, -cp, classpath, main class; only the first
        // element comes from the shared java setting, the rest from this task's properties.
        List<String> command = new ArrayList<String>();

        // java実行コマンドのパスを設定
        command.add(getCommonJavaCommand());

        // VMOptionsを設定
        for (int i = 1; i <= 9; i++) {
            // VMOptions番号プロパティとして、1 <= 番号 <= 9のものを抽出
            String param = properties.getProperty("com.elbelio.lanvivan.command.param" + i);
            // Numbers without a property are skipped, so with only param1 and param3 set the
            // command becomes [java path, param1 value, param3 value, -cp, classpath, main class].
            if (param != null) {
                command.add(param);
            }
        }

        // -cpを設定
        command.add("-cp");

        // classpath, mainクラス名
        if (!properties.containsKey("com.elbelio.lanvivan.command.cp")
                || !properties.containsKey("com.elbelio.lanvivan.command.class")) {

            // Both the classpath and main class keys are needed; if either is absent the error is
            // logged and handed to throwDKCManServerException with code 005015.
            LOGGER.error(methodName, "No classpath or Main class property");
            DKCManServerUtility.throwDKCManServerException("005015");
        }
        String classpath = properties.getProperty("com.elbelio.lanvivan.command.cp");
        command.add(classpath);
        String mainClass = properties.getProperty("com.elbelio.lanvivan.command.class");
        command.add(mainClass);

        // The per-element trace loop runs only when the logger's level is exactly TRACE.
        if (Level.TRACE == LOGGER.getLogLevel()) {
            for (String cmd : command) {
                LOGGER.trace(methodName, "cmd : " + cmd);
            }
        }
        return command;
    }

    /**
     * タスクプロパティ取得。
     *
     * @return Properties オブジェクト
     * @throws DKCManServerException プロパティ読み込みに失敗
     */
    protected synchronized Properties getTaskProperties() throws DKCManServerException {
        // Synchronized lazy load: the first caller reads the file and later calls reuse the same
        // Properties object, so later edits to the file are not picked up by this instance.
        if (taskProperties == null) {
            readTaskProportiesFromFile();
        }

        return taskProperties;
    }

    /**
     * プロパティファイルを読み取る。
     *
     * @throws DKCManServerException プロパティ読み込みに失敗
     */
    private void readTaskProportiesFromFile() throws DKCManServerException {
        // 設定ファイル
        String settingProperites =
                DKCManServerUtility.getSvpHome() + "wk/supervisor/" + envFolderName
                        + "/" + "cnf/"
                        + "setting.properties";
        // 既定の設定ファイル
        String defaultSettingProperites =
                DKCManServerUtility.getSvpHome() + "wk/supervisor/" + envFolderName
                        + "/" + "cnf/default/"
                        + "setting.properties";
        try {

            // propertiesファイル読み込み
            if (FileAccessUtility.exists(settingProperites)) {
                // The environment's own settings take precedence; the default file is read only
                // when setting.properties does not exist, and a read failure on an existing file
                // does not fall back.
                taskProperties = FileAccessUtility.getProperties(settingProperites);
            } else {
                LOGGER.info("readTaskPropertiesFromFile", "get default property : "
                        + defaultSettingProperites);
                taskProperties =
                        FileAccessUtility.getProperties(defaultSettingProperites);

            }

        } catch (FileNotFoundException e) {
            LOGGER.error("readTaskPropertiesFromFile", "File Not Found", e);
            // Both failures are wrapped with the module id; taskProperties is not assigned, so the
            // next getTaskProperties call tries the read again.
            throw new DKCManServerException("215",
                    moduleId, "005015", e);
        } catch (IOException e) {
            // プロパティファイル読み込みに失敗
            LOGGER.error("readTaskPropertiesFromFile", "Faild to Read.", e);
            throw new DKCManServerException("215",
                    moduleId, "005015", e);
        }
    }

    @Override
    public boolean isEnable() {
        boolean ret = false;
        try {
            // Boolean.valueOf yields true only for the text true, ignoring case, so a missing key,
            // any other value or a failed read all leave the task disabled.
            ret = Boolean.valueOf(getTaskProperties().getProperty(
                    "com.elbelio.lanvivan.process.startup"));
        } catch (DKCManServerException e) {
            LOGGER.error("isEnable", "fail to read property file.", e);
        }
        return ret;
    }

    /**
     * タスクBINDNAME取得。
     *
     * @return バインド名（取得失敗時はnull）
     */
    protected String getBindName() {
        String ret = null;
        try {
            // Null when the key is absent or the properties cannot be read; callers must handle
            // that.
            ret = getTaskProperties().getProperty(
                    "com.elbelio.lanvivan.registry.bindname");
        } catch (DKCManServerException e) {
            LOGGER.error("getBindName", "fail to read property file.", e);
        }
        return ret;
    }

    /**
     * [クラスメソッド] 共通java実行コマンド取得。
     *
     * @return java実行コマンドのパス
     */
    protected static String getCommonJavaCommand() throws DKCManServerException {
        // Cached in a static field after the first successful read, so every controller uses the
        // same command; on a read failure the field stays null and the next call tries again.
        if (javaCommand == null) {
            // 設定ファイル
            String settingProperites =
                    DKCManServerUtility.getSvpHome() + "wk/supervisor/" + "DkcMan"
                            + "/"
                            + "cnf/"
                            + "setting.properties";

            try {
                Properties properties = FileAccessUtility.getProperties(settingProperites);
                // The property holds a path relative to the supervisor home, which is prefixed
                // here.
                javaCommand = DKCManServerUtility.getSvpHome()
                        + properties.getProperty("com.elbelio.lanvivan.command.java");

            } catch (FileNotFoundException e) {
                LOGGER.error("readJavaCommandFromFile", "File Not Found", e);
                DKCManServerUtility.throwDKCManServerException("005015");
            } catch (IOException e) {
                LOGGER.error("readJavaCommandFromFile", "Faild to Read.", e);
                DKCManServerUtility.throwDKCManServerException("005015");
            }
        }
        return javaCommand;
    }
}

/*
 * Launches and tracks one Java subprocess described by a settings file in its own directory. After
 * the device properties are passed in at construction, setSubProcessDir points the ProcessBuilder
 * at that directory, merges the default and local settings, and builds the java command line.
 * start then launches the process and hands stdout and stderr to two SanInputStreamThread readers.
 * stopTraceLog stops and joins those readers, and the log getters then return the captured text.
 * The status value is only stored and returned here; callers set it with the STATUS_ constants.
 */
package com.elbelio.lanvivan.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * サブプロセスの設定を読み込み、プロセスを管理する
 * 
 *
 */
public class SanProcess {

	public static final int STATUS_STOPPED = 0;  //停止中
	public static final int STATUS_READY = 1;  //起動中
	public static final int STATUS_INITIALIZING = 2;  //初期化中
	public static final int STATUS_STOPPING = 3;  //終了中
	public static final int STATUS_FAILED = 4;  //エラー
	public static final int STATUS_WARNING = 5;  //警告
	
	/**
	 * Resolves to ../../../oss relative to the subprocess directory; getCommand looks for
	 * <java>/bin/java under it.
	 */
	public static final String OSS_DIR =
			"..".concat(File.separator)
			.concat("..").concat(File.separator)
			.concat("..").concat(File.separator)
			.concat("oss");
	
	public static final String FILENAME_SETTING_PROPERTIES =
			"cnf".concat(File.separator)
			.concat("setting.properties");
	public static final String FILENAME_SETTING_PROPERTIES_DEFAULT =
			"cnf".concat(File.separator)
			.concat("default").concat(File.separator)
			.concat("setting.properties");
	public static final String KEY_COMMAND_JAVA     = "com.elbelio.lanvivan.command.java";
	public static final String KEY_COMMAND_CLASS    = "com.elbelio.lanvivan.command.class";
	public static final String KEY_COMMAND_CLASSPATH  = "com.elbelio.lanvivan.command.cp";
	public static final String KEY_COMMAND_PROCESS_PARAM  = "com.elbelio.lanvivan.command.param";
	public static final String KEY_PROCESS_STARTUP  = "com.elbelio.lanvivan.process.startup";
	public static final String KEY_PROCESS_UPGRADING  = "com.elbelio.lanvivan.process.upgrading";
	public static final String KEY_SECURITY_POLICY  = "java.security.policy";
	/**
	 * Model and serial number are zero-padded to 4 and 6 digits with a literal 00 between them, so
	 * model 12 and serial 345 give 001200000345. The subprocess name then adds a dot and the
	 * directory name.
	 */
	public static final String FORMAT_DKC_DIRNAME    = "%04d00%06d";
	public static final String FORMAT_SUBPROCESS_NAME    = "%04d00%06d.%s";
	public static final String KEY_STORAGE_DKCID = "com.elbelio.lanvivan.storage.dkcid";
	public static final String KEY_STORAGE_MODEL = "com.elbelio.lanvivan.storage.model";
	public static final String KEY_STORAGE_SERIALNUMBER = "com.elbelio.lanvivan.storage.serialnumber";
	public static final String KEY_SOFTWARE_VERSION = "com.elbelio.lanvivan.software.version";
	public static final String KEY_CONFIG_VERSION = "com.elbelio.lanvivan.config.version";

	protected ProcessBuilder processBuilder;
	protected Process process;
	protected SanInputStreamThread in;
	protected SanInputStreamThread err_in;
	protected SanProperties settingProperties;
	protected SanProperties dkcProperties;
	protected String processDirName;
	protected int status;

	/**
	 * コンストラクタ
	 * @param dkcProperties mainのプロパティファイル.<br>
	 * （サブプロセスの機器情報はここから持ってくる）
	 */	
	public SanProcess(SanProperties dkcProperties) {
		super();
		this.dkcProperties = dkcProperties;
		processBuilder = new ProcessBuilder();
		// Status starts at STATUS_STOPPED and changes only through setStatus.
		status = STATUS_STOPPED;
	}

	/**
	 * サブプロセスを作るclass(各プロセス内のファイル)の存在するディレクトリを設定する。<br>
	 * また、プロセス用のプロパティを読む。
	 * @param parentDir サブプロセス親ディレクトリ
	 * @param processDirName サブプロセスフォルダネーム
	 * @return boolean 設定ファイルが読み込めたときtrue、それ以外はfalse
	 */
	public boolean setSubProcessDir(File parentDir, String processDirName) {
		this.processDirName = processDirName;
		String dirPath = String.format(
				"%s%s%s",
				parentDir.getPath(),
				File.separator,
				processDirName
		);
		File subProcessDir = new File(dirPath);
		processBuilder.directory(subProcessDir);

		// If neither settings file exists, false is returned and the builder's command is left as
		// it was, empty for a new instance.
		settingProperties = readSettingProperties(subProcessDir);
		if (settingProperties == null) {
			return false;
		}
		processBuilder.command(getCommand(settingProperties));
		return true;
	}

	/**
	 * プロセスディレクトリからプロセスの設定ファイルを読んでProperties設定する。
	 * @param dir プロセスディレクトリ
	 * @return properties（どちらのファイルも存在しない場合、null）
	 */
	protected static SanProperties readSettingProperties(File dir) {
		// Values come from cnf/default/setting.properties. When both files exist, the local
		// cnf/setting.properties contributes only the startup and upgrading keys.
		File defaultFile = new File(String.format("%s%s%s", dir.getPath(), File.separator, FILENAME_SETTING_PROPERTIES_DEFAULT));
		File settingFile = new File(String.format("%s%s%s", dir.getPath(), File.separator, FILENAME_SETTING_PROPERTIES));
		SanProperties properties = null;
		if (defaultFile.exists()) {
			properties = new SanProperties(defaultFile);
		}
		if (settingFile.exists()) {
			SanProperties ptmp = new SanProperties(settingFile);
			if (properties != null) {
				properties.setProperty(KEY_PROCESS_STARTUP, ptmp.getProperty(KEY_PROCESS_STARTUP));
				properties.setProperty(KEY_PROCESS_UPGRADING, ptmp.getProperty(KEY_PROCESS_UPGRADING));
				// The merged properties are written back to the local settings file, so later
				// reads see the current defaults plus the local startup and upgrading values.
				properties.setFile(settingFile);
				properties.writeProperties();
			} else {
				properties = ptmp;
			}
		} else {
			if (properties != null) {
				// When only the default file exists, its contents are written out as a new local
				// settings file.
				properties.setFile(settingFile);
				properties.writeProperties();
			} else {
				return null;
			}
		}
		return properties;
	}

	/**
	 * プロセスの実行に必要なコマンドリストを返す。
	 * @param properties 各プロセスのプロパティ情報
	 * @return command リストを返す。
	 */
	protected static List<String> getCommand(SanProperties properties) {
		String java       = properties.getProperty(KEY_COMMAND_JAVA);
		String classpath  = properties.getProperty(KEY_COMMAND_CLASSPATH);
		String mainClass  = properties.getProperty(KEY_COMMAND_CLASS);
		List<String> command = new ArrayList<String>();
		// Builds OSS_DIR/<java>/bin/java with the platform separator; java=jdk gives
		// ../../../oss/jdk/bin/java on Unix.
		command.add(String.format("%2$s%1$s%3$s%1$sbin%1$sjava", File.separator, OSS_DIR, java));
		// Extra arguments are read from param1, param2 and so on in order, stopping at the first
		// missing number, so a gap hides every later parameter.
		for (int i = 1; (properties.getProperty(KEY_COMMAND_PROCESS_PARAM+i) != null); i++) {
			command.add(properties.getProperty(KEY_COMMAND_PROCESS_PARAM+i));
		}
		command.add("-cp");
		// The classpath is stored with ';' separators and converted to the platform path
		// separator, so a.jar;b.jar becomes a.jar:b.jar on Unix.
		command.add(classpath.replace(';', File.pathSeparatorChar));
		command.add(mainClass);
		return command;
	}

	/**
	 * 各プロセスの情報を返す。
	 * @return name プロセスの名称（機器情報が数値でない場合null）
	 */
	public String name() {
		String name = null;
		try {
			// Both device values must parse as decimal integers; otherwise the
			// NumberFormatException is swallowed and null is returned.
			name = createName(
					Integer.parseInt(dkcProperties.getProperty(KEY_STORAGE_MODEL)),
					Integer.parseInt(dkcProperties.getProperty(KEY_STORAGE_SERIALNUMBER)),
					this.processDirName
			);
		} catch (NumberFormatException nfe) {
		}
		return name;
	}

	/**
	 * DKCディレクトリ名を生成する
	 * @param model ハードウェアの型
	 * @param serialNumber ハードウェアのシリアルナンバー
	 * @return String フォーマットされた文字列
	 */
	public static String createDkcDirName(int model, int serialNumber) {
		return String.format(FORMAT_DKC_DIRNAME, model, serialNumber);
	}

	/**
	 * サブプロセス名を生成する
	 * @param model ハードウェアの型
	 * @param serialNumber ハードウェアのシリアルナンバー
	 * @param dirName ディレクトリ名
	 * @return String フォーマットされた文字列
	 */
	public static String createName(int model, int serialNumber, String dirName) {
		return String.format(FORMAT_SUBPROCESS_NAME, model, serialNumber, dirName);
	}

	/**
	 * プロセスのセッティングプロパティを呼び出す
	 * @return SanProperties
	 */
	public SanProperties getSettingProperties() {
		return settingProperties;
	}

	/**
	 * プロセスのDKCプロパティを呼び出す
	 * @return DKCプロパティ
	 */
	public SanProperties getDkcProperties() {
		return dkcProperties;
	}

	/**
	 * 実行コマンドの文字列リストを返す（呼び出したその時点での最新）
	 * @return command 実行コマンドの最新文字列型のリスト
	 */
	public List<String> command() {
		return processBuilder.command();
	}

	/**
	 * 実行パスの情報を返す（呼び出したその時点での最新）
	 * @return File 実行ディレクトリ
	 */
	public File directory() {
		return processBuilder.directory();
	}

	/**
	 * 子プロセス起動<br>
	 * 標準出力・標準エラーのストリームをログ読み取りスレッドに渡し、<br>
	 * ログ読み取りを開始する
	 * @throws IOException プロセス立ち上げの際の入出力失敗<br>
	 */
	public void start() throws IOException {
		process = processBuilder.start();
		if (process == null) {
			return;
		}
				in = new SanInputStreamThread(process.getInputStream());
				err_in = new SanInputStreamThread(process.getErrorStream());
				in.start();
				err_in.start();
	}

	/**
	 * プロセスを終了させる
	 */
	public void destroy() {
		if (process != null) {
			process.destroy();
		}
	}

	/**
	 * ログの読み取りを停止させる<br>
	 * stopReadingした入力ストリームのスレッドの終了をjoinで待つ
	 * @throws InterruptedException join中に割り込まれた場合スローされる例外
	 */
	public void stopTraceLog() throws InterruptedException {
		// Call this only after start, because the reader fields are null until then. Both readers
		// are signalled before either is joined, so they finish at the same time.
		in.stopReading();
		err_in.stopReading();
		in.join();
		err_in.join();
	}

	/**
	 * 標準出力から読み取ったログを返す
	 * @return 標準出力ログ（未起動の場合は空文字）
	 */
	public String getInputStreamLog() {
		if (in != null) {
			return in.toString();
		}
		return "";
	}

	/**
	 * 標準エラーから読み取ったログを返す
	 * @return エラーストリームログ（未起動の場合は空文字）
	 */
	public String getErrorStreamLog() {
		if (err_in != null) {
			return err_in.toString();
		}
		return "";
	}

	/**
	 * プロセスの実行状態を返す
	 * @return プロセス実行中にtrue, プロセス終了後falseを返す
	 */
	public boolean isRunning() {
		if (process == null) {
			return false;
		}
		try {
			// exitValue throws IllegalThreadStateException while the process is alive, and that
			// exception serves as the running test.
			process.exitValue();
			return false;
		} catch (IllegalThreadStateException e) {
			return true;
		}
	}

	/**
	 * プロセスのexitValueを取得する。プロセス未起動の場合、0を返す
	 * @return exitValue
	 */
	public int exitValue() {
		if (process != null) {
			// Like the call in isRunning, this throws IllegalThreadStateException if the process
			// has not yet exited.
			return process.exitValue();
		}
		return 0;
	}
	
	/**
	 * ステータス値を取得する
	 * @return status プロセスのステータス値
	 */
	public int getStatus() {
		return status;
	}
	
	/**
	 * ステータス値を設定する
	 * @param status プロセスのステータス値
	 */
	public void setStatus(int status){
		this.status = status;
	}
}

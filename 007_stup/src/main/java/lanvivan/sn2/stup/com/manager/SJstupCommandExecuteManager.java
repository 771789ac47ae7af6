package lanvivan.sn2.stup.com.manager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

/**
 * <h1>Command execution management class.</h1>
 * <div>Runs the Windows commands of the setup (by their Windows names; "net.exe", "netsh").</div>
 */
public class SJstupCommandExecuteManager {
	/** <h1>Own class name</h1> **/
	private static final String CLASSNAME = "SJstupCommandExecuteManager";

	/**
	 * <h2>Returns whether the application runs as administrator.</h2>
	 * <div>"net session" succeeds only for an elevated (Run As Admin) process.</div>
	 */
	public static boolean isAdmin() throws Exception {
		// The output is not kept. Only the exit code decides.
		return execute(Arrays.asList("net.exe", "session"), null) == 0;
	}

	/**
	 * <h2>Runs a command and waits for its end.</h2>
	 *
	 * @param command command and its arguments
	 * @param output lines of its output (standard and error) are added here unless null
	 * @return exit code
	 */
	public static int execute(List<String> command, List<String> output) throws Exception {
		SJstupApplicationManager.putLog(CLASSNAME, "execute", "Command : " + command);
		// Error output is merged into standard output so that one reader drains both. The whole
		// output is read before waitFor, so the process never blocks on a full pipe.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
			String line = null;
			while ((line = reader.readLine()) != null) {
				SJstupApplicationManager.putDebugLog(CLASSNAME, "execute", line);
				if (output != null) {
					output.add(line);
				}
			}
		}
		int ret = process.waitFor();
		SJstupApplicationManager.putLog(CLASSNAME, "execute", "Exit code : " + ret);
		return ret;
	}
}

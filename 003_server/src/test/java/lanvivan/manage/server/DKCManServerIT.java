package lanvivan.manage.server;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lanvivan.manage.server.data.DKCAccessAgent;

/** The service started from a home laid out by layout.sh (as the README says), called over RMI, ended by SIGTERM. */
class DKCManServerIT {

	private static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	@Test
	void startsWithItsTasksAnswersAndStopsOnSigterm(@TempDir Path dir) throws Exception {
		Path repo = Paths.get("").toAbsolutePath().getParent();
		Path home = dir.resolve("svp");
		ProcessBuilder layout = new ProcessBuilder("sh", repo.resolve("layout.sh").toString(), home.toString()).inheritIO();
		layout.environment().put("JAVA_HOME", System.getProperty("java.home"));
		assertEquals(0, layout.start().waitFor());

		Path man = home.resolve("wk/supervisor/DkcMan");
		File env = man.resolve("cnf/default/env.properties").toFile();
		Properties p = new Properties();
		try (Reader r = new FileReader(env)) {
			p.load(r);
		}
		int port = freePort();
		p.setProperty("com.elbelio.lanvivan.registry.privateport", "" + port);
		p.setProperty("com.elbelio.lanvivan.registry.publicport", "" + freePort());
		try (Writer w = new FileWriter(env)) {
			p.store(w, null);
		}

		ProcessBuilder start = new ProcessBuilder(home.resolve("oss/java/bin/java").toString(), "-DSVP_HOME=" + home,
				"-cp", man.resolve("dkcmanserver.jar") + File.pathSeparator + man.resolve("lib/*"),
				DKCManServerMain.class.getName())
				.redirectErrorStream(true).redirectOutput(dir.resolve("server.out").toFile());
		start.environment().put("STUB_STATE_DIR", dir.resolve("stub-state").toString());
		Process server = start.start();
		List<ProcessHandle> jvms = List.of(server.toHandle());
		try {
			Path log = man.resolve("log/manageServer.log");
			for (int i = 0; i < 300 && !(Files.exists(log) && Files.readString(log).contains("all tasks are ready")); i++) {
				assertTrue(server.isAlive(), "the service ended");
				Thread.sleep(200);
			}
			Registry registry = LocateRegistry.getRegistry("127.0.0.1", port);
			assertTrue(List.of(registry.list()).contains("com.elbelio.lanvivan.rmi.supervisor.rmiserver"));
			DKCAccessAgent agent = (DKCAccessAgent) registry.lookup(DKCAccessAgent.BIND_NAME);
			assertEquals("127.0.0.1", agent.getMpcIPAddress().getAddr());

			jvms = server.toHandle().descendants().collect(Collectors.toList());
			assertEquals(1, jvms.size(), "the RMI task's SanRmiServer");
			jvms.add(server.toHandle());
			server.destroy();
			for (ProcessHandle jvm : jvms) {
				jvm.onExit().get(30, TimeUnit.SECONDS);
			}
		} finally {
			jvms.forEach(ProcessHandle::destroyForcibly);
			server.destroyForcibly();
		}
	}
}

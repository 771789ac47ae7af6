package lanvivan.sn2.sdl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** Test helper: a home laid out by layout.sh (free ports) and the service (003) started in it. */
public class SvpService {

	public static final Path REPO = Paths.get("").toAbsolutePath().getParent();

	public final Path home;
	private Process server;

	public SvpService(Path dir) throws Exception {
		home = dir.resolve("svp");
		ProcessBuilder layout = new ProcessBuilder("sh", REPO.resolve("layout.sh").toString(), home.toString()).inheritIO();
		layout.environment().put("JAVA_HOME", System.getProperty("java.home"));
		assertEquals(0, layout.start().waitFor());
		File env = home.resolve("wk/supervisor/DkcMan/cnf/default/env.properties").toFile();
		Properties p = new Properties();
		try (Reader r = new FileReader(env)) {
			p.load(r);
		}
		p.setProperty("com.elbelio.lanvivan.registry.privateport", "" + freePort());
		p.setProperty("com.elbelio.lanvivan.registry.publicport", "" + freePort());
		try (Writer w = new FileWriter(env)) {
			p.store(w, null);
		}
	}

	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	public SvpService start() throws Exception {
		Path man = home.resolve("wk/supervisor/DkcMan");
		Path log = man.resolve("log/manageServer.log");
		long ready = Files.exists(log) ? Files.readAllLines(log).stream().filter(l -> l.contains("all tasks are ready")).count() : 0;
		ProcessBuilder pb = new ProcessBuilder(home.resolve("oss/java/bin/java").toString(), "-DSVP_HOME=" + home,
				"-cp", man.resolve("dkcmanserver.jar") + File.pathSeparator + man.resolve("lib/*"),
				"lanvivan.manage.server.DKCManServerMain")
				.redirectErrorStream(true).redirectOutput(home.resolve("server.out").toFile());
		server = pb.start();
		for (int i = 0; i < 300 && !(Files.exists(log)
				&& Files.readAllLines(log).stream().filter(l -> l.contains("all tasks are ready")).count() > ready); i++) {
			assertTrue(server.isAlive(), "the service ended");
			Thread.sleep(200);
		}
		return this;
	}

	public void stop() throws Exception {
		List<ProcessHandle> jvms = server.toHandle().descendants().collect(Collectors.toList());
		server.destroy();
		server.onExit().get(60, TimeUnit.SECONDS);
		for (ProcessHandle jvm : jvms) {
			jvm.destroy();
			jvm.onExit().get(30, TimeUnit.SECONDS);
		}
	}
}

/*
 * Runs the whole setup in one test. It lays out a home with layout.sh, starts the management
 * server as its own JVM and a GumServer that keeps its state in gum.json, then reaches the
 * server's DKCAccessAgent over RMI. GuiSteps drives the GUI, first into three errors at Start and
 * then through a full Apply. The test then checks gum.json, the netsh-interface.state file, the
 * agent's unit info and the shutdown.state file. ExitTrap catches System.exit calls for the whole
 * run.
 */
package lanvivan.sn2.stup.system;

import static lanvivan.sn2.stup.system.GuiSteps.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import lanvivan.manage.server.data.AddedServiceInfo;
import lanvivan.manage.server.data.DKCAccessAgent;
import lanvivan.manage.server.data.DKCServiceVersionInfo;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.sn2.stup.view.complete.SJstupCompletePanel;
import lanvivan.sn2.stup.view.dialog.SJstupConfirmDialog;
import lanvivan.sn2.stup.view.dialog.SJstupErrorDialog;
import lanvivan.sn2.stup.view.dialog.SJstupMessageDialog;
import lanvivan.sn2.stup.view.input.SJstupInputField;
import lanvivan.sn2.stup.view.input.SJstupInputPanel;
import lanvivan.sn2.stup.view.title.SJstupTitleStartButton;
import stubs.gum.GumServer;

/**
 * The setting run against the GUM stand-in, the net.exe / netsh / shutdown.exe stand-ins and the management service
 * (003) laid out with layout.sh, with one unit added from stand-in media (a display is needed: xvfb-run; stubs/bin
 * first on PATH).
 */
class SJstupSetupIT {

	/**
	 * dir and man are set by the test before add uses them; agent stays null until the RMI lookup
	 * succeeds.
	 */
	private Path dir;
	private Path man;
	private DKCAccessAgent agent;

	/**
	 * Port 0 lets the OS pick a free port, which is read before the socket closes.
	 */
	private static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	private static void run(String... command) throws Exception {
		ProcessBuilder pb = new ProcessBuilder(command).inheritIO();
		// JAVA_HOME points the scripts at the JVM running the test; a nonzero exit fails the test.
		pb.environment().put("JAVA_HOME", System.getProperty("java.home"));
		assertEquals(0, pb.start().waitFor());
	}

	@Test
	void setupChangesTheGumThisPcAndTheService(@TempDir Path dir) throws Exception {
		this.dir = dir;
		// The parent of the working directory is taken as the repository root that holds layout.sh
		// and the media script.
		Path repo = Paths.get("").toAbsolutePath().getParent();
		Path netsh = Paths.get(System.getenv("STUB_STATE_DIR"), "netsh-interface.state");
		Path shutdown = netsh.resolveSibling("shutdown.state");
		// Old state files are removed so that the later checks on them see only this run.
		Files.deleteIfExists(netsh);
		Files.deleteIfExists(shutdown);
		Path home = dir.resolve("svp");
		man = home.resolve("wk/supervisor/DkcMan");
		run("sh", repo.resolve("layout.sh").toString(), home.toString());
		run("sh", repo.resolve("stubs/make-media.sh").toString(), dir.resolve("media").toString(), "08-00-01-00/00");
		File env = man.resolve("cnf/default/env.properties").toFile();
		Properties p = new Properties();
		try (Reader r = new FileReader(env)) {
			p.load(r);
		}
		int port = freePort();
		// Both registry ports move to free ports; the private one is kept for the RMI lookup
		// below.
		p.setProperty("com.elbelio.lanvivan.registry.privateport", "" + port);
		p.setProperty("com.elbelio.lanvivan.registry.publicport", "" + freePort());
		try (Writer w = new FileWriter(env)) {
			p.store(w, null);
		}
		Process server = new ProcessBuilder(home.resolve("oss/java/bin/java").toString(), "-DSVP_HOME=" + home, "-cp",
				man.resolve("dkcmanserver.jar") + File.pathSeparator + man.resolve("lib/*"),
				"lanvivan.manage.server.DKCManServerMain")
				.redirectErrorStream(true).redirectOutput(dir.resolve("server.out").toFile()).start();
		// The port is 0 here too, and the real one is read with getPort when the settings text is
		// built. factory-pw matches the password that add gives each unit.
		GumServer gum = new GumServer(0, dir.resolve("gum.json"), "factory-pw");
		gum.start();
		List<ProcessHandle> jvms = new ArrayList<ProcessHandle>();
		try (ExitTrap exit = trapExit()) {
			// Polls up to 300 times at 200 ms intervals and fails at once if the server process
			// has ended.
			for (int i = 0; i < 300 && agent == null; i++) {
				assertTrue(server.isAlive(), "the service ended");
				try {
					agent = (DKCAccessAgent) LocateRegistry.getRegistry("127.0.0.1", port).lookup(DKCAccessAgent.BIND_NAME);
				} catch (Exception e) {
					Thread.sleep(200);
				}
			}
			String unit = add("12345");
			// The text ends with the password key, so each start appends a password and a newline.
			String settings = "com.elbelio.lanvivan.stup.gum.port=" + gum.getPort() + "\n"
					+ "com.elbelio.lanvivan.stup.gum.password=";

			// The Start checks: a wrong GUM password, a running unit, two units
			start(home, settings + "wrong-pw\n");
			assertEquals("( 21645-007003 )", startCheckError());
			// start rewrites the settings file, so this run and the later runs through main alone
			// use the correct password.
			start(home, settings + "factory-pw\n");
			agent.startService(unit);
			waitStatus(1);
			assertEquals("( 21645-007007 )", startCheckError());
			// The server's descendant processes are recorded while the unit runs so that the
			// finally block ends them too.
			server.descendants().forEach(jvms::add);
			agent.stopService(unit);
			waitStatus(0);
			String second = add("12346");
			SJstupSystemManager.main(new String[0]);
			assertEquals("( 21645-007006 )", startCheckError());
			// With the second unit deleted and the first disabled, the run below starts from one
			// stopped, disabled unit, which is expected to be enabled again afterwards.
			agent.deleteService(second);
			agent.setEnable(unit, false);

			// The setting run
			SJstupSystemManager.main(new String[0]);
			click(waitFor(SJstupTitleStartButton.class));
			clickFirst(waitFor(SJstupMessageDialog.class));
			SJstupInputPanel input = waitFor(SJstupInputPanel.class);
			SJstupInputField f = input.getScrollPane().getInputField();
			// fill also sets the subnet to 255.255.255.0.
			fill(f, "new-pw-1", "new-pw-1", "10.0.0.16", "10.0.0.17", "127.0.0.2");
			click(input.getApplyButton());
			SJstupCompletePanel complete = waitFor(SJstupCompletePanel.class);

			JsonNode state = new ObjectMapper().readTree(dir.resolve("gum.json").toFile());
			assertEquals("new-pw-1", state.get("password").asText());
			assertEquals("10.0.0.16", state.at("/CTLs/0/ipv4conf/address").asText());
			assertEquals("10.0.0.17", state.at("/CTLs/1/ipv4conf/address").asText());
			assertFalse(state.get("locked").asBoolean());
			assertEquals(1, state.get("reboots").asInt());
			assertTrue(Files.readAllLines(netsh).contains("address=127.0.0.2"));
			// Index 0 is the unit that remains after deleteService.
			ManagedDKCInfo info = agent.getServiceInfo()[0];
			assertEquals("maintenance", info.getUser());
			assertEquals("new-pw-1", info.getPassword());
			assertEquals("10.0.0.16", info.getGumIP1().getAddr());
			assertEquals("10.0.0.17", info.getGumIP2().getAddr());
			assertTrue(info.isEnable());
			assertEquals("127.0.0.2", agent.getMpcIPAddress().getAddr());

			// Close, confirm: this PC reboots (the stand-in records it)
			clickFirst(complete);
			clickFirst(waitFor(SJstupConfirmDialog.class));
			// Waits up to 5 s for the shutdown state file before reading it.
			for (int i = 0; i < 50 && !Files.exists(shutdown); i++) {
				Thread.sleep(100);
			}
			assertTrue(Files.readString(shutdown).contains("/r /t 0"));
		} finally {
			gum.stop();
			// Kills the server's current descendants and the JVMs recorded earlier, then the
			// server itself.
			Stream.concat(server.descendants(), jvms.stream()).collect(Collectors.toList())
					.forEach(ProcessHandle::destroyForcibly);
			server.destroyForcibly();
		}
	}

	/** Adds a stopped unit from the stand-in media staged in DkcMan/data, as a client stages it. */
	private String add(String serial) throws Exception {
		// Copies each media file into DkcMan/data/<serial>, then registers the unit with two IPv4
		// GUM addresses and the factory account. The returned ID is what startService,
		// deleteService and setEnable take.
		Path data = Files.createDirectories(man.resolve("data/" + serial));
		try (Stream<Path> files = Files.list(dir.resolve("media"))) {
			for (Path f : files.collect(Collectors.toList())) {
				Files.copy(f, data.resolve(f.getFileName()));
			}
		}
		AddedServiceInfo info = new AddedServiceInfo();
		info.setSerialNum(serial);
		DKCServiceVersionInfo version = new DKCServiceVersionInfo();
		version.setMicroVer("08-00-01-00/00");
		version.setCnfVer("01-00-00-00/00");
		info.setVersionInfo(version);
		info.setGumIP1(new IPAddr(IPAddr.IPV4, "192.168.0.16"));
		info.setGumIP2(new IPAddr(IPAddr.IPV4, "192.168.0.17"));
		info.setUser("maintenance");
		info.setPassword("factory-pw");
		info.setMicroFileName(serial);
		return agent.addService(info);
	}

	private void waitStatus(int status) throws Exception {
		// Polls the first unit's status up to 400 times at 200 ms intervals, then asserts it so
		// that a timeout fails with the actual value.
		for (int i = 0; i < 400 && agent.getServiceInfo()[0].getStatus() != status; i++) {
			Thread.sleep(200);
		}
		assertEquals(status, agent.getServiceInfo()[0].getStatus());
	}

	/** Start, notice OK: returns the code of the error dialog and closes the application's windows. */
	private static String startCheckError() throws Exception {
		click(waitFor(SJstupTitleStartButton.class));
		clickFirst(waitFor(SJstupMessageDialog.class));
		String msg = text(waitFor(SJstupErrorDialog.class));
		// Disposing every window lets the next start begin with no frame or dialog left over.
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
		// The code is the last part of the dialog text, so a text ending in ( 21645-007003 )
		// returns exactly that.
		return msg.substring(msg.lastIndexOf("( "));
	}
}

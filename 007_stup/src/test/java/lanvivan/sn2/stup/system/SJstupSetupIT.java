package lanvivan.sn2.stup.system;

import static lanvivan.sn2.stup.system.GuiSteps.*;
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
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import java.awt.Window;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import lanvivan.manage.server.data.DKCAccessAgent;
import lanvivan.sn2.stup.view.complete.SJstupCompletePanel;
import lanvivan.sn2.stup.view.dialog.SJstupConfirmDialog;
import lanvivan.sn2.stup.view.dialog.SJstupErrorDialog;
import lanvivan.sn2.stup.view.dialog.SJstupMessageDialog;
import lanvivan.sn2.stup.view.input.SJstupInputField;
import lanvivan.sn2.stup.view.input.SJstupInputPanel;
import lanvivan.sn2.stup.view.title.SJstupTitleStartButton;
import stubs.gum.GumServer;

/**
 * The setting run against the GUM stand-in, the net.exe / netsh stand-ins and the management service (003) laid out
 * with layout.sh (a display is needed: xvfb-run; stubs/bin first on PATH).
 */
class SJstupSetupIT {

	private static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	@Test
	void setupChangesTheGumThisPcAndTheService(@TempDir Path dir) throws Exception {
		Path repo = Paths.get("").toAbsolutePath().getParent();
		Path netsh = Paths.get(System.getenv("STUB_STATE_DIR"), "netsh-interface.state");
		Path shutdown = netsh.resolveSibling("shutdown.state");
		Files.deleteIfExists(netsh);
		Files.deleteIfExists(shutdown);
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
		Process server = new ProcessBuilder(home.resolve("oss/java/bin/java").toString(), "-DSVP_HOME=" + home, "-cp",
				man.resolve("dkcmanserver.jar") + File.pathSeparator + man.resolve("lib/*"),
				"lanvivan.manage.server.DKCManServerMain")
				.redirectErrorStream(true).redirectOutput(dir.resolve("server.out").toFile()).start();
		GumServer gum = new GumServer(0, dir.resolve("gum.json"), "factory-pw");
		gum.start();
		List<ProcessHandle> jvms = List.of(server.toHandle());
		try (ExitTrap exit = trapExit()) {
			Path log = man.resolve("log/manageServer.log");
			for (int i = 0; i < 300 && !(Files.exists(log) && Files.readString(log).contains("all tasks are ready")); i++) {
				assertTrue(server.isAlive(), "the service ended");
				Thread.sleep(200);
			}
			DKCAccessAgent agent = (DKCAccessAgent) LocateRegistry.getRegistry("127.0.0.1", port)
					.lookup(DKCAccessAgent.BIND_NAME);
			String settings = "com.elbelio.lanvivan.stup.gum.port=" + gum.getPort() + "\n"
					+ "com.elbelio.lanvivan.stup.gum.password=";

			// A wrong GUM password stops the Start check
			start(home, settings + "wrong-pw\n");
			assertEquals("( 21645-007003 )", startCheckError());

			start(home, settings + "factory-pw\n");
			click(waitFor(SJstupTitleStartButton.class));
			clickFirst(waitFor(SJstupMessageDialog.class));
			SJstupInputPanel input = waitFor(SJstupInputPanel.class);
			SJstupInputField f = input.getScrollPane().getInputField();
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
			assertEquals("127.0.0.2", agent.getMpcIPAddress().getAddr());

			// Close, confirm: this PC reboots (the stand-in records it)
			clickFirst(complete);
			clickFirst(waitFor(SJstupConfirmDialog.class));
			for (int i = 0; i < 50 && !Files.exists(shutdown); i++) {
				Thread.sleep(100);
			}
			assertTrue(Files.readString(shutdown).contains("/r /t 0"));

			jvms = server.toHandle().descendants().collect(Collectors.toList());
			jvms.add(server.toHandle());
			server.destroy();
			for (ProcessHandle jvm : jvms) {
				jvm.onExit().get(30, TimeUnit.SECONDS);
			}
		} finally {
			gum.stop();
			jvms.forEach(ProcessHandle::destroyForcibly);
			server.destroyForcibly();
		}
	}

	/** Start, notice OK: returns the code of the error dialog and closes the application's windows. */
	private static String startCheckError() throws Exception {
		click(waitFor(SJstupTitleStartButton.class));
		clickFirst(waitFor(SJstupMessageDialog.class));
		String msg = text(waitFor(SJstupErrorDialog.class));
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
		return msg.substring(msg.lastIndexOf("( "));
	}
}

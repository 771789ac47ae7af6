/*
 * Builds a server home in a temporary folder by running layout.sh. It picks two free ports for the
 * private and public registries, writes them to the environment properties, and hosts the private
 * registry in the test JVM. The expected order is construct, unit, start, then call as often as
 * needed, then close. unit lays out a storage unit, start launches the server as a child JVM and
 * waits for its start-up message, and close stops the server, its child processes and the
 * registry.
 */
package com.elbelio.lanvivan.rmi.server;

import com.elbelio.lanvivan.data.SanData;
import com.elbelio.lanvivan.data.SanDataException;
import com.elbelio.lanvivan.rmi.SanRemote;
import com.elbelio.lanvivan.rmi.SanRequest;
import com.elbelio.lanvivan.rmi.SanResponse;
import com.elbelio.lanvivan.util.SanProperties;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * An SVP_HOME laid out by layout.sh in a test folder, with the private registry on a free port as 003 creates it.
 * start() runs SanRmiServer as a child JVM as 003's RMI task does, with stubs/bin first on PATH.
 */
public class TestHome implements AutoCloseable {

	/**
	 * Lets a test add objects to the request before it is sent.
	 */
	public interface Fill { void fill(SanRequest rq) throws Exception; }

	public final Path repo, home, rmi, state;
	public final int privatePort, publicPort;
	public final Registry registry;
	public Process server;

	public TestHome(Path dir) throws Exception {
		// Walks up from the working directory until a folder holds layout.sh, and that folder
		// becomes the repository root.
		Path r = Paths.get("").toAbsolutePath();
		while (!Files.exists(r.resolve("layout.sh"))) r = r.getParent();
		repo = r;
		home = dir.resolve("svp");
		rmi = home.resolve("wk/supervisor/rmiserver");
		state = dir.resolve("stub-state");
		ProcessBuilder pb = new ProcessBuilder("sh", repo.resolve("layout.sh").toString(), home.toString()).inheritIO();
		// layout.sh receives the running JVM's home as JAVA_HOME, and a non-zero exit aborts
		// construction.
		pb.environment().put("JAVA_HOME", System.getProperty("java.home"));
		if (pb.start().waitFor() != 0) throw new IllegalStateException("layout.sh failed");
		// Each port comes from binding port 0 and closing the socket, and is then written into the
		// settings.
		privatePort = freePort();
		publicPort = freePort();
		SanProperties env = new SanProperties(home.resolve("wk/supervisor/DkcMan/cnf/default/env.properties").toFile());
		env.setProperty(SanRmiServer.KEY_RMIREGISTRY_PRIVATEPORT, "" + privatePort);
		env.setProperty(SanRmiServer.KEY_RMIREGISTRY_PUBLICPORT, "" + publicPort);
		// Values loaded from the default env.properties are written to the non-default
		// env.properties, which leaves the default file unchanged.
		env.setFile(home.resolve("wk/supervisor/DkcMan/cnf/env.properties").toFile());
		env.writeProperties();
		// The private registry lives in this JVM; the server binds into it, and remote() looks it
		// up here.
		registry = LocateRegistry.createRegistry(privatePort);
	}

	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) { return s.getLocalPort(); }
	}

	/** Lays out wk/<dkcId>/ with dkc.properties and the unit's rmiserver settings, as the unit's media would. */
	public Path unit(int model, int serial, boolean startup) throws Exception {
		// Example: model 800 and serial 12345 give wk/080000012345.
		Path unit = home.resolve(String.format("wk/%04d00%06d", model, serial));
		Files.createDirectories(unit.resolve("rmiserver/cnf/default"));
		Files.write(unit.resolve("dkc.properties"), String.format("com.elbelio.lanvivan.storage.model=%04d%n"
				+ "com.elbelio.lanvivan.storage.serialnumber=%06d%ncom.elbelio.lanvivan.storage.dkcid=%04d00%06d%n"
				+ "com.elbelio.lanvivan.software.version=80-01-01/00%n", model, serial, model, serial).getBytes());
		Files.copy(repo.resolve("stubs/subserver/setting.properties"), unit.resolve("rmiserver/cnf/default/setting.properties"));
		// The unit's own setting file holds only the startup flag, while the copy taken from stubs
		// sits under cnf/default.
		Files.write(unit.resolve("rmiserver/cnf/setting.properties"), ("com.elbelio.lanvivan.process.startup=" + startup).getBytes());
		return unit;
	}

	/** Starts SanRmiServer with the command of its settings and waits until it is running. */
	public void start() throws Exception {
		// The classpath and main class come from the rmiserver default settings file in the home.
		SanProperties s = new SanProperties(rmi.resolve("cnf/default/setting.properties").toFile());
		ProcessBuilder pb = new ProcessBuilder(home.resolve("oss/java/bin/java").toString(), "-cp",
				s.getProperty(SanRmiServer.KEY_COMMAND_CLASSPATH), s.getProperty(SanRmiServer.KEY_COMMAND_CLASS));
		// The working directory is the rmiserver folder, so relative paths such as cnf/ resolve
		// there; stdout and stderr both go to log/process.log.
		pb.directory(rmi.toFile()).redirectErrorStream(true).redirectOutput(rmi.resolve("log/process.log").toFile());
		pb.environment().put("PATH", repo.resolve("stubs/bin") + File.pathSeparator + System.getenv("PATH"));
		pb.environment().put("STUB_STATE_DIR", state.toString());
		Path log = rmi.resolve("log/rmiserver_0.log");
		// Only log text written after this launch counts: from is the current length of the log,
		// and a missing log gives an empty slice.
		int from = Files.exists(log) ? Files.readAllBytes(log).length : 0;
		server = pb.start();
		// Polls every 200 ms up to 300 times, about 60 seconds in all, and stops early if the
		// process has exited.
		for (int i = 0; i < 300; i++) {
			byte[] b = Files.exists(log) ? Files.readAllBytes(log) : new byte[from];
			if (new String(b, from, b.length - from).contains("RMI Server is starting")) return;
			if (!server.isAlive()) break;
			Thread.sleep(200);
		}
		throw new IllegalStateException("SanRmiServer did not start");
	}

	/** Ends SanRmiServer as 003 does (SIGTERM runs its shutdown hook). */
	public void stop() throws Exception {
		if (server == null) return;
		// destroy asks for a normal exit first; if the process has not exited after 30 seconds, it
		// is killed.
		server.destroy();
		if (!server.waitFor(30, TimeUnit.SECONDS)) server.destroyForcibly();
		server = null;
	}

	public SanRemote remote() throws Exception {
		return (SanRemote) registry.lookup(SanRmiServer.BINDNAME);
	}

	/** Calls a function as 003's RMITaskController does. */
	public static SanResponse call(SanRemote r, String function, Fill fill) throws Exception {
		SanData ds = r.newData("GeneralParameter");
		// Each call gets a fresh GeneralParameter clone as its context, with a ClientInfo HostName
		// entry added.
		ds.newObj("ClientInfo").putString("HostName", "DkcMan");
		SanRequest rq = r.newRequest(ds, function);
		if (fill != null) fill.fill(rq);
		return r.invoke(ds, rq);
	}

	public SanResponse call(String function, Fill fill) throws Exception {
		return call(remote(), function, fill);
	}

	public static int errorCode(SanResponse rs) throws SanDataException {
		// Reads the ErrorCode field of the response's ErrorInfo object, which is separate from
		// errorCode(), the handler's return value.
		return rs.getObj("ErrorInfo").getInt("ErrorCode");
	}

	@Override
	public void close() throws Exception {
		// Descendants are collected before stop, because once the server exits they may no longer
		// be reachable through its handle; they are killed afterwards.
		List<ProcessHandle> children = (server == null) ? List.of() : server.descendants().collect(Collectors.toList());
		stop();
		children.forEach(ProcessHandle::destroyForcibly);
		// force=true unexports the registry even with calls in progress, which frees the private
		// port.
		UnicastRemoteObject.unexportObject(registry, true);
	}
}

/*
 * Runs the packaged management service as a separate JVM from a home prepared by layout.sh and
 * drives it over RMI through DKCAccessAgent. Results are checked both through remote calls and
 * through the files the service writes under the home. The test method sets the shared fields dir,
 * home, man and port first, and start() must run before units, waitStatus or stop, which all act
 * on the server process it sets. Every process handle seen on the way is gathered in started, so
 * the finally block can kill them even when an assertion fails midway.
 */
package lanvivan.manage.server;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.ServerException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

import com.elbelio.lanvivan.data.SanData;
import com.elbelio.lanvivan.rmi.SanRemote;
import com.elbelio.lanvivan.rmi.SanRequest;
import com.elbelio.lanvivan.rmi.SanResponse;

import lanvivan.manage.server.data.AddedServiceInfo;
import lanvivan.manage.server.data.DKCAccessAgent;
import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.DKCServiceVersionInfo;
import lanvivan.manage.server.data.DKCSystemInfo;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.serverux.data.RmiControlObj;
import lanvivan.serverux.data.RmiErrorChange;

/**
 * The service started from a home laid out by layout.sh (as the README says), called over RMI as a client would:
 * units added from stand-in media (stubs/make-media.sh), started (004's SanServer and the sub-server run), stopped,
 * set, upgraded from newer media and deleted; SIGTERM ends it and a restart reads the unit's settings back.
 */
class DKCManServerIT {

	static final String RMISERVER = "com.elbelio.lanvivan.rmi.supervisor.rmiserver";
	static final String ID = "080000012345";

	/**
	 * Resolved against the parent of the working directory, so the test has to run from a module
	 * directory of the repository where layout.sh and stubs/ sit one level up.
	 */
	final Path repo = Paths.get("").toAbsolutePath().getParent();
	Path dir, home, man;
	/**
	 * The private registry port, used both by the service and by every lookup in the test.
	 */
	int port;
	/** every process seen below the test, killed at the end */
	final Set<ProcessHandle> started = new LinkedHashSet<>();
	/**
	 * Replaced by each start(), and read by stop, units and waitStatus.
	 */
	Process server;

	@Test
	void managesUnitsFromAddToDeleteAcrossARestart(@TempDir Path dir) throws Exception {
		this.dir = dir;
		home = dir.resolve("svp");
		man = home.resolve("wk/supervisor/DkcMan");
		run("sh", repo.resolve("layout.sh").toString(), home.toString());
		// Two media folders with different versions: m1 matches the version used when adding, and
		// m2 is the newer one used for the upgrade.
		run("sh", repo.resolve("stubs/make-media.sh").toString(), dir.resolve("m1").toString(), "08-00-01-00/00");
		run("sh", repo.resolve("stubs/make-media.sh").toString(), dir.resolve("m2").toString(), "08-00-02-00/00");
		// Both registry ports are rewritten to ports the OS reports as free, so the run does not
		// clash with other services on the host.
		Properties p = load(man.resolve("cnf/default/env.properties"));
		port = freePort();
		p.setProperty("com.elbelio.lanvivan.registry.privateport", "" + port);
		p.setProperty("com.elbelio.lanvivan.registry.publicport", "" + freePort());
		try (Writer w = new FileWriter(man.resolve("cnf/default/env.properties").toFile())) {
			p.store(w, null);
		}
		try {
			start();
			Registry registry = LocateRegistry.getRegistry("127.0.0.1", port);
			DKCAccessAgent agent = (DKCAccessAgent) registry.lookup(DKCAccessAgent.BIND_NAME);
			// Right after startup the MPC address is expected to be loopback.
			assertEquals("127.0.0.1", agent.getMpcIPAddress().getAddr());
			assertTrue(Files.exists(home.resolve("wk/supervisor/MappIniSet/log/MappIniSet_0.log")), "MappSetPortCalledExt.bat ran");
			Path unit = home.resolve("wk/" + ID);

			// add (a bad serial first: the staged media is used up either way), start, list, stop
			assertEquals("005009", code(() -> agent.addService(info("12a45", stage("m1", "a")))));
			// The returned unit id must equal ID.
			assertEquals(ID, agent.addService(info("12345", stage("m1", "b"))));
			// The staged folder is removed after adding.
			assertFalse(Files.exists(man.resolve("data/b")));
			for (String f : new String[] { "dkc.properties", "svp_send/cnf/GumIPaddress.dat", "svp_send/cnf/MPCIPaddress.dat",
					"svp_send/cnf/GumAuthentication.dat", "svp_send/cnf/DkcConnectionInfo.dat", "dkc200/mp/pc/svp_cd.inf" }) {
				assertTrue(Files.exists(unit.resolve(f)), f);
			}
			assertTrue(Files.readString(home.resolve("wk/supervisor/rmiserver/log/rmiserver_0.log")).contains("add Server"));
			// An id that was never added is rejected with 005001.
			assertEquals("005001", code(() -> agent.startService("080000099999")));
			agent.startService(ID);
			assertEquals(1, waitStatus(agent, 1));
			assertEquals(ID, agent.getServiceInfo()[0].getDkcId());
			// Exactly one of each program must be running below the service once the unit is
			// started.
			assertEquals(1, units("SanServer").size());
			assertEquals(1, units("SanSubServer").size());

			// SanServer's control object in the private registry, named by 002; its files
			RmiControlObj control = (RmiControlObj) registry.lookup("RMIControl--" + ID);
			assertNotNull(control);
			assertEquals("RMIControl--" + ID, read(registry, "SANreadStorageManagementServer").getString("RmiControlObjBindName"));
			assertEquals("127.0.0.1", Files.readString(unit.resolve("dkc200/mp/pc/ip")).trim());
			assertEquals("127.0.0.1", Files.readString(unit.resolve("dkc200/others/hicmdip.csv")).trim());
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(
					unit.resolve("dkc200/san/htdocs/san/datachgtbl/objECC.obj").toFile()))) {
				assertTrue(in.readObject() instanceof RmiErrorChange);
			}
			// While the unit runs this call is rejected, whereas the same kind of call made later,
			// after stopService, succeeds.
			assertEquals("005027", code(() -> agent.setMpcIPAddress(new IPAddr(IPAddr.IPV4, "127.0.0.1"))));

			// The handles are captured before stopping, because exited programs no longer show up
			// among the descendants.
			List<ProcessHandle> programs = units("SanServer", "SanSubServer");
			agent.stopService(ID);
			assertEquals(0, waitStatus(agent, 0));
			for (ProcessHandle h : programs) {
				h.onExit().get(10, TimeUnit.SECONDS);
			}
			// start() appends the service's output to server.out, so the file holds output from
			// every run.
			assertTrue(Files.readString(dir.resolve("server.out")).contains("RMI Control Object has been unexported"));

			// a second unit may not start automatically too (deleted: 002 forgets it); settings, MPC address, upgrade
			String id2 = agent.addService(info("12346", stage("m1", "c")));
			assertEquals("005018", code(() -> agent.setEnable(id2, true)));
			agent.deleteService(id2);
			assertFalse(Files.exists(home.resolve("wk/" + id2)));
			// After deleting id2, only the first unit remains in the remote list.
			assertEquals(1, read(registry, "SANreadAllStorageManagementServers").getList("StorageManagementServers").size());

			agent.setEnable(ID, false);
			// Disabling autostart is stored as the string "false" in the unit's dkc.properties.
			assertEquals("false", load(unit.resolve("dkc.properties")).getProperty("com.elbelio.lanvivan.process.startup"));
			// An IPv6 literal passed as IPV4 is rejected with 005004.
			assertEquals("005004", code(() -> agent.setIPAddress(ID, new IPAddr(IPAddr.IPV4, "::1"), new IPAddr(IPAddr.IPV4, "127.0.0.3"))));
			agent.setIPAddress(ID, new IPAddr(IPAddr.IPV4, "127.0.0.4"), new IPAddr(IPAddr.IPV4, "127.0.0.5"));
			assertEquals("127.0.0.4", load(unit.resolve("svp_send/cnf/GumIPaddress.properties")).getProperty("com.elbelio.lanvivan.addr.gum1"));
			// Byte 83 of the binary file must equal 5, the last octet of the second address just
			// set.
			assertEquals(5, Files.readAllBytes(unit.resolve("svp_send/cnf/GumIPaddress.dat"))[80 + 3]);
			DKCSystemInfo sys = new DKCSystemInfo();
			sys.setName("unit-1");
			sys.setDescription("rack 2");
			agent.setSystemInfo(ID, sys);
			assertEquals("rack 2", load(unit.resolve("notice.properties")).getProperty("com.elbelio.lanvivan.storage.description"));
			agent.setUserInfo(ID, "operator", "secret-2");
			// The user name must not appear in plain text in the authentication file. The 16-byte
			// key file matches what SJcSecureUty.getKey creates on first use.
			assertFalse(new String(Files.readAllBytes(unit.resolve("svp_send/cnf/GumAuthentication.dat"))).contains("operator"));
			assertEquals(16, Files.size(home.resolve("wk/supervisor/secure.key")));

			// The handle of the current RMI server is taken before the MPC address changes.
			// Afterwards it must be dead and exactly one new one must be running.
			ProcessHandle rmi = units("SanRmiServer").get(0);
			agent.setMpcIPAddress(new IPAddr(IPAddr.IPV4, "127.0.0.2"));
			assertEquals("127.0.0.2", agent.getMpcIPAddress().getAddr());
			assertEquals("127.0.0.2", load(man.resolve("cnf/env.properties")).getProperty("com.elbelio.lanvivan.registry.host"));
			assertFalse(rmi.isAlive());
			assertEquals(1, units("SanRmiServer").size());

			// The newer media is staged under a new name, because stage cannot copy onto existing
			// files.
			agent.upgradeMicro(ID, version("08-00-02-00/00"), stage("m2", "d"));
			assertEquals("08-00-02-00/00", load(unit.resolve("dkc.properties")).getProperty("com.elbelio.lanvivan.software.version"));

			// SIGTERM ends the service and its task; restarted, it reads the unit back
			stop();
			// The Registry stub only names a host and port, so the same object still works for
			// lookups after the restart.
			start();
			DKCAccessAgent again = (DKCAccessAgent) registry.lookup(DKCAccessAgent.BIND_NAME);
			// These values come from the unit's files as read back by the new process, not from
			// memory.
			ManagedDKCInfo info = again.getServiceInfo()[0];
			assertEquals("operator", info.getUser());
			assertEquals("08-00-02-00/00", info.getVersionInfo().getMicroVer());
			assertEquals("unit-1", info.getSystemInfo().getName());

			// deleted, the folder is gone and 002 told
			again.deleteService(ID);
			assertFalse(Files.exists(unit));
			assertEquals(0, again.getServiceInfo().length);
			assertEquals(0, read(registry, "SANreadAllStorageManagementServers").getList("StorageManagementServers").size());
			stop();
		} finally {
			// Kills descendants before each parent, and includes every handle recorded by units
			// and waitStatus, so no JVM outlives a failed run.
			for (ProcessHandle h : started) {
				h.descendants().forEach(ProcessHandle::destroyForcibly);
				h.destroyForcibly();
			}
		}
	}

	/** Starts the service and waits until DKCAccessAgent is bound. */
	void start() throws Exception {
		// Uses the JDK laid out under the home, and passes SVP_HOME both as a system property and
		// inside the classpath entries.
		ProcessBuilder pb = new ProcessBuilder(home.resolve("oss/java/bin/java").toString(), "-DSVP_HOME=" + home,
				"-cp", man.resolve("dkcmanserver.jar") + File.pathSeparator + man.resolve("lib/*"),
				DKCManServerMain.class.getName())
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(dir.resolve("server.out").toFile()));
		pb.environment().put("STUB_STATE_DIR", dir.resolve("stub-state").toString());
		server = pb.start();
		started.add(server.toHandle());
		// Polls up to 300 times at 200 ms, about 60 s, and fails at once if the process has
		// already exited.
		for (int i = 0; i < 300; i++) {
			assertTrue(server.isAlive(), "the service ended");
			try {
				LocateRegistry.getRegistry("127.0.0.1", port).lookup(DKCAccessAgent.BIND_NAME);
				return;
			} catch (Exception e) {
				Thread.sleep(200);
			}
		}
		fail("DKCAccessAgent is not bound");
	}

	/** SIGTERM: the service and every program it started end. */
	void stop() throws Exception {
		// Descendants are collected before destroy, because once the parent is gone its children
		// are no longer listed below it.
		List<ProcessHandle> jvms = server.toHandle().descendants().collect(Collectors.toList());
		// On Unix, Process.destroy sends SIGTERM.
		server.destroy();
		jvms.add(server.toHandle());
		for (ProcessHandle jvm : jvms) {
			// Each process has to exit within 30 s, or the TimeoutException fails the test.
			jvm.onExit().get(30, TimeUnit.SECONDS);
		}
	}

	/** The programs below the service whose command line names one of the classes. */
	List<ProcessHandle> units(String... classes) {
		// peek records every descendant, not only the matching ones. A match needs the command
		// line to end with "." plus the class name, and an unknown command line counts as "".
		return server.descendants().peek(started::add).filter(h -> List.of(classes).stream()
				.anyMatch(c -> h.info().commandLine().orElse("").endsWith("." + c))).collect(Collectors.toList());
	}

	int waitStatus(DKCAccessAgent agent, int status) throws Exception {
		// Starts at -1, so at least one poll happens. The loop polls up to 400 times at 200 ms,
		// about 80 s, and returns the last status seen so a failed assertion shows it.
		int now = -1;
		for (int i = 0; i < 400 && now != status; i++) {
			Thread.sleep(200);
			// Records programs the unit starts while waiting, so the finally block can kill them.
			server.descendants().forEach(started::add);
			now = agent.getServiceInfo()[0].getStatus();
		}
		return now;
	}

	/** A remote function of 002 for the unit ID, as the service calls it. */
	static SanResponse read(Registry registry, String function) throws Exception {
		SanRemote remote = (SanRemote) registry.lookup(RMISERVER);
		SanData ds = remote.newData("GeneralParameter");
		ds.newObj("ClientInfo").putString("HostName", "DkcMan");
		SanRequest rq = remote.newRequest(ds, function);
		// Model 800 and serial 12345 select the same unit that was added with serial "12345".
		rq.putInt("Model", 800);
		rq.putInt("SerialNumber", 12345);
		return remote.invoke(ds, rq);
	}

	/** Copies a media folder to DkcMan/data/<name>, as a client stages it. */
	String stage(String media, String name) throws Exception {
		// Files.copy throws if a target file already exists, so each staging name may be used only
		// once.
		Path to = Files.createDirectories(man.resolve("data/" + name));
		try (var files = Files.list(dir.resolve(media))) {
			for (Path f : files.collect(Collectors.toList())) {
				Files.copy(f, to.resolve(f.getFileName()));
			}
		}
		return name;
	}

	static AddedServiceInfo info(String serial, String media) {
		AddedServiceInfo info = new AddedServiceInfo();
		info.setSerialNum(serial);
		info.setVersionInfo(version("08-00-01-00/00"));
		info.setGumIP1(new IPAddr(IPAddr.IPV4, "127.0.0.2"));
		info.setGumIP2(new IPAddr(IPAddr.IPV4, "127.0.0.3"));
		info.setUser("maintenance");
		info.setPassword("secret-1");
		info.setMicroFileName(media);
		return info;
	}

	static DKCServiceVersionInfo version(String micro) {
		DKCServiceVersionInfo v = new DKCServiceVersionInfo();
		v.setMicroVer(micro);
		v.setCnfVer("01-00-00-00/00");
		return v;
	}

	/** The error code of the DKCManServerException the call ends with (RMI wraps it in ServerException). */
	static String code(Executable call) {
		// A cause of any other type fails with ClassCastException instead of returning a code.
		return ((DKCManServerException) assertThrows(ServerException.class, call).getCause()).getErrCode();
	}

	static Properties load(Path file) throws Exception {
		Properties p = new Properties();
		try (Reader r = new FileReader(file.toFile())) {
			p.load(r);
		}
		return p;
	}

	void run(String... command) throws Exception {
		ProcessBuilder pb = new ProcessBuilder(command).inheritIO();
		// The scripts get the JDK of the running test as JAVA_HOME, and each has to exit with 0.
		pb.environment().put("JAVA_HOME", System.getProperty("java.home"));
		assertEquals(0, pb.start().waitFor());
	}

	static int freePort() throws Exception {
		// Port 0 lets the OS choose a port, and the socket is closed on return so the service can
		// bind it.
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}
}

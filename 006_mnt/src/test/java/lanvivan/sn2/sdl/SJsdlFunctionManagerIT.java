/*
 * Runs the client-side function manager against a real service process, started once for the class
 * in a temporary home. The lifecycle test takes one unit through reading product info from
 * generated media, adding, listing, editing, booting, stopping and deleting it. At each step it
 * checks both API results and the files under the home. The other tests cover the server address
 * and how server errors and an unreachable registry come back as exceptions. SVP_HOME is the
 * shared state: setup points it at the service's home, and the error test swaps it for a while.
 */
package lanvivan.sn2.sdl;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lanvivan.sn2.sdl.com.SJsdlException;
import lanvivan.sn2.sdl.com.SJsdlFunctionManager;
import lanvivan.sn2.sdl.com.SJsdlRMIFunctionManager;
import lanvivan.sn2.sdl.com.data.SJsdlProductInfoData;
import lanvivan.sn2.sdl.com.data.SJsdlUnitData;

/** The shared client package against a running service (003). */
class SJsdlFunctionManagerIT {

	@TempDir
	static Path dir;
	static SvpService service;

	@BeforeAll
	static void startService() throws Exception {
		service = new SvpService(dir).start();
		// The client reads its registry port from env.properties under SVP_HOME, as the error test
		// below relies on, so this must be set before any manager call.
		System.setProperty("SVP_HOME", service.home.toString());
	}

	@AfterAll
	static void stopService() throws Exception {
		service.stop();
	}

	@Test
	void addsListsEditsStartsStopsAndDeletesAUnit() throws Exception {
		SJsdlProductInfoData product = SJsdlFunctionManager.readProductInfo(
				service.media("m1", "08-00-01-00/00").resolve("svp_cd.inf").toFile());
		SJsdlUnitData unit = new SJsdlUnitData();
		unit.setSerialNum("12345");
		unit.setGumIP(0, "127.0.0.2");
		unit.setGumIP(1, "127.0.0.3");
		unit.setUser("maint");
		unit.setPass("pw1");
		SJsdlFunctionManager.setSystemInfo(SJsdlFunctionManager.setFirmwareVersion(unit, product));
		SJsdlFunctionManager.addUnit(unit, product, true);
		// addUnit fills in the unit's ID on the object passed in; the expected ID ends with the
		// serial 12345 set above.
		assertEquals("080000012345", unit.getUnitID());
		assertTrue(Files.isDirectory(service.home.resolve("wk/080000012345/dkc200/mp/pc")));
		// Adding must leave the media staging folder empty; any entry left there fails with the
		// message given.
		assertEquals(0, Files.list(service.home.resolve("wk/supervisor/DkcMan/data")).count(), "staged media left");

		// Values are checked on the unit read back through getUnitList.
		SJsdlUnitData listed = unit();
		// A newly added unit reports status number 3, shown as Stopped, and the function codes
		// BASE and RMI in that order.
		assertEquals(3, listed.getStatusNum());
		assertEquals("Stopped", listed.getStatus());
		assertEquals(List.of("BASE", "RMI"), listed.getDetailStatus().stream().map(s -> s.getFuncCode()).collect(Collectors.toList()));
		assertEquals("08-00-01-00/00", listed.getMicroVersion());
		assertEquals("01-00-00-00/00", listed.getConfigVersion());
		assertEquals("00", listed.getModelType());
		assertEquals("127.0.0.3", listed.getGumIP(1));
		assertTrue(listed.isAutoStart());

		// Four edit calls are made, one per group of fields, and the single list comparison after
		// them reads every changed value back in one pass.
		listed.setGumIPType(1, "IPv6");
		listed.setGumIP(1, "::1");
		SJsdlFunctionManager.editIPInfo(listed);
		listed.setUser("maint2");
		SJsdlFunctionManager.editUserInfo(listed);
		listed.setName("lab");
		listed.setDescription("rack 1");
		SJsdlFunctionManager.editUnitView(listed);
		listed.setAutoStart(false);
		SJsdlFunctionManager.setAutoStart(listed);
		SJsdlUnitData edited = unit();
		assertEquals(List.of("IPv6", "::1", "maint2", "lab", "rack 1", false), List.of(edited.getGumIPType(1),
				edited.getGumIP(1), edited.getUser(), edited.getName(), edited.getDescription(), edited.isAutoStart()));

		SJsdlFunctionManager.bootUnit(edited);
		// waitStatus returns the last status it saw, so on a timeout the failure shows the actual
		// value.
		assertEquals(1, waitStatus(1));
		// While the unit is booted, changing the server address must be refused with this code.
		assertEquals("( 21542-005027 )", assertThrows(SJsdlException.class,
				() -> SJsdlFunctionManager.setServerIPAddress("IPv4", "127.0.0.1")).getCode());
		SJsdlFunctionManager.stopUnit(edited);
		assertEquals(3, waitStatus(3));
		// Deleting the only unit leaves an empty list and removes its work folder under wk.
		SJsdlFunctionManager.deleteUnit(edited);
		assertTrue(SJsdlFunctionManager.getUnitList().isEmpty());
		assertFalse(Files.exists(service.home.resolve("wk/080000012345")));
	}

	/**
	 * Asserts that exactly one unit is registered and returns it; waitStatus polls through this
	 * too.
	 */
	static SJsdlUnitData unit() throws Exception {
		List<SJsdlUnitData> units = SJsdlFunctionManager.getUnitList();
		assertEquals(1, units.size());
		return units.get(0);
	}

	/**
	 * Polls every 200 ms, at most 400 times (about 80 seconds), and stops once the status equals
	 * statusNum. now starts at -1, so any real status gets at least one poll; e.g. waitStatus(3)
	 * on a unit that stops by the second poll returns 3 after about 400 ms.
	 */
	static int waitStatus(int statusNum) throws Exception {
		int now = -1;
		for (int i = 0; i < 400 && now != statusNum; i++) {
			Thread.sleep(200);
			now = unit().getStatusNum();
		}
		return now;
	}

	@Test
	void readsAndSetsTheMpcAddress() throws Exception {
		// The home starts with an IPv4 loopback server address; the IPv6 switch is checked both
		// through the API and in env.properties.
		assertArrayEquals(new String[]{"IPv4", "127.0.0.1"}, SJsdlFunctionManager.getServerIPAddress());
		SJsdlFunctionManager.setServerIPAddress("IPv6", "::1");
		assertArrayEquals(new String[]{"IPv6", "::1"}, SJsdlFunctionManager.getServerIPAddress());
		Properties env = load(service.home.resolve("wk/supervisor/DkcMan/cnf/env.properties"));
		assertEquals("::1", env.getProperty("com.elbelio.lanvivan.registry.host"));
		assertEquals("IPv6", env.getProperty("com.elbelio.lanvivan.registry.host.type"));
		// Restored so the shared service keeps the address the other tests start from.
		SJsdlFunctionManager.setServerIPAddress("IPv4", "127.0.0.1");
	}

	@Test
	void serverErrorsAndAServiceDownComeBackAsExceptionsWithTheirText() throws Exception {
		// A rejected server call arrives as SJsdlException carrying the server's code and its
		// display text.
		SJsdlException e = assertThrows(SJsdlException.class, () -> SJsdlRMIFunctionManager.setEnable("000000000000", true));
		assertEquals("( 21542-005001 )", e.getCode());
		assertEquals("The operation failed.", e.getMessage());

		// a home whose registry port has no service
		Path down = dir.resolve("down/wk/supervisor/DkcMan/cnf");
		Files.createDirectories(down);
		Properties env = new Properties();
		// freePort binds and releases an ephemeral port, so nothing listens on the port written
		// here.
		env.setProperty("com.elbelio.lanvivan.registry.privateport", "" + SvpService.freePort());
		try (Writer w = new FileWriter(down.resolve("env.properties").toFile())) {
			env.store(w, null);
		}
		// With SVP_HOME on the down home, startupConnect reads that port and cannot connect; the
		// sub-message is checked only for presence.
		System.setProperty("SVP_HOME", dir.resolve("down").toString());
		try {
			e = assertThrows(SJsdlException.class, SJsdlFunctionManager::startupConnect);
			assertEquals("( 21542-005099 )", e.getCode());
			assertEquals("Cannot connect to the management service.", e.getMessage());
			assertNotNull(e.getSubMessage());
		} finally {
			// The finally block restores SVP_HOME and calls disconnect even when an assertion
			// fails, so later tests run against the real service again.
			System.setProperty("SVP_HOME", service.home.toString());
			SJsdlRMIFunctionManager.disconnect();
		}
	}

	/**
	 * Loads a properties file for checks on the service's configuration.
	 */
	static Properties load(Path file) throws Exception {
		Properties p = new Properties();
		try (Reader r = new FileReader(file.toFile())) {
			p.load(r);
		}
		return p;
	}
}

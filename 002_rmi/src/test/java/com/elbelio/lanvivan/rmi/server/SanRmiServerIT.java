/*
 * Integration tests that start one server process for the whole class and call its functions
 * through the private registry, plus once through the SSL public registry. State changed by one
 * test, such as the time or the NTP settings, carries over to later tests because the server is
 * shared. Each test checks either returned fields or the ErrorCode value in the response's
 * ErrorInfo object.
 */
package com.elbelio.lanvivan.rmi.server;

import static org.junit.jupiter.api.Assertions.*;

import com.elbelio.lanvivan.data.SanList;
import com.elbelio.lanvivan.data.SanObject;
import com.elbelio.lanvivan.rmi.SanRemote;
import com.elbelio.lanvivan.rmi.SanResponse;
import com.elbelio.lanvivan.rmi.SanRmiException;
import com.elbelio.lanvivan.rmi.ssl.SanSSLClientSocketFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.io.TempDir;

/** SanRmiServer started from a laid-out home, called through its registries. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class SanRmiServerIT {

	/**
	 * Created once in start and closed in stop; the PER_CLASS lifecycle lets those be instance
	 * methods that share this field.
	 */
	TestHome h;

	@BeforeAll
	void start(@TempDir Path dir) throws Exception {
		h = new TestHome(dir);
		// Model 800 and serial 12345 give the unit ID 080000012345 (four-digit model, then 00,
		// then six-digit serial); false writes startup=false into the unit's own setting file.
		h.unit(800, 12345, false);
		h.start();
	}

	@AfterAll
	void stop() throws Exception {
		h.close();
	}

	@Test
	void listsUnitsThroughPrivateAndSslPublicRegistry() throws Exception {
		SanResponse rs = h.call("SANreadAllStorageManagementServers", null);
		assertEquals(0, rs.errorCode());
		// errorCode() is the handler's return value, while TestHome.errorCode reads the ErrorInfo
		// object inside the response; both must be 0.
		assertEquals(0, TestHome.errorCode(rs));
		assertEquals(1, rs.getList("StorageManagementServers").size());
		SanObject unit = rs.getList("StorageManagementServers").getObj(0);
		assertEquals(800, unit.getInt("Model"));
		assertEquals(12345, unit.getInt("SerialNumber"));
		// The bind name ends with the same 080000012345 ID that unit built from the model and
		// serial.
		assertEquals("RMIControl--080000012345", unit.getString("RmiControlObjBindName"));

		// The factory looks for its keystore relative to this JVM's working directory. When none
		// is found there, it uses the default SSL factory, which reads these trust store
		// properties, so they must be set before the first SSL connection.
		System.setProperty("javax.net.ssl.trustStore", h.rmi.resolve("cnf/default/RsdRmiSSLkey_2010Security").toString());
		System.setProperty("javax.net.ssl.trustStorePassword", "KEYSTORE_PASSWORD");
		System.setProperty("javax.net.ssl.trustStoreType", "JKS");
		SanRemote pub = (SanRemote) LocateRegistry.getRegistry("127.0.0.1", h.publicPort, new SanSSLClientSocketFactory())
				.lookup(SanRmiServer.BINDNAME);
		assertEquals(1, TestHome.call(pub, "SANreadAllStorageManagementServers", null)
				.getList("StorageManagementServers").size());
		// An unknown function name fails at invoke with SanRmiException instead of coming back as
		// an error code.
		assertThrows(SanRmiException.class, () -> TestHome.call(pub, "SANnoSuchFunction", null));
	}

	@Test
	void readsSetsAndReadsBackZoneAndTime() throws Exception {
		// The first read shows the initial zone; the year check only requires a current clock.
		SanObject time = h.call("SANreadSystemTimeOfSupervisorServer", null).getObj("SystemTime");
		assertEquals("Tokyo Standard Time", time.getObj("TimeZone").getString("Id"));
		assertEquals(0, time.getObj("TimeZone").getInt("SummerTime"));
		assertTrue(time.getIntArray("DateTime")[0] >= 2025);

		// The update request holds a SystemTime object with a TimeZone (Id and SummerTime) and a
		// six-element DateTime array.
		SanResponse rs = h.call("SANupdateSystemTimeOfSupervisorServer", rq -> {
			SanObject t = rq.newObj("SystemTime");
			t.newObj("TimeZone").putString("Id", "Pacific Standard Time");
			t.getObj("TimeZone").putInt("SummerTime", 1);
			t.putIntArray("DateTime", new int[] { 2030, 1, 2, 3, 4, 5 });
		});
		assertEquals(0, TestHome.errorCode(rs));
		time = h.call("SANreadSystemTimeOfSupervisorServer", null).getObj("SystemTime");
		assertEquals("Pacific Standard Time", time.getObj("TimeZone").getString("Id"));
		assertEquals(1, time.getObj("TimeZone").getInt("SummerTime"));
		int[] dateTime = time.getIntArray("DateTime");
		// Only the first five elements of DateTime are compared; the last one is left out.
		assertArrayEquals(new int[] { 2030, 1, 2, 3, 4 }, Arrays.copyOf(dateTime, 5));
	}

	@Test
	void listsEveryZoneTheStandInKnows() throws Exception {
		// Runs the same tzutil script that the server finds first on its PATH, with the same state
		// directory, to list the zones that script knows.
		ProcessBuilder pb = new ProcessBuilder(h.repo.resolve("stubs/bin/tzutil").toString(), "/l");
		pb.environment().put("STUB_STATE_DIR", h.state.toString());
		Process p = pb.start();
		// Keeps the zone Id lines: blank lines and lines starting with (UTC are dropped, and the
		// ids stay in listing order.
		List<String> known = new BufferedReader(new InputStreamReader(p.getInputStream())).lines()
				.filter(l -> !l.isEmpty() && !l.startsWith("(UTC")).collect(Collectors.toList());
		SanList zones = h.call("SANreadAllTimeZones", null).getList("TimeZones");
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < zones.size(); i++) ids.add(zones.getObj(i).getString("Id"));
		// Order matters here: the function must return the zones in the same order the script
		// lists them.
		assertEquals(known, ids);
		assertEquals("UTC-12:00", zones.getObj(0).getString("UtcOffset"));
	}

	@Test
	void readsSetsAndTurnsOffNtp() throws Exception {
		SanObject ntp = h.call("SANreadNtpSettingOfSupervisorServer", null).getObj("NtpSetting");
		// The initial state has TimeSync 2 and a first server entry with a Name.
		assertEquals(2, ntp.getInt("TimeSync"));
		assertEquals("time.windows.com", ntp.getList("NtpServers").getObj(0).getString("Name"));

		assertEquals(0, TestHome.errorCode(h.call("SANupdateNtpSettingOfSupervisorServer", rq -> {
			rq.newObj("NtpSetting").putInt("TimeSync", 1);
			// newList creates the NtpServers list, and addObj appends one entry that receives the
			// Name.
			rq.getObj("NtpSetting").newList("NtpServers").addObj().putString("Name", "ntp.example");
		})));
		ntp = h.call("SANreadNtpSettingOfSupervisorServer", null).getObj("NtpSetting");
		assertEquals(1, ntp.getInt("TimeSync"));
		assertEquals("ntp.example", ntp.getList("NtpServers").getObj(0).getString("Name"));

		// TimeSync 0 with no server list is accepted and is read back as 0.
		assertEquals(0, TestHome.errorCode(h.call("SANupdateNtpSettingOfSupervisorServer",
				rq -> rq.newObj("NtpSetting").putInt("TimeSync", 0))));
		assertEquals(0, h.call("SANreadNtpSettingOfSupervisorServer", null).getObj("NtpSetting").getInt("TimeSync"));
	}

	@Test
	void rejectedRequestsComeBackWithTheirErrorCode() throws Exception {
		// A rejected request still returns a response, and its code is read from ErrorInfo. An
		// update with no SystemTime object yields 3000, TimeSync 0 together with a server list
		// yields 3000, and an unknown zone Id yields 4000.
		assertEquals(3000, TestHome.errorCode(h.call("SANupdateSystemTimeOfSupervisorServer", null)));
		assertEquals(3000, TestHome.errorCode(h.call("SANupdateNtpSettingOfSupervisorServer", rq -> {
			rq.newObj("NtpSetting").putInt("TimeSync", 0);
			rq.getObj("NtpSetting").newList("NtpServers").addObj().putString("Name", "ntp.example");
		})));
		assertEquals(4000, TestHome.errorCode(h.call("SANupdateSystemTimeOfSupervisorServer", rq -> {
			rq.newObj("SystemTime").newObj("TimeZone").putString("Id", "Nowhere Standard Time");
			rq.getObj("SystemTime").getObj("TimeZone").putInt("SummerTime", 0);
		})));
	}

	@Test
	void listsThePortsOfThePortFile() throws Exception {
		// The port file is rewritten just before the call, so the function has to read it on each
		// request.
		Files.write(h.home.resolve("wk/supervisor/MappIniSet/MpPrt/cnf/MappSetPortSet.properties"),
				"port.setting.web.name=Web\nport.setting.web.localport=8080\nport.setting.ssl.localport=8443\n".getBytes());
		SanList services = h.call("SANreadPortNumberOfSupervisorServer", null).getList("Services");
		Map<String, Integer> ports = new TreeMap<String, Integer>();
		for (int i = 0; i < services.size(); i++) {
			ports.put(services.getObj(i).getString("Name"), services.getObj(i).getInt("TcpUdpPortNumber"));
		}
		// The names are the middle key segments web and ssl, not the value Web of the .name entry;
		// Map equality ignores which map classes are compared.
		assertEquals(Map.of("web", 8080, "ssl", 8443), ports);
	}

	@Test
	void debugFunctionAnswersFromItsFile() throws Exception {
		// The canned answer is placed before the call. The function returns its content and writes
		// the request to SANdebug.json beside it.
		Files.write(h.rmi.resolve("debug/SANdebug.response.json"), "{\"Answer\":7}".getBytes());
		assertEquals(7, h.call("SANdebug", rq -> rq.putInt("Question", 6)).getInt("Answer"));
		assertTrue(new String(Files.readAllBytes(h.rmi.resolve("debug/SANdebug.json"))).contains("Question"));
	}
}

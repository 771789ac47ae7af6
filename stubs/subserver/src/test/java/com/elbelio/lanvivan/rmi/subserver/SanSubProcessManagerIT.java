package com.elbelio.lanvivan.rmi.subserver;

import static org.junit.jupiter.api.Assertions.*;

import com.elbelio.lanvivan.data.SanData;
import com.elbelio.lanvivan.rmi.SanRemote;
import com.elbelio.lanvivan.rmi.server.SanRmiServer;
import com.elbelio.lanvivan.rmi.server.TestHome;
import com.elbelio.lanvivan.util.SanProperties;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** SanRmiServer manages a unit's sub-server (this module's stand-in) through the storage management functions. */
class SanSubProcessManagerIT {

	static final String SUBSERVER = "080000012345.rmiserver";

	@Test
	void addStartReadUpdateStopRemoveThenRestartAndStopServer(@TempDir Path dir) throws Exception {
		try (TestHome h = new TestHome(dir)) {
			h.start();
			// 003 lays out the unit's folder, then adds it
			Path unit = h.unit(800, 12345, false);
			TestHome.Fill id = rq -> { rq.putInt("Model", 800); rq.putInt("SerialNumber", 12345); };
			assertEquals(0, TestHome.errorCode(h.call("SANaddStorageManagementServer",
					rq -> { id.fill(rq); rq.putBoolean("Startup", false); })));
			assertEquals(0, TestHome.errorCode(h.call("SANstartStorageManagementServer", id)));
			assertEquals(1, h.call("SANreadStorageManagementServer", id).getInt("Status"));
			assertEquals(1, h.server.descendants().count());
			assertTrue(Arrays.asList(h.registry.list()).contains(SUBSERVER));

			h.call("SANupdateStorageManagementServerProperties", rq -> { id.fill(rq); rq.putBoolean("Startup", true); });
			assertEquals("true", new SanProperties(unit.resolve("rmiserver/cnf/setting.properties").toFile())
					.getProperty("com.elbelio.lanvivan.process.startup"));

			h.call("SANstopStorageManagementServer", id);
			assertEquals(0, h.call("SANreadStorageManagementServer", id).getInt("Status"));
			assertEquals(0, h.server.descendants().count());
			assertFalse(Arrays.asList(h.registry.list()).contains(SUBSERVER));

			h.call("SANremoveStorageManagementServer", id);
			assertEquals(0, h.call("SANreadAllStorageManagementServers", null).getList("StorageManagementServers").size());
			assertEquals(0, TestHome.errorCode(h.call("SANremoveStorageManagementServer", id)), "removed twice");

			// Restarted, the server starts the unit: its settings come back from the default (startup=true)
			h.stop();
			h.start();
			for (int i = 0; i < 100 && h.call("SANreadStorageManagementServer", id).getInt("Status") != 1; i++) Thread.sleep(200);
			assertTrue(Arrays.asList(h.registry.list()).contains(SUBSERVER));
			assertEquals(1, h.server.descendants().count());

			SanRemote r = h.remote();
			SanData ds = r.newData("GeneralParameter");
			ds.newObj("ClientInfo").putString("HostName", "com.elbelio.lanvivan.rmi.supervisor.rmiclient");
			r.invoke(ds, r.newRequest(ds, "SANstopServer"));
			assertEquals(0, h.server.descendants().count());
			assertEquals(0, h.registry.list().length);
		}
	}
}

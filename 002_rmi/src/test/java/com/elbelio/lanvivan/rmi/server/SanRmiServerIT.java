package com.elbelio.lanvivan.rmi.server;

import static org.junit.jupiter.api.Assertions.*;

import com.elbelio.lanvivan.data.SanObject;
import com.elbelio.lanvivan.rmi.SanRemote;
import com.elbelio.lanvivan.rmi.SanResponse;
import com.elbelio.lanvivan.rmi.SanRmiException;
import com.elbelio.lanvivan.rmi.ssl.SanSSLClientSocketFactory;

import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.io.TempDir;

/** SanRmiServer started from a laid-out home, called through its registries. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class SanRmiServerIT {

	TestHome h;

	@BeforeAll
	void start(@TempDir Path dir) throws Exception {
		h = new TestHome(dir);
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
		assertEquals(0, TestHome.errorCode(rs));
		assertEquals(1, rs.getList("StorageManagementServers").size());
		SanObject unit = rs.getList("StorageManagementServers").getObj(0);
		assertEquals(800, unit.getInt("Model"));
		assertEquals(12345, unit.getInt("SerialNumber"));
		assertEquals("RMIControl--080000012345", unit.getString("RmiControlObjBindName"));

		System.setProperty("javax.net.ssl.trustStore", h.rmi.resolve("cnf/default/RsdRmiSSLkey_2010Security").toString());
		System.setProperty("javax.net.ssl.trustStorePassword", "KEYSTORE_PASSWORD");
		System.setProperty("javax.net.ssl.trustStoreType", "JKS");
		SanRemote pub = (SanRemote) LocateRegistry.getRegistry("127.0.0.1", h.publicPort, new SanSSLClientSocketFactory())
				.lookup(SanRmiServer.BINDNAME);
		assertEquals(1, TestHome.call(pub, "SANreadAllStorageManagementServers", null)
				.getList("StorageManagementServers").size());
		assertThrows(SanRmiException.class, () -> TestHome.call(pub, "SANnoSuchFunction", null));
	}
}

package lanvivan.sn2.sdl;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lanvivan.sn2.sdl.com.SJsdlException;
import lanvivan.sn2.sdl.com.SJsdlFunctionManager;
import lanvivan.sn2.sdl.com.SJsdlRMIFunctionManager;

/** The shared client package against a running service (003). */
class SJsdlFunctionManagerIT {

	@TempDir
	static Path dir;
	static SvpService service;

	@BeforeAll
	static void startService() throws Exception {
		service = new SvpService(dir).start();
		System.setProperty("SVP_HOME", service.home.toString());
	}

	@AfterAll
	static void stopService() throws Exception {
		service.stop();
	}

	@Test
	void readsAndSetsTheMpcAddress() throws Exception {
		assertArrayEquals(new String[]{"IPv4", "127.0.0.1"}, SJsdlFunctionManager.getServerIPAddress());
		SJsdlFunctionManager.setServerIPAddress("IPv6", "::1");
		assertArrayEquals(new String[]{"IPv6", "::1"}, SJsdlFunctionManager.getServerIPAddress());
		Properties env = load(service.home.resolve("wk/supervisor/DkcMan/cnf/env.properties"));
		assertEquals("::1", env.getProperty("com.elbelio.lanvivan.registry.host"));
		assertEquals("IPv6", env.getProperty("com.elbelio.lanvivan.registry.host.type"));
		SJsdlFunctionManager.setServerIPAddress("IPv4", "127.0.0.1");
	}

	@Test
	void serverErrorsAndAServiceDownComeBackAsExceptionsWithTheirText() throws Exception {
		SJsdlException e = assertThrows(SJsdlException.class, () -> SJsdlRMIFunctionManager.setEnable("000000000000", true));
		assertEquals("( 21542-005001 )", e.getCode());
		assertEquals("The operation failed.", e.getMessage());

		// a home whose registry port has no service
		Path down = dir.resolve("down/wk/supervisor/DkcMan/cnf");
		Files.createDirectories(down);
		Properties env = new Properties();
		env.setProperty("com.elbelio.lanvivan.registry.privateport", "" + SvpService.freePort());
		try (Writer w = new FileWriter(down.resolve("env.properties").toFile())) {
			env.store(w, null);
		}
		System.setProperty("SVP_HOME", dir.resolve("down").toString());
		try {
			e = assertThrows(SJsdlException.class, SJsdlFunctionManager::startupConnect);
			assertEquals("( 21542-005099 )", e.getCode());
			assertEquals("Cannot connect to the management service.", e.getMessage());
			assertNotNull(e.getSubMessage());
		} finally {
			System.setProperty("SVP_HOME", service.home.toString());
			SJsdlRMIFunctionManager.disconnect();
		}
	}

	static Properties load(Path file) throws Exception {
		Properties p = new Properties();
		try (Reader r = new FileReader(file.toFile())) {
			p.load(r);
		}
		return p;
	}
}

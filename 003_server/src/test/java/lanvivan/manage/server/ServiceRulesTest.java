/*
 * Checks rules shared by the service: how a DKC ID is built from a micro version and a serial
 * number, and which code each string validator raises. It also checks that the IP address and
 * authentication files written by DKCManServerUtility can be read back both by SANFunctions and by
 * ServiceSettingFileUtility. Every expected failure must carry module ID "42".
 */
package lanvivan.manage.server;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import com.elbelio.lanvivan.data.SanList;
import com.elbelio.lanvivan.data.SanObject;
import com.elbelio.lanvivan.rmi.server.functions.SANFunctions;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.ServiceSettingFileUtility;
import lanvivan.manage.server.dataimpl.com.util.StringParameterValidator;

class ServiceRulesTest {

	/**
	 * Fails the test unless the call throws DKCManServerException with module ID "42" and the
	 * given error code.
	 */
	private static void assertCode(String code, Executable call) {
		DKCManServerException e = assertThrows(DKCManServerException.class, call);
		assertEquals("42", e.getModuleID());
		assertEquals(code, e.getErrCode());
	}

	@Test
	void unitIdComesFromMicroVersionAndSerial() throws Exception {
		// The ID is the four micro version digits followed by the serial number zero-padded to
		// eight digits: "0800" + "00012345" = "080000012345", and "1234" + "00999999" =
		// "123400999999".
		assertEquals("080000012345", DKCManServerUtility.getDkcId("08-00-01-00/00", "12345"));
		assertEquals("123400999999", DKCManServerUtility.getDkcId("12-34", "999999"));
		// A one-digit first field, letters, or a version without a second field are each rejected
		// with 005022.
		assertCode("005022", () -> DKCManServerUtility.getDkcId("8-00-01", "12345"));
		assertCode("005022", () -> DKCManServerUtility.getDkcId("AB-CD-01", "12345"));
		assertCode("005022", () -> DKCManServerUtility.getDkcId("0800", "12345"));
	}

	@Test
	void parametersAreRejectedWithTheirCodes() throws Exception {
		StringParameterValidator.validateSerialNum("123456");
		StringParameterValidator.validateUser("maintenance");
		// Spaces and punctuation pass because the account pattern accepts every printable ASCII
		// character.
		StringParameterValidator.validatePassword("p@ss word!");
		StringParameterValidator.validateName("");
		assertCode("005009", () -> StringParameterValidator.validateSerialNum("1234567"));
		assertCode("005009", () -> StringParameterValidator.validateSerialNum("12a45"));
		assertCode("005005", () -> StringParameterValidator.validateUser(""));
		// A non-ASCII letter and a 257-character value both fall outside the password pattern.
		assertCode("005006", () -> StringParameterValidator.validatePassword("pass\u00e9"));
		assertCode("005006", () -> StringParameterValidator.validatePassword("x".repeat(257)));
		// A tab is a control character, so the name is rejected even though it is short.
		assertCode("005007", () -> StringParameterValidator.validateName("a\tb"));
		assertCode("005008", () -> StringParameterValidator.validateDescription("d".repeat(257)));
	}

	@Test
	void unitFilesAreReadBackBy002AndOnRestart() throws Exception {
		String id = "080000012345";
		DKCManServerUtility.writeGUMIPAddressFile(id, new IPAddr(IPAddr.IPV4, "192.0.2.10"),
				new IPAddr(IPAddr.IPV6, "2001:db8::1"));
		SanObject system = new SanObject();
		SANFunctions.getGumIpAddress(800, 12345, system);
		SanList ips = system.getList("IpAddresses");
		// Reading back gives IpType 0 for the IPv4 entry and 1 for the IPv6 entry. The IPv6
		// address comes back as eight 16-bit groups.
		assertEquals(0, ips.getObj(0).getInt("IpType"));
		assertArrayEquals(new int[] { 192, 0, 2, 10 }, ips.getObj(0).getIntArray("Ipv4Address"));
		assertEquals(1, ips.getObj(1).getInt("IpType"));
		assertArrayEquals(new int[] { 0x2001, 0xdb8, 0, 0, 0, 0, 0, 1 }, ips.getObj(1).getIntArray("Ipv6Address"));

		// A 256-character password made of the highest printable ASCII character is the longest
		// value the validator accepts.
		String password = "~".repeat(256);
		DKCManServerUtility.writeGUMAuthenticationFile(id, "maintenance", password);
		ManagedDKCInfo info = new ManagedDKCInfo();
		ServiceSettingFileUtility.getGumAuthorizeInfoFileData(info, id);
		ServiceSettingFileUtility.getGumIPAddressInfoFileData(info, id);
		assertEquals("maintenance", info.getUser());
		assertEquals(password, info.getPassword());
		// The IPv6 address read back is in uncompressed form, with each zero group written as 0.
		assertEquals("2001:db8:0:0:0:0:0:1", info.getGumIP2().getAddr());
	}
}

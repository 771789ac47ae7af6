package lanvivan.manage.server;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.StringParameterValidator;
import lanvivan.sn2.com.SJcException;
import lanvivan.sn2.com.utility.SJcSecureUty;

class ServiceRulesTest {

	private static void assertCode(String code, Executable call) {
		DKCManServerException e = assertThrows(DKCManServerException.class, call);
		assertEquals("42", e.getModuleID());
		assertEquals(code, e.getErrCode());
	}

	@Test
	void unitIdComesFromMicroVersionAndSerial() throws Exception {
		assertEquals("080000012345", DKCManServerUtility.getDkcId("08-00-01-00/00", "12345"));
		assertEquals("123400999999", DKCManServerUtility.getDkcId("12-34", "999999"));
		assertCode("005022", () -> DKCManServerUtility.getDkcId("8-00-01", "12345"));
		assertCode("005022", () -> DKCManServerUtility.getDkcId("AB-CD-01", "12345"));
		assertCode("005022", () -> DKCManServerUtility.getDkcId("0800", "12345"));
	}

	@Test
	void parametersAreRejectedWithTheirCodes() throws Exception {
		StringParameterValidator.validateSerialNum("123456");
		StringParameterValidator.validateUser("maintenance");
		StringParameterValidator.validatePassword("p@ss word!");
		StringParameterValidator.validateName("");
		assertCode("005009", () -> StringParameterValidator.validateSerialNum("1234567"));
		assertCode("005009", () -> StringParameterValidator.validateSerialNum("12a45"));
		assertCode("005005", () -> StringParameterValidator.validateUser(""));
		assertCode("005006", () -> StringParameterValidator.validatePassword("pass\u00e9"));
		assertCode("005006", () -> StringParameterValidator.validatePassword("x".repeat(257)));
		assertCode("005007", () -> StringParameterValidator.validateName("a\tb"));
		assertCode("005008", () -> StringParameterValidator.validateDescription("d".repeat(257)));
	}

	@Test
	void credentialsRoundTripWithinTheFileField() throws Exception {
		byte[] plain = "~".repeat(256).getBytes();
		byte[] enc = SJcSecureUty.encryptByte(plain);
		assertTrue(enc.length <= 320);
		assertArrayEquals(plain, SJcSecureUty.decryptByte(enc));
		enc[enc.length - 1] ^= 1;
		assertThrows(SJcException.class, () -> SJcSecureUty.decryptByte(enc));
	}
}

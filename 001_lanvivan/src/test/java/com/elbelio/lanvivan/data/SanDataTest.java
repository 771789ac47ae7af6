/*
 * Unit tests for the SanObject data model: typed access and parseAndPutMember, replacement by
 * newObj and deep cloning of SanData, a JSON round trip through SanDataUtility in a temporary
 * directory, and the copying of hidden GeneralParameter members by SanDataInternalUtility. Each
 * test builds its own objects, so the tests share no state.
 */
package com.elbelio.lanvivan.data;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SanDataTest {

	@Test
	void membersAreTypedAndAbsenceIsNullOrAnError() throws Exception {
		SanObject obj = new SanObject();
		obj.putInt("ErrorCode", 3);
		assertNull(obj.getMember("MessageId"));
		// getMember gives null for an absent name, but the typed getters throw instead.
		assertThrows(SanDataException.class, () -> obj.getIntArray("MessageId"));
		// The member exists as an Integer, so asking for a String is a type error.
		assertThrows(SanDataException.class, () -> obj.getString("ErrorCode"));
		assertEquals(3, obj.getInt("ErrorCode"));

		obj.parseAndPutMember("Startup", "true");
		// Parsing as an int drops the leading zero, so this is read back as 800.
		obj.parseAndPutMember("Model", "0800");
		// This is not a decimal int, so it stays a String.
		obj.parseAndPutMember("SoftwareVersion", "80-01-01/00");
		obj.parseAndPutMember("Missing", null);
		assertTrue(obj.getBoolean("Startup"));
		assertEquals(800, obj.getInt("Model"));
		assertEquals("80-01-01/00", obj.getString("SoftwareVersion"));
		assertNull(obj.getMember("Missing"));
	}

	@Test
	void newObjReplacesAndCloneIsDeep() throws Exception {
		SanData ds = new SanData("GeneralParameter");
		ds.newObj("ErrorInfo").putIntArray("MessageId", new int[] { 1, 2 });
		ds.newObj("ErrorInfo").putInt("ErrorCode", 0);
		// The second newObj discarded the first child together with its MessageId.
		assertNull(ds.getObj("ErrorInfo").getMember("MessageId"));

		// A change made to the copy's nested object must not reach the original, and the key is
		// carried over to the copy.
		SanData copy = ds.clone();
		copy.getObj("ErrorInfo").putInt("ErrorCode", 9);
		assertEquals(0, ds.getObj("ErrorInfo").getInt("ErrorCode"));
		assertEquals("GeneralParameter", copy.key());
	}

	@Test
	void jsonRoundTrip(@TempDir Path dir) throws Exception {
		// The data covers each value kind that is written: a nested object with an int array, a
		// list of objects, an int and an empty int array.
		SanData rs = new SanData("SANreadAllTimeZones");
		rs.newObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 5 });
		SanList list = rs.newList("TimeZones");
		list.addObj().putString("Id", "Tokyo Standard Time");
		list.addObj().putBoolean("SummerTime", true);
		rs.putInt("Count", 2);
		rs.putIntArray("DateTime", new int[0]);
		File file = dir.resolve("rs.json").toFile();
		SanDataUtility.writeValueToJSON(file, rs);

		// The key "x" differs from the written one; reading fills in the members only.
		SanData back = new SanData("x");
		SanDataUtility.readValueFromJSON(file, back);
		assertArrayEquals(new int[] { 0, 5 }, back.getObj("ErrorInfo").getIntArray("MessageId"));
		assertEquals(2, back.getList("TimeZones").size());
		assertEquals("Tokyo Standard Time", back.getList("TimeZones").getObj(0).getString("Id"));
		assertTrue(back.getList("TimeZones").getObj(1).getBoolean("SummerTime"));
		assertEquals(2, back.getInt("Count"));
		// The empty array came back as an empty SanList, and getIntArray maps that to int[0].
		assertArrayEquals(new int[0], back.getIntArray("DateTime"));
		// Reading a missing file turns the IOException into SanDataException.
		assertThrows(SanDataException.class, () -> SanDataUtility.readValueFromJSON(dir.resolve("none.json").toFile(), back));
	}

	@Test
	void hiddenMembersAreCopiedOrReplacedByPlaceholders() throws Exception {
		SanData old = new SanData("GeneralParameter");
		old.isGeneralParameter = true;
		// The test expects the first entry to come out as LibraryVersion and the second as
		// ClassName.
		old.hiddenMembers = new String[] { "1.2.3", "my.Client" };
		SanData neo = new SanData("GeneralParameter");
		neo.isGeneralParameter = true;
		// The new object needs a ClientInfo child to receive the copied values.
		neo.newObj("ClientInfo");

		SanDataInternalUtility.copyHiddenMembersOfGeneralParameter(neo, old);
		assertEquals("1.2.3", neo.getObj("ClientInfo").getString("LibraryVersion"));
		assertEquals("my.Client", neo.getObj("ClientInfo").getString("ClassName"));

		// After clearing, the copy gives the placeholder values asserted below instead.
		SanDataInternalUtility.clearHiddenMembersOfGeneralParameter(old);
		SanDataInternalUtility.copyHiddenMembersOfGeneralParameter(neo, old);
		assertEquals("0.0.0", neo.getObj("ClientInfo").getString("LibraryVersion"));
		assertEquals("not supported", neo.getObj("ClientInfo").getString("ClassName"));
	}
}

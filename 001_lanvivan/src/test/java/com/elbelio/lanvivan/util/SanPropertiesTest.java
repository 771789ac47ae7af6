/*
 * Checks that a missing file loads as empty, that a null value drops its key before the file is
 * written, and that a reloaded file copies into an equal object.
 */
package com.elbelio.lanvivan.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SanPropertiesTest {

	@Test
	void missingFileIsEmptyNullRemovesAndWriteReadsBack(@TempDir Path dir) {
		File file = dir.resolve("setting.properties").toFile();
		SanProperties p = new SanProperties(file);
		assertTrue(p.isEmpty());
		p.setProperty(SanProcess.KEY_PROCESS_STARTUP, "true");
		p.setProperty(SanProcess.KEY_PROCESS_UPGRADING, "false");
		// Setting null removes the key set just above, so the written file holds only the startup
		// entry.
		p.setProperty(SanProcess.KEY_PROCESS_UPGRADING, null);
		assertTrue(p.writeProperties());

		SanProperties back = new SanProperties(file);
		assertEquals("true", back.getProperty(SanProcess.KEY_PROCESS_STARTUP));
		assertNull(back.getProperty(SanProcess.KEY_PROCESS_UPGRADING));
		SanProperties copy = new SanProperties();
		back.copyTo(copy);
		// Properties equality compares the entries, so this passes only if every key and value was
		// copied.
		assertEquals(back, copy);
	}
}

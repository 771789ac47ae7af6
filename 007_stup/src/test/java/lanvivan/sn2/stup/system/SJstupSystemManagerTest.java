/*
 * Drives the setup GUI through one full demo run. It starts with the demo property in a temporary
 * home, then takes each screen from waitFor in order: title, message dialog, input panel, error
 * dialog, complete panel and confirm dialog. The run ends on a trapped exit.
 */
package lanvivan.sn2.stup.system;

import static lanvivan.sn2.stup.system.GuiSteps.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lanvivan.sn2.stup.view.complete.SJstupCompletePanel;
import lanvivan.sn2.stup.view.dialog.SJstupConfirmDialog;
import lanvivan.sn2.stup.view.dialog.SJstupErrorDialog;
import lanvivan.sn2.stup.view.dialog.SJstupMessageDialog;
import lanvivan.sn2.stup.view.input.SJstupInputField;
import lanvivan.sn2.stup.view.input.SJstupInputPanel;
import lanvivan.sn2.stup.view.progress.SJstupProgressTask;
import lanvivan.sn2.stup.view.title.SJstupTitleStartButton;

/** The setup GUI in demo mode (a display is needed: xvfb-run). */
class SJstupSystemManagerTest {

	@Test
	void demoGoesFromTitleThroughInputAndProgressToExit(@TempDir Path home) throws Exception {
		// The try closes the trap whether run returns or an assertion throws.
		try (ExitTrap exit = trapExit()) {
			run(home, exit);
		}
	}

	private void run(Path home, ExitTrap exit) throws Exception {
		start(home, "com.elbelio.lanvivan.stup.demo=true\n");

		click(waitFor(SJstupTitleStartButton.class));
		clickFirst(waitFor(SJstupMessageDialog.class));
		SJstupInputPanel input = waitFor(SJstupInputPanel.class);
		SJstupInputField f = input.getScrollPane().getInputField();

		// Octet 300 is out of range, so Apply must stay off until the SVP field alone is replaced
		// with a valid address.
		fill(f, "secret12", "secret13", "192.168.0.16", "192.168.0.17", "192.168.0.300");
		assertFalse(input.getApplyButton().isEnabled(), "a bad SVP address keeps Apply off");
		set(f.getIPV4Input().getSVPIPAddr(), "192.168.0.15");
		assertTrue(input.getApplyButton().isEnabled());

		// The password and its re-entry still differ here, and the expected error dialog also
		// leaves both fields empty.
		click(input.getApplyButton());
		SJstupErrorDialog err = waitFor(SJstupErrorDialog.class);
		assertTrue(text(err).contains("( 21645-007001 )"), text(err));
		assertEquals(0, f.getAccountInput().getPassword().getPassword().length);
		assertEquals(0, f.getAccountInput().getRePassword().getPassword().length);
		clickFirst(err);

		set(f.getAccountInput().getPassword(), "secret12");
		set(f.getAccountInput().getRePassword(), "secret12");
		click(input.getApplyButton());
		SJstupCompletePanel complete = waitFor(SJstupCompletePanel.class);
		// Every progress task beside the complete panel must report status 2.
		for (SJstupProgressTask task : find(complete.getParent(), SJstupProgressTask.class)) {
			assertEquals(2, task.getStatus());
		}
		assertNull(exit.status);

		clickFirst(complete);
		clickFirst(waitFor(SJstupConfirmDialog.class));
		// Confirming the dialog must end the program with exit status 1.
		assertEquals(1, waitExit(exit));
	}
}

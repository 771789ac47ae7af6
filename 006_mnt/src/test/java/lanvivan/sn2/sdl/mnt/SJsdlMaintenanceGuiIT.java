/*
 * Drives the maintenance GUI against a running service by clicking its own Swing components and
 * waiting for the dialogs they open. Setup registers two units through the client API, then starts
 * the GUI's main on a separate thread. The tests run in a fixed order and share state. Test 2 adds
 * unit 33333, test 3 edits, boots, stops and deletes it, and test 6 stops the service, so it must
 * stay last. The helpers at the end find components in the showing windows on the event thread and
 * poll until something appears or a dialog closes.
 */
package lanvivan.sn2.sdl.mnt;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import lanvivan.sn2.sdl.SvpService;
import lanvivan.sn2.sdl.com.SJsdlFunctionManager;
import lanvivan.sn2.sdl.com.data.SJsdlProductInfoData;
import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.view.base.SJsdlRefreshButton;
import lanvivan.sn2.sdl.mnt.system.SJsdlSystemManager;
import lanvivan.sn2.sdl.mnt.view.base.SJsdlVersionInfo;
import lanvivan.sn2.sdl.mnt.view.dialog.addsystem.SJsdlAddSystemDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.changempcip.SJsdlChangeMPCIPAddressDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.confirm.SJsdlConfirmDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.editsystem.SJsdlEditSystemDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.error.SJsdlErrorDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.message.SJsdlMessageDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.parts.SJsdlTextFieldIP;
import lanvivan.sn2.sdl.mnt.view.dialog.servicestatus.SJsdlServiceStatusDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.servicestatus.SJsdlServiceStatusMainTableContent;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelCreate;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfo;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfoBase;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelCreateButton;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelInfoBootButton;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelInfoDeleteButton;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelInfoEditButton;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelInfoStopButton;

/** The maintenance GUI (SJsdlSystemManager.main) against a running service, driven through its own components. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SJsdlMaintenanceGuiIT {

	@TempDir
	static Path dir;
	static SvpService service;
	static File media;

	@BeforeAll
	static void startServiceAndGui() throws Exception {
		service = new SvpService(dir).start();
		System.setProperty("SVP_HOME", service.home.toString());
		media = service.media("m1", "08-00-01-00/00").resolve("svp_cd.inf").toFile();
		// Serials 11111 and 22222 are registered before the GUI starts, so the first test sees two
		// panels; the product info is read again for each unit.
		for (String serial : new String[]{"11111", "22222"}) {
			SJsdlProductInfoData product = SJsdlFunctionManager.readProductInfo(media);
			SJsdlUnitData unit = new SJsdlUnitData();
			unit.setSerialNum(serial);
			unit.setGumIP(0, "127.0.0.2");
			unit.setGumIP(1, "127.0.0.3");
			unit.setUser("maint");
			unit.setPass("pw");
			SJsdlFunctionManager.addUnit(SJsdlFunctionManager.setFirmwareVersion(unit, product), product, true);
		}
		// main runs on its own thread so setup returns and the tests can poll the windows it
		// opens.
		new Thread(() -> SJsdlSystemManager.main(new String[0])).start();
	}

	@AfterAll
	static void stopService() throws Exception {
		service.stop();
	}

	@Test
	@Order(1)
	void showsOnePanelPerUnitTheAddPanelAndOnAClickTheStatusOfAUnit() throws Exception {
		// Waits until both unit panels show; exactly one add panel comes with them.
		waitFor(() -> all(SJsdlUnitPanelInfo.class).size() == 2);
		assertEquals(1, all(SJsdlUnitPanelCreate.class).size());
		// The label is fetched on the event thread, then its text is polled until the server
		// address appears.
		JLabel ip = onEdt(() -> ((SJsdlVersionInfo) find(SJsdlVersionInfo.class, c -> true)).getIP());
		waitFor(() -> "127.0.0.1".equals(ip.getText()));
		// 080000011111 is the ID the service gave serial 11111.
		SJsdlUnitPanelInfo panel = panel("080000011111");
		assertEquals("Stopped", panel.getStatus().getText());

		// Clicking the status label opens the service status dialog; the first visible label in
		// each row gives the function's name.
		click(panel.getStatus());
		Container dialog = (Container) find(SJsdlServiceStatusDialog.class, c -> true);
		List<String> rows = new ArrayList<String>();
		for (Component row : ((Container) find(dialog, SJsdlServiceStatusMainTableContent.class, c -> true)).getComponents()) {
			rows.add(((JLabel) find((Container) row, JLabel.class, l -> true)).getText());
		}
		assertEquals(List.of("Storage system program", "RMI server"), rows);
		close(dialog, "Close");
	}

	@Test
	@Order(2)
	void addsAUnitThroughItsDialogWithApplyOffWhileAnAddressIsInvalid() throws Exception {
		// Opens the add dialog; fields() returns serial, CTL1, CTL2 and user in that order.
		click((AbstractButton) find(SJsdlUnitPanelCreateButton.class, b -> true));
		Container dialog = (Container) find(SJsdlAddSystemDialog.class, c -> true);
		List<Component> fields = fields(dialog);
		JButton apply = button(dialog, "Apply");
		onEdt(() -> {
			((JTextField) fields.get(0)).setText("33333");
			((JTextField) fields.get(1)).setText("127.0.0.300");
			((JTextField) fields.get(2)).setText("127.0.0.5");
			((JTextField) fields.get(3)).setText("maint");
			((JTextField) find(dialog, JPasswordField.class, f -> true)).setText("pw");
			return null;
		});
		assertFalse(apply.isEnabled());
		// Picking media through the file chooser must not enable Apply while the address is still
		// invalid; the field's tooltip gives the expected form.
		click(button(dialog, "..."));
		// find waits, because the chooser appears only after the queued click runs.
		JFileChooser chooser = (JFileChooser) find(JFileChooser.class, c -> true);
		onEdt(() -> {
			chooser.setSelectedFile(media);
			chooser.approveSelection();
			return null;
		});
		waitFor(() -> !chooser.isShowing());
		assertEquals("Enter an IPv4 address (e.g. 192.168.0.1).", ((JComponent) fields.get(1)).getToolTipText());
		assertFalse(apply.isEnabled());
		// Correcting the address alone enables Apply; the new unit then shows as a third panel.
		onEdt(() -> {
			((JTextField) fields.get(1)).setText("127.0.0.4");
			return null;
		});
		assertTrue(apply.isEnabled());
		click(apply);
		waitFor(() -> all(SJsdlUnitPanelInfo.class).size() == 3);
		assertEquals("127.0.0.4", unit("080000033333").getGumIP(0));
	}

	@Test
	@Order(3)
	void editsUpgradesStartsStopsWithTheRebootQuestionAndDeletesAUnitThroughItsDialogs() throws Exception {
		String id = "080000033333";
		// The IPv6 radio with y above 60 is the lower of the dialog's IPv6 radios and goes with
		// field 2, which gets ::1; field 4 is the name.
		click((AbstractButton) find(panel(id), SJsdlUnitPanelInfoEditButton.class, b -> true));
		Container edit = (Container) find(SJsdlEditSystemDialog.class, c -> true);
		onEdt(() -> {
			((JRadioButton) find(edit, JRadioButton.class, r -> "IPv6".equals(r.getText()) && r.getY() > 60)).doClick();
			((JTextField) fields(edit).get(2)).setText("::1");
			((JTextField) fields(edit).get(4)).setText("lab");
			return null;
		});
		// Choosing newer media in the same dialog upgrades the unit on Apply; the wait covers
		// name, address and micro version together.
		click(button(edit, "..."));
		JFileChooser chooser = (JFileChooser) find(JFileChooser.class, c -> true);
		onEdt(() -> {
			chooser.setSelectedFile(service.media("m2", "08-00-02-00/00").resolve("svp_cd.inf").toFile());
			chooser.approveSelection();
			return null;
		});
		waitFor(() -> !chooser.isShowing());
		click(button(edit, "Apply"));
		waitFor(() -> "lab".equals(unit(id).getName()) && "::1".equals(unit(id).getGumIP(1))
				&& "08-00-02-00/00".equals(unit(id).getMicroVersion()));

		// Boot asks for confirmation and then shows a message; status 1 is awaited after both
		// close.
		click((AbstractButton) find(panel(id), SJsdlUnitPanelInfoBootButton.class, b -> true));
		close((Container) find(SJsdlConfirmDialog.class, c -> true), "OK");
		close((Container) find(SJsdlMessageDialog.class, c -> true), "Close");
		waitFor(() -> unit(id).getStatusNum() == 1);

		// STUB_STATE_DIR comes from the test environment; lines already in shutdown.state are
		// counted so that only the lines this stop adds are checked.
		Path reboots = Path.of(System.getenv("STUB_STATE_DIR"), "shutdown.state");
		long before = Files.exists(reboots) ? Files.readAllLines(reboots).size() : 0;
		// After a refresh, the stop button is found through its parent panel's unit ID.
		click((AbstractButton) find(SJsdlRefreshButton.class, b -> true));
		click((AbstractButton) find(SJsdlUnitPanelInfoStopButton.class, b -> ((SJsdlUnitPanelInfoBase) b.getParent()).getUnitData().getUnitID().equals(id)));
		close((Container) find(SJsdlConfirmDialog.class, c -> true), "OK");
		// After the stop confirmation a second confirm dialog asks to restart the PC. OK there
		// must append exactly one line whose text after its first 20 characters is /r /t 0.
		Container reboot = (Container) find(SJsdlConfirmDialog.class, c -> true);
		assertEquals("The service has been stopped. Restart this PC now?", ((JTextArea) find(reboot, JTextArea.class, t -> true)).getText());
		close(reboot, "OK");
		close((Container) find(SJsdlMessageDialog.class, c -> true), "Close");
		assertEquals(List.of("/r /t 0"), Files.readAllLines(reboots).stream().skip(before).map(l -> l.substring(20)).collect(Collectors.toList()));
		waitFor(() -> unit(id).getStatusNum() == 3);

		// Deleting after a refresh brings both the GUI and the service back to two units.
		click((AbstractButton) find(SJsdlRefreshButton.class, b -> true));
		click((AbstractButton) find(SJsdlUnitPanelInfoDeleteButton.class, b -> ((SJsdlUnitPanelInfoBase) b.getParent()).getUnitData().getUnitID().equals(id)));
		close((Container) find(SJsdlConfirmDialog.class, c -> true), "OK");
		waitFor(() -> all(SJsdlUnitPanelInfo.class).size() == 2);
		assertEquals(2, SJsdlFunctionManager.getUnitList().size());
	}

	@Test
	@Order(4)
	void aFailedServerCallShowsTheErrorDialogWithTheServersCode() throws Exception {
		// the first unit starts automatically: a second one is refused
		click((AbstractButton) find(panel("080000022222"), SJsdlUnitPanelInfoEditButton.class, b -> true));
		Container edit = (Container) find(SJsdlEditSystemDialog.class, c -> true);
		// The edit dialog's only check box is toggled for unit 22222, and Apply must bring up the
		// error dialog with the server's code as a label.
		onEdt(() -> {
			((JCheckBox) find(edit, JCheckBox.class, b -> true)).doClick();
			return null;
		});
		click(button(edit, "Apply"));
		Container error = (Container) find(SJsdlErrorDialog.class, c -> true);
		find(error, JLabel.class, l -> "( 21542-005018 )".equals(l.getText()));
		close(error, "OK");
	}

	@Test
	@Order(5)
	void changesTheMpcAddressThroughItsDialogAndKeepsApplyOffForAnInvalidOne() throws Exception {
		// The caption is the label in the version info area that has mouse listeners; clicking it
		// opens the address dialog.
		JLabel caption = (JLabel) find(JLabel.class, l -> l.getParent() instanceof SJsdlVersionInfo && l.getMouseListeners().length > 0);
		click(caption);
		SJsdlChangeMPCIPAddressDialog dialog = (SJsdlChangeMPCIPAddressDialog) find(SJsdlChangeMPCIPAddressDialog.class, c -> true);
		SJsdlTextFieldIP field = (SJsdlTextFieldIP) find(dialog, SJsdlTextFieldIP.class, c -> true);
		JButton apply = (JButton) find(dialog, JButton.class, b -> "Apply".equals(b.getText()));
		onEdt(() -> {
			field.setText("127.0.0.256");
			return null;
		});
		assertFalse(apply.isEnabled());
		assertEquals("Enter an IPv4 address (e.g. 192.168.0.1).", field.getToolTipText());
		// After switching to IPv6, ::1 is accepted.
		onEdt(() -> {
			((JRadioButton) find(dialog, JRadioButton.class, r -> "IPv6".equals(r.getText()))).doClick();
			field.setText("::1");
			return null;
		});
		assertTrue(apply.isEnabled());
		// Apply is queued rather than run through onEdt, since invokeAndWait would block for as
		// long as a modal dialog it opens stays up.
		SwingUtilities.invokeLater(apply::doClick);
		JLabel ip = onEdt(() -> ((SJsdlVersionInfo) find(SJsdlVersionInfo.class, c -> true)).getIP());
		waitFor(() -> "::1".equals(ip.getText()));
		Properties env = new Properties();
		try (Reader r = new FileReader(service.home.resolve("wk/supervisor/DkcMan/cnf/env.properties").toFile())) {
			env.load(r);
		}
		assertEquals("::1", env.getProperty("com.elbelio.lanvivan.registry.host"));
		assertEquals("IPv6", env.getProperty("com.elbelio.lanvivan.registry.host.type"));
	}

	@Test
	@Order(6)
	void startWithTheServiceStoppedShowsTheErrorDialogAndClosingItEndsTheProgram() throws Exception {
		// The service is stopped here, and a second GUI is started as its own JVM with this test's
		// class path.
		service.stop();
		Path log = service.home.resolve("wk/supervisor/DkcMan/log/Maintenance_Log.log");
		// Log lines written so far are skipped so that only this run's lines count.
		long before = Files.readAllLines(log).size();
		Process gui = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-DSVP_HOME=" + service.home,
				"-cp", System.getProperty("java.class.path"), SJsdlSystemManager.class.getName()).inheritIO().start();
		try {
			waitFor(() -> Files.readAllLines(log).stream().skip(before)
					.anyMatch(l -> l.contains("SJsdlErrorDialog : Created( 21542-005099 )")));
			// After the error dialog is logged and a one-second pause, Robot sends a real Enter
			// key press to close it. The program must then end with exit code 1 and log its exit
			// call.
			Thread.sleep(1000);
			Robot robot = new Robot();
			robot.keyPress(KeyEvent.VK_ENTER);
			robot.keyRelease(KeyEvent.VK_ENTER);
			assertTrue(gui.waitFor(20, TimeUnit.SECONDS), "the GUI ended");
			assertEquals(1, gui.exitValue());
			assertTrue(Files.readAllLines(log).stream().skip(before).anyMatch(l -> l.contains("SJsdlApplicationManager.exit : Called.")));
		} finally {
			// The GUI process is ended even when an assertion failed.
			gui.destroyForcibly();
		}
	}

	// ---- driving the GUI ----

	static SJsdlUnitPanelInfo panel(String id) throws Exception {
		// Waits until a showing panel has the given unit ID.
		return (SJsdlUnitPanelInfo) find(SJsdlUnitPanelInfo.class, p -> p.getUnitData().getUnitID().equals(id));
	}

	static SJsdlUnitData unit(String id) throws Exception {
		// Reads the unit from the service; get throws when the ID is not registered.
		return SJsdlFunctionManager.getUnitList().stream().filter(u -> u.getUnitID().equals(id)).findFirst().get();
	}

	/** The text fields of a dialog in their order: serial, CTL1, CTL2, user, then name and description. */
	static List<Component> fields(Container dialog) throws Exception {
		List<Component> found = new ArrayList<Component>();
		onEdt(() -> collect(dialog, SJsdlTextFieldIP.class, f -> true, found));
		return found;
	}

	static JButton button(Container root, String text) throws Exception {
		return (JButton) find(root, JButton.class, b -> text.equals(b.getText()));
	}

	/** A click that may open a modal dialog. */
	static void click(AbstractButton button) {
		// invokeLater keeps the test thread free, so a modal dialog opened by the click does not
		// block it.
		SwingUtilities.invokeLater(button::doClick);
	}

	/** A mouse click on a label, which may open a modal dialog. */
	static void click(JComponent label) {
		// A MOUSE_CLICKED event with no modifiers and one click at (1,1) goes straight to the
		// label's listeners.
		SwingUtilities.invokeLater(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 1, 1, 1, false)));
	}

	static void close(Container dialog, String button) throws Exception {
		click(button(dialog, button));
		// Waits until the dialog is no longer showing.
		waitFor(() -> !dialog.isShowing());
	}

	/**
	 * Check and EdtCall let the lambdas passed to waitFor and onEdt throw checked exceptions.
	 */
	interface Check {
		boolean ok() throws Exception;
	}

	interface EdtCall<T> {
		T call() throws Exception;
	}

	static void waitFor(Check check) throws Exception {
		// Polls every 100 ms up to 600 times, about 60 seconds, then fails the test.
		for (int i = 0; i < 600; i++) {
			if (check.ok()) {
				return;
			}
			Thread.sleep(100);
		}
		fail("timed out");
	}

	static <T> T onEdt(EdtCall<T> call) throws Exception {
		// invokeAndWait cannot be called from the event thread itself, so calls made there run
		// directly.
		if (SwingUtilities.isEventDispatchThread()) {
			return call.call();
		}
		// The result comes out through a list because the lambda cannot assign a local. A checked
		// exception is wrapped, so invokeAndWait rethrows it inside an InvocationTargetException.
		List<T> ret = new ArrayList<T>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				ret.add(call.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return ret.get(0);
	}

	/** Visible components of a type in the showing windows. */
	static <T extends Component> List<Component> all(Class<T> type) throws Exception {
		// Only windows that are showing are searched, so a closed dialog's components are not
		// counted.
		return onEdt(() -> {
			List<Component> found = new ArrayList<Component>();
			for (Window w : Window.getWindows()) {
				if (w.isShowing()) {
					collect(w, type, c -> true, found);
				}
			}
			return found;
		});
	}

	static <T extends Component> Component find(Class<T> type, Predicate<T> match) throws Exception {
		List<Component> found = new ArrayList<Component>();
		// Polls until any showing window holds a match, then returns the first in window and
		// depth-first order. found is never cleared between polls; the loop stops at the first
		// poll that adds anything.
		waitFor(() -> onEdt(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing()) {
					collect(w, type, match, found);
				}
			}
			return !found.isEmpty();
		}));
		return found.get(0);
	}

	/**
	 * Searches one container once, without waiting, and fails with the type's name when nothing
	 * matches.
	 */
	static <T extends Component> Component find(Container root, Class<T> type, Predicate<T> match) throws Exception {
		List<Component> found = new ArrayList<Component>();
		onEdt(() -> collect(root, type, match, found));
		assertFalse(found.isEmpty(), type.getSimpleName());
		return found.get(0);
	}

	@SuppressWarnings("unchecked")
	static <T extends Component> boolean collect(Component c, Class<T> type, Predicate<T> match, List<Component> found) {
		if (type.isInstance(c) && c.isVisible() && match.test((T) c)) {
			found.add(c);
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				collect(child, type, match, found);
			}
		}
		return true;
	}
}

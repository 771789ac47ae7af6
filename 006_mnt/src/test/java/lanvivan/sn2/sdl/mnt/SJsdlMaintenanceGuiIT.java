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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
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
import lanvivan.sn2.sdl.mnt.system.SJsdlSystemManager;
import lanvivan.sn2.sdl.mnt.view.base.SJsdlVersionInfo;
import lanvivan.sn2.sdl.mnt.view.dialog.changempcip.SJsdlChangeMPCIPAddressDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.error.SJsdlErrorDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.parts.SJsdlTextFieldIP;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelCreate;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfo;

/** The maintenance GUI (SJsdlSystemManager.main) against a running service, driven through its own components. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SJsdlMaintenanceGuiIT {

	@TempDir
	static Path dir;
	static SvpService service;

	@BeforeAll
	static void startServiceAndGui() throws Exception {
		service = new SvpService(dir).start();
		System.setProperty("SVP_HOME", service.home.toString());
		new Thread(() -> SJsdlSystemManager.main(new String[0])).start();
	}

	@AfterAll
	static void stopService() throws Exception {
		service.stop();
	}

	@Test
	@Order(1)
	void showsTheUnitPanelsTheAddPanelAndTheMpcAddress() throws Exception {
		find(SJsdlUnitPanelCreate.class, c -> true);
		assertEquals(0, all(SJsdlUnitPanelInfo.class).size());
		JLabel ip = onEdt(() -> ((SJsdlVersionInfo) find(SJsdlVersionInfo.class, c -> true)).getIP());
		waitFor(() -> "127.0.0.1".equals(ip.getText()));
	}

	@Test
	@Order(2)
	void changesTheMpcAddressThroughItsDialogAndKeepsApplyOffForAnInvalidOne() throws Exception {
		JLabel caption = (JLabel) find(JLabel.class, l -> l.getParent() instanceof SJsdlVersionInfo && l.getMouseListeners().length > 0);
		SwingUtilities.invokeLater(() -> caption.dispatchEvent(new MouseEvent(caption, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 1, 1, 1, false)));
		SJsdlChangeMPCIPAddressDialog dialog = (SJsdlChangeMPCIPAddressDialog) find(SJsdlChangeMPCIPAddressDialog.class, c -> true);
		SJsdlTextFieldIP field = (SJsdlTextFieldIP) find(dialog, SJsdlTextFieldIP.class, c -> true);
		JButton apply = (JButton) find(dialog, JButton.class, b -> "Apply".equals(b.getText()));
		onEdt(() -> {
			field.setText("127.0.0.256");
			return null;
		});
		assertFalse(apply.isEnabled());
		assertEquals("Enter an IPv4 address (e.g. 192.168.0.1).", field.getToolTipText());
		onEdt(() -> {
			((JRadioButton) find(dialog, JRadioButton.class, r -> "IPv6".equals(r.getText()))).doClick();
			field.setText("::1");
			return null;
		});
		assertTrue(apply.isEnabled());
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
	@Order(9)
	void startWithTheServiceStoppedShowsTheErrorDialogAndClosingItEndsTheProgram() throws Exception {
		service.stop();
		Path log = service.home.resolve("wk/supervisor/DkcMan/log/Maintenance_Log.log");
		long before = Files.readAllLines(log).size();
		Process gui = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-DSVP_HOME=" + service.home,
				"-cp", System.getProperty("java.class.path"), SJsdlSystemManager.class.getName()).inheritIO().start();
		try {
			waitFor(() -> Files.readAllLines(log).stream().skip(before)
					.anyMatch(l -> l.contains("SJsdlErrorDialog : Created( 21542-005099 )")));
			Thread.sleep(1000);
			Robot robot = new Robot();
			robot.keyPress(KeyEvent.VK_ENTER);
			robot.keyRelease(KeyEvent.VK_ENTER);
			assertTrue(gui.waitFor(20, TimeUnit.SECONDS), "the GUI ended");
			assertEquals(1, gui.exitValue());
			assertTrue(Files.readAllLines(log).stream().skip(before).anyMatch(l -> l.contains("SJsdlApplicationManager.exit : Called.")));
		} finally {
			gui.destroyForcibly();
		}
	}

	// ---- driving the GUI ----

	interface Check {
		boolean ok() throws Exception;
	}

	interface EdtCall<T> {
		T call() throws Exception;
	}

	static void waitFor(Check check) throws Exception {
		for (int i = 0; i < 600; i++) {
			if (check.ok()) {
				return;
			}
			Thread.sleep(100);
		}
		fail("timed out");
	}

	static <T> T onEdt(EdtCall<T> call) throws Exception {
		if (SwingUtilities.isEventDispatchThread()) {
			return call.call();
		}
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

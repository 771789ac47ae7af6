package lanvivan.sn2.stup.system;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import lanvivan.sn2.stup.view.com.SJstupButtonBase;
import lanvivan.sn2.stup.view.input.SJstupInputField;

/** Drives the setup GUI through its components' events (tests' helper). */
class GuiSteps {

	/** Records System.exit instead of ending the test JVM, until closed. */
	static class ExitTrap extends SecurityManager implements AutoCloseable {
		/**
		 * volatile because checkExit runs on the thread calling System.exit while waitExit polls
		 * from the test thread.
		 */
		volatile Integer status = null;

		@SuppressWarnings("removal")
		@Override
		public void close() {
			// Setting a security manager is deprecated for removal; recent JDKs allow it only when
			// started with java.security.manager=allow.
			System.setSecurityManager(null);
		}

		/**
		 * Allows everything else, so the GUI runs normally while the trap is installed.
		 */
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkPermission(Permission perm, Object context) {
		}

		@Override
		public void checkExit(int s) {
			status = s;
			// Throwing stops the exit; the caller of System.exit receives the SecurityException.
			throw new SecurityException("exit " + s);
		}
	}

	@SuppressWarnings("removal")
	static ExitTrap trapExit() {
		ExitTrap trap = new ExitTrap();
		System.setSecurityManager(trap);
		return trap;
	}

	/** Writes the setup's settings file under SVP_HOME and starts the GUI as its main does. */
	static void start(Path home, String settings) throws Exception {
		// The path is relative to SVP_HOME, which is set below before main runs.
		Path cnf = home.resolve("wk/supervisor/stup/cnf");
		Files.createDirectories(cnf);
		Files.writeString(cnf.resolve("setting.properties"), settings);
		System.setProperty("SVP_HOME", home.toString());
		SJstupSystemManager.main(new String[0]);
	}

	static <T> List<T> find(Container c, Class<T> type) {
		List<T> out = new ArrayList<T>();
		// Depth-first, in component order, including matches nested inside matches.
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) {
				out.add(type.cast(k));
			}
			if (k instanceof Container) {
				out.addAll(find((Container) k, type));
			}
		}
		return out;
	}

	/** Waits (up to 40 s) for a showing window or component of the type. */
	static <T> T waitFor(Class<T> type) throws Exception {
		// 400 polls × 100 ms = 40 s.
		for (int i = 0; i < 400; i++) {
			for (Window w : Window.getWindows()) {
				if (!w.isShowing()) {
					continue;
				}
				if (type.isInstance(w)) {
					return type.cast(w);
				}
				for (T c : find(w, type)) {
					// Instances that are not showing are skipped.
					if (((Component) c).isShowing()) {
						return c;
					}
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("not shown: " + type.getSimpleName());
	}

	static void click(AbstractButton b) {
		// invokeLater keeps the test thread free when the click opens a modal dialog.
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Clicks the first (OK / Confirm) button of a dialog. */
	static void clickFirst(Container dialog) {
		// Relies on the first SJstupButtonBase in component order being OK / Confirm.
		click(find(dialog, SJstupButtonBase.class).get(0));
	}

	static String text(Container dialog) {
		return find(dialog, JTextArea.class).get(0).getText();
	}

	static void set(JTextComponent field, String value) throws Exception {
		// invokeAndWait lets the document listeners and validation finish before the next step.
		SwingUtilities.invokeAndWait(() -> field.setText(value));
	}

	/** Fills the account and the IPv4 required fields. */
	static void fill(SJstupInputField f, String pass, String rePass, String ctl1, String ctl2, String svp)
			throws Exception {
		set(f.getAccountInput().getPassword(), pass);
		set(f.getAccountInput().getRePassword(), rePass);
		set(f.getIPV4Input().getCTL1IPAddr(), ctl1);
		set(f.getIPV4Input().getCTL2IPAddr(), ctl2);
		set(f.getIPV4Input().getSVPIPAddr(), svp);
		set(f.getIPV4Input().getSubnet(), "255.255.255.0");
	}

	/** Waits for System.exit and returns its status. */
	static int waitExit(ExitTrap trap) throws Exception {
		// Up to 10 s. If exit never happens, unboxing the null status throws NullPointerException.
		for (int i = 0; i < 100 && trap.status == null; i++) {
			Thread.sleep(100);
		}
		return trap.status;
	}
}

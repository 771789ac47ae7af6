package lanvivan.sn2.stup.com.manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lanvivan.sn2.stup.com.SJstupException;
import lanvivan.sn2.stup.com.data.SJstupInputData;

/**
 * <h1>Network setting management class.</h1>
 * <div>Finds the interface of this PC with a static IPv4 address and sets its address, mask, gateway and
 * DNS servers (IPv6 too when enabled) with netsh.</div>
 */
public class SJstupNetworkSettingManager {
	/** <h1>Own class name</h1> **/
	private static final String CLASSNAME = "SJstupNetworkSettingManager";

	/** <h1>Error IDs: no static IPv4 interface / interface not read / setting failed</h1> **/
	private static final String ERROR_ID_NO_STATIC = "21645-007002";
	private static final String ERROR_ID_NOT_READ = "21645-007004";
	private static final String ERROR_ID_SETTING = "21645-007005";

	/**
	 * <h2>Returns the name of the first interface with a static IPv4 address (loopback aside).</h2>
	 */
	public static String getInterfaceName() throws SJstupException {
		SJstupApplicationManager.putLog(CLASSNAME, "getInterfaceName", "Start.");
		List<String> output = new ArrayList<String>();
		try {
			if (SJstupCommandExecuteManager.execute(Arrays.asList("netsh", "interface", "ipv4", "show", "config"),
					output) != 0) {
				throw SJstupApplicationManager.createException(ERROR_ID_NOT_READ);
			}
		} catch (SJstupException sse) {
			// Passes the exit-code exception on as it is, so the generic catch below does not log
			// it as an unexpected error.
			throw sse;
		} catch (Exception e) {
			SJstupApplicationManager.putError(CLASSNAME, "getInterfaceName", "error occured", e);
			throw SJstupApplicationManager.createException(ERROR_ID_NOT_READ);
		}
		// Configuration for interface "<name>" / DHCP enabled: No / IP Address: <addr>
		String name = null;
		// Starts as DHCP so an address line is only taken once this interface's own "DHCP enabled:
		// No" has been read.
		boolean dhcp = true;
		for (String line : output) {
			String item = line.trim();
			if (item.startsWith("Configuration for interface")) {
				// Takes the text between the first and last double quote, e.g. Configuration for
				// interface "Ethernet 2" gives Ethernet 2.
				name = item.substring(item.indexOf('"') + 1, item.lastIndexOf('"'));
				// Reset for each interface so a "No" from the previous interface does not carry
				// over.
				dhcp = true;
			} else if (item.startsWith("DHCP enabled:")) {
				// Only a value ending in "No" counts as static; anything else, e.g. "Yes", is
				// treated as DHCP.
				dhcp = !item.endsWith("No");
			} else if (item.startsWith("IP Address:") && name != null && !dhcp) {
				String addr = item.substring(item.indexOf(':') + 1).trim();
				// Loopback addresses are skipped; the first other address of a static interface
				// decides the result.
				if (!addr.startsWith("127.")) {
					SJstupApplicationManager.putLog(CLASSNAME, "getInterfaceName", "Interface : " + name);
					return name;
				}
			}
		}
		SJstupApplicationManager.putLog(CLASSNAME, "getInterfaceName", "no static IPv4 interface");
		throw SJstupApplicationManager.createException(ERROR_ID_NO_STATIC);
	}

	/**
	 * <h2>Sets the SVP address, mask, gateway and DNS servers of the interface.</h2>
	 */
	public static void setNetWorkSetting(SJstupInputData data) throws SJstupException {
		SJstupApplicationManager.putLog(CLASSNAME, "setNetWorkSetting", "Start.");
		// Throws when no static interface exists, before any setting is changed.
		String name = getInterfaceName();
		List<List<String>> commands = new ArrayList<List<String>>();
		commands.add(Arrays.asList("netsh", "interface", "ipv4", "set", "address", "name=" + name, "source=static",
				"address=" + data.getSvpIPV4(), "mask=" + data.getSubNetIPV4(),
				"gateway=" + (data.getGwIPV4().length() > 0 ? data.getGwIPV4() : "none")));
		addDnsCommands(commands, "ipv4", name, data.getDnsIPV4());
		if (data.isEnableIPV6()) {
			// Manual default routes are removed first (routes of other interfaces are left by netsh)
			for (String[] row : readTable(Arrays.asList("netsh", "interface", "ipv6", "show", "route"))) {
				// Only six-word rows with "Manual" and prefix ::/0 are route lines to delete;
				// headers and blank lines fail this check.
				if (row.length == 6 && row[1].equals("Manual") && row[3].equals("::/0")) {
					try {
						// Runs at once, not queued; a failure is only logged and the settings
						// still go on.
						SJstupCommandExecuteManager.execute(Arrays.asList("netsh", "interface", "ipv6", "delete",
								"route", "prefix=::/0", "interface=" + name, "nexthop=" + row[5]), null);
					} catch (Exception e) {
						SJstupApplicationManager.putError(CLASSNAME, "setNetWorkSetting", "error occured", e);
					}
				}
			}
			for (String[] row : readTable(Arrays.asList("netsh", "interface", "ipv6", "show", "addresses",
					"interface=" + name))) {
				// Queued deletions run before the new address is added, and a failure there stops
				// the whole sequence.
				if (row.length == 5 && row[0].equals("Manual")) {
					commands.add(Arrays.asList("netsh", "interface", "ipv6", "delete", "address",
							"interface=" + name, "address=" + row[4]));
				}
			}
			commands.add(Arrays.asList("netsh", "interface", "ipv6", "add", "address", "interface=" + name,
					"address=" + data.getSvpIPV6() + "/" + data.getSubNetIPV6()));
			if (data.getGwIPV6().length() > 0) {
				commands.add(Arrays.asList("netsh", "interface", "ipv6", "add", "route", "prefix=::/0",
						"interface=" + name, "nexthop=" + data.getGwIPV6()));
			}
			addDnsCommands(commands, "ipv6", name, data.getDnsIPV6());
		}
		// Commands run in the order added and stop at the first failure; commands already run are
		// not undone.
		for (List<String> command : commands) {
			// Stays -1 when execute throws, so an exception is reported as ERROR_ID_SETTING.
			int ret = -1;
			try {
				ret = SJstupCommandExecuteManager.execute(command, null);
			} catch (Exception e) {
				SJstupApplicationManager.putError(CLASSNAME, "setNetWorkSetting", "error occured", e);
			}
			if (ret != 0) {
				throw SJstupApplicationManager.createException(ERROR_ID_SETTING);
			}
		}
		SJstupApplicationManager.putLog(CLASSNAME, "setNetWorkSetting", "End.");
	}

	/**
	 * <h2>Runs a netsh show command and returns its output lines split into words (none when it fails).</h2>
	 */
	private static List<String[]> readTable(List<String> command) {
		List<String> output = new ArrayList<String>();
		List<String[]> rows = new ArrayList<String[]>();
		try {
			if (SJstupCommandExecuteManager.execute(command, output) != 0) {
				// A non-zero exit or exception yields no rows, so nothing is deleted.
				return rows;
			}
		} catch (Exception e) {
			SJstupApplicationManager.putError(CLASSNAME, "readTable", "error occured", e);
			return rows;
		}
		for (String line : output) {
			// A blank line gives a one-element row [""].
			rows.add(line.trim().split("\\s+"));
		}
		return rows;
	}

	/**
	 * <h2>Adds the commands that set the DNS servers (the first one replaces, the others are added).</h2>
	 */
	private static void addDnsCommands(List<List<String>> commands, String ipType, String name, String[] dns) {
		// dns must hold at least one entry; an empty first entry is sent as "none".
		commands.add(Arrays.asList("netsh", "interface", ipType, "set", "dnsservers", "name=" + name,
				"source=static", "address=" + (dns[0].length() > 0 ? dns[0] : "none"), "register=primary",
				"validate=no"));
		for (int i = 1; i < dns.length; i++) {
			if (dns[i].length() > 0) {
				commands.add(Arrays.asList("netsh", "interface", ipType, "add", "dnsservers", "name=" + name,
						"address=" + dns[i], "index=" + (i + 1), "validate=no"));
			}
		}
	}
}

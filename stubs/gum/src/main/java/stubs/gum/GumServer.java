package stubs.gum;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the storage unit's maintenance controller "GUM" (a device), as the initial-setup GUI (007) talks to it:
 * a loopback HTTP server taking POST /api with {"service","action","param"} and the session in the header
 * X-Session-ID, answering 200 with a JSON map, or 400/401/404/423 with {"error": ...}.
 * Its own state: the maintenance user's password, the sessions, the lock owner, both controllers' network settings
 * and the reboot record; it is written as JSON to the state file after every change.
 * Served: Auth/login|logout|lock|unlock|editUser, Network/getSetting|set, Dup/rebootGum.
 * Usage: java stubs.gum.GumServer [port (0: free)] [state file] [password]
 */
public class GumServer {

	private static final String USER = "maintenance";

	private final ObjectMapper json = new ObjectMapper();
	private final Path stateFile;
	private HttpServer server;

	private String password;
	private final Set<String> sessions = new HashSet<>();
	private String lockOwner = null;
	private List<Object> ctls = new ArrayList<>();
	private int reboots = 0;

	public GumServer(int port, Path stateFile, String password) throws IOException {
		this.stateFile = stateFile;
		this.password = password;
		for (int i = 0; i < 2; i++) {
			Map<String, Object> ctl = new LinkedHashMap<>();
			ctl.put("ctlId", "CTL" + (i + 1));
			ctl.put("ipv4conf", conf("address", "192.168.0." + (16 + i), "subnetMask", "255.255.255.0",
					"defaultGateway", "0.0.0.0", "dnsServers", dns("0.0.0.0")));
			ctl.put("ipv6conf", conf("enable", "0", "address", "::", "prefixLength", "0", "defaultGateway", "::",
					"dnsServers", dns("::")));
			ctls.add(ctl);
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/api", this::handle);
	}

	private static Map<String, Object> conf(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	private static List<Object> dns(String addr) {
		List<Object> l = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			l.add(conf("address", addr));
		}
		return l;
	}

	public void start() throws IOException {
		save();
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** A refused request: HTTP status and message. */
	private static class Refused extends Exception {
		private static final long serialVersionUID = 1L;
		final int status;

		Refused(int status, String msg) {
			super(msg);
			this.status = status;
		}
	}

	@SuppressWarnings("unchecked")
	private synchronized void handle(HttpExchange ex) throws IOException {
		int status = 200;
		Object reply;
		try {
			Map<String, Object> req = json.readValue(ex.getRequestBody(), Map.class);
			Map<String, Object> param = (Map<String, Object>) req.getOrDefault("param", new LinkedHashMap<>());
			String session = ex.getRequestHeaders().getFirst("X-Session-ID");
			reply = answer(req.get("service") + "/" + req.get("action"), param, session);
			save();
		} catch (Refused r) {
			status = r.status;
			reply = Map.of("error", r.getMessage());
		} catch (RuntimeException | IOException e) {
			status = 400;
			reply = Map.of("error", String.valueOf(e));
		}
		byte[] body = json.writeValueAsBytes(reply);
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private Object answer(String name, Map<String, Object> param, String session) throws Refused, IOException {
		if (name.equals("Auth/login")) {
			if (!USER.equals(param.get("userId")) || !password.equals(param.get("password"))) {
				throw new Refused(401, "login failed");
			}
			String id = UUID.randomUUID().toString();
			sessions.add(id);
			return Map.of("sessionId", id);
		}
		if (session == null || !sessions.contains(session)) {
			throw new Refused(401, "not logged in");
		}
		switch (name) {
		case "Auth/logout":
			sessions.remove(session);
			if (session.equals(lockOwner)) {
				lockOwner = null;
			}
			return Map.of();
		case "Auth/lock":
			if (lockOwner != null && !lockOwner.equals(session)) {
				throw new Refused(423, "locked by another session");
			}
			lockOwner = session;
			return Map.of();
		case "Auth/unlock":
			if (lockOwner != null && !lockOwner.equals(session)) {
				throw new Refused(423, "locked by another session");
			}
			lockOwner = null;
			return Map.of();
		case "Auth/editUser":
			needLock(session);
			if (!USER.equals(param.get("userId"))) {
				throw new Refused(404, "no such user");
			}
			if (!password.equals(param.get("oldPassword"))) {
				throw new Refused(401, "wrong password");
			}
			password = (String) param.get("newPassword");
			return Map.of();
		case "Network/getSetting":
			return Map.of("CTLs", copy(ctls));
		case "Network/set":
			needLock(session);
			Object set = param.get("CTLs");
			if (!(set instanceof List) || ((List<?>) set).size() != 2) {
				throw new Refused(400, "CTLs must list 2 controllers");
			}
			boolean changed = !json.valueToTree(set).equals(json.valueToTree(ctls));
			if ("0".equals(param.get("checkMode"))) {
				ctls = copy((List<?>) set);
			}
			return Map.of("gumResetFlag", changed ? "1" : "0");
		case "Dup/rebootGum":
			reboots++;
			sessions.clear();
			lockOwner = null;
			return Map.of();
		default:
			throw new Refused(404, "unknown request " + name);
		}
	}

	private void needLock(String session) throws Refused {
		if (!session.equals(lockOwner)) {
			throw new Refused(423, "lock not held");
		}
	}

	@SuppressWarnings("unchecked")
	private List<Object> copy(List<?> list) throws IOException {
		return json.readValue(json.writeValueAsBytes(list), List.class);
	}

	private void save() throws IOException {
		if (stateFile == null) {
			return;
		}
		Map<String, Object> state = new LinkedHashMap<>();
		state.put("password", password);
		state.put("sessions", sessions.size());
		state.put("locked", lockOwner != null);
		state.put("CTLs", ctls);
		state.put("reboots", reboots);
		Files.write(stateFile, json.writerWithDefaultPrettyPrinter().writeValueAsBytes(state));
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		Path state = Paths.get(args.length > 1 ? args[1] : "gum-state.json");
		GumServer gum = new GumServer(port, state, args.length > 2 ? args[2] : "raid-maintenance");
		gum.start();
		System.out.println("GUM stand-in on 127.0.0.1:" + gum.getPort() + ", state in " + state.toAbsolutePath());
	}
}

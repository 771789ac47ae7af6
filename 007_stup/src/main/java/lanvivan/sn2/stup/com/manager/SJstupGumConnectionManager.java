package lanvivan.sn2.stup.com.manager;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import lanvivan.sn2.com.utility.SJcSecureUty;
import lanvivan.sn2.stup.com.data.SJstupGUMRequestData;
import lanvivan.sn2.stup.com.data.SJstupGUMResponseData;
import lanvivan.sn2.stup.com.util.SJstupSettingUtility;

/**
 * <h1>GUM connection management class.</h1>
 * <div>Sends GUM requests as JSON by HTTP POST to http://&lt;gum.host&gt;:&lt;gum.port&gt;/api (settings).
 * The session ID of the login goes in the header X-Session-ID; a request without a session logs in
 * first. A reply other than 200 is an error.</div>
 */
public class SJstupGumConnectionManager {
	/** <h1>Own class name</h1> **/
	private static final String CLASSNAME = "SJstupGumConnectionManager";

	/** <h1>Request path</h1> **/
	private static final String PATH_API = "/api";
	/** <h1>Session header</h1> **/
	private static final String HEADER_SESSION = "X-Session-ID";

	/** <h1>Session ID (null: not logged in)</h1> **/
	private static String sessionID = null;
	/** <h1>Password changed in this run, encrypted (null: factory default of the settings)</h1> **/
	private static byte[] encryptedPass = null;

	/**
	 * <h2>Logs in with the maintenance user and the current password.</h2>
	 */
	public static void login() throws Exception {
		SJstupApplicationManager.putLog(CLASSNAME, "login", "Start.");
		SJstupGUMRequestData requestData = new SJstupGUMRequestData();
		requestData.setService("Auth");
		requestData.setAction("login");
		requestData.getRequestMap().put("userId", SJstupSettingUtility.getSetting("gum.user", "maintenance"));
		requestData.getRequestMap().put("password", createPassword());
		SJstupGUMResponseData responseData = send(requestData);
		// Any reply without a string sessionId, an empty body included, counts as a failed login.
		Object session = responseData.getResponseMap().get("sessionId");
		if (!(session instanceof String)) {
			throw new IOException("GUM login: no session");
		}
		sessionID = (String) session;
		SJstupApplicationManager.putLog(CLASSNAME, "login", "End.");
	}

	/**
	 * <h2>Logs out (nothing when not logged in).</h2>
	 */
	public static void logout() throws Exception {
		SJstupApplicationManager.putLog(CLASSNAME, "logout", "Start.");
		if (sessionID != null) {
			SJstupGUMRequestData requestData = new SJstupGUMRequestData();
			requestData.setService("Auth");
			requestData.setAction("logout");
			try {
				send(requestData);
			} finally {
				// The session is dropped even when the logout request fails.
				sessionID = null;
			}
		}
		SJstupApplicationManager.putLog(CLASSNAME, "logout", "End.");
	}

	/**
	 * <h2>Takes (true) or releases (false) the GUM lock for this session.</h2>
	 */
	public static void lock(boolean lock) throws Exception {
		SJstupApplicationManager.putLog(CLASSNAME, "lock", "Start(" + lock + ").");
		SJstupGUMRequestData requestData = new SJstupGUMRequestData();
		requestData.setService("Auth");
		requestData.setAction(lock ? "lock" : "unlock");
		// gumRequest logs in when there is no session, so locking can be the first call.
		gumRequest(requestData);
		SJstupApplicationManager.putLog(CLASSNAME, "lock", "End.");
	}

	/**
	 * <h2>Returns the current GUM password.</h2>
	 * <div>The one changed in this run, else the factory default of the settings.</div>
	 */
	public static String createPassword() throws Exception {
		if (encryptedPass == null) {
			// This is empty when the setting is missing.
			return SJstupSettingUtility.getSetting("gum.password", "");
		}
		return new String(SJcSecureUty.decryptByte(encryptedPass), StandardCharsets.UTF_8);
	}

	/**
	 * <h2>Keeps the changed password (encrypted) for the following logins.</h2>
	 */
	public static void setEncryptedPass(String pass) throws Exception {
		// Only the encrypted bytes are kept. createPassword decrypts them on each use.
		encryptedPass = SJcSecureUty.encryptByte(pass.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * <h2>Sends a request in the session, logging in first when there is none.</h2>
	 */
	public static SJstupGUMResponseData gumRequest(SJstupGUMRequestData requestData) throws Exception {
		// Only a missing session leads to a login. A session the server rejects is not renewed
		// here, and send throws on the non-200 reply.
		if (sessionID == null) {
			login();
		}
		return send(requestData);
	}

	/**
	 * <h2>Sends one request and returns the parsed reply.</h2>
	 */
	private static SJstupGUMResponseData send(SJstupGUMRequestData requestData) throws Exception {
		String name = requestData.getService() + "/" + requestData.getAction();
		SJstupApplicationManager.putDebugLog(CLASSNAME, "send", "Request " + name);
		URI uri = new URI("http", null, SJstupSettingUtility.getSetting("gum.host", "127.0.0.1"),
				Integer.parseInt(SJstupSettingUtility.getSetting("gum.port", "80")), PATH_API, null, null);
		// The whole request may take 30 s. Connecting alone is limited to 10 s below.
		HttpRequest.Builder builder = HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(30))
				.header("Content-Type", "application/json")
				.POST(HttpRequest.BodyPublishers.ofString(requestData.getJSONData(), StandardCharsets.UTF_8));
		// Before login there is no session, so the header is left out.
		if (sessionID != null) {
			builder.header(HEADER_SESSION, sessionID);
		}
		HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();
		HttpResponse<String> response = client.send(builder.build(),
				HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
		// Any status other than 200, a redirect included, is an error that carries the body text.
		if (response.statusCode() != 200) {
			throw new IOException("GUM " + name + ": " + response.statusCode() + " " + response.body());
		}
		return new SJstupGUMResponseData(response.body());
	}
}

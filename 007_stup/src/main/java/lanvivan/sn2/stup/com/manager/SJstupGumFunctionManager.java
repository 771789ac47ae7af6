/*
 * Sends configuration requests to the GUM through SJstupGumConnectionManager: a password change
 * for the fixed user ID, and a network update. The network update fetches the current settings,
 * overwrites the controller address fields with values from SJstupInputData, and posts the whole
 * map back. Each request is an SJstupGUMRequestData carrying a service name, an action and a
 * key/value map. Failures are logged and rethrown as SJstupException with a message code. Both
 * methods call lock(false) on the connection manager when they fail; setGUMIPAddress also calls it
 * on success, and may then send a reboot request.
 */
package lanvivan.sn2.stup.com.manager;

import java.util.List;
import java.util.Map;

import lanvivan.sn2.stup.com.SJstupException;
import lanvivan.sn2.stup.com.data.SJstupGUMRequestData;
import lanvivan.sn2.stup.com.data.SJstupGUMResponseData;
import lanvivan.sn2.stup.com.data.SJstupInputData;
import lanvivan.sn2.stup.com.util.SJstupTextConvertUtility;

/**
 * <h1>GUM function management class.</h1>
 * <div>Provides a function concerning GUM.</div>
 */
public class SJstupGumFunctionManager {
	/** <h1>Own class name</h1> **/
	private static final String CLASSNAME = "SJstupGumFunctionManager";

	/** <h1>User ID of GUM</h1> **/
	private static String userID = "maintenance";

	/**
	 * <h2>Change password.</h2>
	 * 
	 * @param data
	 *            Input data
	 * @throws SJstupException
	 */
	public static void chgPassword(SJstupInputData data) throws SJstupException {
		SJstupApplicationManager.putLog(CLASSNAME, "chgPassword", "Start.");
		try {
			// Takes the connection lock before any request is built; in this method the lock is
			// released below only if a step fails.
			SJstupGumConnectionManager.lock(true);
			SJstupGUMRequestData requestData = new SJstupGUMRequestData();
			requestData.setService("Auth");
			requestData.setAction("editUser");
			requestData.getRequestMap().put("userId", userID);
			// The old password comes from the connection manager's own createPassword(), not from
			// the input data; only the new password is taken from data.
			requestData.getRequestMap().put("oldPassword",
					SJstupGumConnectionManager.createPassword());
			requestData.getRequestMap().put("newPassword", data.getPassword());
			SJstupGumConnectionManager.gumRequest(requestData);
			// Runs only after gumRequest returns without throwing, so the password kept by the
			// connection manager changes only when the edit request did not fail.
			SJstupGumConnectionManager.setEncryptedPass(data.getPassword());
		} catch (Exception e) {
			e.printStackTrace();
			SJstupApplicationManager.putError(CLASSNAME, "chgPassword",
					"error occured", e);
			// Releases the lock taken at the start before raising the error; a failure while
			// unlocking is only logged, so code 21645-005009 is still thrown.
			try {
				SJstupGumConnectionManager.lock(false);
			} catch (Exception e2) {
				e2.printStackTrace();
				SJstupApplicationManager.putError(CLASSNAME, "chgPassword",
						"error occured", e2);
			}
			throw SJstupApplicationManager.createException("21645-005009");
		}

		SJstupApplicationManager.putLog(CLASSNAME, "chgPassword", "End.");
	}

	/**
	 * <h2>Set IP address.</h2>
	 * 
	 * @param data
	 *            Input data
	 * @throws SJstupException
	 */
	public static void setGUMIPAddress(SJstupInputData data)
			throws SJstupException {
		SJstupApplicationManager.putLog(CLASSNAME, "setGUMIPAddress", "Start.");
		// Set from the response to the set request; the reboot it triggers waits until after the
		// finally block has released the lock.
		boolean resetflag = false;
		try {
			// 現状値確認
			SJstupGUMRequestData requestData = new SJstupGUMRequestData();
			requestData.setService("Network");
			requestData.setAction("getSetting");
			// Reads the current network settings; this same map is edited in place and sent back
			// as the set request, so keys not touched below pass through unchanged.
			SJstupGUMResponseData responseData = SJstupGumConnectionManager
					.gumRequest(requestData);

			// IP設定
			SJstupGUMRequestData requestData2 = new SJstupGUMRequestData();
			requestData2.setService("Network");
			requestData2.setAction("set");

			Map<String, Object> ctlInitMap = responseData.getResponseMap();

			List<Object> ctlsList = null;
			Object ctlsObj = ctlInitMap.get("CTLs");
			Map<String, Object> ctlsMap = null;
			Map<String, Object> ctlIPv4Map = null;
			Map<String, Object> dnsServMap = null;
			List<Object> dnsServList = null;

			// A missing or non-list CTLs entry throws here, and the catch below turns that into
			// code 21645-005009.
			if (ctlsObj instanceof List<?>) {
				ctlsList = SJstupTextConvertUtility.castList(ctlsObj);
			} else {
				throw SJstupApplicationManager.createException();
			}

			// Only exactly two controller entries are edited; with any other count the fetched
			// CTLs list is sent back as it was.
			if (ctlsList.size() == 2) {
				// CTL(0),CTL(1)
				for (int ctlCount = 0; ctlCount < 2; ctlCount++) {
					Object ctlMap = ctlsList.get(ctlCount);
					if (ctlMap instanceof Map<?, ?>) {
						ctlsMap = SJstupTextConvertUtility.castMap(ctlMap);
						Object ipv4confObj = ctlsMap.get("ipv4conf");
						if (ipv4confObj instanceof Map<?, ?>) {
							ctlIPv4Map = SJstupTextConvertUtility
									.castMap(ipv4confObj);
							// Controller ctlCount gets the element of the same index from the
							// input IPv4 array, e.g. entry 1 takes getCtlIPV4()[1]; the subnet
							// mask and gateway are shared by both controllers.
							ctlIPv4Map.put("address",
									data.getCtlIPV4()[ctlCount]);
							ctlIPv4Map.put("subnetMask", data.getSubNetIPV4());
							if (data.getGwIPV4().length() > 0) {
								ctlIPv4Map.put("defaultGateway",
										data.getGwIPV4());
							} else {
								ctlIPv4Map.put("defaultGateway", "0.0.0.0");
							}
							Object dnsServObj = ctlIPv4Map.get("dnsServers");
							if (dnsServObj instanceof List<?>) {
								dnsServList = SJstupTextConvertUtility
										.castList(dnsServObj);
								// DNS entries are rewritten only when the list has exactly three;
								// slot i takes getDnsIPV4()[i], and slots that are not maps are
								// skipped.
								if (dnsServList.size() == 3) {
									for (int dnsCount = 0; dnsCount < 3; dnsCount++) {
										Object dnsServMapObj = dnsServList
												.get(dnsCount);
										if (dnsServMapObj instanceof Map<?, ?>) {
											dnsServMap = SJstupTextConvertUtility
													.castMap(dnsServMapObj);
											if (data.getDnsIPV4()[dnsCount]
													.length() > 0) {
												dnsServMap
														.put("address",
																data.getDnsIPV4()[dnsCount]);
											} else {
												dnsServMap.put("address",
														"0.0.0.0");
											}
											dnsServList.set(dnsCount, dnsServMap);
										}
									}
								}
								ctlIPv4Map.put("dnsServers", dnsServList);
							}
							ctlsMap.put("ipv4conf", ctlIPv4Map);
						}

						Map<String, Object> ipv6confMap = null;
						Object ipV6confObj = ctlsMap.get("ipv6conf");
						if (ipV6confObj instanceof Map<?, ?>) {
							ipv6confMap = SJstupTextConvertUtility
									.castMap(ipV6confObj);

							// With IPv6 enabled, the address, prefix length and gateway are copied
							// as given, with no empty-string substitution; only the three DNS
							// slots fall back to :: when empty.
							if (data.isEnableIPV6()) {
								ipv6confMap.put("enable", "1");
								ipv6confMap.put("address",
										data.getCtlIPV6()[ctlCount]);
								ipv6confMap.put("prefixLength",
										data.getSubNetIPV6());
								ipv6confMap.put("defaultGateway",
										data.getGwIPV6());

								Object dnsServObj6 = ipv6confMap
										.get("dnsServers");
								if (dnsServObj6 instanceof List<?>) {
									dnsServList = SJstupTextConvertUtility
											.castList(dnsServObj6);
									if (dnsServList.size() == 3) {
										for (int dnsCount = 0; dnsCount < 3; dnsCount++) {
											Object dnsServMapObj6 = dnsServList
													.get(dnsCount);
											if (dnsServMapObj6 instanceof Map<?, ?>) {
												dnsServMap = SJstupTextConvertUtility
														.castMap(dnsServMapObj6);
												if (data.getDnsIPV6()[dnsCount]
														.length() > 0) {
													dnsServMap
															.put("address",
																	data.getDnsIPV6()[dnsCount]);
												} else {
													dnsServMap.put("address",
															"::");
												}
												dnsServList.set(dnsCount,
														dnsServMap);
											}
										}
									}
									ipv6confMap.put("dnsServers", dnsServList);
								}
							} else {
								// With IPv6 disabled, the flag is 0 and the address, prefix and
								// gateway are reset to zero values whatever the input holds.
								ipv6confMap.put("enable", "0");

								ipv6confMap.put("address", "::");
								ipv6confMap.put("prefixLength", "0");
								ipv6confMap.put("defaultGateway", "::");
							}
							ctlsMap.put("ipv6conf", ipv6confMap);
						}

						ctlsList.set(ctlCount, ctlsMap);
					}
				}
			}
			ctlInitMap.put("CTLs", ctlsList);
			// checkMode is added to the fetched map just before it becomes the body of the set
			// request.
			ctlInitMap.put("checkMode", "0");
			requestData2.setRequestMap(ctlInitMap);
			SJstupApplicationManager
					.putLog(CLASSNAME, "setGUMIPAddress", "Request :"
							+ requestData2.getJSONData());
			responseData = SJstupGumConnectionManager.gumRequest(requestData2);
			// Only a String value of exactly "1" for gumResetFlag requests a reboot; a null
			// response, a missing key or any other value leaves resetflag false.
			if (null != responseData) {
				Object gumResetFlag = responseData.getResponseMap().get(
						"gumResetFlag");
				if (gumResetFlag instanceof String) {
					String reset = (String) gumResetFlag;
					if ("1".equals(reset)) {
						resetflag = true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SJstupApplicationManager.putError(CLASSNAME, "setGUMIPAddress",
					"error occured", e);
			throw SJstupApplicationManager.createException("21645-005009");
		} finally {
			try {
				// Runs on success and failure alike; an unlock error is only logged, so it neither
				// replaces an exception from the try block nor stops a successful run.
				SJstupGumConnectionManager.lock(false);
			} catch (Exception e2) {
				e2.printStackTrace();
				SJstupApplicationManager.putError(CLASSNAME, "setGUMIPAddress",
						"error occured", e2);
			}
		}
		// GUMが再起動を要求した場合はリブートする
		if (resetflag) {
			// Reached only when the set request completed without throwing and the lock has
			// already been released; a failure here raises the separate code 21645-005011.
			try {
				SJstupGUMRequestData requestData = new SJstupGUMRequestData();
				requestData.setService("Dup");
				requestData.setAction("rebootGum");
				SJstupApplicationManager.putLog(CLASSNAME, "setGUMIPAddress",
						"Request :" + requestData.getJSONData());
				SJstupGumConnectionManager.gumRequest(requestData);
			} catch (Exception e) {
				e.printStackTrace();
				SJstupApplicationManager.putError(CLASSNAME, "setGUMIPAddress",
						"error occured", e);
				throw SJstupApplicationManager.createException("21645-005011");
			}
		}
		SJstupApplicationManager.putLog(CLASSNAME, "setGUMIPAddress", "End.");
	}
}

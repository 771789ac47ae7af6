/*
 * Checks the "param" entry as an IPv4 or IPv6 address, choosing the rule by the "ipType" entry;
 * any value other than "IPv6", including a missing one, takes the IPv4 rule.
 */
package lanvivan.sn2.sdl.com.data.validator;

import java.net.InetAddress;
import java.util.HashMap;

/**
 * IPアドレスのチェックです(管理サーバのIPAddr.isCorrectと同じ規則)。
 * IPv4はドット区切り10進4桁、IPv6は":"を含むアドレス表記(IPv4マップドアドレスを含む)。
 */
public class SJsdlIPAddressValidator extends SJsdlValidator {

	/** IPv4表記 */
	private static final String IPV4 =
		"((25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])";

	@Override
	public boolean checkParam(HashMap<String, String> params) {
		String param = params.get(KEY_PARAM);
		if ("IPv6".equals(params.get(KEY_IPTYPE))) {
			setMessageID("VALIDATOR_IPADDRESS_IPV6");
			if (param == null || !param.contains(":")) {
				return false;
			}
			try {
				// ":"を含む文字列はアドレスリテラルとして解析される(名前解決しない)
				InetAddress.getByName(param);
				return true;
			} catch (Exception e) {
				return false;
			}
		}
		setMessageID("VALIDATOR_IPADDRESS_IPV4");
		return param != null && param.matches(IPV4);
	}
}

/*
 * Holds a request's service name, action and parameter map, and writes them out as one JSON object
 * string.
 */
package lanvivan.sn2.stup.com.data;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * GUMへの要求データ(サービス、アクション、パラメータ)。<br>
 * JSON形式: {"service":"...","action":"...","param":{...}}
 */
public class SJstupGUMRequestData {
	// サービス名
	private String service = null;
	// アクション名
	private String action = null;
	// パラメータ
	private Map<String, Object> requestMap = new LinkedHashMap<String, Object>();

	public void setService(String service) {
		this.service = service;
	}

	public String getService() {
		return service;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}

	public Map<String, Object> getRequestMap() {
		return requestMap;
	}

	public void setRequestMap(Map<String, Object> requestMap) {
		this.requestMap = requestMap;
	}

	/**
	 * 要求のJSON文字列を返す。
	 */
	public String getJSONData() throws JsonProcessingException {
		// A LinkedHashMap keeps the keys in the order service, action, param; e.g. service s,
		// action a and an empty map give {"service":"s","action":"a","param":{}}. Null fields are
		// written as JSON null.
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("service", service);
		json.put("action", action);
		json.put("param", requestMap);
		return new ObjectMapper().writeValueAsString(json);
	}
}

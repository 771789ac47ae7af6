/*
 * Parses a JSON response into a map of nested maps and lists.
 */
package lanvivan.sn2.stup.com.data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

import lanvivan.sn2.stup.com.util.SJstupTextConvertUtility;

/**
 * GUMからの応答データ。応答のJSONオブジェクトをMap / List の入れ子で保持する。
 */
public class SJstupGUMResponseData {
	// 応答
	private Map<String, Object> responseMap = null;

	/**
	 * @param json 応答のJSON文字列(空の場合は空のマップ)
	 */
	public SJstupGUMResponseData(String json) throws IOException {
		// Null, empty or whitespace-only input gives an empty map; other input must be a JSON
		// object, and invalid JSON raises an IOException.
		if (json == null || json.trim().length() == 0) {
			responseMap = new LinkedHashMap<String, Object>();
		} else {
			responseMap = SJstupTextConvertUtility.castMap(new ObjectMapper().readValue(json, Map.class));
		}
	}

	public Map<String, Object> getResponseMap() {
		return responseMap;
	}
}

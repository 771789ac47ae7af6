/*
 * Unchecked casts for values parsed from JSON, which arrive as nested Map and List objects.
 */
package lanvivan.sn2.stup.com.util;

import java.util.List;
import java.util.Map;

/**
 * JSONから読み込んだ値(Map / List の入れ子)の型変換ユーティリティ。
 */
public class SJstupTextConvertUtility {

	/**
	 * JSONの配列をリストとして返す。
	 */
	@SuppressWarnings("unchecked")
	public static List<Object> castList(Object obj) {
		// An object that is not a List throws ClassCastException here, and null comes back as
		// null; the element types are not checked.
		return (List<Object>) obj;
	}

	/**
	 * JSONのオブジェクトをマップとして返す。
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> castMap(Object obj) {
		return (Map<String, Object>) obj;
	}
}

/*
 * Converts SanObject trees to and from JSON using one shared Jackson ObjectMapper. Writing passes
 * through toNode, which walks the members recursively into an ObjectNode that is pretty-printed to
 * the file. Reading parses the file into a tree, requires an object at the root, and hands it to
 * fill, which stores each field in the given SanObject through its newObj, newList and put
 * methods. The target is not cleared first, so fields that are read overwrite members of the same
 * name and all other members stay.
 */
package com.elbelio.lanvivan.data;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * SanObject と JSON の変換.
 * <BR>オブジェクト ⇔ SanObject、オブジェクトの配列 ⇔ SanList、数値の配列 ⇔ int[]、数値 → Integer
 * <BR>空の配列は空の SanList になる（SanObject.getIntArray では空の int[]）
 */
public class SanDataUtility {

	/**
	 * Shared by every call of both directions; an ObjectMapper may be used from many threads once
	 * it is configured.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * SanObject をJSONファイルに書き込む
	 */
	public static void writeValueToJSON(File file, SanObject obj) throws SanDataException {
		try {
			// Jackson's own processing exceptions extend IOException, so both I/O failures and
			// serialization failures end up as SanDataException.
			MAPPER.writerWithDefaultPrettyPrinter().writeValue(file, toNode(obj));
		} catch (IOException e) {
			throw new SanDataException("Failed to write " + file, e);
		}
	}

	/**
	 * JSONファイルを読み込み、指定の SanObject にメンバーを格納する
	 */
	public static void readValueFromJSON(File file, SanObject obj) throws SanDataException {
		JsonNode node;
		try {
			node = MAPPER.readTree(file);
		} catch (IOException e) {
			throw new SanDataException("Failed to read " + file, e);
		}
		// Rejects a null result and any root that is not an object, such as a top-level array or
		// number, before fill walks it.
		if (node == null || !node.isObject()) {
			throw new SanDataException(file + " is not a JSON object");
		}
		fill(node, obj);
	}

	protected static ObjectNode toNode(SanObject obj) {
		ObjectNode node = MAPPER.createObjectNode();
		// Follows the LinkedHashMap order of members, so the JSON keys appear in the order the
		// members were first put.
		for (Map.Entry<String, Object> e : obj.members.entrySet()) {
			Object v = e.getValue();
			if (v instanceof SanObject) {
				node.set(e.getKey(), toNode((SanObject) v));
			} else if (v instanceof SanList) {
				ArrayNode array = node.putArray(e.getKey());
				for (SanObject item : ((SanList) v).items) {
					array.add(toNode(item));
				}
			} else if (v instanceof int[]) {
				ArrayNode array = node.putArray(e.getKey());
				for (int i : (int[]) v) {
					array.add(i);
				}
			} else if (v instanceof Integer) {
				node.put(e.getKey(), (Integer) v);
			} else if (v instanceof Boolean) {
				node.put(e.getKey(), (Boolean) v);
			} else {
				node.put(e.getKey(), (String) v);
			}
		}
		return node;
	}

	protected static void fill(JsonNode node, SanObject obj) throws SanDataException {
		Iterator<Map.Entry<String, JsonNode>> it = node.fields();
		while (it.hasNext()) {
			Map.Entry<String, JsonNode> e = it.next();
			String name = e.getKey();
			JsonNode v = e.getValue();
			// newObj replaces any existing member of that name before the recursion fills the new
			// child.
			if (v.isObject()) {
				fill(v, obj.newObj(name));
			} else if (v.isArray() && v.size() > 0 && v.get(0).isNumber()) {
				int[] values = new int[v.size()];
				for (int i = 0; i < values.length; i++) {
					values[i] = v.get(i).asInt();
				}
				obj.putIntArray(name, values);
			} else if (v.isArray()) {
				SanList list = obj.newList(name);
				for (JsonNode item : v) {
					fill(item, list.addObj());
				}
			} else if (v.isNumber()) {
				obj.putInt(name, v.asInt());
			} else if (v.isBoolean()) {
				obj.putBoolean(name, v.asBoolean());
			} else if (!v.isNull()) {
				obj.putString(name, v.asText());
			}
		}
	}
}

/*
 * Keeps an ordered map of named members and gives typed access to it. Every typed setter funnels
 * through put and every typed getter through get: both reject a null name, and get also rejects an
 * absent member or one of another type. newObj and newList create a child, store it at once and
 * return the same reference, so callers such as SanDataUtility.fill can fill it in place.
 * parseAndPutMember turns text into a Boolean, an Integer or a String, in that order of
 * preference.
 */
package com.elbelio.lanvivan.data;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 名前付きメンバーの木.
 * <BR>メンバーの値は String, Integer, Boolean, int[], SanObject, SanList のいずれか。
 */
public class SanObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Read directly by SanDataUtility in the same package. Replacing the value of an existing key
	 * keeps that key's original position.
	 */
	protected final Map<String, Object> members = new LinkedHashMap<String, Object>();

	/**
	 * メンバーを取得する
	 * @param name メンバー名
	 * @return 値（存在しない場合null）
	 * @throws SanDataException 名前がnullの場合
	 */
	public Object getMember(String name) throws SanDataException {
		if (name == null) {
			throw new SanDataException("member name is null");
		}
		return members.get(name);
	}

	/**
	 * Fails with "does not exist" for an absent member or a stored null. Otherwise it fails on a
	 * type mismatch: getInt on a String member reports "member X is String, not Integer".
	 */
	protected <T> T get(String name, Class<T> type) throws SanDataException {
		Object value = getMember(name);
		if (value == null) {
			throw new SanDataException(String.format("member %s does not exist", name));
		}
		if (!type.isInstance(value)) {
			throw new SanDataException(String.format("member %s is %s, not %s",
					name, value.getClass().getSimpleName(), type.getSimpleName()));
		}
		return type.cast(value);
	}

	/**
	 * Does no check of the value's type; the typed put methods are what keep the values to the
	 * documented kinds.
	 */
	protected void put(String name, Object value) throws SanDataException {
		if (name == null) {
			throw new SanDataException("member name is null");
		}
		// Overwrites a member of any type, for example an int[] replaced by a SanObject.
		members.put(name, value);
	}

	public SanObject getObj(String name) throws SanDataException { return get(name, SanObject.class); }
	public SanList getList(String name) throws SanDataException { return get(name, SanList.class); }
	public String getString(String name) throws SanDataException { return get(name, String.class); }
	/**
	 * The Integer returned by get is unboxed here.
	 */
	public int getInt(String name) throws SanDataException { return get(name, Integer.class); }
	public int[] getIntArray(String name) throws SanDataException {
		// JSON の空配列は空の SanList として読み込まれるため、数値の空配列として返す
		Object value = getMember(name);
		// A non-empty SanList or an absent member falls through to get, which throws.
		return value instanceof SanList && ((SanList) value).size() == 0 ? new int[0] : get(name, int[].class);
	}
	public boolean getBoolean(String name) throws SanDataException { return get(name, Boolean.class); }

	/**
	 * 空のオブジェクトを作成し、同名のメンバーを置き換える
	 * @return 作成したオブジェクト
	 */
	public SanObject newObj(String name) throws SanDataException {
		// The child is stored before it is returned, so later changes to it are seen through the
		// parent.
		SanObject obj = new SanObject();
		put(name, obj);
		return obj;
	}

	/**
	 * 空のリストを作成し、同名のメンバーを置き換える
	 * @return 作成したリスト
	 */
	public SanList newList(String name) throws SanDataException {
		SanList list = new SanList();
		put(name, list);
		return list;
	}

	public void putString(String name, String value) throws SanDataException { put(name, value); }
	public void putInt(String name, int value) throws SanDataException { put(name, value); }
	public void putIntArray(String name, int[] value) throws SanDataException { put(name, value); }
	public void putBoolean(String name, boolean value) throws SanDataException { put(name, value); }

	/**
	 * 文字列を型に合わせて格納する
	 * <BR>"true"/"false" は Boolean、10進数は Integer、それ以外は String。null は格納しない。
	 */
	public void parseAndPutMember(String name, String text) throws SanDataException {
		// The null check comes before put, so a null text stores nothing even when the name is
		// null as well.
		if (text == null) {
			return;
		}
		// The comparison is case-sensitive: "TRUE" fails both this test and parseInt and is stored
		// as a String.
		if (text.equals("true") || text.equals("false")) {
			putBoolean(name, Boolean.parseBoolean(text));
			return;
		}
		try {
			// "0800" becomes 800 and "+5" becomes 5. "2147483648" overflows, throws
			// NumberFormatException and is kept as a String.
			putInt(name, Integer.parseInt(text));
		} catch (NumberFormatException e) {
			putString(name, text);
		}
	}
}

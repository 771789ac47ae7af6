/*
 * Keeps an ordered, serializable list of SanObject entries that callers grow with addObj and read
 * back by zero-based index.
 */
package com.elbelio.lanvivan.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * SanObject のリスト
 */
public class SanList implements Serializable {

	private static final long serialVersionUID = 1L;

	protected final List<SanObject> items = new ArrayList<SanObject>();

	/**
	 * 空のオブジェクトを末尾に追加する
	 * @return 追加したオブジェクト
	 */
	public SanObject addObj() {
		SanObject obj = new SanObject();
		items.add(obj);
		return obj;
	}

	public SanObject getObj(int index) throws SanDataException {
		// An index outside 0..size-1 raises SanDataException instead of IndexOutOfBoundsException;
		// for example, index 3 in a list of 3 gives "index 3 out of 3".
		if (index < 0 || index >= items.size()) {
			throw new SanDataException(String.format("index %d out of %d", index, items.size()));
		}
		return items.get(index);
	}

	public int size() {
		return items.size();
	}
}

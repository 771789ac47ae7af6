/*
 * Holds a named data item whose key is fixed at construction; requests and responses build on it.
 * clone makes a deep copy by writing the object to an in-memory object stream and reading it back.
 */
package com.elbelio.lanvivan.data;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 名前（key）を持つデータ.
 * <BR>GeneralParameter は isGeneralParameter が立ち、hiddenMembers（[0]LibraryVersion, [1]ClassName）を持てる。
 */
public class SanData extends SanObject implements Cloneable {

	private static final long serialVersionUID = 1L;

	protected final String key;
	protected boolean isGeneralParameter = false;
	protected String[] hiddenMembers = null;

	public SanData(String key) {
		this.key = key;
	}

	/**
	 * @return データ名
	 */
	public String key() {
		return key;
	}

	/**
	 * 深いコピー（直列化の往復）
	 */
	@Override
	public SanData clone() {
		// The round trip copies every serializable field reachable from this object, so the copy
		// shares no mutable state with it, and a subclass comes back as its own class. A member
		// that cannot be serialized makes the copy fail, and the failure surfaces as
		// IllegalStateException.
		try {
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bout)) {
				out.writeObject(this);
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bout.toByteArray()))) {
				return (SanData) in.readObject();
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}

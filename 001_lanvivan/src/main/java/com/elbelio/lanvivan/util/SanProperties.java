/*
 * Extends Properties with a remembered file. The file constructor loads that file, writeProperties
 * stores to whatever file is current, and setFile lets a caller load from one path and save to
 * another. setProperty with a null value removes the key instead of failing.
 */
package com.elbelio.lanvivan.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * ファイルを覚えている Properties.
 * <BR>値に null を設定するとキーを削除する。
 */
public class SanProperties extends Properties {

	private static final long serialVersionUID = 1L;

	protected File file = null;

	public SanProperties() {
		super();
	}

	/**
	 * ファイルを読み込む（存在しない、読めない場合は空）
	 * @param file プロパティファイル
	 */
	public SanProperties(File file) {
		super();
		this.file = file;
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				load(in);
			} catch (IOException e) {
				// A read error discards anything loaded so far, so the object ends up empty rather
				// than half filled.
				clear();
			}
		}
	}

	public void setFile(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}

	/**
	 * 覚えているファイルに書き込む
	 * @return 書き込めたときtrue
	 */
	public boolean writeProperties() {
		try (OutputStream out = new FileOutputStream(file)) {
			store(out, null);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 全てのエントリをコピーする
	 */
	public void copyTo(SanProperties dest) {
		// Copies only entries with String keys and values, including defaults visible through
		// getProperty; destination keys that are absent here are kept.
		for (String name : stringPropertyNames()) {
			dest.setProperty(name, getProperty(name));
		}
	}

	@Override
	public synchronized Object setProperty(String key, String value) {
		// Plain Properties rejects a null value with NullPointerException; here the key is removed
		// and its previous value is returned.
		if (value == null) {
			return remove(key);
		}
		return super.setProperty(key, value);
	}
}

/*
 * Reads a process stream on its own thread and appends each line to an in-memory buffer, which
 * toString returns. Reading ends when stopReading clears the flag or the stream ends; an
 * IOException has its stack trace written into the buffer.
 */
package com.elbelio.lanvivan.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

/**
 * プロセスからの入力ストリームを読み出し文字列として保持する。
 * インスタンス化の時に、プロセスのInputStreamを引数に渡す。
 * 読み込み、書き込みのスレッドは分ける必要があるので、スレッドとして起動する。
 *
 */
public class SanInputStreamThread extends Thread {

	/**
	 * プロセスの入力ストリーム
	 */
	protected InputStream ins;
	/**
	 * ByteToString変換
	 */
	protected InputStreamReader insr;
	/**
	 * InputStreamをBufferedReaderでラップする
	 */
	protected BufferedReader in;
	/**
	 * ログの内容を保持するもの
	 */
	protected StringWriter sw;
	/**
	 * スレッド実行中フラグ
	 */
	protected boolean run;

	/**
	 * InputStreamThreadクラスのコンストラクタ
	 * 
	 * @param ins プロセスからのInputStream
	 */
	public SanInputStreamThread(InputStream ins) {
		// A null stream leaves ins unset, so run returns at once and toString keeps returning an
		// empty string.
		if (ins != null) {
			this.ins = ins;
		}
	}

	@Override
	public void run() {
		if (ins == null) {
			return;
		}
		insr = new InputStreamReader(ins);
		in = new BufferedReader(insr);
		sw = new StringWriter();
		String s;
		run = true;
		sw.write(String.format("%n"));
		try {
			// The loop polls in.ready() so it can see run turn false without blocking inside
			// readLine; a null line means the stream has ended.
			while (run) {
				s = null;
				if (in.ready() == true) {
					s = in.readLine();
					if (s == null) {
						break;
					}
					sw.write(String.format("%s%n", s));
				}
			}
		} catch (IOException e) {
			sw.write(String.format("%n"));
			sw.write(SanLogger.getStackTrace(e));
		} finally {
			try {
				if (in != null) {
					// Closing the outermost reader also closes the streams it wraps, so only the
					// first non-null one needs closing.
					in.close();
				} else if (insr != null) {
					insr.close();
				} else if (ins != null) {
					ins.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void stopReading() {
		run = false;
	}

	@Override
	public String toString() {
		// 読み込み開始前は空文字を返す
		StringWriter writer = sw;
		if (writer == null) {
			return "";
		}
		return writer.toString();
	}
}

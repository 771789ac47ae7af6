package lanvivan.serverux.data;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 1行のファイル(hicmdip.csv, ip など)を書く
 */
public class RmiConObjOutFile {
	/** 書き込みエラー */
	static final int ERR_WRITE = 4001;

	/** 出力ファイル */
	File file;

	/**
	 * コンストラクタ
	 * @param path 出力ファイルのパス
	 * @throws GetRmiException 出力ファイルを開けない
	 */
	public RmiConObjOutFile(String path) throws GetRmiException {
		// The file is not opened here; it is created or truncated on each putOneLine call.
		file = new File(path);
	}

	/**
	 * ファイルを1行の内容で書き換える
	 * @param line 書く内容
	 * @throws GetRmiException 書き込みエラー
	 */
	public void putOneLine(String line) throws GetRmiException {
		// No append flag, so any earlier content is replaced by this one line.
		try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
			out.println(line);
			// PrintWriter hides write errors, so checkError is the only way to see them; the
			// writer still closes on throw.
			if (out.checkError()) {
				throw RmiConObjErr.makeException(ERR_WRITE);
			}
		} catch (IOException e) {
			throw RmiConObjErr.makeException(ERR_WRITE);
		}
	}
}

/*
 * Serializable record for one extent: its ID, attribute, LBA range, term and shredding progress,
 * pattern and status bytes.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class ODGDgetExtDetailContents implements Serializable {
	public int extID;
	public byte attribute;
	public long startLBA;
	public long lbaSize;
	public int extTerm;
	public byte shredProgress;	// 進行率
	public byte shredPattern;	// 上書きパターン
	public byte shredStatus;	// 完了状態
}

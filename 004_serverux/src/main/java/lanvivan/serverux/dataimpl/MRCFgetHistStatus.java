/*
 * Record for one history entry: int message and task codes, two sets of LDKC, CU and LDEV shorts
 * prefixed p and s, and a time string, all public with no validation.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 履歴1件
 */
@SuppressWarnings("serial")
public class MRCFgetHistStatus implements Serializable {
	public int message;
	public short pVolCu;
	public short pVolLdev;
	public short pVolLdkc;
	public short sVolCu;
	public short sVolKind;
	public short sVolLdev;
	public short sVolLdkc;
	public String szTime;
	public int taskCode;
}

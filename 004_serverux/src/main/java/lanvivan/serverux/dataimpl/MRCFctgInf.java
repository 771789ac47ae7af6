/*
 * Carries an array of MRCFctgDetail entries next to two short fields, sCtgNum and sKind, with no
 * logic.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * コンシステンシーグループ情報(MRC_GET_CTGINF)
 */
@SuppressWarnings("serial")
public class MRCFctgInf implements Serializable {
	public MRCFctgDetail[] ctgDetail;
	public short sCtgNum;
	public short sKind;
}

package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDLogicalPath;

/**
 * EXD Logical Path<br>
 * Class for Fiber<br>
 * 論理パス情報(Fiber)
 */
@SuppressWarnings("serial")
public class EXDLogicalPath_Fiber extends EXDLogicalPath implements Robj_interface_EXDLogicalPath {
	/** 論理パスID(コアID) */
	protected int mId;
	/** ポートID */
	protected int mPortId;
	/** ポート種別 / LUN優先度 */
	protected byte mKind;

	/**
	 * コンストラクタ<br>
	 * @param id 論理パスID
	 * @param portId ポートID
	 * @param kind ポート種別
	 */
	public EXDLogicalPath_Fiber(int id, int portId, byte kind) {
		// The kind byte is stored unchanged. According to its field comment, it may carry either a
		// port kind or a LUN priority.
		mId = id;
		mPortId = portId;
		mKind = kind;
	}
}

package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * EXD Physical Path<br>
 * 物理パス情報
 */
@SuppressWarnings("serial")
public class EXDPhysicalPath implements Serializable {
	/** 物理パスが生成時に構成されたかどうか [ false : 未構成 / true : 構成 ] */
	protected boolean mIsConfigured;
	/** 物理パスID */
	protected int mId;
	/** イニシエータポートID */
	protected int mPortId;
	/** ターゲットポートID */
	protected int mTargetId;

	/**
	 * デフォルトコンストラクタ<br>
	 */
	public EXDPhysicalPath() {
	}

	/**
	 * コンストラクタ(構成済み)<br>
	 * @param id 物理パスID
	 * @param portId イニシエータポートID
	 * @param targetId ターゲットポートID
	 */
	public EXDPhysicalPath(int id, int portId, int targetId) {
		mIsConfigured = true;
		mId = id;
		mPortId = portId;
		mTargetId = targetId;
	}

	/**
	 * コンストラクタ(未構成)<br>
	 * @param portId イニシエータポートID
	 */
	public EXDPhysicalPath(int portId) {
		// For an unconfigured path, mIsConfigured stays false, and the path ID and target ID stay
		// 0.
		mPortId = portId;
	}

	/** 物理パスIDを取得する */
	public int getId() {
		return mId;
	}

	/** イニシエータポートIDを取得する */
	public short referInitiatorPortId() {
		// The cast keeps only the low 16 bits. For example, 70000 becomes 4464.
		return (short)mPortId;
	}

	/** ターゲットポートIDを取得する */
	public short referTargetPortId() {
		return (short)mTargetId;
	}
}

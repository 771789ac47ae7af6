package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * EXD Path Group<br>
 * パスグループ情報
 */
@SuppressWarnings("serial")
public class EXDPathGroup implements Serializable {
	/** 物理パスの最大数 */
	public static final int MAX_PHYSICALPATH = 8;

	/** パスグループID */
	protected int mId;
	/** 名称 */
	protected String mName;
	/** エミュレーションモード */
	protected int mEmulateMode;
	/** パリティモード */
	protected byte mParityMode;
	/** 物理パスIDリスト */
	protected int[] mPhysicalPathList = new int[MAX_PHYSICALPATH];

	/**
	 * コンストラクタ<br>
	 * @param id パスグループID
	 * @param name 名称
	 * @param emulateMode エミュレーションモード
	 * @param parityMode パリティモード
	 */
	public EXDPathGroup(int id, String name, int emulateMode, byte parityMode) {
		mId = id;
		mName = name;
		mEmulateMode = emulateMode;
		mParityMode = parityMode;
	}

	/**
	 * 物理パスIDリストを取得する(呼び出し元が直接書き込む)
	 * @return 物理パスIDリスト
	 */
	public int[] referAllPhysicalPathList() {
		// The array is returned by reference and has exactly MAX_PHYSICALPATH (8) slots, all 0
		// until filled. Writing past index 7 throws ArrayIndexOutOfBoundsException.
		return mPhysicalPathList;
	}
}

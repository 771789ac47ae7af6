/*
 * Extends the external volume data with a load-balancing mode and a raw I/O mode byte, and turns
 * that byte into the status and mode codes callers read. The ALUA flag lives in the inherited
 * option word and is flipped with XOR so other bits are kept. getIomodeName also depends on the
 * inherited ODM attribute and cache mode, and cloneSC rebuilds an instance from the parent's
 * fields plus the two added ones.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDDeviceEx;

/**
 * Sx 用の外部ボリューム情報を保守するクラス．
 */
public class EXDExternalVolumeEx extends EXDExternalVolume implements Serializable{

	private static final long serialVersionUID = 538652837946944287L;

	/** 平準化通常モード */
	public static final short LBMODE_NORMAL = (short)0;
	/** 平準化拡張モード */
	public static final short LBMODE_EXTENDED = (short)1;
	/** 平準化無効 */
	public static final short LBMODE_DISABLE = (short)2;

	/**
	 * 平準化オプション<br>
	 */
	protected short mLBmode;

	/** ALUAオプション */
	protected final static int OPTION_ALUAMODE=0x00100000;

	/**
	 * I/O動作モードを表す定数.
	 */

	/** 運用状況：IO異常 **/
	private static final byte IOMODE_NG	= (byte)0x40;

	/** 変更処理中 **/
	private static final byte IOMODE_PEND = (byte)0x80;

	/** 正常動作：I/Oキャッシュ動作有効モード **/
	private static final byte IOMODE_ENABLE = (byte)0x02;

	/** 正常動作：I/Oキャッシュ動作無効モード **/
	private static final byte IOMODE_DISABLE = (byte)0x01;

	/** 正常動作：I/Oキャッシュ動作有効モード（同期書き込み） **/
	private static final byte IOMODE_WRITESYNC = (byte)0x05;

	/** 正常動作：I/Oキャッシュ動作無効モード（ライトスルー） **/
	private static final byte IOMODE_THROUGH = (byte)0x03;

	/** 運用状態の下位3bitを調べるためのマスク **/
	private static final byte BIT_IOMODE_STATUS	= (byte)0x07;

	/**
	 * IO状態を表す定数
	 */

	private static final byte RMI_IOSTATUS_NONE = 0x00;		//	未設定
	private static final byte RMI_IOSTATUS_NORMAL = 0x01;	//	正常
	private static final byte RMI_IOSTATUS_TRANS = 0x02;		//	変更処理中
	private static final byte RMI_IOSTATUS_FAILED = 0x03;	//	異常

	/**
	 * IO動作モードを示す定数
	 */
	private static final byte RMI_IOMODE_ENABLE = 0x00;	// 正常動作：I/Oキャッシュ動作有効モード
	private static final byte RMI_IOMODE_DISABLE = 0x01;	// 正常動作：I/Oキャッシュ動作無効モード
	private static final byte RMI_IOMODE_WRITESYNC = 0x02;	// 正常動作：I/Oキャッシュ動作有効モード（同期書き込み)
	private static final byte RMI_IOMODE_THROUGH = 0x03;	// 正常動作：I/Oキャッシュ動作無効モード（ライトスルー）

	/**
	 * IOMode<br>
	 */
	protected byte mIomodeStatus;

	/**
	 * Passes the base fields to the parent and stores LBmode and iomodeStatus unchanged; no range
	 * check is made.
	 */
	public EXDExternalVolumeEx( EXDExternalDevice device,
			                    int	pathGroupId,
			                    int	fb4,
			                    int	pg,
			                    short sslpr,
			                    short sclpr,
						        int option,
			                    byte pathMode,
			                    int baseEmulationType,
			                   short LBmode,
			                   byte iomodeStatus) {
        super(device,pathGroupId,fb4,pg,sslpr,sclpr,option,pathMode,baseEmulationType);
		this.mLBmode = LBmode;
		this.mIomodeStatus = iomodeStatus;
	}

	/**
	 * Leaves mIomodeStatus at 0, which getIomodeStatus reports as RMI_IOSTATUS_NONE, and sets
	 * mLBmode to 1, the value of LBMODE_EXTENDED.
	 */
	public EXDExternalVolumeEx( EXDExternalDevice device) {
		super(device);
		this.mLBmode = 1;
	}

	/**
	 * 平準化設定を返す<br>
	 * @return short
	 */
	public short getLBmode() {
		return mLBmode;
	}

	/**
     * 平準化設定を格納
     * @param LBmode
	 */
	public void setLBmode(short LBmode) {
		this.mLBmode = LBmode;
	}

	/**
	 * 外部デバイスを設定する
	 */
	public void setExternalDevice(EXDExternalDevice mDevice) {
		this.mDevice = mDevice;
	}

	/**
	 * ALUA使用可否の取得
	 * @return boolean
	 */
	public boolean isPermittedALUA() {
		// Tests the same bit as OPTION_ALUAMODE in the inherited option word.
		return ((mOption & 0x00100000) != 0);
	}

	/**
	 * ALUA使用可否の設定
	 * @param permitALUA
	 */
	public void setPermittedALUA(boolean permitALUA) {
		// XOR runs only when the bit differs from the request, so it sets or clears that one bit;
		// e.g. mOption 0x00000001 with true becomes 0x00100001, and a repeated true changes
		// nothing.
		if (isPermittedALUA() != permitALUA) {
			mOption ^= 0x00100000;
		}
	}

	public void setExdDeviceEx(Robj_interface_EXDDeviceEx mDevice) {
		// The cast throws ClassCastException when the argument is not an EXDExternalDevice.
		this.mDevice = (EXDExternalDevice)mDevice;
	}

	/**
	 * IOモードステイタスの取得処理<br>
	 * IOモード値に対し、定数のどれかに該当するものを返す<br>
	 * どのステータスにも該当しない場合はIOモード値をそのまま返す<br>
	 * @return byte
	 */
	public byte getIomodeStatus() {
		byte status = 0;

		// Checks run in priority order: zero, then error bit 0x40, then pending bit 0x80, so 0xC2
		// gives RMI_IOSTATUS_FAILED (3), 0x82 gives RMI_IOSTATUS_TRANS (2) and 0x02 gives
		// RMI_IOSTATUS_NORMAL (1).
		if (mIomodeStatus == 0) {
			status = (byte)RMI_IOSTATUS_NONE;
		} else if ((mIomodeStatus & IOMODE_NG)==IOMODE_NG) {
			status = (byte)RMI_IOSTATUS_FAILED;
		} else if ((mIomodeStatus & IOMODE_PEND)==IOMODE_PEND) {
			status = (byte)RMI_IOSTATUS_TRANS;
		} else if (((mIomodeStatus & IOMODE_NG)==0) && ((mIomodeStatus&IOMODE_PEND)==0) ) {
			status = (byte)RMI_IOSTATUS_NORMAL;
		} else {
			status = mIomodeStatus;
		}
		return status;
	}

	public byte getIomode() {
		return mIomodeStatus;
	}

	/**
	 * IOモードを設定します
	 * @param iomode IOモード<br>
	 */
	public void setIomode(byte iomode) {
		this.mIomodeStatus = iomode;
	}

	/**
	 * IOモード名称の取得処理。<br>
	 * IOモード値とODM属性により該当するモードを返す<br>
	 * ODM属性がない場合は、０＝書き込みキャッシュ有効、１＝書き込みキャッシュ無効を返す<br>
	 * どのモードにも該当しない場合はIOモード値をそのまま返す<br>
	 *
	 * @return byte
	 */
    public byte getIomodeName() {

    	byte iomode = 0;

    	// Without ODM the stored byte is ignored and the result is 0 or 1 from the cache option;
    	// with ODM only the low three bits are matched, so 0x45 masks to 0x05 and gives
    	// RMI_IOMODE_WRITESYNC (2), while 0x04 returns the raw byte.
    	if (!isODMAttribute()) {
    		//ODM未サポート
    		if (this.getCacheMode()) {
    			//キャッシュオプション有効
    			iomode = (byte)RMI_IOMODE_ENABLE;
    		} else {
    			//キャッシュオプション無効
    			iomode = (byte)RMI_IOMODE_DISABLE;
    		}
    	} else {
    		//ODM有効
    		if ((mIomodeStatus & BIT_IOMODE_STATUS) == IOMODE_ENABLE)
    			iomode = (byte)RMI_IOMODE_ENABLE;
    		else if ((mIomodeStatus & BIT_IOMODE_STATUS) == IOMODE_DISABLE)
    			iomode = (byte)RMI_IOMODE_DISABLE;
    		else if ((mIomodeStatus & BIT_IOMODE_STATUS) == IOMODE_WRITESYNC)
    			iomode = (byte)RMI_IOMODE_WRITESYNC;
    		else if ((mIomodeStatus & BIT_IOMODE_STATUS) == IOMODE_THROUGH)
    			iomode = (byte)RMI_IOMODE_THROUGH;
    		else
    			iomode = mIomodeStatus;
    	}

    	return iomode;
    }

    /**
     * Uses the full constructor so the LB mode and I/O mode travel with the base fields.
     */
    public Object cloneSC() {
		EXDExternalVolumeEx volume = new EXDExternalVolumeEx(
							mDevice,
							mPathGroupId,
							iFB4,
							iPG,
							sSLPR,
							sCLPR,
							mOption,
							mPathMode,
							iBaseEmulationType,
							mLBmode,
							mIomodeStatus);

		// These fields are not constructor parameters; they are assigned directly, so any objects
		// they refer to are shared with the copy.
		volume.lPGLBASize = lPGLBASize;
		volume.mOwnership = mOwnership;
		volume.mLogicalPathList = mLogicalPathList;
		volume.mVolumeStatus = mVolumeStatus;
		return volume;
    }

}

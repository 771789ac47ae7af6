package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDSubsystem;
import lanvivan.common.Robj_interface_EXDTargetPort;
import lanvivan.common.Robj_interface_EXDTargetPortEx;

/**
 * EXD Target Port <br>
 */
public class EXDTargetPortUP implements Robj_interface_EXDTargetPort, Robj_interface_EXDTargetPortEx, Serializable
{
	/** WWNサイズ */
	public static final int MAX_WWN = 8;
	
	/** WWN */
	protected byte[] mWwn;
	
	/** SubSystem */
	protected Robj_interface_EXDSubsystem mEXDSubsystem;
	
	/** ターゲットポートID */
	protected int mTargetPortId = 0;
	
	/**
	 * コンストラクタ<br>
	 * @param 	wwn WWN
	 * @param 	subsystem EXDSubsystem
	 */
    public EXDTargetPortUP(byte[] wwn, Robj_interface_EXDSubsystem subsystem)
    {
    	// The array is kept by reference, not copied, so changes the caller makes to it later show
    	// through getWwn().
    	mWwn = wwn;
    	mEXDSubsystem = subsystem;
    }

	/**
	 * デフォルトコンストラクタ<br>
	 */
    public EXDTargetPortUP()
    {
    	// The empty WWN is padded with zeros when EXDgetDiscoveryDeviceUP_IN serializes it.
    	this(new byte[0], new EXDSubsystemUP());
    }
	
	/**
	 * WWNを取得する<br>
	 * @return WWN
	 */
	public byte[] getWwn()
	{
		return mWwn;
	}

	/**
	 * The WWN length is not checked; the discovery input keeps only the first 8 bytes and pads
	 * shorter arrays with zeros.
	 */
	public void setWwn(byte[] wwn)
	{
		mWwn =wwn;
	}
	/**
	 * Subsystemを取得する<br>
	 * @return Subsystem
	 */
	public Robj_interface_EXDSubsystem getSubsystem()
	{
		return mEXDSubsystem;
	}

	public void setSubsystem(Robj_interface_EXDSubsystem sub)
	{
		mEXDSubsystem = sub;
	}
	
	
	/**
	 * ターゲットポートIDを取得する<br>
	 * @return ターゲットポートID
	 */
	public int getWWNID()
	{
		return mTargetPortId;
	}
	
	/**
	 * ターゲットポートIDをセットする<br>
	 * @param wwnId ターゲットポートID
	 */
	public void setWWNID(int wwnId)
	{
		mTargetPortId = wwnId;
	}


	/**
	 * 初期値の新しいインスタンスを返す<br>
	 * @return 新しい EXDTargetPortUP
	 */
	public Object clone()
	{
		// This is not a copy: the result has an empty WWN, a fresh subsystem and id 0.
		return (new EXDTargetPortUP());
	}

}

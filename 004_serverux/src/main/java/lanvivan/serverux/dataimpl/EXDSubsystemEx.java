package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * SubSystemEx情報クラス<br>
 * Subsystem情報を拡張する.
 */
public class EXDSubsystemEx extends EXDSubsystem implements Serializable
{
	/** ベンダ */
    protected String mVendor;

    /**
     * コンストラクタ<br>
     *
     * @param id 内部ID
     * @param profileId ProfileID
     * @param serial シリアルID
     * @param vendor ベンダ
     */ 
	public EXDSubsystemEx(int id, int profileId, String serial, String vendor)
    {
		// This path is configured, so the id is fixed at construction.
		super(id, profileId, serial);
        mVendor = vendor;
    }

	/**
	 * コンストラクタ<br>
	 * 未構成のSubsystemクラスを構成する<br>
	 * @param profileId プロファイルID
	 * @param serial シリアルID
	 * @param vendor ベンダ
	 */
	public EXDSubsystemEx(int profileId, String serial, String vendor)
    {
		// This path is unconfigured; the id stays ID_OWN_SUBSYSTEM until setId() is called.
		super(profileId, serial);
        mVendor = vendor;
	}

    /**
     * ベンダ情報の取得<br>
     * @return ベンダ情報
     */
    public String getVendor() {
        return mVendor;
    }

}	/* end of public class EXDSubsystemEx extends EXDSubsystem implements Serializable */

package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_GetTierInfo;

/**
 * <p>Tier情報(GetTierInfo)クラス</p>
 *
 */
public class GetTierInfo implements Serializable, Robj_interface_GetTierInfo
{
	/**
	 * The capacity fields are in bytes and exclude the base bits, as the getter comments state.
	 */
	public long lTierRangeValue;
	public long lTierRangeDelta;
	public long lUseTier;
	public long lTotalTier;
	/**
	 * The getter documents this as the device type, not a threshold. Go by what the reply parser
	 * stores here.
	 */
	public short sTierThreshold;
	public int iDriveAttribute;
	public int iRAIDLevel;

	/**
	 * HDT Cap.:Previous Level Used
	 * 	前回測定時間時のPage領域使用状態 Baseビットは含まず、単位Byte
	 * @return the HDT Cap.:Previous Level Used
	 */
	public long getLTierRangeValue() {
		return lTierRangeValue;
	}

	/**
	 * Cap.Delta
	 * 	　２回測定時間の使用状態差分
	 * @return the Cap.Delta
	 */
	public long getLTierRangeDelta() {
		return lTierRangeDelta;
	}

	/**
	 * HDT使用容量：現在Page領域使用状態　Baeビットは含まず、単位Byte
	 * @return the HDT使用容量
	 */
	public long getLUseTier() {
		return lUseTier;
	}

	/**
	 * HDT最大容量：　最大Page領域 Baeビットは含まず、単位Byte
	 * @return the HDT最大容量
	 */
	public long getLTotalTier() {
		return lTotalTier;
	}

	/**
	 * デバイス一覧情報：デバイス種別
	 * @return the デバイス種別
	 */
	public short getSTierThreshold() {
		return sTierThreshold;
	}

	/**
	 * デバイス一覧情報：drive attribute
	 * @return the drive attribute
	 */
	public int getIDriveAttribute() {
		return iDriveAttribute;
	}

	/**
	 * デバイス一覧情報：RAIDレベル
	 * @return the RAIDレベル
	 */
	public int getIRAIDLevel() {
		return iRAIDLevel;
	}

	/**
	 * HDT Cap.:Previous Level Used
	 * 	前回測定時間時のPage領域使用状態 Baseビットは含まず、単位Byte
	 * @param tierRangeValue the HDT Cap.:Previous Level Used
	 */
	public void setLTierRangeValue(long tierRangeValue) {
		lTierRangeValue = tierRangeValue;
	}

	/**
	 * Cap.Delta
	 * 　２回測定時間の使用状態差分
	 * @param tierRangeDelta the Cap.Delta
	 */
	public void setLTierRangeDelta(long tierRangeDelta) {
		lTierRangeDelta = tierRangeDelta;
	}

	/**
	 * HDT使用容量：現在Page領域使用状態　Baeビットは含まず、単位Byte
	 * @param useTier the HDT使用容量
	 */
	public void setLUseTier(long useTier) {
		lUseTier = useTier;
	}

	/**
	 * HDT最大容量：　最大Page領域 Baeビットは含まず、単位Byte
	 * @param totalTier the HDT最大容量
	 */
	public void setLTotalTier(long totalTier) {
		lTotalTier = totalTier;
	}

	/**
	 * デバイス一覧情報：デバイス種別（SSD, SAS,SATA)
	 * @param tierThreshold the デバイス種別
	 */
	public void setSTierThreshold(short tierThreshold) {
		sTierThreshold = tierThreshold;
	}

	/**
	 * デバイス一覧情報：drive attribute
	 * @param driveAttribute the drive attribute
	 */
	public void setIDriveAttribute(int driveAttribute) {
		iDriveAttribute = driveAttribute;
	}

	/**
	 * デバイス一覧情報：RAIDレベル
	 * @param raidLevel the RAIDレベル
	 */
	public void setIRAIDLevel(int raidLevel) {
		iRAIDLevel = raidLevel;
	}

}

package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * Adds the mirror data volume count and capacity to the base mirror info, matching the
 * raidcom_mirror_info_ex layout shown below.
 */
public class RJiHURget1MIDSx extends RJiHURget1MIDEx implements Serializable {
	/*
	typedef struct raidcom_mirror_info_ex{
		struct raidcom_mirror_info miDataEx;
		int miData_vol_count;
		HexValue miData_vol_capa;
	} raidcom_mirror_info_ex;
	*/
	public int mirDataVolCount;
	/**
	 * The struct holds capacity as a HexValue; here it is kept as a long.
	 */
	public long mirDataVolCapa;
	
	// 構造体サイズ
	public static final int SIZE_MIRROR_INFO_EX	= 90;

	//getter群
	public int getMirDataVolCount()
	{
		return mirDataVolCount;
	}
	public long getMirDataVolCapa()
	{
		return mirDataVolCapa;
	}
	//setter群
	public void setMirDataVolCount(int i)
	{
		mirDataVolCount = i;
	}
	public void setMirDataVolCapa(long capa)
	{
		mirDataVolCapa = capa;
	}
}

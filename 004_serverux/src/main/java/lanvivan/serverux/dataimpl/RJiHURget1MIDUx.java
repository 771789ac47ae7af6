package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * Adds the UC path flag and reclamation wait count to the extended mirror info. This constant
 * hides the parent's SIZE_MIRROR_INFO_EX.
 */
public class RJiHURget1MIDUx extends RJiHURget1MIDSx implements Serializable {
	/*
	typedef struct raidcom_mirror_info_ux{
		struct raidcom_mirror_info_ex miDataEx;
		int ucPathInfo;
		int rcmdDev;
	} raidcom_mirror_info_ux;
	*/
	public int ucPathInfo;		//UC Pathの定義有無 0:無 1:有
	public int rcmdDev;		//Reclamation待ち件数

	// 構造体サイズ
	public static final int SIZE_MIRROR_INFO_EX	= 98;

	//getter群
	public int getRcmdDev()
	{
		return rcmdDev;
	}
	public int getUcPathInfo()
	{
		return ucPathInfo;
	}
	//setter群
	public void setRcmdDev(int i)
	{
		rcmdDev = i;
	}
	public void setUcPathInfo(int i)
	{
		ucPathInfo = i;
	}
}

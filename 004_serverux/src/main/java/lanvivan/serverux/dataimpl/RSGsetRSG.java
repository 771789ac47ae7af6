/*
 * Resource group setting: nickname, group ID and an HUVMvboxIndex are readable and writable, while
 * rslt only has a setter, so a result written there cannot be read back through this class.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * リソースグループの設定
 */
@SuppressWarnings("serial")
public class RSGsetRSG implements Serializable {
	protected String nickname;
	protected int rsgId;
	protected HUVMvboxIndex vboxIndex;
	protected int rslt;
	public String getNickname()	{	return nickname;	}
	public int getRsgId()	{	return rsgId;	}
	public HUVMvboxIndex getVboxIndex()	{	return vboxIndex;	}
	public void setNickname(String value)	{	nickname = value;	}
	public void setRsgId(int value)	{	rsgId = value;	}
	public void setRslt(int value)	{	rslt = value;	}
	public void setVboxIndex(HUVMvboxIndex value)	{	vboxIndex = value;	}
}

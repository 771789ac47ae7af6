/*
 * Per-pool detail record with nine protected fields, each given a setter and no getter, so only
 * same-package or subclass code can read the values back. POOLgetAllPoolInfo holds an array of
 * these. Capacity, used and status values are longs; thresholds, grain size and ID are shorts; the
 * pool kind is one byte.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * プールの詳細情報
 */
@SuppressWarnings("serial")
public class POOLInfoDetail implements Serializable {
	protected byte byPoolKind;
	protected int iPoolVolNum;
	protected long lPoolCapa;
	protected long lPoolStatus;
	protected long lPoolUsed;
	protected short sPoolFixThreshold;
	protected short sPoolGrainSize;
	protected short sPoolId;
	protected short sPoolThreshold;
	public void setByPoolKind(byte value)	{	byPoolKind = value;	}
	public void setIPoolVolNum(int value)	{	iPoolVolNum = value;	}
	public void setLPoolCapa(long value)	{	lPoolCapa = value;	}
	public void setLPoolStatus(long value)	{	lPoolStatus = value;	}
	public void setLPoolUsed(long value)	{	lPoolUsed = value;	}
	public void setSPoolFixThreshold(short value)	{	sPoolFixThreshold = value;	}
	public void setSPoolGrainSize(short value)	{	sPoolGrainSize = value;	}
	public void setSPoolId(short value)	{	sPoolId = value;	}
	public void setSPoolThreshold(short value)	{	sPoolThreshold = value;	}
}

/*
 * Summary across all pools: AOU and QS pool and volume capacity and usage totals as longs, plus an
 * array of per-pool POOLInfoDetail records; public fields, no logic.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 全プールの情報
 */
@SuppressWarnings("serial")
public class POOLgetAllPoolInfo implements Serializable {
	public long lAOUPoolTotalCapa;
	public long lAOUPoolTotalUsed;
	public long lAOUVolCapa;
	public long lAOUVolUsed;
	public long lQSPoolTotalCapa;
	public long lQSPoolTotalUsed;
	public long lQSVolCapa;
	public long lQSVolUsed;
	public POOLInfoDetail[] objPoolInfo;
}

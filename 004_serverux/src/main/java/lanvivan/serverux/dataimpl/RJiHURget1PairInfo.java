/*
 * Carries one copy pair's summary as plain fields (P-VOL and S-VOL path indexes, status and
 * progress codes, journal and consistency groups, mirror and path IDs, serial numbers and
 * virtual-volume data) and exposes them through the two pair summary interfaces. Callers fill it
 * with setters or by writing the public fields, then read it through getters that return stored
 * values unchanged, except isCtgEnable, which turns an int into a boolean. The two volume-path
 * setters copy six fields into a new RJiLUPathIndex, so the stored index is separate from the
 * argument, while the getters hand back the stored index itself.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiHURget1PairSummaryInfo;
import lanvivan.common.Robj_interface_RJiHURget1PairSummaryInfoEx;
import lanvivan.common.Robj_interface_RJiLUPathIndex;

public class RJiHURget1PairInfo implements Serializable
	,Robj_interface_RJiHURget1PairSummaryInfo
	,Robj_interface_RJiHURget1PairSummaryInfoEx
{
	/*
	typedef struct raidcom_pair_summary_info
	{
		struct raidcom_lu_path_index pvol_info;
		struct raidcom_lu_path_index svol_info;
		int pair_status;			/*		0		*
		int progress;				/*		1		*
		int pair_kind;				/*		2		*
		int err_lv;					/*		3		*
		int external;				/*		4		*
		int diff;					/*		5		*
		int seqchk;					/*		6		*
		int agree;					/*		7		*
		int delta;					/*		8		*
		int intermix;				/*		9		*
		int cfw;					/*		10		*
		int priority;				/*		11		*
		char *copy_time;			/*		12		*
		int ctgrp;					/*		13		*
		int mjnlgrp;				/*		14		*
		int rjnlgrp;				/*		15		*
		int :32;					/*				*
		int mirrorID;				/*		16		*
		int path_type;				/*		17		*
		int model_id;				/*		18		*
		char *serial_num;			/*		19		*
	} raidcom_pair_summary_info;


	typedef struct raidcom_pair_summary_info_ex {
		struct raidcom_pair_summary_info pair_summary_info;
		int ctg_enable;				//	0		*
		int status;					//	1		*
		superMirrorPathIDInfo;		//	2		*
		superVirtualVolInfo;		//	3		*
	} raidcom_pair_summary_info_ex;

	typedef struct rs_job_mirror_p_info{
		struct rs_job_lu_info pvol_info;
		int pair_status;
		int multi_jnl;
		int agree;
		int ctg_enable;						/* consistency group enable *
		char *copy_time;			/*		12		*
		int path_ID_enable;
		int path_ID;
		int copy_queue;
		int pend_trk;
		int status_ex;
		int creatingProcRate;
		unsigned int :32;
		struct raidcom_virtual_vol_info virtual_serial_info;
	} rs_job_mirror_p_info;
	
*/
		public RJiLUPathIndex pVolInfo;	//P-VOLのパス情報
	/**
	 * Like pVolInfo, this holds the index built by the setter rather than the caller's object; it
	 * stays null until set, so getSVolInfo can return null.
	 */
	public RJiLUPathIndex sVolInfo;	//S-VOLのパス情報
	/**
	 * The numbers in the trailing comments match the field positions in raidcom_pair_summary_info
	 * above, so this run of fields follows that struct's order.
	 */
	public int pairStatus;				/*		0		*/
		public int progress;				/*		1		*/
		public int pairKind;				/*		2		*/
		public int errLv;					/*		3		*/
		public int external;				/*		4		*/
		public int diff;					/*		5		*/
		public int seqchk;					/*		6		*/
		public int agree;					/*		7		*/
		public int delta;					/*		8		*/
		public int intermix;
		public int cfw;
	
	public int priority;
	
	public int statusEx;	//pinfo.status
	public int reverseResync;

	public String copyTime;			/*		12		*/
	public int ctGrp;					/*		13		*/
	public int mjnlGrp;				/*		14		*/
	public int rjnlGrp;				/*		15		*/
	/**
	 * The struct's unnamed 32-bit field sits between rjnl_grp and mirrorID and has no Java
	 * counterpart, so mirrorID maps to position 16.
	 */
	public int mirrorID;
	public int pathType;
	public int modelID;
	/**
	 * Holds the struct's serial_num string; pairSN_V below is the separate serial from the
	 * virtual-volume block.
	 */
	public String pairSN;
	/**
	 * Kept as an int; only isCtgEnable reads it here, and this class has no setter for it, so it
	 * is filled through the public field.
	 */
	public int ctgEnable;
	public byte multiJNL;
	public int hostPairData;			//ミラー情報
	public int hostPairEnable;			//ミラー情報
	public String hostPairStatus;		//ミラー情報
	public int pathIDEnable;
	public int pathID;	
	public int copyQueue;
	//superVirtualVolInfo
	public int virtualVolEnable;
	public int sLDEV_V;
	public String pairSN_V;
	public int modelID_V;
	public int sPort_V;
	
	//getter群
	public Robj_interface_RJiLUPathIndex getPVolInfo() {
		// Returns the stored instance, which setPVolInfo built as a copy; it is null until a value
		// is set.
		return pVolInfo;
	}

	public Robj_interface_RJiLUPathIndex getSVolInfo() {
		return sVolInfo;
	}

	public int getPairStatus() {
		return pairStatus;
	}

	public int getProgress() {
		return progress;
	}

	public int getPairKind() {
		return pairKind;
	}

	public int getErrLv() {
		return errLv;
	}

	public int getExternal() {
		return external;
	}

	public int getDiff() {
		return diff;
	}

	public int getSEQCHK() {
		return seqchk;
	}

	public int getAgree() {
		return agree;
	}

	public int getDelta() {
		return delta;
	}

	public int getIntermix() {
		return intermix;
	}
	
	public int getCFW() {
		return cfw;
	}

	public int getPriority() {
		return priority;
	}

	public String getCopyTime() {
		return copyTime;
	}

	public int getCTGrp() {
		return ctGrp;
	}

	public int getMjnlGrp() {
		return mjnlGrp;
	}

	public int getRjnlGrp() {
		return rjnlGrp;
	}

	public int getMirrorID() {
		return mirrorID;
	}

	public int getPathType() {
		return pathType;
	}

	public int getModelID() {
		return modelID;
	}

	public String getPairSN() {
		return pairSN;
	}

	public boolean isCtgEnable() {
		// Any nonzero value counts as enabled: 0 gives false, while 1 or -1 give true.
		return (ctgEnable != 0);
	}

	public String getHostPairStatus() {
		return hostPairStatus;
	}

	public int getPathID() {
		return pathID;
	}

	public int getVirtualVolEnable() {
		return virtualVolEnable;
	}

	public int getSLDEV_V() {
		return sLDEV_V;
	}

	public String getPairSN_V() {
		return pairSN_V;
	}

	public int getModelID_V() {
		return modelID_V;
	}

	public int getSPort_V() {
		return sPort_V;
	}

	//setter群
	public void setPVolInfo(Robj_interface_RJiLUPathIndex index)
	{
		// Builds a fresh index from the six values read through the interface, so later changes to
		// the argument don't reach pVolInfo; a null argument throws NullPointerException on the
		// first getter call.
		RJiLUPathIndex dup = new RJiLUPathIndex();
		dup.setSPort(index.getSPort());
		dup.setSHostGroup(index.getSHostGroup());
		dup.setSLUN(index.getSLUN());
		dup.setSLDKC(index.getSLDKC());
		dup.setSCU(index.getSCU());
		dup.setSLDEV(index.getSLDEV());
		pVolInfo = dup;			
	}

	public void setSVolInfo(Robj_interface_RJiLUPathIndex index)
	{
		// Same field-by-field copy as setPVolInfo, stored in sVolInfo.
		RJiLUPathIndex dup = new RJiLUPathIndex();
		dup.setSPort(index.getSPort());
		dup.setSHostGroup(index.getSHostGroup());
		dup.setSLUN(index.getSLUN());
		dup.setSLDKC(index.getSLDKC());
		dup.setSCU(index.getSCU());
		dup.setSLDEV(index.getSLDEV());
		sVolInfo = dup;			
	}

	public void setPairStatus(int i)
	{
		pairStatus = i;
	}

	public void setProgress(int i)
	{
		progress = i;
	}

	public void setPairKind(int i)
	{
		pairKind = i;
	}

	public void setErrLv(int i)
	{
		errLv = i;
	}

	public void setExternal(int i)
	{
		external = i;
	}

	public void setDiff(int i)
	{
		diff = i;
	}

	public void setSEQCHK(int i)
	{
		seqchk = i;
	}

	public void setAgree(int i)
	{
		agree = i;
	}

	public void setDelta(int i)
	{
		delta = i;
	}
	
	public void setIntermix(int i)
	{
		intermix = i;
	}
	
	public void setCFW(int i)
	{
		cfw = i;
	}

	public void setPriority(int i)
	{
		priority = i;
	}

	public void setCopyTime(String s)
	{
		// Stores the reference as given; null is accepted and is later returned by getCopyTime.
		copyTime = s;
	}

	public void setCTGrp(int i)
	{
		ctGrp = i;
	}

	public void setMjnlGrp(int i)
	{
		mjnlGrp = i;
	}

	public void setRjnlGrp(int i)
	{
		rjnlGrp = i;
	}

	public void setMirrorID(int i)
	{
		mirrorID = i;
	}

	public void setPathType(int i)
	{
		pathType = i;
	}

	public void setModelID(int i) {
		modelID = i;
	}

	public void setPairSN(String pairSN) {
		this.pairSN = pairSN;
	}

	public void setHostPairStatus(String s)
	{
		hostPairStatus = s;
	}

	public void setPathID(int i)
	{
		pathID = i;
	}

	public void setVirtualVolEnable(int i)
	{
		virtualVolEnable = i;
	}

	public void setSLDEV_V(int i)
	{
		sLDEV_V = i;
	}

	public void setPairSN_V(String pairSN_V) {
		this.pairSN_V = pairSN_V;
	}

	public void setModelID_V(int i) {
		modelID_V = i;
	}

	public void setSPort_V(int i) {
		sPort_V = i;
	}
}

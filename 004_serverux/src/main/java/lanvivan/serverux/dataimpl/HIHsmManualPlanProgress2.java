/*
 * Read-only progress record for one manual plan. It holds source and target LDEV indexes,
 * progress, status, error code, owner ID and the flag returned by isHUVM. It has no setters; the
 * protected fields are filled directly by HIHsmManualPlanProgress2_OUT in the same package.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HIHsmManualPlanProgress2;
import lanvivan.common.Robj_interface_RJiLDEVIndex;

public class HIHsmManualPlanProgress2	implements
	Serializable,
	Robj_interface_HIHsmManualPlanProgress2
{
	protected Robj_interface_RJiLDEVIndex		mSourceLDEVIndex;
	protected Robj_interface_RJiLDEVIndex		mTargetLDEVIndex;
	protected int														mProgress;
	protected int														mStatus;
	protected int														mErrorCode;
	protected int														mOwnerID;
	protected boolean												mIsHUVM;


	public Robj_interface_RJiLDEVIndex getSourceRJiLDEVIndex(){
		return mSourceLDEVIndex;
	}

	public Robj_interface_RJiLDEVIndex getTargetRJiLDEVIndex(){
		return mTargetLDEVIndex;
	}
	public int getProgress(){
		return mProgress;
	}

	public int getStatus(){
		return mStatus;
	}
	public int getErrorCode(){
		return mErrorCode;
	}

	public int getOwnerID(){
		return mOwnerID;
	}
	public boolean isHUVM(){
		return mIsHUVM;
	}

}

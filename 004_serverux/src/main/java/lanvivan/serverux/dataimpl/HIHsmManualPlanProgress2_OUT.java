/*
 * Decodes the plan-progress reply from an int count followed by one record per plan. Each record
 * holds a source and target LDEV index (unsigned short LDKC, unsigned char CU and LDEV each), then
 * progress, owner ID, status, an int error code and an int HUVM flag. Each record becomes a
 * HIHsmManualPlanProgress2 in mPlans, which getPlans returns once toObject has run.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_HIHsmManualPlanProgress2;
import lanvivan.common.Robj_interface_HIHsmManualPlanProgress2_OUT;
import lanvivan.serversx.data.RJiLDEVIndex;

public class HIHsmManualPlanProgress2_OUT
			extends SanRmiOutputInterface
			implements Robj_interface_HIHsmManualPlanProgress2_OUT
{
	protected static final int iSkipSize_SHORT			= 2;
	protected static final int iSkipSize_INT			= 4;
	protected static final int iSkipSize_Byte			= 1;
	protected static final int iTRUE								= 1;
	protected static final int iFALSE						= 0;

	protected Robj_interface_HIHsmManualPlanProgress2[]	mPlans ;

	protected void toObject() {
		int iCount = getINTtoInt();
		mPlans = new HIHsmManualPlanProgress2[iCount];
		HIHsmManualPlanProgress2	plan;
		RJiLDEVIndex	source;
		RJiLDEVIndex	target;
		for( int i = 0 ; i < iCount ; i++ )
		{
			plan = new HIHsmManualPlanProgress2();
			source = new RJiLDEVIndex();
			target = new RJiLDEVIndex();
			plan.mSourceLDEVIndex	=	source;
			plan.mTargetLDEVIndex	=	target;
			source.setSLDKC( (short)getUSHORTtoInt() );
			source.setSCU( (short)getUCHARtoInt() );
			source.setSLDEV( (short)getUCHARtoInt() );
			target.setSLDKC( (short)getUSHORTtoInt() );
			target.setSCU( (short)getUCHARtoInt() );
			target.setSLDEV( (short)getUCHARtoInt() );

			plan.mProgress = getUCHARtoInt();
			plan.mOwnerID  = getUSHORTtoInt();
		    plan.mStatus   = getUCHARtoInt();
			plan.mErrorCode = getINTtoInt();
			// Only a value equal to 1 counts as true; 0 and any other value give false.
			plan.mIsHUVM = (iTRUE == getINTtoInt());

			mPlans[i] = plan;
		}
	}

	public Robj_interface_HIHsmManualPlanProgress2[] getPlans(){
		return mPlans;
	}
}

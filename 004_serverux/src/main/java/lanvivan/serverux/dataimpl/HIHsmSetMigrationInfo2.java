package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HIHsmSetMigrationInfo2;
import lanvivan.common.Robj_interface_RJiLDEVIndex;

public class HIHsmSetMigrationInfo2
			implements
				Serializable,
				Cloneable,
				Robj_interface_HIHsmSetMigrationInfo2
{
	protected Robj_interface_RJiLDEVIndex		mSourceLDEVIndex;
	protected Robj_interface_RJiLDEVIndex		mTargetLDEVIndex;
	protected int											mErrorCode;

	/**
	 * Sets the sourceLDEVIndex.
	 * @param sourceLDEVIndex The sourceLDEVIndex to set
	 */
	public void setSourceRJiLDEVIndex(
		Robj_interface_RJiLDEVIndex sourceLDEVIndex)
	{
		mSourceLDEVIndex = sourceLDEVIndex;
	}

	/**
	 * Sets the targetLDEVIndex.
	 * @param targetLDEVIndex The targetLDEVIndex to set
	 */
	public void setTargetRJiLDEVIndex(
		Robj_interface_RJiLDEVIndex targetLDEVIndex)
	{
		mTargetLDEVIndex = targetLDEVIndex;
	}

	public Robj_interface_RJiLDEVIndex getSourceRJiLDEVIndex(){
		return mSourceLDEVIndex ;
	}
	public Robj_interface_RJiLDEVIndex getTargetRJiLDEVIndex(){
		return mTargetLDEVIndex ;
	}
	public int getErrorCode(){
		return mErrorCode ;
	}

	/**
	 * Returns a new instance with the indexes and the error code copied.
	 */
	public Object clone(){

		try {
			return super.clone();
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}

}

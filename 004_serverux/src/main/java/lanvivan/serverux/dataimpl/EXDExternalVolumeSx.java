/*
 * Differs from its parent only in the copy it produces: both constructors defer to the parent, and
 * cloneSC returns an EXDExternalVolumeSx instead of the parent type.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * Sx用の外部ボリュームを表すクラス．<br>
 */
public class EXDExternalVolumeSx extends EXDExternalVolumeEx implements Serializable {

	public EXDExternalVolumeSx( EXDExternalDevice device) {
		super(device);
		// Repeats the default of 1 already set by the parent constructor, so the value is the same
		// either way.
		this.mLBmode = 1;
	}

	public EXDExternalVolumeSx(EXDExternalDevice device,
								int pathGroupId,
								int fb4,
								int pg,
								short sslpr,
								short sclpr,
					            int option,
					            byte pathMode,
					            int baseEmulationType,
                               short LBmode,
                               byte iomodeStatus) {

		super(device,pathGroupId,fb4,pg,sslpr,sclpr,option,pathMode,baseEmulationType,LBmode,iomodeStatus);
	}

	public Object cloneSC() {

		EXDExternalVolumeSx volume = new EXDExternalVolumeSx(
							mDevice,
							mPathGroupId,
							iFB4,
							iPG,
							sSLPR,
							sCLPR,
							mOption,
							mPathMode,
							iBaseEmulationType,
							mLBmode,
							mIomodeStatus);

		// Fields outside the constructor are copied by plain assignment, so referenced objects are
		// shared with the copy, as in the parent's cloneSC.
		volume.lPGLBASize = lPGLBASize;
		volume.mOwnership = mOwnership;
		volume.mLogicalPathList = mLogicalPathList;
		volume.mVolumeStatus = mVolumeStatus;
		return volume;

	}

}

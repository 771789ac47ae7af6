/*
 * A path record that adds a result value to EXDPhysicalPath for set-path requests and replies.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetPhysicalPath;

/**
 *<pre>
 * PhysicalPath class
 *</pre>
 */
public class EXDsetPhysicalPath extends EXDPhysicalPath
                        implements EXDSetData, Robj_interface_EXDsetPhysicalPath{
    
    protected int	mResult;			//戻り値格納
    
    /** コンストラクタ。 */
    public EXDsetPhysicalPath(int pId, int pPortId, int pTargetId) {
        super(pId, pPortId, pTargetId);
    }
    
    /** コンストラクタ。 */
    public EXDsetPhysicalPath(EXDPhysicalPath pPath) {
        // Copies the parent's four fields one by one and starts mResult at -1, unlike the other
        // constructors, which leave it at 0.
        this.mId = pPath.mId;
        this.mIsConfigured = pPath.mIsConfigured;
        this.mPortId = pPath.mPortId;
        this.mTargetId = pPath.mTargetId;
        
        this.mResult = (int)-1;
        
    }
    
    /** 戻り値取得。 */
    public int getResult() {
        return mResult;
    }
    
    /**
     * mResult stays 0 here.
     */
    public EXDsetPhysicalPath() {
        super();
    }
}

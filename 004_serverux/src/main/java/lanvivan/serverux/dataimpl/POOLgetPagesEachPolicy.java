/*
 * Serializable holder for one pool id and an array of per-policy pages records. Its fields are
 * public and can also be reached through the getters and setters.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLgetPagesEachPolicy;
import lanvivan.common.Robj_interface_POOLgetPagesEachPolicyInfo;

public class POOLgetPagesEachPolicy implements Serializable, Robj_interface_POOLgetPagesEachPolicy
{
    public short sPoolId;
    public Robj_interface_POOLgetPagesEachPolicyInfo[] objPolicyPagesInfo;

    public short getSPoolId() {
        return sPoolId;
    }

    public Robj_interface_POOLgetPagesEachPolicyInfo[] getObjPolicyPagesInfo() {
        return objPolicyPagesInfo;
    }

    /**
     * Indexes the stored array directly: a null array throws NullPointerException, and an index
     * outside 0..length-1 throws ArrayIndexOutOfBoundsException.
     */
    public Robj_interface_POOLgetPagesEachPolicyInfo getObjPolicyPagesInfo(int index){
        return objPolicyPagesInfo[index];
    }

    public void setSPoolId(short sPoolId) {
        this.sPoolId = sPoolId;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through both
     * getters.
     */
    public void setObjPolicyPagesInfo(Robj_interface_POOLgetPagesEachPolicyInfo[] objPolicyPagesInfo) {
        this.objPolicyPagesInfo = objPolicyPagesInfo;
    }
}

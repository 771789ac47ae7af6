/*
 * Queues physical paths and a sub-command; toByte then writes the sub-command, a zero word, the
 * path count and, for each path, its ID, initiator port, target port and result.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDsetPathOperation_IN;
import lanvivan.common.Robj_interface_EXDsetPhysicalPath;

/**
 *<pre>
 * EXDのループアップ設定操作データを制御する
 *</pre>
 */
public class EXDsetPathOperation_IN extends SanRmiInputInterface implements Robj_interface_EXDsetPathOperation_IN {
    
    int					mSubCommand;
    ArrayList			mPathList		= new ArrayList();
    
    /**
     * コンストラクタ
     */
    public EXDsetPathOperation_IN() {
    }
    
    /**
     * データを構造体に変換
     */
    protected void toByte() {
        //内部データを構造体に変換
        setULONG(mSubCommand);
        // A zero placeholder sits between the sub-command and the count; EXDsetPathOperation_OUT
        // reads and drops the matching value.
        setULONG(0L);
        
        int count = mPathList.size();
        setINT(count);
        
        for( int i = 0 ; i < count ; i++ ) {
            // Every queued entry must be an EXDsetPhysicalPath, because both add methods feed this
            // cast.
            EXDsetPhysicalPath aPath = (EXDsetPhysicalPath)mPathList.get(i);
            
            setULONG(aPath.getId());
            setUSHORT(aPath.referInitiatorPortId());
            setUSHORT(aPath.referTargetPortId());
            setINT(aPath.getResult());
        
        }
    }
    
    /**
     * サブコマンド設定
     */
    public void setSubCommand(int pSubCommand) {
        this.mSubCommand = pSubCommand;
    }
    
    /**
     * パス設定
     */
    public void setPathOperation(EXDsetPhysicalPath pPath) {
        mPathList.add(pPath);
    }

    /**
     * パス設定
     */
    public void setRobjPathOperation(Robj_interface_EXDsetPhysicalPath pPath) {
        // Shares the list with setPathOperation, so entries keep their order of addition across
        // both methods.
        mPathList.add(pPath);
    }

}

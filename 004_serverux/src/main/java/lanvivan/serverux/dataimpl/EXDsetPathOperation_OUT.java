/*
 * Parses a path operation reply in toObject and exposes the parsed paths through two getters that
 * differ only in array type. The read order mirrors EXDsetPathOperation_IN: the sub-command, an
 * ignored word, the count, then for each path an ID, two port IDs and a result. Each record
 * becomes an EXDsetPhysicalPath.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDsetPathOperation_OUT;
import lanvivan.common.Robj_interface_EXDsetPhysicalPath;

/**
 *<pre>
 * EXDのループアップ設定操作結果データを取得する
 *</pre>
 */
public class EXDsetPathOperation_OUT extends SanRmiOutputInterface implements Robj_interface_EXDsetPathOperation_OUT{
    
    int					mSubCommand;
    ArrayList			mPathList;
    
    /**
     * コンストラクタ
     */
    public EXDsetPathOperation_OUT() {
    }
    
    /**
     * 構造体を変換
     */
    protected void toObject() {
        
        mSubCommand = getINTtoInt();
        // Discards the word that follows the sub-command in the reply layout.
        getINTtoInt();
        int count = getINTtoInt();
        
        // The list stays null until toObject runs; both getters then return an empty array.
        mPathList = new ArrayList(count);
        
        for( int i = 0 ; i < count ; i++ ) {
            int id = getINTtoInt();
            int portId = getUSHORTtoInt();
            int targetId = getUSHORTtoInt();
            EXDsetPhysicalPath aPath = new EXDsetPhysicalPath(id, portId, targetId);
            
            // The result is set on the field directly, because the constructor takes only the IDs.
            aPath.mResult = getINTtoInt();
            
            mPathList.add(aPath);
        }
        
    }
    
    /* Getter メソッド */
    /**
     * パス設定の取得
     */
    public EXDsetPhysicalPath[] getAllPathOperation() {
        // With three parsed paths this returns a three-element array in reply order; toArray fills
        // the presized array.
        EXDsetPhysicalPath[] sanlist = null;    //Path設定リスト
        //*****************************
        //パス設定情報をListから配列に詰め替える
        //*****************************
        if (mPathList != null) {
            EXDsetPhysicalPath[] temp = new EXDsetPhysicalPath[mPathList.size()];
            sanlist = (EXDsetPhysicalPath[])temp;
            sanlist = (EXDsetPhysicalPath[])this.mPathList.toArray(temp);
        } else {
            EXDsetPhysicalPath[] temp = new EXDsetPhysicalPath[0];
            sanlist = temp;
        }
        
        return sanlist;
    }

    /**
     * パス設定の取得
     */
    public Robj_interface_EXDsetPhysicalPath[] getAllRobjPathOperation() {
        // Does the same conversion as getAllPathOperation, typed for the remote interface.
        Robj_interface_EXDsetPhysicalPath[] sanlist = null;    //パス設定リスト
        //*****************************
        //パス設定情報をListから配列に詰め替える
        //*****************************
        if (mPathList != null) {
            Robj_interface_EXDsetPhysicalPath[] temp = new Robj_interface_EXDsetPhysicalPath[mPathList.size()];
            sanlist = (Robj_interface_EXDsetPhysicalPath[])temp;
            sanlist = (Robj_interface_EXDsetPhysicalPath[])this.mPathList.toArray(temp);
        } else {
            Robj_interface_EXDsetPhysicalPath[] temp = new Robj_interface_EXDsetPhysicalPath[0];
            sanlist = temp;
        }
        
        return sanlist;
    }
}

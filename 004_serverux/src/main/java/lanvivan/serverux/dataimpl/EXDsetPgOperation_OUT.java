/*
 * Reads a PG operation reply in toObject, in the order EXDsetPgOperation_IN writes it, and returns
 * the entries as EXDPGOperation objects through two getters. Subclasses inherit this parsing
 * unchanged.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDPGOperation;
import lanvivan.common.Robj_interface_EXDsetPgOperation_OUT;

/**
 *<pre>
 * EXDのPG操作結果データを取得する
 *</pre>
 */
public class EXDsetPgOperation_OUT extends SanRmiOutputInterface implements Robj_interface_EXDsetPgOperation_OUT {
    
    int					mSubCommand;
    int					mOption;
    ArrayList			mPGList;
    
    /**
     * コンストラクタ
     */
    public EXDsetPgOperation_OUT() {
    }
    
    /**
     * 構造体を変換
     */
    protected void toObject() {
        
        mSubCommand = getINTtoInt();
        mOption = getINTtoInt();
        
        int count = getINTtoInt();
        
        // The list is null until toObject runs, and the getters turn null into an empty array.
        mPGList = new ArrayList(count);
        
        for( int i = 0 ; i < count ; i++ ) {
            EXDPGOperation aPG = new EXDPGOperation();
            // Adds 1 to each wire index, undoing the minus one on the input side: a wire value of
            // 0 becomes IFB4 1, and 5 becomes 6.
            aPG.setIFB4(getUSHORTtoInt()+1);
            aPG.setIPG(getUSHORTtoInt()+1);
            // The result int follows the two indexes in every record; reading out of this order
            // would shift every later field.
            aPG.setResult(getINTtoInt());
            
            mPGList.add(aPG);
        }
        
    }
    
    /* Getter メソッド */
    /**
     * サブコマンドの取得
     */
    public int getSubCommand() {
        return mSubCommand;
    }
    /**
     * オプションの取得
     */
    public int getOption() {
        return mOption;
    }
    /**
     * PG設定の取得
     */
    public EXDPGOperation[] getAllPGOperation() {
         // Copies the list into an array in reply order; a reply with count 0 yields a zero-length
         // array, and so does no reply at all.
         EXDPGOperation[] sanlist = null;    //PG設定リスト
        //*****************************
        //PG設定情報をListから配列に詰め替える
        //*****************************
        if (mPGList != null) {
            EXDPGOperation[] temp = new EXDPGOperation[mPGList.size()];
            sanlist = (EXDPGOperation[])temp;
            sanlist = (EXDPGOperation[])this.mPGList.toArray(temp);
        } else {
            EXDPGOperation[] temp = new EXDPGOperation[0];
            sanlist = temp;
        }
        
        return sanlist;
    }
    
    
   
    /**
     * PG設定の取得
     */
    public Robj_interface_EXDPGOperation[] getAllRobjPGOperation() {
        // Makes the same copy typed as the remote interface; toArray fills temp because temp is
        // sized to the list.
        Robj_interface_EXDPGOperation[] sanlist = null;    //PG設定リスト
        //*****************************
        //PG設定情報をListから配列に詰め替える
        //*****************************
        if (mPGList != null) {
            Robj_interface_EXDPGOperation[] temp = new Robj_interface_EXDPGOperation[mPGList.size()];
            sanlist = (Robj_interface_EXDPGOperation[])temp;
            sanlist = (Robj_interface_EXDPGOperation[])this.mPGList.toArray(temp);
        } else {
            Robj_interface_EXDPGOperation[] temp = new Robj_interface_EXDPGOperation[0];
            sanlist = temp;
        }
        
        return sanlist;
    }

}

/*
 * Rebuilds LDEV results from a reply in toObject, reading fields in the same order
 * EXDsetLdevOperation_IN writes them, and hands them out as an array.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

/**
 *<pre>
 * EXDのLDEV操作結果データを取得する
 *</pre>
 */
public class EXDsetLdevOperation_OUT extends SanRmiOutputInterface {
    
    int					mSubCommand;
    ArrayList			mLdevList;		//LDEV設定リスト
    
    /**
     * コンストラクタ
     */
    public EXDsetLdevOperation_OUT() {
    }
    
    /**
     * 構造体を変換
     */
    protected void toObject() {
        
        mSubCommand = getINTtoInt();
        int count = getINTtoInt();
        
        // The list stays null until toObject runs, and getAllLdevOperation checks for that case.
        mLdevList = new ArrayList(count);
        
        for( int i = 0 ; i < count ; i++ ) {
            EXDLdevOperation anLdev = new EXDLdevOperation();
            anLdev.setSLDKC(getUCHARtoShort());
            anLdev.setSCU(getUCHARtoShort());
            anLdev.setSLDEV(getUCHARtoShort());
            // Skips the pad byte that follows the three identifiers so that the result int is read
            // from the right position.
            getUCHARtoShort();
            anLdev.setResult(getINTtoInt());
            
            mLdevList.add(anLdev);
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
     * LDEV設定の取得
     */
    public EXDLdevOperation[] getAllLdevOperation() {
        // Returns an empty array, not null, when no reply has been read yet; otherwise toArray
        // fills the presized array and returns it.
        EXDLdevOperation[] sanlist = null;    //Ldev設定リスト
        //*****************************
        //LDEV設定情報をListから配列に詰め替える
        //*****************************
        if (mLdevList != null) {
            EXDLdevOperation[] temp = new EXDLdevOperation[mLdevList.size()];
            sanlist = (EXDLdevOperation[])temp;
            sanlist = (EXDLdevOperation[])this.mLdevList.toArray(temp);
        } else {
            EXDLdevOperation[] temp = new EXDLdevOperation[0];
            sanlist = temp;
        }
        
        return sanlist;
    }
    
}

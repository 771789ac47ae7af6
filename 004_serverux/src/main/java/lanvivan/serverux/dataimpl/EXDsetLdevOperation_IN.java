/*
 * Collects LDEV entries and a sub-command, then serializes them in toByte in this order: the
 * sub-command, the entry count, and for each entry three byte-sized identifiers, a zero pad byte
 * and a result int.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

/**
 *<pre>
 * EXDのLDEV操作データを制御する
 *</pre>
 */
public class EXDsetLdevOperation_IN extends SanRmiInputInterface {
    
    int					mSubCommand;
    ArrayList			mLdevList	= new ArrayList();
    
    /**
     * コンストラクタ
     */
    public EXDsetLdevOperation_IN() {
    }
    
    /**
     * データを構造体に変換
     */
    protected void toByte() {
        //内部データを構造体に変換
        setINT(mSubCommand);
        
        // The count is written before the entries so the reader knows how many records follow; an
        // empty list writes 0 and no records.
        int count = mLdevList.size();
        setINT(count);
        
        for( int i = 0 ; i < count ; i++ ) {
            EXDLdevOperation aLdev = (EXDLdevOperation)mLdevList.get(i);
            
            setUCHAR(aLdev.getSLDKC());
            setUCHAR(aLdev.getSCU());
            setUCHAR(aLdev.getSLDEV());
            setUCHAR(0);
            setINT(aLdev.getResult());
        }
    }
    
    /**
     * サブコマンド設定
     */
    public void setSubCommand(int pSubCommand) {
        this.mSubCommand = pSubCommand;
    }
    
    /**
     * LDEV設定
     */
    public void setLdev(EXDLdevOperation pLdev) {
        mLdevList.add(pLdev);
    }
    
}

/*
 * Gathers PG entries with a sub-command and option flags; toByte then writes the sub-command, the
 * option, the count and, for each entry, two USHORT indexes and a result. Subclasses preset the
 * sub-command.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDPGOperation;
import lanvivan.common.Robj_interface_EXDsetPgOperation_IN;

/**
 *<pre>
 * EXDのPG操作データを制御する
 *</pre>
 */
public class EXDsetPgOperation_IN extends SanRmiInputInterface implements Robj_interface_EXDsetPgOperation_IN{
    
    int					mSubCommand;
    int					mOption;
    ArrayList			mPGList			= new ArrayList();
    
    /**
     * Flag value for mOption, passed in through setOption.
     */
    public static final int OPT_FORCE = 0x01;
    
    /**
     * コンストラクタ
     */
    public EXDsetPgOperation_IN() {
    }
    
    /**
     * データを構造体に変換
     */
    protected void toByte() {
        //内部データを構造体に変換
        setINT(mSubCommand);
        setINT(mOption);
        
        int count = mPGList.size();
        setINT(count);
        
        for( int i = 0 ; i < count ; i++ ) {
            // Entries from either add method must be EXDPGOperation instances to pass this cast.
            EXDPGOperation aPG = (EXDPGOperation)mPGList.get(i);
            
            // Both indexes go out one lower than stored, so an IFB4 of 3 is written as 2;
            // EXDsetPgOperation_OUT adds the 1 back.
            setUSHORT(aPG.getIFB4()-1);
            setUSHORT(aPG.getIPG()-1);
            setINT(aPG.getResult());
        }
    }
    
    /**
     * サブコマンド設定
     */
    public void setSubCommand(int pSubCommand) {
        this.mSubCommand = pSubCommand;
    }
    /**
     * オプション設定
     */
    public void setOption(int pOption) {
        this.mOption = pOption;
    }
    
    /**
     * PG設定
     */
    public void setPG(EXDPGOperation pPG) {
        mPGList.add(pPG);
    }

    /**
     * PG設定
     */
    public void setRobjPG(Robj_interface_EXDPGOperation pPG) {
        mPGList.add(pPG);
    }
    
    /**
     * PG設定数
     * @return PG設定数
     */
    public int getSize() {
        return mPGList.size();
    }
}

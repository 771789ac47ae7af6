/*
 * Parses a WWN-setting reply into EXDsetTargetPort objects and returns them through two array
 * getters. Each record is read in the layout EXDsetWWNParameter_IN writes: a two-byte ID, eight
 * WWN bytes, a 33-byte string, a four-byte int, three one-byte settings and a signed result.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDsetTargetPort;
import lanvivan.common.Robj_interface_EXDsetWWNParameter_OUT;

/**
 *<pre>
 * EXDのWWN設定結果データを取得する
 *</pre>
 */
public class EXDsetWWNParameter_OUT extends SanRmiOutputInterface implements Robj_interface_EXDsetWWNParameter_OUT{
    
    ArrayList mPortList;
    
    /** コンストラクタ。 */
    public EXDsetWWNParameter_OUT() {
    }
    
    /** 構造体を変換。 */
    protected void toObject() {
        
        /* 構造体を変換 */
        int count = getINTtoInt();
        // The list stays null until toObject runs, and the getters then return an empty array.
        mPortList = new ArrayList(count);
        
        for (int i=0; i < count; i++) {
            // Each record builds a fresh port, so fields not set from the reply keep their
            // defaults.
            EXDsetTargetPort aPort = new EXDsetTargetPort();
            
            aPort.setId(getUSHORTtoInt());				// unsigned 2byte short 
            
            byte[] nn = new byte[8];					// char 8byte byte
            for (int j=0; j<8; j++) {
                nn[j] = getUCHARtoByte();
            }
            // The string and the int after it are read only to keep later fields aligned; skipping
            // either would shift the queue depth, IOTOV, PathWatch and result.
            getByteArraytoString(33);					// char 33byte String 
            getINTtoInt();								// unsigned 4byte int 
            aPort.setQdepth(getUCHARtoShort());			// unsigned char 
            aPort.setIoTov(getUCHARtoShort());			// unsigned char 
            aPort.setPathWatch(getUCHARtoShort());		// unsigned char 
            // The request sends -1 in this slot; the value from the reply is kept as the port's
            // result.
            aPort.setResult(getINTtoInt());				// signed 4byte int 
            
            mPortList.add (aPort);
        }
    }
    
    /** Targetポート設定の取得。 */
    public EXDsetTargetPort[] getAllWWNParameter() {
        // A reply with count 2 yields a two-element array in reply order.
        EXDsetTargetPort[] sanlist = null;	//Targetポート設定リスト
        /* ***************************** */
        //WWN設定情報をListから配列に詰め替える
        /* ***************************** */
        if (mPortList != null) {
            EXDsetTargetPort[] temp = new EXDsetTargetPort[mPortList.size()];
            sanlist = (EXDsetTargetPort[])temp;
            sanlist = (EXDsetTargetPort[])this.mPortList.toArray(temp);
        } else {
            EXDsetTargetPort[] temp = new EXDsetTargetPort[0];
            sanlist = temp;
        }
        
        return sanlist;
    }


    /** Targetポート設定の取得。 */
    public Robj_interface_EXDsetTargetPort[] getAllRobjWWNParameter() {
        // Makes the same copy, typed for the remote interface.
        Robj_interface_EXDsetTargetPort[] sanlist = null;	//Targetポート設定リスト
        /* ***************************** */
        //WWN設定情報をListから配列に詰め替える
        /* ***************************** */
        if (mPortList != null) {
            Robj_interface_EXDsetTargetPort[] temp = new Robj_interface_EXDsetTargetPort[mPortList.size()];
            sanlist = (Robj_interface_EXDsetTargetPort[])temp;
            sanlist = (Robj_interface_EXDsetTargetPort[])this.mPortList.toArray(temp);
        } else {
            Robj_interface_EXDsetTargetPort[] temp = new Robj_interface_EXDsetTargetPort[0];
            sanlist = temp;
        }
        
        return sanlist;
    }

}

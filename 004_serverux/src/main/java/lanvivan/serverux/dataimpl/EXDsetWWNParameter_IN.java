package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDsetTargetPort;
import lanvivan.common.Robj_interface_EXDsetWWNParameter_IN;
import lanvivan.serverux.data.StringControl;

/**
 *<pre>
 * EXDのWWN設定データを制御する
 *</pre>
 */
public class EXDsetWWNParameter_IN extends SanRmiInputInterface implements Robj_interface_EXDsetWWNParameter_IN{

    ArrayList 	mPortList		= new ArrayList();
    
    /** コンストラクタ。 */
    public EXDsetWWNParameter_IN() {
    }
    
    /** データを構造体に変換。 */
    protected void toByte() {
        /* 内部データを構造体に変換 */
        int count = mPortList.size();
        // The port count comes first; each following record has a fixed size, so the receiver can
        // step through them.
        setINT(count);
        
        for (int i=0; i < count; i++) {
            // Every entry is cast to EXDsetTargetPort, including those added through
            // setRobjWWNParameter().
            EXDsetTargetPort aPort = (EXDsetTargetPort)mPortList.get(i);
            
            setUSHORT(aPort.getId());		// unsigned 2byte short 
            
            // The port's WWN, zero-padded to eight bytes.
            byte[] nn = StringControl.getWWNFromLine(aPort.getDispTargetPortAddress());	// char 8byte byte
            for (int j=0; j<8; j++) {
                if(j < nn.length) {
                    setUCHAR(nn[j]);
                } else {
                    setUCHAR((byte)0x00);
                }
            }
            
            // A 33-byte field filled from an empty string; it keeps the record layout intact
            // without sending the address or nickname.
            setByteArray(new String(), 33);		// char 33byte String 
            
            // Reserved 4-byte field sent as zero.
            setINT(0);							// unsigned 4byte int 
            setUCHAR(aPort.getQdepth());		// unsigned char 
            setUCHAR(aPort.getIoTov());			// unsigned char 
            setUCHAR(aPort.getPathWatch());		// unsigned char 
            // The result slot goes out as -1; the reply returns the actual value in the same
            // position.
            setINT(-1);							// signed 4byte int 
            
        }
    }
    
    /** WWN設定。 */
    public void setWWNParameter(EXDsetTargetPort pPort) {
        mPortList.add(pPort);
    }

    /** WWN設定。 */
    public void setRobjWWNParameter(Robj_interface_EXDsetTargetPort pPort) {
        // Shares the list with setWWNParameter(), so entries from both setters are sent in call
        // order.
        mPortList.add(pPort);
    }

}

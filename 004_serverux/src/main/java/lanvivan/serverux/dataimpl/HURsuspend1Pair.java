/*
 * Plain serializable holder for one pair entry: source and target volume objects, a serial string
 * and integer attributes, with no behaviour.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class HURsuspend1Pair
  implements Serializable 
{
    public HUR1DataVol pvol;
    public HUR1DataVol svol;

    public String rcuSN;

    public int ldkc;
    public int volType;

    public int modelID;
    
    public int range;
    public int release;

    public int mirrorID;

    public int svolWrite;
}

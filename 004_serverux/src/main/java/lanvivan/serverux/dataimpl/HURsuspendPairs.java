/*
 * Serializable holder of pair entries plus a flag; getDataCount reports the list size, so pairInfo
 * must be set first.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

public class HURsuspendPairs
  implements Serializable, 
	HURsetInterface 
{
    public int flag;
    
	@SuppressWarnings("rawtypes")
	public ArrayList pairInfo;

    public int getDataCount(){ return this.pairInfo.size(); }
}

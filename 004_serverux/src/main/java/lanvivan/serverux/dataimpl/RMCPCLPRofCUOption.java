/*
 * Serializable, cloneable holder of two int arrays; clone copies each non-null array, so the copy
 * shares neither with the original.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPCLPRofCUOption implements Serializable, Cloneable {
  public int FuncSW[];
  public int Option[];

  public Object clone()
  {
    try{
       RMCPCLPRofCUOption c = (RMCPCLPRofCUOption)super.clone();
       if (FuncSW != null)
	 c.FuncSW = (int[])FuncSW. clone();
       if (Option != null)
	 c.Option = (int[])Option. clone();
       return c;
    }
    catch(CloneNotSupportedException e){
      return null;
    }
  }
}

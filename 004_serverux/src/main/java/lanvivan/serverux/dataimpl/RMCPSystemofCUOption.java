package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiRMCPSystemofCUOption;

public class RMCPSystemofCUOption implements Serializable, Cloneable, Robj_interface_RJiRMCPSystemofCUOption {
  public int MaxInitCopy;
  public int PathBlockadeWatch;
  public int FuncSW[];
  public int Option[];

  /**
   * Deep copy: the int arrays are cloned so the copy and the original do not share them.
   */
  public Object clone()
  {
    try{
       RMCPSystemofCUOption c = (RMCPSystemofCUOption)super.clone();
       // A null array stays null in the copy. The null checks avoid a NullPointerException when
       // calling clone on it.
       if (FuncSW != null)
	 c.FuncSW = (int[])FuncSW.clone();
       if (Option != null)
	 c.Option = (int[])Option.clone();
       return c;
    }
    catch(CloneNotSupportedException e){
      // Not reached, since the class implements Cloneable.
      return null;
    }
  }
}

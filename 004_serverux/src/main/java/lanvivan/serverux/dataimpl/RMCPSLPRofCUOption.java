/*
 * Field-less option holder whose clone returns a shallow copy made by Object.clone; the Cloneable
 * marker lets that call succeed.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPSLPRofCUOption implements Serializable, Cloneable {

  public Object clone()
  {
    try{
       return super.clone();
    }
    catch(CloneNotSupportedException e){
      return null;
    }
  }
}

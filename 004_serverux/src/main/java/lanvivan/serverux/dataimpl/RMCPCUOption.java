/*
 * Serializable CU option set that groups one system setting with per-CU, CLPR and SLPR setting
 * arrays, plus an LDKC and a function switch value. clone builds a deep copy of the nested
 * settings, while the accessors hand out and take in references with light checks. getCUSetting
 * and setCUSetting both create a 256-entry CU array when none exists. setCUSetting accepts only
 * input of at least 256 entries, so the two agree on that size.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiRMCPCUOption;
import lanvivan.common.Robj_interface_RJiRMCPCUofCUOption;
import lanvivan.common.Robj_interface_RJiRMCPSystemofCUOption;

public class RMCPCUOption implements Serializable, Cloneable, Robj_interface_RJiRMCPCUOption {
    public int LDKC;
    public RMCPSystemofCUOption SystemSetting;
    public RMCPCUofCUOption CUSetting[];
    public RMCPCLPRofCUOption CLPRSetting[];
    public RMCPSLPRofCUOption SLPRSetting[];
    public int FuncSWOption;
    public int dummy;
    public int dummy2[];
    
    public Object clone()
    {
      try{
        // super.clone copies the scalar fields and the dummy2 reference; the nested settings are
        // replaced below so the copy can change without touching this object.
        RMCPCUOption c = (RMCPCUOption)super.clone();
        
        //Copy all fields of objects set
        if (SystemSetting != null)
          c.SystemSetting = (RMCPSystemofCUOption)SystemSetting.clone();	
        // Each array is rebuilt at the same length and its non-null elements are cloned one by
        // one; null slots stay null in the copy.
        if (CUSetting != null) {
  	  int len = CUSetting.length;
	  c.CUSetting  = new RMCPCUofCUOption[len];
	  for(int i = 0; i < len; i++)
	    if(CUSetting[i] != null)
              c.CUSetting[i] = (RMCPCUofCUOption)CUSetting[i].clone();
        }
	if (CLPRSetting != null) {
	  int len = CLPRSetting.length;
	  c.CLPRSetting = new RMCPCLPRofCUOption[len];
	  for(int i = 0; i < len; i++)
	    if (CLPRSetting[i]!=null)
              c.CLPRSetting[i] = (RMCPCLPRofCUOption)CLPRSetting[i].clone();
	}
        if (SLPRSetting != null) {
          int len = SLPRSetting.length;
          c.SLPRSetting = new RMCPSLPRofCUOption[len];
          for(int i = 0; i < len; i++)
	    if (SLPRSetting[i] != null)
              c.SLPRSetting[i] = (RMCPSLPRofCUOption)SLPRSetting[i].clone();
        }
        return c;
      }
      catch(CloneNotSupportedException e){
	return null;
      }
    }

	/*****************************************************************************
	 *
	 * invocation: var = rmcpuo_var.getSystemSetting();
	 * Function: Returns system-of-CU Option values
	 *
	 ****************************************************************************/
	public Robj_interface_RJiRMCPSystemofCUOption getSystemSetting() {
		// A new object receives four fields. If SystemSetting is null, the exception is printed
		// and that new object comes back with none of them copied, rather than null.
		RMCPSystemofCUOption s = new RMCPSystemofCUOption(); 
		try {
			s.MaxInitCopy = this.SystemSetting.MaxInitCopy;
			s.PathBlockadeWatch = this.SystemSetting.PathBlockadeWatch;
			// FuncSW and Option are assigned directly, not cloned, unlike clone, which calls
			// SystemSetting.clone().
			s.FuncSW  = this.SystemSetting.FuncSW;
			s.Option = this.SystemSetting.Option;
		} catch (Exception e) {
			System.out.println("Catch an exception in getSystemSetting()");
		}
	        return (Robj_interface_RJiRMCPSystemofCUOption)s;
	}

	/*****************************************************************************
	 *
	 * invocation: var = rmcpuo_var.getLDKC();
	 * Function: Returns LDKC value
	 *
	 ****************************************************************************/
	public int getLDKC(){
    		return this.LDKC;
	}

	/*****************************************************************************
	 *
	 * invocation: var = rmcpuo_var.getCUSetting().
	 * Function: Returns CU setting value.
	 *
	 ****************************************************************************/
	public Robj_interface_RJiRMCPCUofCUOption[] getCUSetting() {
    		// Lazily creates 256 null slots so callers never get null; the array returned is this
    		// object's own, so writing into it changes this option.
    		if(this.CUSetting == null){
      			this.CUSetting  = new RMCPCUofCUOption[256];
		}
    		return (Robj_interface_RJiRMCPCUofCUOption[])this.CUSetting;
  	}

	/*****************************************************************************
	 *
	 * invocation: var = rmcpuo_var.getFuncSWOption().
	 * Function: Returns function switch value.
	 *
	 ****************************************************************************/
	public int getFuncSWOption() {
    		return this.FuncSWOption;
  	}

	/*****************************************************************************
	 *
	 * invocation: rmcpuo_var.setSystemSetting(r);
	 * Function: Sets system-of-CU option(MaxInitCopy,
	 *           PathBlockadeWatch,FuncSW,Option) set values
	 *
	 ****************************************************************************/
	public void setSystemSetting(Robj_interface_RJiRMCPSystemofCUOption r) {
		if( r == null) {
			System.out.println("Null parameter in setSystemSetting()");
        	} else {
			// Keeps the caller's object itself; a null argument leaves the current setting in
			// place, and another implementation of the interface fails the cast.
			this.SystemSetting = (RMCPSystemofCUOption)r;
		}
 	  }

	/*****************************************************************************
	 *
	 * invocation: rmcpuo_var.setLDKC(i);
	 * Function: Sets LDKC value
	 *
	 ****************************************************************************/
	public void setLDKC(int i) {
    		this.LDKC = i;
 	  }

	/*****************************************************************************
	 *
	 * invocation: rmcpuo_var.setCUSetting(r);
	 * Function: Sets CU Setting argument
	 *
	 ****************************************************************************/
	public void setCUSetting(Robj_interface_RJiRMCPCUofCUOption r[]) {
		// Rejects null and any array shorter than 256, printing a message and leaving CUSetting
		// unchanged.
		if( r == null) {
			System.out.println("Null parameter in setCUSetting()");
			return;
		} else if (r.length < 256) {
			System.out.println("RMCPCUOption.setCUSetting(), too short argument!!");
			return;
		}
	
		if (this.CUSetting == null) {
			this.CUSetting = new RMCPCUofCUOption[256];
		}
		// The loop bound is CUSetting's length, not r's, so a 300-entry r copies only indices 0 to
		// 255; elements are stored as references and each is cast to RMCPCUofCUOption.
		for(int i = 0; i < this.CUSetting.length; i++){
			this.CUSetting[i] = (RMCPCUofCUOption)r[i];
		}
	}

	 /*****************************************************************************
	 *
	 * invocation: rmcpuo_var.setFuncSWOption(i); 
	 * Function: Sets function switch option
	 *
	 ****************************************************************************/
	public void setFuncSWOption(int i){
	        this.FuncSWOption = i;
	}

}

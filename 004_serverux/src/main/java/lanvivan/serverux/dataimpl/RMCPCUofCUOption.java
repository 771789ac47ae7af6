package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiRMCPCUofCUOption;

public class RMCPCUofCUOption implements Serializable, Cloneable , Robj_interface_RJiRMCPCUofCUOption {
  public int RCUServiceSim;
  public int HostSupport;
  public int SusScpTime;
  public int Option[];

  /**
   * Deep copy: Option is cloned so the copy and the original do not share it.
   */
  public Object clone() {
    try{
       RMCPCUofCUOption c = (RMCPCUofCUOption)super.clone();
       if (Option != null)
	 c.Option = (int[])Option. clone();
        return c;
    }
    catch(CloneNotSupportedException e){
      return null;
    }
  }

	/*****************************************************************************
 	*
 	* invocation: var = rmcpcuofuo_var.getRCUServiceSim();
 	* Function: Returns RCUServiceSim value
 	*
 	****************************************************************************/
	public int getRCUServiceSim() {
    		return this.RCUServiceSim;
	}

	/*****************************************************************************
	 *
	 * invocation: var = rmcpcuofuo_var.getHostSupport();
	 * Function: Returns HostSupport value
	 *
	 ****************************************************************************/
	public int getHostSupport() {
    		return this.HostSupport;
	}

	/*****************************************************************************
	 *
	 * invocation: var = rmcpcuofuo_var.getSusScpTime();
	 * Function: Returns SusScpTime value
	 *
	 ****************************************************************************/
	public int getSusScpTime() {
    		return this.SusScpTime;
	}

	/*****************************************************************************
	 *
	 * invocation: var[] = rmcpcuofuo_var.getOption();
	 * Function: Returns a copy of the Option values
	 *
	 ****************************************************************************/
	public int[] getOption() {
    		int rc[];
 
    		try{
      			// Returns a copy, so changes to the result never reach Option.
      			rc = new int[this.Option.length];

      			for (int i = 0; i < this.Option.length; i++)
	  			rc[i] = this.Option[i];
    		} catch (Exception e) {
      			System.out.println("Catch an exception in getOption()");
      			rc = new int[1];
    		}
    		return rc;
	}

	/*****************************************************************************
	 *
	 * invocation:rmcpcuofuo_var.setRCUServiceSim(i);
	 * Function: Sets RCUServiceSim value in integer form
	 *
	 ****************************************************************************/
	public void setRCUServiceSim(int i) {
    		this.RCUServiceSim = i;
	}

	/*****************************************************************************
	 *
	 * invocation: rmcpcuofuo_var.setHostSupport(i);
	 * Function: Sets HostSupport value in integer form
	 *
	 ****************************************************************************/
        public void setHostSupport(int i) {
    		this.HostSupport = i;
	}

	/*****************************************************************************
	 *
	 * invocation: rmcpcuofuo_var.setSusScpTime(i);
	 * Function: Sets SusScpTime value in integer form
	 *
	 ****************************************************************************/
	public void setSusScpTime(int i) {
    		this.SusScpTime = i;
	}

	/*****************************************************************************
	 *
	 * invocation: rmcpcuofuo_var.setOption(i[]);
	 * Function: Sets Option value in integer set
	 *
	 ****************************************************************************/
	public void setOption( int i[]) {
    		if( i == null) {
      			System.out.println("Null parameter in setOption()");
    		} else {
      			// Stored by reference, not copied, so later changes the caller makes to the array
      			// are visible here; a null argument is ignored and the old value is kept.
      			this.Option = i;
    		}
	}
}

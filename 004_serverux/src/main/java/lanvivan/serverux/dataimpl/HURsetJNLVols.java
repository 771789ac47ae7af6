package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

import lanvivan.common.Robj_interface_RJiHURsetJNLVols;

/**
 * Serializable holder for a list of journal volumes with an operation and a flag.
 */
public class HURsetJNLVols
implements Serializable, HURsetInterface,
    Robj_interface_RJiHURsetJNLVols
{
    /**
     * Fixed at 255 and never read in the shown code; being final, no setter can change it.
     */
    private final int mode = 255;

	/**
	 * Stored as given; no check against the mode value.
	 */
	public int	operation;

	public int	flag;

	/**
	 * Raw list, so element types are not checked at compile time; the setter keeps the caller's
	 * list reference.
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList jnlVol;


	/**
	 * getter flag
	 * @return flag
	 */
	public int getFlag(){ return this.flag; }

	/**
	 * getter operation
	 * @return operation
	 */
	public int getOperation(){ return this.operation; }

	/**
	 * getter jnlVol
	 * @return jnlVol
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList getJnlVol(){ return this.jnlVol; }

	/**
	 * Throws NullPointerException if jnlVol was never set; an empty list gives 0.
	 */
	public int getDataCount(){ return this.jnlVol.size(); }


	/**
	 * setter flag
	 * @param flag <code>HURsetJNLVols.flag</code>
	 */
	public void setFlag(int flag){ this.flag = flag; }

	/**
	 * setter operation
	 * @param operation <code>HURsetJNLVols.operation</code>
	 */
	public void setOperation(int operation){ this.operation = operation; }

	/**
	 * setter jnlVol
	 * @param jnlVol <code>HURsetJNLVols.jnlVol</code>
	 */
	@SuppressWarnings("rawtypes")
	public void setJnlVol(ArrayList jnlVol){ this.jnlVol = jnlVol; }

}

package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holder for a flag and a raw list of path entries.
 */
public class HURsetUCPaths 
implements Serializable, HURsetInterface
{
	public int		flag;

	/**
	 * Raw and public, so any object type can be added; getDataCount needs it non-null.
	 */
	public ArrayList ucPathInfo;


	/**
	 * getter flag
	 * @return flag
	 */
	public int getFlag(){ return this.flag; }

	/**
	 * getter ucPathInfo
	 * @return ucPathInfo
	 */
	public ArrayList getUcPathInfo(){ return this.ucPathInfo; }

	/**
	 * number of entries in ucPathInfo
	 * @return ucPathInfo size
	 */
	public int getDataCount(){ return this.ucPathInfo.size(); }


	/**
	 * setter flag
	 * @param flag <code>HURsetUCPaths.flag</code>
	 */
	public void setFlag(int flag){ this.flag = flag; }

	/**
	 * setter ucPathInfo
	 * @param ucPathInfo <code>HURsetUCPaths.ucPathInfo</code>
	 */
	public void setUcPathInfo(ArrayList ucPathInfo){ this.ucPathInfo = ucPathInfo; }
}

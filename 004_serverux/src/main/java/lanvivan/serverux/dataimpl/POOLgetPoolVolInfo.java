/*
 * Serializable pool record holding the pool's LDEV entries in two arrays, one typed for each
 * interface it implements; POOLgetPoolVolInfo2_OUT sets both to the same array.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLVolLDEV;
import lanvivan.common.Robj_interface_POOLVolLDEVSx;
import lanvivan.common.Robj_interface_POOLgetPoolVolInfo;
import lanvivan.common.Robj_interface_POOLgetPoolVolInfoSx;

/**
 * LDEV
 *
 */

public class POOLgetPoolVolInfo extends POOLIndex
	implements Serializable,Robj_interface_POOLgetPoolVolInfo,
	Robj_interface_POOLgetPoolVolInfoSx
{

	public Robj_interface_POOLVolLDEV[] objPoolVolLDEV;
	public Robj_interface_POOLVolLDEVSx[] objPoolVolLDEVSx;

	/*FullAccess用Getメソッド*/
	public Robj_interface_POOLVolLDEV[] getObjPoolVolLDEV(){
		return objPoolVolLDEV;
	}
	public Robj_interface_POOLVolLDEVSx[] getObjPoolVolLDEVSx(){
		return objPoolVolLDEVSx;
	}

	public void setObjPoolVolLDEV( Robj_interface_POOLVolLDEV[] poolVolLDEV){
		this.objPoolVolLDEV = poolVolLDEV;
	}
	/**
	 * Overloads the setter name; the compiler picks this one only for an argument statically typed
	 * as the Sx array, and it writes only objPoolVolLDEVSx.
	 */
	public void setObjPoolVolLDEV( Robj_interface_POOLVolLDEVSx[] poolVolLDEVSx ){
		this.objPoolVolLDEVSx = poolVolLDEVSx;
	}
}

package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLIndex;

/**
 * POOLgetPoolVolInfoEx_IN
 *
 */
public class POOLgetPoolVolInfoEx_IN extends POOLgetPoolVolInfo_IN
{

				/**
				 * constructor for POOLgetPoolVolInfoEx_IN
				 * @param idx Robj_interface_POOLIndex[] Poolid list
				 */
				public POOLgetPoolVolInfoEx_IN(Robj_interface_POOLIndex[] idx){
								// Fills the PoolIndex field inherited from POOLgetPoolVolInfo_IN.
								PoolIndex = idx;
				}
				public POOLgetPoolVolInfoEx_IN(){
				}
}

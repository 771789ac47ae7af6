/*
 * Request whose whole serialized body is the single 32-bit zero that toByte writes, with no
 * parameters.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLgetAllPoolInfoSx_IN;

public class POOLgetAllPoolInfoEx_IN extends SanRmiInputInterface implements Robj_interface_POOLgetAllPoolInfoSx_IN {
    public POOLgetAllPoolInfoEx_IN(){
        super();
    }

    protected void toByte() {
        setINT(0);
    }

}

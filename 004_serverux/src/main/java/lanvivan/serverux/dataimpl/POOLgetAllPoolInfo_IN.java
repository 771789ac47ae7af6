/*
 * Parameterless request; toByte writes just one 32-bit zero as its body.
 */
package lanvivan.serverux.dataimpl;

public class POOLgetAllPoolInfo_IN extends SanRmiInputInterface {
    public POOLgetAllPoolInfo_IN(){
        super();
    }

    protected void toByte() {
        setINT(0);
    }

}

/*
 * Parses a reply into an array of LOGgetRelocationLog2, one per counted block. Each block is
 * filled with the bytes that follow its length.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_LOGgetRelocationLog2;
import lanvivan.common.Robj_interface_LOGgetRelocationLog2_OUT;

public class LOGgetRelocationLog2_OUT extends SanRmiOutputInterface implements Robj_interface_LOGgetRelocationLog2_OUT {

	protected LOGgetRelocationLog2[] dataObject;
	
	protected void toObject() {
		// The first INT is read and discarded only to move past it.
		getINTtoInt(); //ZERO
		int iFieldCount = getINTtoInt();
		dataObject = new LOGgetRelocationLog2[iFieldCount];
		for( int i=0 ; i<iFieldCount ; i++ ){
			dataObject[i] = new LOGgetRelocationLog2();
			// Each block carries its own length, so a length of 3 reads the next three UCHARs into
			// a 3-byte array.
			int byteLength = getINTtoInt();
			dataObject[i].byRelocationLogData = new byte[byteLength];
			for(int x=0; x<byteLength; x++){
				dataObject[i].byRelocationLogData[x] = getUCHARtoByte();
			}
			
		}
		
	}

	/**
	 * @return LOGgetRelocationLog2[]
	 */
	public LOGgetRelocationLog2[] getDataObject() {
		return dataObject;
	}

    /**
     * Both getters return the same array, not a copy.
     */
    public Robj_interface_LOGgetRelocationLog2[] getDataObjectSx()
    {
        return this.dataObject;
    }

}

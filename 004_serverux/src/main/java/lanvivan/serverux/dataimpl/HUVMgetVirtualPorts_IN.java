package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HUVMgetVirtualPorts_IN;

/**
 * Request with no body.
 */
public class HUVMgetVirtualPorts_IN
	extends SanRmiInputInterface
	implements Serializable, Robj_interface_HUVMgetVirtualPorts_IN
{
    
	// ------------------------------------------------------------
	//  Group : Common Interface Mashinery
	// ------------------------------------------------------------
	// protected void toByte()
	//　　　　　　defined in SanRmiInputInterface
	// ------------------------------------------------------------

	/**
	 * データ送信ビット列作成<br>
	 * 
	 * 
	 * @see SanRmiInputInterface
	 */
	protected void toByte(){
		// 特に無し
	}
}

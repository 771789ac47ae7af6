package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HUVMgetVDKCs_IN;

/**
 * Request with no body; toByte writes nothing.
 */
public class HUVMgetVDKCs_IN
  extends SanRmiInputInterface
  implements Serializable, Robj_interface_HUVMgetVDKCs_IN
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

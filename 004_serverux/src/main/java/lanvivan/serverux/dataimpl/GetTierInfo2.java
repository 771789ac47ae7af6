/*
 * Extends the tier record with two short fields, allocate and relocate capacity, each with a plain
 * getter and setter. Because they are non-transient, serialization carries them along with the
 * inherited fields.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_GetTierInfo2;

/**
 * <p>Tier情報(GetTierInfo2)クラス</p>
 *
 * <p>GetTierInfoクラスを継承します。</p>
 */

public class GetTierInfo2 extends GetTierInfo
		implements Serializable, Robj_interface_GetTierInfo2
{
	public short	sTierAlocateCapa;
	public short sTierRelocateCapa;

	public short getSTierAlocateCapa() {
		return sTierAlocateCapa;
	}

	public short getSTierRelocateCapa() {
		return sTierRelocateCapa;
	}

	public void setSTierAlocateCapa(short tierAlocateCapa) {
		sTierAlocateCapa = tierAlocateCapa;
	}

	public void setSTierRelocateCapa(short tierRelocateCapa) {
		sTierRelocateCapa = tierRelocateCapa;
	}



}

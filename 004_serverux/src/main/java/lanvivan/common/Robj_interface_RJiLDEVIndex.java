/*
 * Index view with three short getters; the only setter assigns all three together.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * RJiLDEVIndex のリモートインタフェース。
 */
public interface Robj_interface_RJiLDEVIndex extends Serializable {
	short getSCU();
	short getSLDEV();
	short getSLDKC();
	void setLDEVIndex(short ldkc, short cu, short ldev);
}

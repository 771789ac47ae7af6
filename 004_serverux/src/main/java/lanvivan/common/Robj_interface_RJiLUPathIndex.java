/*
 * Read-only view of a path index made of six short components.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * RJiLUPathIndex のリモートインタフェース。
 */
public interface Robj_interface_RJiLUPathIndex extends Serializable {
	short getSCU();
	short getSHostGroup();
	short getSLDEV();
	short getSLDKC();
	short getSLUN();
	short getSPort();
}

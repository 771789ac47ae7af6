/*
 * Read-only view exposing a kind byte and four short identifiers, including the pool id.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * PbTSMFrequencyDistributionPool のリモートインタフェース。
 */
public interface Robj_interface_PbTSMFrequencyDistributionPool extends Serializable {
	byte getByKind();
	short getSCU();
	short getSLDEV();
	short getSLDKC();
	short getSPoolId();
}

package lanvivan.common;

import java.io.Serializable;

/**
 * RJiHURget1PairInfo のリモートインタフェース。
 */
public interface Robj_interface_RJiHURget1PairSummaryInfoEx extends Serializable {
}

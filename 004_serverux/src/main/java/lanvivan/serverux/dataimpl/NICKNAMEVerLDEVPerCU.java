/*
 * Serializable VerLeaf subtype that also implements Robj_interface_NICKNAMEVerLDEVPerCU, with no
 * members of its own.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_NICKNAMEVerLDEVPerCU;

public class NICKNAMEVerLDEVPerCU extends VerLeaf implements Serializable, Robj_interface_NICKNAMEVerLDEVPerCU{
}

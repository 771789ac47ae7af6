/*
 * Serializable VerBranch subtype that also implements Robj_interface_NICKNAMEVerAllLDEV, with no
 * members of its own.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_NICKNAMEVerAllLDEV;

public class NICKNAMEVerAllLDEV extends VerBranch implements Serializable, Robj_interface_NICKNAMEVerAllLDEV{
}

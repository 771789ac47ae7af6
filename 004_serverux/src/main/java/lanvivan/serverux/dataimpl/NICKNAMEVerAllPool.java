/*
 * Serializable VerLeaf subtype that also implements Robj_interface_NICKNAMEVerAllPool, with no
 * members of its own.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_NICKNAMEVerAllPool;

public class NICKNAMEVerAllPool extends VerLeaf implements Serializable, Robj_interface_NICKNAMEVerAllPool{
}

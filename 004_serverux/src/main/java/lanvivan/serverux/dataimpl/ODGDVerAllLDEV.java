/*
 * Serializable VerBranch subtype that also implements Robj_interface_ODGDVerAllLDEV, with no
 * members of its own.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_ODGDVerAllLDEV;

public class ODGDVerAllLDEV extends VerBranch implements Serializable, Robj_interface_ODGDVerAllLDEV{
}

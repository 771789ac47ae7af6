/*
 * Serializable VerBranch subtype that also implements Robj_interface_ODGDVer, with no members of
 * its own.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_ODGDVer;

public class ODGDVer extends VerBranch implements Serializable, Robj_interface_ODGDVer{
}

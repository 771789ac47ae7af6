/*
 * Serializable VerBranch subtype that also implements Robj_interface_NICKNAMEVer, with no members
 * of its own.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_NICKNAMEVer;

public class NICKNAMEVer extends VerBranch implements Serializable, Robj_interface_NICKNAMEVer{
}

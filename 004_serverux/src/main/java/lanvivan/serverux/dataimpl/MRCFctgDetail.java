/*
 * Plain serializable holder for one consistency group's attribute and ID, both public shorts.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * コンシステンシーグループの詳細
 */
@SuppressWarnings("serial")
public class MRCFctgDetail implements Serializable {
	public short sCtgAtrb;
	public short sCtgId;
}

/*
 * Parses the reply to the per-policy page request into one POOLgetPagesEachPolicy per pool.
 * toObject reads a header with the pool count, then for each pool its id, its policy count and a
 * skipped migration-mode byte, then for each policy its id, DP-VOL and used page counts and
 * exactly three tier entries. Every field is read in stream order, so a change to any field's
 * order or padding shifts every later read.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLgetPagesEachPolicy;
import lanvivan.common.Robj_interface_POOLgetPagesEachPolicy_OUT;

// POOLgetPagesEachPolicy\81i\8Fo\95ñ\82É\8B\82\80\81j
public class POOLgetPagesEachPolicy_OUT extends SanRmiOutputInterface 
    implements Robj_interface_POOLgetPagesEachPolicy_OUT {
	protected POOLgetPagesEachPolicy[] dataObject;

    // \83R\83\93\83X\83g\83\89\83N\83^
	public POOLgetPagesEachPolicy_OUT() {}

    // ype\95\CF\8A·(ç \8C´ JTable\97p\82ð\90\FC\94É¶
	protected void toObject() {
		// part of Header
		getINTtoInt();                              // Number of UNIT
		// The unit count read just before is discarded; only the pool count sizes the result
		// array.
		int iPoolCount = getINTtoInt();             // PoolCount

		dataObject = new POOLgetPagesEachPolicy[ iPoolCount ];

		int poolEntrySize = 32;
		int tierCount = 3;

		// part of Header
		long skip1 = (4 + 4 + 4);
		int poolPolicyCount;
		short policyCount;

		for (int i = 0; i < iPoolCount; i++) {
			dataObject[i] = new POOLgetPagesEachPolicy();

			dataObject[i].sPoolId = (short)getUSHORTtoInt();       // PoolId
			poolPolicyCount = getUSHORTtoInt();                    // Policy Count in the pool
            policyCount = ( short )poolPolicyCount;
			getUCHARtoShort();                                     // PageMigMode
			skip( 3 );                                             // Reserved1

			// Each policy record takes 8 bytes of id and padding, two 8-byte counts and three
			// 12-byte tier entries, 60 bytes in all, so a pool with 2 policies spans its 8-byte
			// header plus 2 * 60 = 128 bytes.
			dataObject[i].objPolicyPagesInfo = new POOLgetPagesEachPolicyInfo[ policyCount ];

			for (short j = 0; j < policyCount; j++) { 
				dataObject[i].objPolicyPagesInfo[j] = new POOLgetPagesEachPolicyInfo();

				dataObject[i].objPolicyPagesInfo[j].setSPolicyId((short)getUSHORTtoInt());    // PolicyId
				skip( 6 );                                                                    // Reserved1(4byte align)
				dataObject[i].objPolicyPagesInfo[j].setLPolicyDpvolPages( getINT64toLong() ); // DP_VolCapacity
				dataObject[i].objPolicyPagesInfo[j].setLPolicyUsedPages( getINT64toLong() );  // DataUsedCapacity

				// tier information
				POOLgetPagesEachTierInfo[] objTierPageInfo = new POOLgetPagesEachTierInfo[ tierCount ];
				// The tier count is fixed at three rather than read from the stream, so each
				// policy in the reply must carry exactly three tier entries.
				for (short k = 0; k < tierCount; k++) {
					objTierPageInfo[k] = new POOLgetPagesEachTierInfo();

					objTierPageInfo[k].setSTierId( (short)getUSHORTtoInt() ); // Tier ID
					skip( 2 );                                                // Reserved1(4byte align)
					objTierPageInfo[k].setLTierUsedPages( getINT64toLong() ); // UsedCapacity per TIER

				}
				dataObject[i].objPolicyPagesInfo[j].setObjTierPagesInfo( objTierPageInfo );
			}
		}
	}

	public Robj_interface_POOLgetPagesEachPolicy[] getDataObject() { return dataObject; }
}

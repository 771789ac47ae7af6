/*
 * Builds the request body that asks for page counts per policy for a list of pools. setPoolInfo
 * stores the pool list, and toByte writes a header with a zero unit count and the pool count, then
 * one entry per pool holding its id followed by two reserved bytes.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLIndex;
import lanvivan.common.Robj_interface_POOLgetPagesEachPolicy_IN;

// POOLgetPagesEachPolicy\81i\95K\8F\F0\95ñ\82\EC\81j
public class POOLgetPagesEachPolicy_IN extends SanRmiInputInterface implements Robj_interface_POOLgetPagesEachPolicy_IN {
	protected Robj_interface_POOLIndex[] poolIndex;     // PoolIdx\8F\EE\95ñ
	protected static final int iSkipSize = 2;   // \83_ \83~ \81[(\83p\83f\83B\83\93\83O)\97p

    // \83R\83\93\83X\83g\83\89\83N\83^
	public POOLgetPagesEachPolicy_IN() {
		// Starting with an empty array lets toByte run before setPoolInfo and write a pool count
		// of zero with no entries.
		poolIndex = new Robj_interface_POOLIndex[ 0 ];
	}

	protected void toByte() {
		setINT  ((int)0x0);              // NumUnit
		setINT  ((int)poolIndex.length); // PoolCount

        // Pool\8E\9Dï\95ñ\82Ì\90Ý\92è
		for(int i = 0; i < poolIndex.length; i++) {
			setUSHORT(poolIndex[i].getSPoolId());  // PoolId
			skip(iSkipSize);                      // Reserved1 (\83_\83~\81[(Alignment\8AO\82é)\90\A7\8C\E4\97våXAbdø¹
		}
	}

    // Pool\8E\9Dï\95ñ\82Ì\8Aæ\93¾
	public void setPoolInfo(Robj_interface_POOLIndex[] inValue) {
		poolIndex = inValue;
	}
}

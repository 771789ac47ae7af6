package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLgetPoolProgress;

/**
 * Serializable progress record for one pool, covering tier rebalance, relocate and shrink status
 * and progress plus a back-end format value. The pool id comes from POOLIndex. The other fields
 * have getters only and are written directly by POOLgetPoolProgress_OUT, which reads each of them
 * from an unsigned short except lBackEndFmt.
 */
public class POOLgetPoolProgress extends POOLIndex implements Serializable, Robj_interface_POOLgetPoolProgress{
				/* for POOL Rebalance */
				public short 	sTierRebalancePoolStatus;
				public short	sTierRebalancePoolProgress;
				/* for POOL Relocate */
				public short 	sTierRelocatePoolStatus;
				public short	sTierRelocatePoolProgress;
				/* for Tier Shrink */
				public short		sTierShrinkPoolStatus;
				public short		sTierShrinkPoolProgress;

				/**
				 * Read as an unsigned long and kept in a long so it stays non-negative.
				 */
				public long		lBackEndFmt;

				public short	getSTierRebalancePoolStatus(){return sTierRebalancePoolStatus;}
				public short	getSTierRebalancePoolProgress(){return sTierRebalancePoolProgress;}

				public short	getSTierRelocatePoolStatus(){return sTierRelocatePoolStatus;}
				public short	getSTierRelocatePoolProgress(){return sTierRelocatePoolProgress;}

				public short	getSTierShrinkPoolStatus(){return sTierShrinkPoolStatus;}
				public short	getSTierShrinkPoolProgress(){return sTierShrinkPoolProgress;}

				public long   getLBackEndFmt(){return lBackEndFmt;}
}

/*
 * Pair retrieval parameters: a short target value and an SIgetPairFilter, both public.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * ペア情報取得のパラメータ
 */
@SuppressWarnings("serial")
public class SIgetPairParam implements Serializable {
	public short sTgtPp;
	public SIgetPairFilter siFlt;
}

/*
 * Builds the extent-detail request: setParameter stores the CU:LDEV number and LDKC, and toByte
 * writes them as an INT followed by a UCHAR.
 */
package lanvivan.serverux.dataimpl;

/**
 * ODGDgetExtentDetail 入力クラス
 */
public class ODGDgetExtentDetail_IN extends SanRmiInputInterface {

	// LDKCパラメータ
	DGD_ODGD_input_LDKC param = new DGD_ODGD_input_LDKC();

	/**
	 * Stays -1 and is sent as such if setParameter is never called.
	 */
	int iCU_LDEV_Num = -1;

	/**
	 * CU:LDEV/LDKCの設定
	 */
	public void setParameter(byte byLDKC,int iCU_LDEV_Num){

		this.iCU_LDEV_Num = iCU_LDEV_Num;
		param.byLDKC = byLDKC;
	}
	
	/**
	 * パラメータをバイト列化する。
	 * @see lanvivan.serverux.dataimpl.SanRmiInputInterface#toByte()
	 */
	@Override
	protected void toByte() {
		
		this.setINT(iCU_LDEV_Num);					// CU:LDEV
		// ここからパラメータフォーマット部分
		this.setUCHAR(param.byLDKC);				// LDKC
	}
	
}

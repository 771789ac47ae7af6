package lanvivan.serverux.dataimpl;

/**
 * Encodes a pair query: a fixed filter header followed by a counted LDEV list.
 */
public class MrcGetPairInf_Input extends SanRmiInputInterface{

	public MrcGetPairInf_Input(SIgetPairParam indata){
		InParam = indata;
	}
 public SIgetPairParam InParam;


 /**
  * Never assigned; used only for the static iGetVolMax.
  */
 public MrcCmn mc;

	/**
	 * objectからbyte配列へ変換
	 */
	public void toByte() {

		// Header size is 2+2+2+4+2+2+4+4 = 22 bytes before the LDEV list.
		int iDebugNum = 0 ; // 送信するLDEV数


		// 1. ユーザインデクス                         (2Byte)
		setUSHORT(InParam.sTgtPp);

		// 2. AIXクラスタ                              (2Byte)
		setUSHORT(InParam.siFlt.sClpr);
		// 3. アトリビュート                           (2Byte)
		setUSHORT(InParam.siFlt.sAtrb);
		// 4. ペアステータス                           (4Byte)
		setINT(InParam.siFlt.iPairstat);
		// 5. カスケード情報                           (2Byte)
		setUSHORT(InParam.siFlt.sCscd);

		// 6. CT group番号                             (2Byte)
		setUSHORT(InParam.siFlt.sCtg);
		// 7. pool ID                                  (4Byte)
		setINT(InParam.siFlt.iPoolId);
		// 8. シーケンス番号                           (4Byte)
		setINT(InParam.siFlt.iSeqNum);



		// 9. LDEVIndex                                (4Byte) *N
		iDebugNum = InParam.siFlt.LDEVIndex.length;


		// At most 4096 LDEVs are sent; extra entries are dropped silently, and the count written
		// matches what follows. A null LDEVIndex throws here.
		if(iDebugNum > mc.iGetVolMax)
			iDebugNum = mc.iGetVolMax ;

		//9_1. LDEV数                               (4Byte)
		setINT(iDebugNum);
		//9_2. LDEV番号                              (4Byte)

		for(int i =0;i<iDebugNum;i++){
			setINT(InParam.siFlt.LDEVIndex[i]);
		}


	}

	/**
	 * byte配列を取得する
	 * @return byte配列に格納したデータを戻り値にする。
	 */
	public byte[] getByte(){
		return getInputByteArray();
	}


}

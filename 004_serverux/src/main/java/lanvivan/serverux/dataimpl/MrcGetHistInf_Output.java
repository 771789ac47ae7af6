package lanvivan.serverux.dataimpl;

/**
 * Decodes the history reply: a fixed header followed by u16Max records.
 */
public class MrcGetHistInf_Output extends SanRmiOutputInterface{


	  private MRCFgetHistInf HistInf;
	  private MrcCmn mc;

	  public MRCFgetHistInf getInf(){
		  return HistInf;
	  }


	  /**
	   * Reads one record in wire order; fields must stay in this sequence. Size is 6*2 + 2*4 + 20
	   * + 2 = 42 bytes, matching iLogSize.
	   */
	  private void setHistDetail(MRCFgetHistStatus hist){
		//1_1.1_e Pvol                    (2byte)
		  hist.pVolLdkc = (short)getUSHORTtoInt();
		//1_1.2_e Pvol                    (2byte)
		  hist.pVolCu = (short)getUSHORTtoInt();
		//1_1.3_e Pvol                    (2byte)
		  hist.pVolLdev = (short)getUSHORTtoInt();
		//1_1.5_e SVOL_LDKC               (2byte)
		  hist.sVolLdkc = (short)getUSHORTtoInt();
		  //1_1.6_e SVOL_CU                 (2byte)
		  hist.sVolCu = (short)getUSHORTtoInt();
		  //1_1.7_e SVOL_LDEV               (2byte)
		  hist.sVolLdev = (short)getUSHORTtoInt();
		  //1_1.8_e TaskCode                (4byte)
		  hist.taskCode = getINTtoInt();
		  //1_1.9_e Message                 (4byte)
		  hist.message = getINTtoInt();
		  //1_1.10_e szTime                 (iSizeTimeString byte)
		  hist.szTime = getByteArraytoString(mc.iTimeString);
		  //1_1.11_e sVolKind               (2byte)
		  hist.sVolKind = (short)getUSHORTtoInt();

	  }


	  /**
	   *byte -> objectを行う。
	   * out: siHist
	   */
	  protected void toObject(){

		  // These locals are never used; the matching header fields are skipped instead.
		  int ust_0 = 0;
		  int ust_1 = 0;
		  int ust_2 = 0;
		  int ust_3 = 0;
		  int ust_4 = 0;

		  //No.1-1 履歴管理部
		  HistInf = new MRCFgetHistInf();

		  //1_1.1_s siHistNum      (4byte)
		  HistInf.iSiHistNum = getINTtoInt();
		  //1_1.2_s dmy ust_0      (4byte)
		  //1_1.3_s dmy ust_1      (4byte)
		  //1_1.4_s dmy ust_2      (4byte)
		  skip(4L);
		  skip(4L);
		  skip(4L);

		  //1_1.5_s u16Max         (4byte) 格納されている履歴の件数
		  int u16Max = getINTtoInt();
		  // The count is clamped to 0..16384 so a corrupt header cannot cause a negative or huge
		  // array.
		  if(u16Max < 0)
			  u16Max = 0;
		  if(u16Max > mc.iHistMax)
			  u16Max = mc.iHistMax;

		//1_1.6_s dmy             (4byte)
		  //1_1.7_s dmy             (4byte)
		  //1_1.8_s dmy             (4byte)
		  skip(4L);
		  skip(4L);
		  skip(4L);

		  //1_1.9_s sRefresh       (2byte)
         HistInf.sRefresh = (short)getUSHORTtoInt();

		  //1_1.10_s szHistTime (iSizeTimeString byte)
	     HistInf.szHistTime = getByteArraytoString(mc.iTimeString);
		  //1_1.11_s szDummy (iSizeTimeString byte)
		  skip(mc.iTimeString);
		  //1_1.12_s szDummy (iSizeTimeString byte)
		  skip(mc.iTimeString);
		  //1_1.13_s szDummy (iSizeTimeString byte)
		  skip(mc.iTimeString);

		  // A zero count yields an empty array rather than null.
		  HistInf.siHist = new MRCFgetHistStatus[u16Max];
		  //1_1.唯一のリピート
		  for(int i=0;i<u16Max;i++){
			  HistInf.siHist[i] = new MRCFgetHistStatus();
			  setHistDetail(HistInf.siHist[i]);
		  }

	  }

	  /**
	   * byte配列をobjectに変換してもらう
	   * @param indata　byte配列で与えられた情報
	   * @return　オブジェクトの変数が格納されたクラス
	   */
	  public MRCFgetHistInf getInftoObject(byte[] indata){
		  setOutputByteArray(indata);
		  return HistInf;
	  }
}

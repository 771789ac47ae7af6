/*
 * Parses the consistency-group reply into an MRCFctgInf. The parser reads a 4-byte count, then
 * skips 64 bytes, then reads 256 four-byte entries.
 */
package lanvivan.serverux.dataimpl;

public class MrcGetCtgInf_Output extends SanRmiOutputInterface{


	  private MRCFctgInf CtgInf;
	  private MrcCmn mc;

	  public MRCFctgInf getInf(){
		  // Only ctgDetail is set on the copy. The array is new, but its entries are shared with
		  // CtgInf.
		  MRCFctgInf temp = new MRCFctgInf();
		  temp.ctgDetail = new MRCFctgDetail[mc.iCtgMax];

		  for(int i=0;i<mc.iCtgMax;i++){
			  temp.ctgDetail[i]= CtgInf.ctgDetail[i];
		  }

		  return temp;
		  }

	  public MRCFctgInf getInfEx(){
		  return CtgInf;
	  }

	  /**
	   *byte -> objectを行う。
	   * out: ctgDetail
	   */
	  protected void toObject(){

		  // The count read below is discarded and this fixed 256 is used, so the reply needs 4 +
		  // 64 + 256 × 4 = 1092 bytes.
		  int iCtgNum = 256;
		  // 構成情報管理部
		  CtgInf = new MRCFctgInf();

		  //1. 構成情報種別           1, 2, EXTEND (2byte)
		  CtgInf.sKind = 0;

		  //2. 構成情報数             (4byte) 読み捨てて固定値を使う
		  getINTtoInt();
		  CtgInf.sCtgNum = (short)iCtgNum;

		  skip(64L);  //1.のスキップ

		  //3. MRCFctgDetailxstCtgNum全体の領域確保

		  CtgInf.ctgDetail = new MRCFctgDetail[CtgInf.sCtgNum];


		  for(int i =0;i<iCtgNum;i++){

		   	CtgInf.ctgDetail[i] = new MRCFctgDetail();
		   	//3.  ctgId               (通番)
		   	CtgInf.ctgDetail[i].sCtgId = (short)i;
		   	//4.  ctgAtrb             (1byte)
		   	CtgInf.ctgDetail[i].sCtgAtrb = getUCHARtoShort();
		   	//5.  reserved            (3byte)
		   	skip (3L);

		  }
	  }

	  /**
	   * byte配列をobjectに変換してもらう
	   * @param indata　byte配列で与えられた情報
	   * @return　オブジェクトの変数が格納されたクラス
	   */
	  public MRCFctgInf getInftoObject(byte[] indata){
		  setOutputByteArray(indata);
		  return CtgInf;
	  }
}

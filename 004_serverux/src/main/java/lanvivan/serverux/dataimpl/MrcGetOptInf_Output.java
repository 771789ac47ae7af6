/*
 * Parses the option reply into an MRCFgetOptInf.
 */
package lanvivan.serverux.dataimpl;

public class MrcGetOptInf_Output extends SanRmiOutputInterface{


	  private MRCFgetOptInf OptInf;
	  private MrcCmn mc;

	  public MRCFgetOptInf getInf(){
		  return OptInf;
	  }


	  /**
	   *byte -> objectを行う。
	   * out: optMap, optFlg
	   */
	  protected void toObject(){

		  // 構成情報管理部
		  OptInf = new MRCFgetOptInf();

		  //ヘッダ部のスキップ       (64byte)
		  skip(64L);

		  //4.  optMap1             (4byte)
		  OptInf.optMap = getINTtoInt();
		  // Together with the 64-byte header and optMap, this places optFlg at byte offset 80, so
		  // the reply spans 84 bytes. optMap2 and optFlg2 are not read and are set to 0.
		  skip(12L);
		  //5.  optFlg1 8           (4byte)
          OptInf.optFlg = getINTtoInt();
           //6.  optMap2             (4byte)
         OptInf.optMap2 =0;
		  //7.  optFlg2             (4byte)
		  OptInf.optFlg2 = 0;
	  }

	  /**
	   * byte配列をobjectに変換してもらう
	   * @param indata　byte配列で与えられた情報
	   * @return　オブジェクトの変数が格納されたクラス
	   */
	  public MRCFgetOptInf getInftoObject(byte[] indata){
		  StringBuffer str = new StringBuffer();

		  System.out.println("MrcGetOptInf_Output start");
		  if(null != indata){
			  // Appends each signed byte in decimal with no separator, so the bytes {1, -2} print
			  // as "1-2".
			  for(int i=0;i<indata.length;i++){
				  str.append(indata[i]);

			  }
				System.out.println(str.toString());
		  }
		  else{
			  System.out.println("MrcGetOptInf_Output data failed");
		  }
		  System.out.println("MrcGetOptInf_Output end");

		  // Null input is only logged here and is still passed on.
		  setOutputByteArray(indata);
		  return OptInf;
	  }
}

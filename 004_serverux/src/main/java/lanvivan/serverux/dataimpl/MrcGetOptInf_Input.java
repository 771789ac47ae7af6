/*
 * Builds the MRC_GET_OPTINF request as a single 2-byte kind value, which getByte returns as bytes.
 */
package lanvivan.serverux.dataimpl;

/**
 * MRC情報の確認API MRC_GET_OPTINF
 */

public class MrcGetOptInf_Input extends SanRmiInputInterface{

	  public MrcGetOptInf_Input(short skind){
		   this.sKind = skind;
		  }
	  //コンストラクタ用の変数
	  private short sKind;

	  //int->byte byte->int
	  protected void toByte(){
		  // 1. 構成情報種別           1, 2, EXTEND (2byte)
		  setUSHORT(sKind);
	  }

	  public byte[] getByte(){
		return getInputByteArray();
		}
}

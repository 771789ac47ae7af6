package lanvivan.serverux.dataimpl;

/**
 * MRC情報の確認API MRC_GET_CTGINF
 */

public class MrcGetCtgInf_Input extends SanRmiInputInterface{

	  /**
	   * The kind is sent as an unsigned 2-byte field, so a negative short goes out as its low 16
	   * bits.
	   */
	  public MrcGetCtgInf_Input(short skind){
		   this.sKind = skind;
		  }
	  //コンストラクタ用の変数
	  private short sKind;

	  //インプットパラメータ
	  //1. 構成情報種別           1, 2, EXTEND (2byte)

	  //int->byte byte->int
	  protected void toByte(){
		  // 1. 構成情報種別           1, 2, EXTEND (2byte)
		  setUSHORT(sKind);
	  }

	  public byte[] getByte(){
		return getInputByteArray();
		}
}

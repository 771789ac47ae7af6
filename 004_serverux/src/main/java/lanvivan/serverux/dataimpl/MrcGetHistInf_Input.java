package lanvivan.serverux.dataimpl;

/**
 * MRC情報の確認API MRC_GET_HISTINF
 */

public class MrcGetHistInf_Input extends SanRmiInputInterface{

  /**
   * The parameter object is encoded when toByte runs, so later changes to it before then are sent.
   */
  public MrcGetHistInf_Input(SigetHistParam log){

		  this.Param = log ;
	  }


  //コンストラクタ用の変数
  private SigetHistParam Param;

   /**
    * Never assigned; only its static constants are used, which resolve without an instance.
    */
   MrcCmn mc;

    /**
     * int->byteを行う。  toBytemethodをオーバーライドする。
     * @in:Privateフィールド変数
     */
	protected void toByte(){

		//1. 履歴情報種別         (2byte)
		setUSHORT(Param.sKind);

		//2. 履歴情報種別インデクス (2byte)
		setUSHORT(Param.sIndex);
		//3.  spare0               (2byte)
		skip(2L);
		//4.  spare1               (2byte)
		skip(2L);
		//5.  spare2               (2byte)
		skip(2L);
		//6.  sRefresh             (2byte)
		setUSHORT(Param.sRefresh);
		//7.  szHistTime           (20byte) (先頭指定時不要)
  		setByteArray (Param.szHistTime, mc.iTimeString);
		//8.  dmy1                 (20byte) (先頭指定時不要)
		skip(mc.iTimeString);
		//9.  spare                (20byte) (先頭指定時不要)
		skip(mc.iTimeString);
		//10. dmy2                 (20byte) (先頭指定時不要)
		skip(mc.iTimeString);

	}

    /**
     * byte配列を取得するメソッド
     */
	public byte[] getByte()
	{
	// Request layout is fixed: 12 bytes of header fields then four 20-byte time slots, 92 bytes in
	// all.
	return getInputByteArray();
		}
	}

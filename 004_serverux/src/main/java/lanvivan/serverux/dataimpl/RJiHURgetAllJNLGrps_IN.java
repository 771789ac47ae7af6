package lanvivan.serverux.dataimpl;

/**
 * ジャーナルグループ取得用コマンド
 */
public class RJiHURgetAllJNLGrps_IN extends SanRmiInputInterface
{

	protected int iFlag;					/* search flag */
	protected int iMirror;			/* mirror unit id */

	/**
	 * コンストラクタ
	 * @param iFlag 検索フラグ
	 * @param iMirror ミラー
	 */
	public RJiHURgetAllJNLGrps_IN(int iFlag,int iMirror)
	{
		this.iFlag = iFlag;						/* search flag */
		this.iMirror = iMirror;			/* mirror unit id */
	}

	/**
	 * Writes the search flag first, then the mirror ID; the receiver reads them in this order.
	 */
	protected void toByte()
	{
		setINT(iFlag);						/* search flag */
		setINT(iMirror);			/* mirror unit id */
	}
}

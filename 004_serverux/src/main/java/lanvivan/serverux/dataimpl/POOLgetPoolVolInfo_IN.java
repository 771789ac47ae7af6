/*
 * Builds the pool-volume query request: an INT mode option fixed at 0, an INT count, then one INT
 * pool ID per entry of PoolIndex, in array order. The array comes from the constructor or setParam
 * and must be set before toByte runs, because the default constructor leaves it null.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLIndex;

/*
 * プール属性情報テーブルを取得 POOLgetPoolVolInfo()
 *
 */
public class POOLgetPoolVolInfo_IN extends SanRmiInputInterface
{
    protected Robj_interface_POOLIndex[] PoolIndex = null;      //プールID情報

    //********** データパラメータ指定用コンストラクタ            **********//
    /**
     * プールID情報指定用のコンストラクタ．
     * @param indexs 指定するプールID情報（Robj_interface_POOLIndexの配列）
     */
    public POOLgetPoolVolInfo_IN(Robj_interface_POOLIndex[] indexs) {
        PoolIndex = indexs;
    }

    
    //********** 構造体変換用コンストラクタ/メソッド            **********//
    /**
     * デフォルトコンストラクタ．
     */
    public POOLgetPoolVolInfo_IN() {
    }

    /*
     * データオブジェクト→バイナリ変換
     */
    protected void toByte()
    {
        int idx = 0;    //ループ用インデックス

        // With indexes for pools 3 and 5 the body is the INTs 0, 2, 3, 5.
        int iLen = PoolIndex.length;
        
        // モードオプション FIX 0
        setINT(0x00);

        // セット対象のDataObjectのサイズ
        setINT(iLen);

        // Ｘｎｎ項目　データ指定枠　有効件数分繰り返す
        for(idx = 0; idx < iLen; idx ++)
        {
            // プールＩＤ
            setINT(PoolIndex[idx].getSPoolId());
        }
    }


    //********** データアクセス用メソッド                        **********//
    /**
     * プールID情報指定用のメソッド．
     * @param indexs 指定するプールID情報（Robj_interface_POOLIndexの配列）
     */
    public void setParam(Robj_interface_POOLIndex[] indexs) {
        PoolIndex = indexs;
    }

    /**
     * プールID情報取得用のメソッド．
     * @return 現在指定されているプールID情報
     */
    public Robj_interface_POOLIndex[] getParam() {
        return PoolIndex;
    }
}

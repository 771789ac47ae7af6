/*
 * Serializes a statistics request as an INT count followed by one index per entry.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_RJiLDEVIndex;

/**
 * LDEV統計情報の取得要求コマンドを表すクラス。
 */
public class LDEVStatisticInfo_IN extends SanRmiInputInterface
{
  protected Robj_interface_RJiLDEVIndex[] LDEVIndex;

  /**
   LDEVStatisticInfo要求情報をもつコンストラクタ
   */
  public LDEVStatisticInfo_IN( Robj_interface_RJiLDEVIndex[] param )
  {
    LDEVIndex = param;
  }

  protected void toByte()
  {
    // LDEVIndex must not be null; an empty array sends only a count of 0.
    int size = LDEVIndex.length;
    setINT( size );//LDEV指定数

    for ( int i = 0; i < size; i++ )
    {
      // Each index is written as the LDKC in a USHORT, then the CU and LDEV as UCHARs.
      setUSHORT( LDEVIndex[i].getSLDKC() );
      setUCHAR( LDEVIndex[i].getSCU() );
      setUCHAR( LDEVIndex[i].getSLDEV() );
    }
  }
}

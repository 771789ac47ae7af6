/*
 * Parses a reply made of a record count and fixed-layout records into LDEVStatisticInfo objects.
 * Each record holds an index, an end time and six 64-bit counters, and getLDEVStatisticInfo
 * returns them as an array.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;
import java.util.Date;

import lanvivan.common.Robj_interface_LDEVStatisticInfo;

/**
 * LDEVStatisticInfoの取得要求コマンドの結果を返す
 * コマンド実行結果を受け取るオブジェクトにLDEVStatisticInfo を
 * 設定する。
 */
public class LDEVStatisticInfo_OUT extends SanRmiOutputInterface
{
  /**
   * レスポンスデータ
   */
  protected ArrayList mLDEVStatisticList;


  protected static final int iBoundary4 = 4;

  /**
   * Left pointing at the last record parsed, because each loop pass replaces it.
   */
  public LDEVStatisticInfo temp;

  protected void toObject()
  {

    // A count of 0 leaves the list null, which getLDEVStatisticInfo turns into an empty array.
    int iFieldCount = getINTtoInt(); // 表示するレコード数を取得

    //    レコードがない場合未設定扱いとする。（ＢＩＮ，ＴＸＴ）
    if ( iFieldCount == 0 )
      mLDEVStatisticList = null;
    else
      mLDEVStatisticList = new ArrayList();

    // データ数分ループする。
    long lTargetTime, lDiffMSecOfBase = 0;

    for ( int i = 0; i < iFieldCount; i++ )
    {
      temp = new LDEVStatisticInfo();
      temp.setSLDKC( (short) getUSHORTtoInt() );
      temp.setSCU( getUCHARtoShort() );
      temp.setSLDEV( getUCHARtoShort() );
      // Four bytes follow the index and are skipped before the time field.
      this.skip( iBoundary4 ); // ラップ

      //setTargetTimeするために、getINT64toLongで取得した秒をミリ秒に変換している。
      lTargetTime = ( getINT64toLong() * 1000 ) ;

      // Date takes milliseconds since the epoch, so a raw value of 60 seconds becomes 60000 ms.
      temp.setTargetTime( new Date( lTargetTime ) );

      // The six counters must be read in this order: read IO, write IO, read hits, write hits,
      // read rate, write rate.
      temp.setReadIOStatistic( getINT64toLong() );
      temp.setWriteIOStatistic( getINT64toLong() );
      temp.setReadHitStatistic( getINT64toLong() );
      temp.setWriteHitStatistic( getINT64toLong() );
      temp.setReadTransRateStatistic( getINT64toLong() );
      temp.setWriteTransRateStatistic( getINT64toLong() );

      mLDEVStatisticList.add( temp );


    }

  }


  public Robj_interface_LDEVStatisticInfo[] getLDEVStatisticInfo()
  {
    Robj_interface_LDEVStatisticInfo[] returnList = null;
    if ( null != mLDEVStatisticList )
    {
      Robj_interface_LDEVStatisticInfo[] temp = new Robj_interface_LDEVStatisticInfo[mLDEVStatisticList.size()];
      returnList = (Robj_interface_LDEVStatisticInfo[]) mLDEVStatisticList.toArray( temp );
    }
    else
    {
      // Callers therefore never receive null, only an empty array when there are no records.
      returnList = new Robj_interface_LDEVStatisticInfo[0];
    }

    return returnList;
  }

}

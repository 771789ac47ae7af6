package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.Date;

import lanvivan.common.Robj_interface_LDEVStatisticInfo;
import lanvivan.serversx.data.RJiLDEVIndex;

/**
 * LDEV統計情報の詳細を表すクラス。
 */
public class LDEVStatisticInfo extends RJiLDEVIndex implements Serializable,Robj_interface_LDEVStatisticInfo
{

  /** 統計情報取得終了時刻 */
  public Date iTargetTime;

  /** IO回数(Read) */
  public long lReadIO;

  /** IO回数(Write) */
  public long lWriteIO;

  /** HIT(Read) */
  public long lReadHIT;

  /** HIT(Write) */
  public long lWriteHIT;

  /** 転送レート(Read) Byte単位*/
  public long lReadTransRate;

  /** 転送レート(Write) Byte単位*/
  public long lWriteTransRate;

  /**
   * 統計情報取得終了時刻をjava.util.Dateで返します。
   *
   * @return 統計情報取得終了時刻をjava.util.Date形式で返します。
   */
  public Date getTargetTime()
  {
    return iTargetTime;
  }

  /**
   * IO回数(Read)取得します。
   *
   * @return long IO回数(Read)
   */
  public long getReadIOStatistic()
  {
    return lReadIO;
  }

  /**
   * IO回数(Write)取得します。
   *
   * @return long IO回数(Write)
   */
  public long getWriteIOStatistic()
  {
    return lWriteIO;
  }

  /**
   * IO回数(Read)Hit回数取得します。
   *
   * @return long IO回数(Read)Hit回数
   */
  public long getReadHitStatistic()
  {
    return lReadHIT;
  }

  /**
   * IO回数(Write)Hit回数取得します。
   *
   * @return long IO回数(Write)Hit回数
   */
  public long getWriteHitStatistic()
  {
    return lWriteHIT;
  }

  /**
   * Read転送レート取得します。
   *
   * @return long Read転送レート(Byteベース)
   */
  public long getReadTransRateStatistic()
  {
    return lReadTransRate;
  }

  /**
   * Write転送レート取得します。
   *
   * @return long Write転送レート(Byteベース)
   */
  public long getWriteTransRateStatistic()
  {
    return lWriteTransRate;
  }

  /**
   * 統計情報取得終了時刻を設定します。
   *
   * @param 統計情報取得終了時刻
   */
  public void setTargetTime( Date th )
  {
    this.iTargetTime = th;
  }

  /**
   * IO回数(Read)を設定します。
   *
   * @param IO回数(Read)
   */
  public void setReadIOStatistic( long param )
  {

    lReadIO = param;
  }


  /**
   * IO回数(Write)を設定します。
   *
   * @param IO回数(Write)
   */
  public void setWriteIOStatistic( long param )
  {
    lWriteIO = param;
  }

  /**
   * IO回数(Read)Hit回数を設定します。
   *
   * @param IO回数(Read)Hit回数
   */
  public void setReadHitStatistic( long param )
  {
    lReadHIT = param;
  }


  /**
   * IO回数(Write)Hit回数を設定します。
   *
   * @param IO回数(Write)Hit回数
   */
  public void setWriteHitStatistic( long param )
  {
    lWriteHIT = param;
  }

  /**
   * Readの転送レートを設定します。
   *
   * @param Readの転送レート
   */
  public void setReadTransRateStatistic( long param )
  {
    lReadTransRate = param;
  }


  /**
   * Writeの転送レートを設定します。
   *
   * @param Writeの転送レート
   */
  public void setWriteTransRateStatistic( long param )
  {
    lWriteTransRate = param;
  }


  /**
   * LDEVIndexを指定する。
   */
  public void setLDEVIndex( short sLDKC, short sCU, short sLDEV )
  {
    this.sLDKC = sLDKC;
    this.sCU = sCU;
    this.sLDEV = sLDEV;
  }

  /**
   * CUIndexを指定する。
   */
  public void setCUIndex( short sLDKC, short sCU )
  {
    this.sLDKC = sLDKC;
    this.sCU = sCU;
  }

}

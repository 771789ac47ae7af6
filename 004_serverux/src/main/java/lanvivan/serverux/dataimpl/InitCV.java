/*
 * Holds three integer parameters and an array of CSVInitCV entries. toByte serializes them as
 * three INTs, an entry count, then one record per entry.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 *    CVS->VDEV初期化コマンド IN.
 */
public class InitCV extends SanRmiInputInterface implements Serializable
{
  public int iFB4;
  public int iPG;
  public int iVDEV;
  public CSVInitCV[] objLDEVIndex;


  public int getIFB4()
  {
    return this.iFB4;
  }

  public int getIPG()
  {
    return this.iPG;
  }

  public int getIVDEV()
  {
    return this.iVDEV;
  }

  public CSVInitCV[] getObjLDEVIndex()
  {
    return this.objLDEVIndex;
  }

  public void setIFB4( int param )
  {
    this.iFB4 = param;
  }

  public void setIPG( int param )
  {
    this.iPG = param;
  }

  public void setIVDEV( int param )
  {
    this.iVDEV = param;
  }

  public void setObjLDEVIndex( CSVInitCV[] param )
  {
    this.objLDEVIndex = param;
  }


  protected void toByte()
  {
    setINT( getIFB4() );
    setINT( getIPG() );
    setINT( getIVDEV() );

    // objLDEVIndex must be set first, because a null array throws NullPointerException when its
    // length is read.
    CSVInitCV[] rJiLDEVIndex = getObjLDEVIndex();
    setINT( rJiLDEVIndex.length );

    // Each record is the LDKC as a USHORT, the CU and LDEV as UCHARs, and the option bits as a
    // ULONG. For example, with two entries the count written is 2 and two such records follow.
    for ( int i = 0; i < rJiLDEVIndex.length; i++ )
    {
        //LDEVIndex
        setUSHORT( rJiLDEVIndex[i].getSLDKC() );
        setUCHAR( rJiLDEVIndex[i].getSCU() );
        setUCHAR( rJiLDEVIndex[i].getSLDEV() );
        
        setULONG( rJiLDEVIndex[i].getOptionBitInt() );
    }
  }
}

/*
 * Reads no reply fields, and getDataInf always returns null.
 */
package lanvivan.serverux.dataimpl;

/**
 *     ストレージ情報 TRAPテスト OUT
 */

public class IPSsetTrapTest_OUT extends SanRmiOutputInterface
{

    protected void toObject( )
    {
    }

    public SetIPSecurityTrapTest getDataInf(  )
    {
      return null;
    }

}

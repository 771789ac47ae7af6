/*
 * Serializes a SetIPSecurityTrapTest as five INTs in the order iLevel, iDkcNum, iTrapStat, iPart,
 * iRefCode. getByte exposes the inherited input byte array. The constructor argument must be
 * non-null before toByte runs.
 */
package lanvivan.serverux.dataimpl;

/**
 *     ストレージ情報 コントローラTRAPテストコマンド IN
 */

public class IPSsetTrapTest_IN extends SanRmiInputInterface
{

	/*!< コントローラTRAPテストデータ									*/
	protected SetIPSecurityTrapTest	TrapTest;

    public IPSsetTrapTest_IN( SetIPSecurityTrapTest param){
      TrapTest = param;
    }

    protected void toByte()
    {
        setINT( TrapTest.iLevel );
	      setINT( TrapTest.iDkcNum );
	      setINT( TrapTest.iTrapStat );
	      setINT( TrapTest.iPart );
	      setINT( TrapTest.iRefCode );
    }

      /**
      *   入力バイト列を返します。
      */
      public byte[] getByte(  )
      {
            return getInputByteArray();
      }    
}

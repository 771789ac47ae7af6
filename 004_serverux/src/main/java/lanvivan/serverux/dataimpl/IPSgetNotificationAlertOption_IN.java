/*
 * The request carries no body, so toByte writes nothing.
 */
package lanvivan.serverux.dataimpl;

/**
 * VSPの通報オプションを取得するコマンドを表わすクラス。
 */
public class IPSgetNotificationAlertOption_IN extends SanRmiInputInterface
{

    /**
     入力パラメータはありません。
     **/
    protected void toByte()
    {
    	return;
    }

}

/*
 * Sends the option byte of the IPSsetNotificationAlertOption given to the constructor as a single
 * UCHAR. That object must not be null when toByte runs.
 */
package lanvivan.serverux.dataimpl;

/**
 * VSPの通報オプションを設定するコマンドを表わすクラス。
 */
public class IPSsetNotificationAlertOption_IN extends SanRmiInputInterface
{

	private IPSsetNotificationAlertOption trapOpt;

    public IPSsetNotificationAlertOption_IN(IPSsetNotificationAlertOption param)
    {
    	trapOpt = param;
    }

    protected void toByte()
    {
    	     setUCHAR(trapOpt.getByOpt());
    }

}

/*
 * Reads a single UCHAR from the reply into a new IPSsetNotificationAlertOption. getDataInf returns
 * null until toObject has run, and the object toObject created after that.
 */
package lanvivan.serverux.dataimpl;

/**
 * VSPの通報オプション設定の結果を返す
 * コマンド実行結果を受け取るオブジェクトにIPSsetNotificationAlertOptionを
 * 設定する。
 */
public class IPSgetNotificationAlertOption_OUT extends SanRmiOutputInterface
{

	private IPSsetNotificationAlertOption trapOpt;

    protected void toObject()
    {
    	trapOpt = new IPSsetNotificationAlertOption();
    	
    	trapOpt.setByOpt((byte)getUCHARtoShort());
    	
    	return;
    }

    /**
     要求を受けた結果の情報
     **/
    public IPSsetNotificationAlertOption getDataInf()
    {
    	return trapOpt;
    }

}

package lanvivan.serverux.data;

/**
 * このjar(JSanRmiApiUx.jar)のRMIクラスのバージョンを表示する<br>
 * 出力: "RMI Class Version : 01.00.00" (空白で区切った5番目がバージョン)
 */
public class ShowVersion {
	/** RMIクラスのバージョン */
	public static final String VERSION = "01.00.00";

	/**
	 * Readers take the fifth space-separated token, so keep this text format unchanged.
	 */
	public static void main(String[] args) {
		System.out.println("RMI Class Version : " + VERSION);
	}
}

/*
 * Reports free disk space for a path and selects the IP address the server runs on. The chosen
 * address is cached in the static PUBLIC_IP after the first lookup, and later calls to
 * getPublicIPAddress and isIPv4PublicIPAddress reuse it. Selection starts from the host read via
 * the supervisor home and passes through getfPublicIPAddress. That method enumerates network
 * interfaces, drops loopback addresses and logs every candidate. It then prefers the configured
 * address, then the first IPv4, then the first IPv6, and finally localhost.
 */
package lanvivan.manage.server.dataimpl.com.util;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.util.DKCAccessUtility;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;

public class ResourceAccessor {

  // 標準Logger
  private static final DKCManServerLogger LOGGER    = DKCManServerLogger.getLogger(ResourceAccessor.class
      .getSimpleName());

  /**
   * Null until the first lookup and never reset in this class, so once set, later configuration or
   * interface changes are not picked up here.
   */
  private static InetAddress              PUBLIC_IP = null;

  /**
   * 該当フォルダの空きディスク容量を返す。
   * 　ドライブ所属か、ディレクトリパスは不問。(OSの命名規則によって結果は変動する)
   * 
   * @param fullpass
   *          調べるフォルダが含まれるパス
   * @return double : 空き容量(Byte)
   */
  public static double getFreeDiskCapacity(String fullpass) {
    File f = new File(fullpass);
    // getFreeSpace returns a long byte count, widened to double; it returns 0 when the path does
    // not name a partition, for example when the path does not exist.
    return f.getFreeSpace();
  }

  /**
   * 現在のサーバーがIPv4の環境化を判定する。
   * 
   * @return boolean : 動作IPがIPv4で存在するか否か
   */
  public static boolean isIPv4PublicIPAddress() throws DKCManServerException {
    // Triggers the same cached lookup as getPublicIPAddress; an IPv6 selection gives false.
    if (PUBLIC_IP == null) {
      PUBLIC_IP = getPublicIPAddress();
    }
    if (PUBLIC_IP instanceof Inet4Address) {
      return true;
    }
    return false;
  }

  /**
   * 現在のサーバーのアドレスを求める。
   * 
   * @return InetAddress : 動作IPのアドレス (IPアドレスの割当順
   *         hostname->nic等)
   */
  public static InetAddress getPublicIPAddress() throws DKCManServerException {

    if (PUBLIC_IP != null) {
      return PUBLIC_IP;
    }

    // ---------------------------------------------------------------------
    // supervisor.properties に記載されたホストネームを使用する
    // ---------------------------------------------------------------------
    String supervisorHost = "";
    try {
      // A failure to read the configured host is only logged; the empty string then sends
      // selection straight to the interface scan.
      supervisorHost = DKCAccessUtility.getServerHost(DKCManServerUtility.getSupervisorHome());
    } catch (DKCManServerException e) {
      LOGGER.warn("getPublicIPAddress", "Failed to get Host IP", e);
    }
    InetAddress supervisorHostAddr = null;
    if (!"".equals(supervisorHost)) {
      try {
        // A host name that is configured but cannot be resolved raises code 005030 instead of
        // falling back.
        supervisorHostAddr = InetAddress.getByName(supervisorHost);
      } catch (UnknownHostException e) {
        DKCManServerUtility.throwDKCManServerException("005030"/* Failed to specify IP address. */, e);
      }
    }
    PUBLIC_IP = getfPublicIPAddress(supervisorHostAddr);
    return PUBLIC_IP;
  }

  /**
   * 指定したインターフェースが接続可能かチェックする。
   * 
   * @param address
   * @return true:使用可、false:使用不可
   */
  public static boolean isSpecifiedIPAddress(String address) {

    boolean result = false;
    try {

      InetAddress oldIPAddress = InetAddress.getByName(address);
      // True when selection keeps the given address, which happens when a non-loopback interface
      // carries it; otherwise the fallback picks another address and the comparison fails.
      // PUBLIC_IP is neither read nor changed.
      result = getfPublicIPAddress(oldIPAddress).equals(oldIPAddress);

    } catch (UnknownHostException e) {
      LOGGER.error("isSpecifiedIPAddress", "Invalid IP:" + address, e);

    } catch (DKCManServerException e) {
      LOGGER.error("isSpecifiedIPAddress", "Failed to get from NIC:" + address, e);
    }

    return result;
  }

  /**
   * 引数として渡ってきたIPをそのまま返すか、NICから適切なインターフェースのIPを返す
   * 
   * @param serverHost
   * @return 使用するIPアドレス
   * @throws DKCManServerException
   */
  private static InetAddress getfPublicIPAddress(InetAddress serverHost) throws DKCManServerException {
    InetAddress fAddr = null;

    // ---------------------------------------------------------------------
    // 定数
    // ---------------------------------------------------------------------
    final String DEF_ADDRESS = "localhost"; // デフォルトアドレス
    final String INF_NAME = "Name:\t";
    final String INF_DISPNAME = "DisplayName:\t";
    final String INF_HOSTADDR = "HostAddress:\t";
    final String INF_SEPA = "-------------";

    // ---------------------------------------------------------------------
    // データ
    // ---------------------------------------------------------------------
    // ネットワーク インターフェース列挙型
    Enumeration<NetworkInterface> nics = null;
    // IPv4 ネットワーク インターフェース マップ列挙型
    Map<InetAddress, NetworkInterface> mapV4 = new HashMap<InetAddress, NetworkInterface>();
    // IPv4 ネットワーク インターフェース リスト
    List<InetAddress> listV4 = new ArrayList<InetAddress>();
    // IPv6 ネットワーク インターフェース マップ列挙型
    Map<InetAddress, NetworkInterface> mapV6 = new HashMap<InetAddress, NetworkInterface>();
    // IPv6 ネットワーク インターフェース リスト
    List<InetAddress> listV6 = new ArrayList<InetAddress>();

    try {
      // Failing to list interfaces raises code 005030; a null enumeration skips straight to the
      // fallbacks.
      nics = NetworkInterface.getNetworkInterfaces();
    } catch (SocketException e) {
      DKCManServerUtility.throwDKCManServerException("005030"/* Failed to specify IP address. */, e);
    }

    // ---------------------------------------------------------------------
    // NIC情報の読込み
    // ---------------------------------------------------------------------
    if (null != nics) {
      while (nics.hasMoreElements()) {
        // インターフェース単位のポインタ
        NetworkInterface nic = nics.nextElement();

        // インターフェース配下のIPアドレス列挙型
        Enumeration<InetAddress> inets = nic.getInetAddresses();

        // IPアドレス単位のポインタ
        InetAddress inet = null;

        // インターフェース配下のIPアドレス
        while (inets.hasMoreElements()) {
          inet = inets.nextElement();

          // The lists keep discovery order so the fallback can take the first address of each
          // family; the maps let the logging loops find each address's interface.
          if (true == canSelectable(inet)) {

            // IPアドレスの振り分け
            if (inet instanceof Inet4Address) {
              mapV4.put(inet, nic); // マップに登録
              listV4.add(inet); // リストに登録

            } else {
              mapV6.put(inet, nic); // マップに登録
              listV6.add(inet); // リストに登録
            }
          }
        }
      }
    }

    // ---------------------------------------------------------------------
    // IPアドレス リスト出力
    // ---------------------------------------------------------------------
    // NIC順リスト
    LOGGER.info("getfPublicIPAddress", "=== IPv4 ===");

    // 可能性のあるIPを全て出力する
    for (InetAddress abstractHost : listV4) {
      NetworkInterface tempNic = mapV4.get(abstractHost);
      LOGGER.info("getfPublicIPAddress", INF_DISPNAME + tempNic.getDisplayName());
      LOGGER.info("getfPublicIPAddress", INF_NAME + tempNic.getName());
      LOGGER.info("getfPublicIPAddress", INF_HOSTADDR + abstractHost.getHostAddress());
      LOGGER.info("getfPublicIPAddress", INF_SEPA);
    }
    LOGGER.info("getfPublicIPAddress", "=== IPv6 ===");
    for (InetAddress abstractHost : listV6) {
      NetworkInterface tempNic = mapV6.get(abstractHost);
      LOGGER.info("getfPublicIPAddress", INF_DISPNAME + tempNic.getDisplayName());
      LOGGER.info("getfPublicIPAddress", INF_NAME + tempNic.getName());
      LOGGER.info("getfPublicIPAddress", INF_HOSTADDR + abstractHost.getHostAddress());
      LOGGER.info("getfPublicIPAddress", INF_SEPA);
    }

    // ---------------------------------------------------------------------
    // 使用するIPアドレスを選択する
    // ---------------------------------------------------------------------
    boolean useBackup = false; // 指定されたIPがNICに見つからなかったか

    // 指定されたIPを抽出
    if (null != serverHost) {

      // The configured address is kept only if some non-loopback interface carries it, matched by
      // address equality.
      if (mapV4.containsKey(serverHost)) {
        fAddr = serverHost;
      } else if (mapV6.containsKey(serverHost)) {
        fAddr = serverHost;
      } else {
        useBackup = true;
      }
    } else {
      useBackup = true;
    }

    // 指定されたIPが使えない
    if (useBackup) {
      // IPv4 is preferred over IPv6 when the configured address is absent or not found on any
      // interface.
      if (!listV4.isEmpty()) {
        fAddr = listV4.get(0); // リストからIPv4の先頭を取得
      } else if (!listV6.isEmpty()) {
        fAddr = listV6.get(0); // リストからIPv6の先頭を取得
      }
    }

    // 代替え手段（直接アドレスを指定）
    if (null == fAddr) {
      // With no usable interface address, localhost is resolved; failure there raises code 005001.
      try {
        fAddr = InetAddress.getByName(DEF_ADDRESS); // Fixedアドレスを使用
      } catch (UnknownHostException e) {
        LOGGER.error("getfPublicIPAddress", "Failed to get default address.", e);
        DKCManServerUtility.throwDKCManServerException("005001");
      }
    }
    // 使用するIPアドレスを出力
    LOGGER.info("getfPublicIPAddress", "Selected : " + fAddr.toString());

    // 結果を返す
    return fAddr;
  }

  /**
   * 指定したインターフェースが選択可能かチェックし、その結果をboolea値で返す。
   * 
   * @param inet
   *          インターフェース
   * @return boolean : (true=使用可、false=使用不可)
   */
  private static boolean canSelectable(InetAddress inet) {

    // Loopback addresses are rejected; every other address is accepted as a candidate.
    if (inet.isLoopbackAddress()) {
      // ループバックアドレスは除外
      LOGGER.info("Reject loopback", inet.toString());
      return false;
    }

    boolean canConnect = false;
    canConnect = true;
    if (true == canConnect) {
      return true;
    }
    return true;
  }
}

/*
 * Holds an IP address as text plus a declared type (IPV4, IPV6, or UNKNOWN for unresolvable text)
 * and checks them against what Java's resolver returns. getInetAddr resolves the text on every
 * call and stores the result; isMappedAddress and isCorrect build on it, so each check may trigger
 * a fresh lookup, which for a host name can mean a DNS query.
 */
package lanvivan.manage.server.data;

import java.io.Serializable;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class IPAddr implements Serializable {

    /** IPv4 */
    public final static short IPV4 = 0;

    /** IPv6 */
    public final static short IPV6 = 1;

    /** 由来：IPv4 */
    public final static byte BYIPV4 = (byte) 0x80;

    /** 由来：IPv6 */
    public final static byte BYIPV6 = 0x0;

    public static final short UNKNOWN = -1;

    private static final String IPV6_DELIMITER = ":";

    private static final long serialVersionUID = 1L;

    public static short getIPType(String addrStr) {
        InetAddress addr = null;

        try {
            addr = InetAddress.getByName(addrStr);
        }
        catch(UnknownHostException e) {
            return (short)-1;
        }

        if ( addrStr.contains(IPV6_DELIMITER) ) {
            return IPV6;
        }
        else {
            return IPV4;
        }
    }

    /**
     * Declared type; the no-argument constructor leaves it 0, which equals IPV4.
     */
    private short type;

    private String addr;

    /** 最後に解決したIPアドレス */
    private InetAddress inetAddr;

    /**
     * コンストラクタ。
     */
    public IPAddr() {
    }

    /**
     * コンストラクタ。
     * @param type       設定するIPアドレスのタイプ
     * @param addr    設定するIPアドレス
     */
    public IPAddr(short type, String addr) {
        this();
        this.type = type;
        this.addr = addr;
    }

    /**
     * IPアドレス・タイプの正当性をチェックする。
     * @return chkResult 正当性チェック結果
     */
    public boolean isCorrect() {
        boolean chkResult = true;
        InetAddress inetAddr;

        try {
            inetAddr = getInetAddr();
        } catch (DKCManServerException e) {
            return false;
        }
        if (IPAddr.IPV4 == type) {
            if (isMappedAddress()) {
                chkResult = false;
            }
            else if (inetAddr instanceof Inet4Address) {
                chkResult = true;
            }
            else {
                chkResult = false;
            }
        }
        else {
            if (isMappedAddress()) {
                chkResult = true;
            }
            else if (inetAddr instanceof Inet6Address) {
                chkResult = true;
            }
            else {
                chkResult = false;
            }
        }

        return chkResult;
    }

    /**
     * IPアドレスを取得する。
     * @return addr 取得したIPアドレス
     */
    public String getAddr() {
        return addr;
    }

    /**
     * IPアドレスを設定する。
     * @param addr 設定するIPアドレス
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * IPアドレス・タイプを取得する。
     * @return type 取得したIPアドレス・タイプ
     */
    public short getType() {
        return type;
    }

    /**
     * IPアドレス・タイプを設定する。
     * @param type 設定するIPアドレス・タイプ
     */
    public void setType(short type) {
        this.type = type;
    }

    /**
     * IPアドレスがIPv4マップドアドレスか判定する。
     * @return 判定結果
     */
    public boolean isMappedAddress() {
        try {
            // True only when the text has a colon yet resolves to an Inet4Address, which is how
            // Java returns IPv4-mapped IPv6 text; a resolution failure yields false.
            return getIPType(addr) == IPV6 && getInetAddr() instanceof Inet4Address;
        } catch (DKCManServerException e) {
            return false;
        }
    }

    /**
     * InetAddress型でIPアドレスを取得する。
     * @return inetAddr 取得したIPアドレス
     * @throws DKCManServerException
     */
    public InetAddress getInetAddr() throws DKCManServerException {
        try {
            // Overwrites the cached inetAddr each time, so the field holds the last successful
            // lookup; a failed lookup leaves it unchanged and is reported as
            // ERR_INVALID_IPADDRESS.
            inetAddr = InetAddress.getByName(getAddr());
        } catch (UnknownHostException e) {
            throw new DKCManServerException(DKCManServerErrorDef.FUNC_CODE,
                                            DKCManServerErrorDef.MODULE_CODE,
                                            DKCManServerErrorDef.ERR_INVALID_IPADDRESS, e);
        }
        return inetAddr;
    }
}

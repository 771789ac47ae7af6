/*
 * Builds one 48-byte address record from zeros, setting the kind byte at 23, and the valid flag at
 * 19 together with up to 16 address bytes at 32. getByteData returns a copy of the record.
 */
package lanvivan.manage.server.data;

/**
 * MPCIPaddress.dat のレコード(48バイト、GumIPaddress.dat の1件分と同じ並び):
 * [19] 有効フラグ(0x80)、[20～23] IP種別([23] 0x80:IPv4 / 0x00:IPv6)、[32～47] IPアドレス。
 */
public class MPCIPAddressInfo {

    private final byte[] data = new byte[48];

    public void setMPC_IPKind(boolean isIPv4) {
        data[23] = isIPv4 ? IPAddr.BYIPV4 : IPAddr.BYIPV6;
    }

    public void setMPC_IPAddress(byte[] addr) {
        data[19] = (byte) 0x80;
        System.arraycopy(addr, 0, data, 32, Math.min(addr.length, 16));
    }

    public byte[] getByteData() {
        return data.clone();
    }
}

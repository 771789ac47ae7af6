/*
 * Holds one 128-byte IP address record with two 48-byte slots, GUM1 at offset 0 and GUM2 at offset
 * 48, both using the same relative offsets. Setters write the kind byte, or the address together
 * with the valid flag, into one slot. Getters copy out the 4-byte kind word or the 16-byte
 * address, and getByteData returns a copy of the whole record for writing to file.
 */
package lanvivan.manage.server.data;

/**
 * GumIPaddress.dat のレコード(128バイト)。
 * GUM1、GUM2 の順に48バイトずつ:
 * [+19] 有効フラグ(0x80)、[+20～+23] IP種別([+23] 0x80:IPv4 / 0x00:IPv6)、[+32～+47] IPアドレス。
 */
public class GUMIPAddressInfo {

    /**
     * The two 48-byte slots cover 96 bytes; nothing here writes the last 32 bytes, so they keep
     * whatever was read in or stay zero.
     */
    private static final int SIZE = 128;
    private static final int GUM1 = 0;
    private static final int GUM2 = 48;
    private static final int VALID = 19;
    private static final int KIND = 20;
    private static final int ADDRESS = 32;

    private final byte[] data = new byte[SIZE];

    public GUMIPAddressInfo() {
    }

    /**
     * @param byteData ファイルから読み込んだバイト列
     */
    public GUMIPAddressInfo(byte[] byteData) {
        System.arraycopy(byteData, 0, data, 0, Math.min(byteData.length, SIZE));
    }

    public void setGUM1_IPKind(short kind) {
        setKind(GUM1, kind);
    }

    public void setGUM1_IPAddress(byte[] addr) {
        setAddress(GUM1, addr);
    }

    public void setGUM2_IPKind(short kind) {
        setKind(GUM2, kind);
    }

    public void setGUM2_IPAddress(byte[] addr) {
        setAddress(GUM2, addr);
    }

    /** @return IP種別(4バイト、[3]==0 は IPv6) */
    public byte[] getGUM1_IPKind() {
        return get(GUM1 + KIND, 4);
    }

    /** @return IPアドレス(16バイト、IPv4 は先頭4バイト) */
    public byte[] getGUM1_IPAddress() {
        return get(GUM1 + ADDRESS, 16);
    }

    public byte[] getGUM2_IPKind() {
        return get(GUM2 + KIND, 4);
    }

    public byte[] getGUM2_IPAddress() {
        return get(GUM2 + ADDRESS, 16);
    }

    public byte[] getByteData() {
        return data.clone();
    }

    private void setKind(int base, short kind) {
        // Only the last byte of the 4-byte kind word is set, and any kind other than IPAddr.IPV4
        // is written as the IPv6 marker.
        data[base + KIND + 3] = (kind == IPAddr.IPV4) ? IPAddr.BYIPV4 : IPAddr.BYIPV6;
    }

    private void setAddress(int base, byte[] addr) {
        data[base + VALID] = (byte) 0x80;
        // At most 16 bytes are copied, so a 4-byte IPv4 address fills only the first four bytes of
        // the slot and leaves the bytes after it as they were.
        System.arraycopy(addr, 0, data, base + ADDRESS, Math.min(addr.length, 16));
    }

    private byte[] get(int offset, int len) {
        byte[] ret = new byte[len];
        System.arraycopy(data, offset, ret, 0, len);
        return ret;
    }
}

/*
 * Wraps one 648-byte authentication record in a little-endian buffer so the two length words and
 * the two 320-byte encrypted fields can be read and written at fixed offsets. A record read from
 * file is copied in by the byte-array constructor, and the setters change it in place. getByteData
 * returns a copy of the whole buffer for writing back.
 */
package lanvivan.manage.server.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * GumAuthentication.dat のレコード(648バイト):
 * [0] ユーザIDの長さ(4バイト、リトルエンディアン)、[4] ユーザID(320バイト)、
 * [324] パスワードの長さ(4バイト、リトルエンディアン)、[328] パスワード(320バイト)。
 * ユーザID、パスワードは暗号化済みのバイト列。
 */
public class GUMAuthenticationInfo {

    private static final int FIELD = 320;
    /**
     * Two length words plus two fields give (4 + 320) * 2 = 648 bytes.
     */
    private static final int SIZE = (4 + FIELD) * 2;

    private final ByteBuffer data = ByteBuffer.allocate(SIZE).order(ByteOrder.LITTLE_ENDIAN);

    public GUMAuthenticationInfo() {
    }

    /**
     * @param byteData ファイルから読み込んだバイト列
     */
    public GUMAuthenticationInfo(byte[] byteData) {
        // Input longer than 648 bytes is cut off, and shorter input leaves the remaining bytes
        // zero.
        data.put(byteData, 0, Math.min(byteData.length, SIZE));
    }

    public void setIdLen(int len) {
        data.putInt(0, len);
    }

    public void setUserID(byte[] userId) {
        put(4, userId);
    }

    public void setPassLen(int len) {
        data.putInt(4 + FIELD, len);
    }

    public void setPassword(byte[] password) {
        put(8 + FIELD, password);
    }

    public int getUserByteLen() {
        return data.getInt(0);
    }

    public byte[] getUserID() {
        return get(4);
    }

    public int getPassByteLen() {
        return data.getInt(4 + FIELD);
    }

    public byte[] getPassword() {
        return get(8 + FIELD);
    }

    public byte[] getByteData() {
        return data.array().clone();
    }

    private void put(int offset, byte[] bytes) {
        byte[] field = new byte[FIELD];
        // Bytes past 320 are dropped and a shorter value is zero-padded. The whole 320-byte slot
        // is then overwritten, so no bytes of an earlier, longer value remain.
        System.arraycopy(bytes, 0, field, 0, Math.min(bytes.length, FIELD));
        System.arraycopy(field, 0, data.array(), offset, FIELD);
    }

    private byte[] get(int offset) {
        byte[] ret = new byte[FIELD];
        System.arraycopy(data.array(), offset, ret, 0, FIELD);
        return ret;
    }
}

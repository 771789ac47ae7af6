/*
 * Assembles one 16-byte record by copying four bytes for each field to the fixed offsets 0, 4, 8
 * and 12.
 */
package lanvivan.manage.server.data;

/**
 * DkcConnectionInfo.dat のレコード(16バイト):
 * シリアル番号、モデルタイプ、デバイスタイプ(各4バイト、リトルエンディアン)、コンフィグタイプ(4バイト)。
 */
public class DKCConnectionInfo {

    private final byte[] data = new byte[16];

    public void setSerialNum(byte[] serialNum) {
        // Only the first four bytes of the argument are used: a shorter array throws
        // IndexOutOfBoundsException, and longer input is cut off.
        System.arraycopy(serialNum, 0, data, 0, 4);
    }

    public void setModelType(byte[] modelType) {
        System.arraycopy(modelType, 0, data, 4, 4);
    }

    public void setDeviceType(byte[] deviceType) {
        System.arraycopy(deviceType, 0, data, 8, 4);
    }

    public void setConfigType(byte[] configType) {
        System.arraycopy(configType, 0, data, 12, 4);
    }

    public byte[] getByteData() {
        // Returns a copy, so callers cannot change the stored record.
        return data.clone();
    }
}

/*
 * Request buffer for the KEK key query; toByte writes no argument bytes.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * <p>暗号鍵情報データ取得インターフェイスクラスの入力バッファクラス</p>
 */
public class GetEncryptionKeyInfoKEK_IN extends SanRmiInputInterface implements Serializable
{
    protected void toByte() {}
}

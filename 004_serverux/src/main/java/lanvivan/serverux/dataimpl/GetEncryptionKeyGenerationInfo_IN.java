/*
 * Request buffer for the key-generation query; toByte writes no argument bytes.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * <p>暗号鍵生成情報の取得インターフェイスクラスの入力バッファクラス</p>
 */
public class GetEncryptionKeyGenerationInfo_IN extends SanRmiInputInterface implements Serializable
{
    protected void toByte() {}
}

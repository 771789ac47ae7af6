/*
 * A serializable holder for a single key-generation status int, readable through the public field
 * or through its getter and setter.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 *<pre>
 * EncryptionKeyGenerationInfo　情報
 *</pre>
 */
public class EncryptionKeyGenerationInfo implements Serializable {
    
    /** 暗号キー生成ステータス */
    public int iEKeyGeneInfo;
    
    /**
     * 暗号キー生成ステータスの取得。
     */
    public int getIEncKeyGenerationInfo() {
        return iEKeyGeneInfo;
    }
    
    /**
     * 暗号キー生成ステータスの設定。
     */
    public void setIEncKeyGenerationInfo(int iEKeyGeneInfo) {
        // Stores the value without checks; because the field is public, it can also change
        // directly.
        this.iEKeyGeneInfo = iEKeyGeneInfo;
    }
    
    /**
     * 内部データを構造体に変換（何もしない）。
     */
    protected void toByte() {
    }
}

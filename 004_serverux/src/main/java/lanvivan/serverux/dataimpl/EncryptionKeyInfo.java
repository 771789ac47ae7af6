/*
 * A serializable holder for encryption key information: a status, a creation date, creation and
 * backup counts, the number of the controller that generated the key, and a key kind. Every field
 * is public and also has a getter and setter that neither check nor convert values.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.Date;

/**
 *<pre>
 * EncryptionKeyInfo　情報
 *</pre>
 */
public class EncryptionKeyInfo implements Serializable {
    
    /** 暗号キーのステータス */
    public int iEncryptKey;
    /** 暗号鍵作成日 　*/
    public Date daKeyCreateDate;
    /** 暗号鍵作成回数　*/
    public int iKeyCreateCount;
    /** 暗号鍵バックアップされた回数 */
    public int iKeyBackupCount;
    /** 対象コントローラで暗号鍵が生成された際のコントローラ番号　 */
    public int iKeyGenerated;
    /** 鍵種別　*/
    public int iKeyKind;
    
    /**
     * 暗号キーのステータスの取得。
     */
    public int getIEncryptKey() {
        return iEncryptKey;
    }
    
    /**
     * 暗号鍵作成日の取得。
     */
    public Date getDaKeyCreateDate() {
        // Returns the stored Date object itself, not a copy, so changing it changes this holder's
        // date; it is null until set.
        return daKeyCreateDate;
    }
    
    /**
     * 暗号鍵作成回数の取得。
     */
    public int getIKeyCreateCount() {
        // The counts start at 0 and change only when set; nothing here increments them.
        return iKeyCreateCount;
    }
    
    /**
     * 暗号鍵バックアップされた回数の取得。
     */
    public int getIKeyBackupCount() {
        return iKeyBackupCount;
    }
    
    /**
     * 対象コントローラで暗号鍵が生成された際のコントローラ番号の取得。
     */
    public int getIKeyGenerated() {
        return iKeyGenerated;
    }
    
    /**
     * 鍵種別の取得。
     */
    public int getIKeyKind() {
        return iKeyKind;
    }
    
    /**
     * 暗号キーのステータスの設定。
     */
    public void setIEncryptKey(int iEncryptKey) {
        this.iEncryptKey = iEncryptKey;
    }
    
    /**
     * 暗号鍵作成日の設定。
     */
    public void setDaKeyCreateDate(Date daKeyCreateDate) {
        // Keeps the caller's Date reference as given, so later changes made by the caller show
        // through here.
        this.daKeyCreateDate = daKeyCreateDate;
    }
    
    /**
     * 暗号鍵作成回数の設定。
     */
    public void setIKeyCreateCount(int iKeyCreateCount) {
        this.iKeyCreateCount = iKeyCreateCount;
    }
    
    /**
     * 暗号鍵バックアップされた回数の設定。
     */
    public void setIKeyBackupCount(int iKeyBackupCount) {
        this.iKeyBackupCount = iKeyBackupCount;
    }
    
    /**
     * 対象コントローラで暗号鍵が生成された際のコントローラ番号の設定。
     */
    public void setIKeyGenerated(int iKeyGenerated) {
        this.iKeyGenerated = iKeyGenerated;
    }
    
    /**
     * 鍵種別の設定。
     */
    public void setIKeyKind(int iKeyKind) {
        this.iKeyKind = iKeyKind;
    }
}

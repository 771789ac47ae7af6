package lanvivan.sn2.com.utility;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lanvivan.sn2.com.SJcException;

/**
 * バイト列の暗号化、復号化を行います(AES/CBC、先頭16バイトがIV)。<br>
 * 暗号化後の長さは (元の長さ / 16 + 2) * 16 バイトです。
 */
public class SJcSecureUty {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

	private static final int IV_LEN = 16;

	private SJcSecureUty() {
	}

	/**
	 * 暗号化します。
	 * 
	 * @param plain 平文
	 * @return IV + 暗号文
	 * @throws SJcException 暗号化に失敗した場合
	 */
	public static byte[] encryptByte(byte[] plain) throws SJcException {
		try {
			byte[] iv = new byte[IV_LEN];
			// A fresh IV per call, so equal inputs give different output.
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
			// PKCS5 always adds 1 to 16 bytes of padding. For example, 20 bytes give 32 bytes of
			// ciphertext; with the 16-byte IV that is 48, which is (20/16+2)*16.
			byte[] body = cipher.doFinal(plain);
			byte[] ret = Arrays.copyOf(iv, IV_LEN + body.length);
			System.arraycopy(body, 0, ret, IV_LEN, body.length);
			return ret;
		} catch (GeneralSecurityException e) {
			throw new SJcException("Failed to encrypt.", e);
		}
	}

	/**
	 * 復号化します。
	 * 
	 * @param encrypted IV + 暗号文
	 * @return 平文
	 * @throws SJcException 復号化に失敗した場合
	 */
	public static byte[] decryptByte(byte[] encrypted) throws SJcException {
		// Input must at least hold the IV. A body that is not block-aligned or is badly padded
		// fails in doFinal and is wrapped below.
		if (encrypted == null || encrypted.length < IV_LEN) {
			throw new SJcException("Invalid data.");
		}
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(encrypted, 0, IV_LEN));
			return cipher.doFinal(encrypted, IV_LEN, encrypted.length - IV_LEN);
		} catch (GeneralSecurityException e) {
			throw new SJcException("Failed to decrypt.", e);
		}
	}

	/**
	 * AES-128 key from the first 16 bytes of the digest of this class's name. Renaming or moving
	 * the class changes the key, and earlier output no longer decrypts.
	 */
	private static SecretKeySpec getKey() throws GeneralSecurityException {
		byte[] digest = MessageDigest.getInstance("SHA-256")
				.digest(SJcSecureUty.class.getName().getBytes(StandardCharsets.US_ASCII));
		return new SecretKeySpec(digest, 0, 16, "AES");
	}
}

/*
 * Encrypts and decrypts byte arrays with AES-CBC under a single key kept in a file below the
 * SVP_HOME system property. Each encryptByte draws a fresh random IV and puts it in front of the
 * ciphertext, and decryptByte splits that same layout apart again. Both get the key through
 * getKey, which reads the file on every call and creates it from random bytes when it is absent.
 * Whichever call comes first therefore fixes the key for all later ones.
 */
package lanvivan.sn2.com.utility;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lanvivan.sn2.com.SJcException;

/**
 * バイト列の暗号化、復号化を行います(AES/CBC、先頭16バイトがIV)。<br>
 * 暗号化後の長さは (元の長さ / 16 + 2) * 16 バイトです。<br>
 * 鍵は SVP_HOME の wk/supervisor/secure.key で、初回の使用時に乱数で作成します。
 */
public class SJcSecureUty {

	/**
	 * PKCS5 padding always adds 1 to 16 bytes, so the ciphertext body is a whole number of 16-byte
	 * blocks.
	 */
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

	private static final int IV_LEN = 16;

	private static final String KEY_FILE = "wk/supervisor/secure.key";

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
			// A new IV for each call means that encrypting the same plaintext twice gives
			// different output.
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
			byte[] body = cipher.doFinal(plain);
			// The copy is zero-extended to leave room for the body. For example, a 20-byte
			// plaintext gives a 32-byte body and 48 bytes in all.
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
		// Input shorter than an IV is rejected before any cipher work is done.
		if (encrypted == null || encrypted.length < IV_LEN) {
			throw new SJcException("Invalid data.");
		}
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(encrypted, 0, IV_LEN));
			// A wrong key or altered bytes typically fail the padding check, and that
			// GeneralSecurityException becomes SJcException.
			return cipher.doFinal(encrypted, IV_LEN, encrypted.length - IV_LEN);
		} catch (GeneralSecurityException e) {
			throw new SJcException("Failed to decrypt.", e);
		}
	}

	/**
	 * Synchronized so that two first calls cannot each create the file with different random keys.
	 */
	private static synchronized SecretKeySpec getKey() throws SJcException {
		Path file = Paths.get(System.getProperty("SVP_HOME"), KEY_FILE);
		try {
			if (Files.notExists(file)) {
				byte[] key = new byte[16];
				new SecureRandom().nextBytes(key);
				// Creates a 16-byte key, which is AES-128. Files.write does not create missing
				// parent directories, and that IOException is rethrown as SJcException.
				Files.write(file, key);
			}
			// The key length comes from the file's contents. A length AES does not accept fails in
			// cipher.init and is reported as SJcException.
			return new SecretKeySpec(Files.readAllBytes(file), "AES");
		} catch (IOException e) {
			throw new SJcException("Failed to read the key " + file, e);
		}
	}
}

/*
 * Derives AES keys from a password with PBKDF2 and hands out AES/CBC ciphers keyed by them. A
 * lazily created shared instance fixes the key length: 128 bits when Build.FINGERPRINT is
 * "robolectric" and 256 otherwise. getCipher then derives a key with the caller's id as salt and
 * initializes the cipher with the class's constant IV. Errors from the JCA lookups are printed
 * rather than thrown.
 */
package de.velvorio.ms.util.kiste.runtime;

import android.os.Build;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An encryption/decryption utility.
 */
public class Encrypter {
	private static Encrypter encrypter;

	private static final byte[] IV = {
			'?', 'c', ',', '+', 'k', 'R', 'u', 'Z', '1', 'h', 'r', 'T', ',', 'W', '$', 'A'
	};
	private static final String PADDING = "AES/CBC/PKCS5Padding";
	private static final String ALGORITHM = "AES";
	private static final String KEYFACTORY_ALGORITHM = "PBKDF2WithHmacSHA1";

	private int iterationCount = 1000;
	private int keyLength;

	private Encrypter(int keyLength) {
		this.keyLength = keyLength;
	}

	public static Encrypter getInstance() {
		if (Encrypter.encrypter == null) {
			// The length is chosen once, on the first call, and later calls reuse that instance
			// whatever the fingerprint.
			int len = "robolectric".equals(Build.FINGERPRINT) ? 128 : 256;
			Encrypter.encrypter = new Encrypter(len);
		}
		return Encrypter.encrypter;
	}

	/**
	 * mode is a Cipher mode such as Cipher.ENCRYPT_MODE or DECRYPT_MODE. The same password, id and
	 * key length give the same key, so text encrypted here decrypts with the same pair. Returns
	 * null when init fails.
	 */
	Cipher getCipher(String password, final String id, int mode) {
		// The id's bytes in the platform default charset form the salt.
		SecretKey key = deriveKeyPbkdf2(password, id.getBytes());
		Cipher pbeCipher = null;
		try {
			pbeCipher = Cipher.getInstance(PADDING);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		}
		IvParameterSpec iv = new IvParameterSpec(IV);
		// only hand out a cipher that was initialized successfully
		Cipher result = null;
		try {
			pbeCipher.init(mode, key, iv);
			result = pbeCipher;
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		}
		return result;
	}

	private SecretKey deriveKeyPbkdf2(String password, byte[] salt) {
		// keyLength is in bits: 256 yields 32 key bytes for AES-256, and 128 yields 16.
		PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, this.iterationCount, this.keyLength);
		SecretKeyFactory keyFactory = null;
		try {
			keyFactory = SecretKeyFactory.getInstance(KEYFACTORY_ALGORITHM);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		byte[] keyBytes = {};
		try {
			keyBytes = keyFactory.generateSecret(keySpec).getEncoded();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
		return new SecretKeySpec(keyBytes, ALGORITHM);
	}
}

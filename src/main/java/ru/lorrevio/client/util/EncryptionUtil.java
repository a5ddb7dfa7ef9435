/*
 * Encrypts and decrypts strings with a symmetric key kept by Scytale's Store under a fixed alias,
 * creating the key on first use. encryptValue and decryptValue share one key lookup: a weak
 * reference caches the key, and when it is empty or has been cleared, the key is loaded or
 * generated again. A missing key, or an IndexOutOfBoundsException from Crypto, yields null instead
 * of a result.
 */
package ru.lorrevio.client.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yakivmospan.scytale.Crypto;
import com.yakivmospan.scytale.Options;
import com.yakivmospan.scytale.Store;

import java.lang.ref.WeakReference;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.MambaApplication;

/**
 * Helper class for store sensitive data by encrypting it
 */
@Singleton
public class EncryptionUtil {

    public static final String TAG = "EncryptionUtil";

    public WeakReference<SecretKey> keyReference;

    @Inject
    public EncryptionUtil() {
    }

    public final Crypto createCrypto() {
        return new Crypto(Options.TRANSFORMATION_SYMMETRIC);
    }

    public final Store createStore() {
        return new Store(MambaApplication.getContext());
    }

    @Nullable
    public final SecretKey getOrCreateKey() {
        final Store store = createStore();
        if (!store.hasKey("MambaCredentials")) {
            LogHelper.v(TAG, "Store haven't key for 'MambaCredentials' alias");
            LogHelper.v(TAG, "Generate new one");
            return store.generateSymmetricKey("MambaCredentials", null);
        } else {
            LogHelper.v(TAG, "Store already have key for 'MambaCredentials' alias");
            return store.getSymmetricKey("MambaCredentials", null);
        }
    }

    @Nullable
    public Cipher createCipher() {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
            LogHelper.e(TAG, "Failed to get an instance of Cipher", e);
            cipher = null;
        }
        return cipher;
    }

    @Nullable
    public String decryptValue(@NonNull String encrypted) {
        LogHelper.v(TAG, "Decrypt value '" + encrypted + "'");
        SecretKey key;
        // Reloads the key when nothing is cached or the weak reference was cleared, then caches
        // the freshly loaded key again.
        if (keyReference == null || keyReference.get() == null) {
            key = getOrCreateKey();
            keyReference = new WeakReference<>(key);
        } else {
            key = keyReference.get();
        }

        if (null == key) {
            LogHelper.e(TAG, "Can't decrypt value because of unavailable key");
            return null;
        }

        String decrypted = null;

        // Only IndexOutOfBoundsException is caught, which makes the method return null. Other
        // runtime exceptions from Crypto reach the caller.
        try {
            decrypted = createCrypto().decrypt(encrypted, key);
            LogHelper.v(TAG, "Decryption: " + encrypted + " -> ***");
        } catch (IndexOutOfBoundsException e) {
            LogHelper.e(TAG, "Try to decrypt value, but exception", e);
        }

        return decrypted;
    }

    @Nullable
    public String encryptValue(@NonNull String raw) {
        LogHelper.v(TAG, "Encrypt value");
        SecretKey key;
        if (keyReference == null || keyReference.get() == null) {
            key = getOrCreateKey();
            keyReference = new WeakReference<>(key);
        } else {
            key = keyReference.get();
        }

        if (null == key) {
            LogHelper.e(TAG, "Can't encrypt value because of unavailable key");
            return null;
        }

        String encrypted = null;
        try {
            encrypted = createCrypto().encrypt(raw, key);
            LogHelper.v(TAG, "Encryption: *** ->" + encrypted);
        } catch (IndexOutOfBoundsException e) {
            LogHelper.e(TAG, "Try to encrypt value, but exception", e);
        }
        return encrypted;
    }
}

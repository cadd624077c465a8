/*
 * Keeps string secrets as separate files under one directory. Each is encrypted with AES-GCM using
 * a key held in the Android keystore under an alias built from the directory's name. set encrypts
 * the value, writes it to a temporary file and renames that file over the target. get reads and
 * decrypts the file, deleting it when it can no longer be decrypted, and delete removes it. The
 * three public operations are synchronized on the store, and every failure they report is a
 * SecretException.Failed.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import app.belsalor.core.SecretException;
import app.belsalor.core.SecretStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.regex.Pattern;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Stores each secret in its own file, encrypted with AES-256-GCM under a key kept in the Android keystore.
 */
public final class KeystoreSecretStore implements SecretStore {
    public final File directory;
    public final String keyAlias;

    public KeystoreSecretStore(Context context, File directory) {
        this.directory = directory;
        // The alias is a fixed prefix plus the directory's name alone, so any store opened on a
        // directory of that name finds the same key.
        this.keyAlias = StringConcat.concat("belsalor-", directory.getName());
    }

    public final File fileFor(String path) {
        // Every character other than ASCII letters, digits, dot, underscore and hyphen becomes an
        // underscore, so the key "user/token:1" is stored in the file "user_token_1".
        return new File(directory, Pattern.compile("[^A-Za-z0-9._-]").matcher(path).replaceAll("_"));
    }

    public final SecretKey getOrCreateKey() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // Loading with null initialises the keystore, which takes no stream or password.
        keyStore.load(null);
        Key key = keyStore.getKey(keyAlias, null);
        // An entry that is not a secret key is treated as missing, and a new key is generated
        // under the same alias.
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // The key is created inside the keystore for both encryption and decryption, with GCM, no
        // padding and 256 bits. This matches the cipher transformation used in encrypt and
        // decrypt.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
        builder.setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256);
        generator.init(builder.build());
        return generator.generateKey();
    }

    public final String decrypt(byte[] blob) throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, UnrecoverableKeyException, InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        // the blob is a 12-byte IV followed by ciphertext and tag
        if (blob.length < 28) {
            // A shorter blob cannot hold a 12-byte IV plus a 16-byte tag; 12 + 16 = 28 is the size
            // of an encrypted empty value. Returning null makes get delete the file.
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey(keyAlias, null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        // Without a stored key nothing can be decrypted, so null is returned and get deletes the
        // file instead of throwing.
        if (secretKey == null) {
            return null;
        }
        // The first 12 bytes are the IV and the tag is 128 bits.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, blob, 0, 12));
        // doFinal checks the GCM tag over the ciphertext and throws AEADBadTagException on a
        // mismatch, which get handles by deleting the file.
        return new String(cipher.doFinal(blob, 12, blob.length - 12), Charsets.UTF_8);
    }

    @Override
    public final synchronized void set(String key, String value) throws SecretException.Failed {
        try {
            // The directory is created, if missing, on every write before the temporary file is
            // opened.
            directory.mkdirs();
            byte[] bytes = encryptWithStoredKey(value);
            // The temporary file sits beside the target with a .tmp suffix, so the target is
            // replaced only after all bytes are written and the stream is closed.
            File file = new File(directory, fileFor(key).getName() + ".tmp");
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(bytes);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // On a write failure the stream is closed with the error attached, and the
                    // error is rethrown so it ends as SecretException.Failed below.
                    CloseableKt.closeFinally(stream, error);
                    throw rethrown;
                }
            }
            stream.close();
            // the temporary file replaces the target; a stale target is removed if the first move fails
            if (!file.renameTo(fileFor(key))) {
                fileFor(key).delete();
                if (!file.renameTo(fileFor(key))) {
                    // If both moves fail, the temporary file stays in place and the failure is
                    // reported through the catch below.
                    throw new IllegalStateException("rename");
                }
            }
        } catch (Exception exception) {
            // Any exception from key handling, encryption or file work reaches the caller as
            // SecretException.Failed with a described message.
            throw new SecretException.Failed(ExceptionMessages.describe(exception));
        }
    }

    /**
     * Encrypts with the stored key; an unrecoverable or permanently invalidated key is deleted and
     * replaced once.
     */
    public final byte[] encryptWithStoredKey(String plaintext) throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, UnrecoverableKeyException, InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, NoSuchProviderException {
        try {
            return encrypt(plaintext, getOrCreateKey());
        } catch (Exception cause) {
            // Only these two key failures lead to a retry; any other exception is rethrown
            // unchanged.
            if (!(cause instanceof UnrecoverableKeyException) && !(cause instanceof KeyPermanentlyInvalidatedException)) {
                throw cause;
            }
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Deleting the entry makes getOrCreateKey generate a fresh key, and secrets written
            // under the old key cannot be decrypted with it. If this second attempt fails, the
            // exception propagates with no further retry.
            keyStore.deleteEntry(keyAlias);
            return encrypt(plaintext, getOrCreateKey());
        }
    }

    public static byte[] encrypt(String plaintext, SecretKey key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No parameters are given, so the cipher chooses its own IV, which is read back and stored
        // in front of the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = cipher.getIV();
        byte[] doFinal = cipher.doFinal(plaintext.getBytes(Charsets.UTF_8));
        int size = iv.length;
        // The result is the IV followed by the ciphertext and tag. A 12-byte IV and a 5-byte UTF-8
        // value give 12 + 5 + 16 = 33 bytes.
        byte[] result = Arrays.copyOf(iv, size + doFinal.length);
        System.arraycopy(doFinal, 0, result, size, doFinal.length);
        return result;
    }

    @Override
    public final synchronized String get(String key) throws SecretException.Failed {
        String str = null;
        byte[] bytes;
        File file = fileFor(key);
        try {
            if (!file.exists()) {
                // A missing file means there is no secret, so null is returned instead of an
                // error.
                return null;
            }
            bytes = FilesKt.readBytes(file);
        } catch (Exception exception) {
            throw new SecretException.Failed(ExceptionMessages.describe(exception));
        }
        try {
            String decrypted = decrypt(bytes);
            if (decrypted == null) {
                // A blob that is too short, or a missing key, leaves str null and removes the
                // unreadable file.
                file.delete();
            } else {
                str = decrypted;
            }
        } catch (Exception cause) {
            // data that can no longer be decrypted is dropped instead of failing the read
            if (!(cause instanceof AEADBadTagException) && !(cause instanceof KeyPermanentlyInvalidatedException)) {
                throw new SecretException.Failed(ExceptionMessages.describe(cause));
            }
            file.delete();
            // After a permanently invalidated key the alias is also deleted, so the next set
            // creates a new key. Errors while deleting it are ignored.
            if (cause instanceof KeyPermanentlyInvalidatedException) {
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    keyStore.deleteEntry(keyAlias);
                } catch (Throwable ignored) {
                }
            }
        }
        // Null on every path that neither throws nor decrypts a value.
        return str;
    }

    @Override
    public final synchronized void delete(String key) throws SecretException.Failed {
        File f = fileFor(key);
        try {
            // A missing file counts as already deleted. Only a file that exists and fails to
            // delete leads to the error below, which names the key.
            if (!f.exists() || f.delete()) {
                return;
            }
        } catch (Exception exception) {
            throw new SecretException.Failed(ExceptionMessages.describe(exception));
        }
        throw new SecretException.Failed("could not delete " + key);
    }
}

/*
 * Stand-in for the phone's keystore, the JCA provider "AndroidKeyStore" (Robolectric has none). It serves what
 * KeystoreSecretStore asks of it: KeyGenerator "AES" makes the AES key for the alias its KeyGenParameterSpec
 * names, and KeyStore "AndroidKeyStore" gives that key back and deletes it. Each key is a file named by its alias
 * in the host's temporary directory, beside the app's data and outside it as the phone's keystore is: it lasts
 * while the app is started again over the same data within one run, and goes with the run. Built as test code;
 * HostKeystore installs it before the application is created.
 */
package app.belsalor;

import android.security.keystore.KeyGenParameterSpec;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.Enumeration;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import org.robolectric.RuntimeEnvironment;

public final class AndroidKeyStore extends Provider {
    public AndroidKeyStore() {
        super("AndroidKeyStore", "1", "stand-in for the phone's keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** The file that holds the key under [alias]. */
    static File keyFile(String alias) {
        return RuntimeEnvironment.getTempDirectory().createIfNotExists("android-keystore").resolve(alias).toFile();
    }

    /** KeyStore.getInstance("AndroidKeyStore"): load, getKey and deleteEntry. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            File file = keyFile(alias);
            try {
                return file.exists() ? new SecretKeySpec(Files.readAllBytes(file.toPath()), "AES") : null;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keyFile(alias).delete();
        }

        @Override public Certificate[] engineGetCertificateChain(String alias) { throw new UnsupportedOperationException(); }
        @Override public Certificate engineGetCertificate(String alias) { throw new UnsupportedOperationException(); }
        @Override public Date engineGetCreationDate(String alias) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public Enumeration<String> engineAliases() { throw new UnsupportedOperationException(); }
        @Override public boolean engineContainsAlias(String alias) { throw new UnsupportedOperationException(); }
        @Override public int engineSize() { throw new UnsupportedOperationException(); }
        @Override public boolean engineIsKeyEntry(String alias) { throw new UnsupportedOperationException(); }
        @Override public boolean engineIsCertificateEntry(String alias) { throw new UnsupportedOperationException(); }
        @Override public String engineGetCertificateAlias(Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
    }

    /** KeyGenerator.getInstance("AES", "AndroidKeyStore"), initialised with a KeyGenParameterSpec: a new key kept under its alias. */
    public static final class Generator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] key = new byte[spec.getKeySize() / 8];
            new SecureRandom().nextBytes(key);
            try {
                Files.write(keyFile(spec.getKeystoreAlias()).toPath(), key);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new SecretKeySpec(key, "AES");
        }

        @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException(); }
        @Override protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException(); }
    }
}

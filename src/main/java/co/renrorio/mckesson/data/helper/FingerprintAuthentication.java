/*
 * Keeps a saved password behind the fingerprint reader using AES/CBC keys in the Android keystore.
 * initializeCipher is the shared step. In encrypt mode it generates a fresh key under the alias,
 * sets up the cipher field and stores the new IV through UserPasswordRepository. In decrypt mode
 * it reuses the stored key and IV. savePassword and getSavedPassword use the password alias, while
 * authenticate uses a separate fingerprint key and hands its cipher to the fingerprint manager
 * until cancelAuthentication.
 */
package co.renrorio.mckesson.data.helper;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyProperties;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;

import java.security.KeyStore;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.inject.Inject;

import timber.log.Timber;

public class FingerprintAuthentication {

    private final FingerprintManagerCompat fingerprintManager;
    private final KeyguardManager keyguardManager;
    private final UserPasswordRepository userPasswordRepository;
    /**
     * Replaced by every initializeCipher call; encrypt and decrypt use whatever mode and key it
     * was last set up with.
     */
    private Cipher cipher;
    /**
     * Non-null only between authenticate starting a scan and cancelAuthentication.
     */
    private CancellationSignal cancellationSignal;

    @Inject
    public FingerprintAuthentication(Context context, UserPasswordRepository userPasswordRepository) {
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        fingerprintManager = FingerprintManagerCompat.from(context);
        this.userPasswordRepository = userPasswordRepository;
    }

    /**
     * Indicates if the OS version is at least Marshmallow and the device has
     * fingerprint technology.
     *
     * @return if fingerprint authentication is enabled
     */
    public boolean isFingerprintAuthenticationEnabled() {
        // The SDK check runs first, so on older versions the hardware is never queried.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && fingerprintManager.isHardwareDetected();
    }

    /**
     * Indicates if the device that is running has at least one fingerprint enrolled.
     *
     * @return boolean true if the device has one or more fingerprints registered otherwise false
     */
    public boolean hasEnrolledFingerprints() {
        return fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Checks if there is a secure screen lock set.
     *
     * @return boolean   True if there is a secure screen lock; otherwise false
     */
    public boolean hasKeyguardSecure() {
        return keyguardManager.isKeyguardSecure();
    }

    private byte[] encrypt(String text) throws Exception {
        // The UTF-8 bytes go through doFinal in one pass, giving padded ciphertext under the IV
        // saved during setup.
        return cipher.doFinal(text.getBytes("UTF-8"));
    }

    private String decrypt(byte[] encrypted) throws Exception {
        byte[] bytes = cipher.doFinal(encrypted);
        return new String(bytes, "UTF-8");
    }

    public void savePassword(String password) throws Exception {
        // Encrypt mode makes a new key and IV on each save, so the stored ciphertext and IV match
        // the key from this call; a failed setup saves nothing and throws nothing.
        if (initializeCipher(Cipher.ENCRYPT_MODE, "MckessonPasswordEncryptionKey")) {
            userPasswordRepository.savePassword(encrypt(password));
        }
    }

    public String getSavedPassword() throws Exception {
        // Needs the IV saved by the last save under this alias; if setup fails, for example
        // because no key or IV exists, the caller gets a generic exception.
        if (initializeCipher(Cipher.DECRYPT_MODE, "MckessonPasswordEncryptionKey")) {
            return decrypt(userPasswordRepository.getPassword());
        } else {
            throw new Exception("Password not found");
        }
    }

    public void authenticate(FingerprintManagerCompat.AuthenticationCallback callback) {
        // A new fingerprint key and cipher are made for every attempt, and the cipher is wrapped
        // in a CryptoObject so the scan is tied to it.
        if (initializeCipher(Cipher.ENCRYPT_MODE, "MckessonFingerprintEncryptionKey")) {
            FingerprintManagerCompat.CryptoObject cryptoObject =
                    new FingerprintManagerCompat.CryptoObject(cipher);
            // Start listening for user's fingerprint input.
            cancellationSignal = new CancellationSignal();
            fingerprintManager.authenticate(cryptoObject, 0 /* flags */, cancellationSignal, callback, null);
        } else {
            // A setup failure is reported through the callback with error code 0 instead of being
            // thrown.
            callback.onAuthenticationError(0, "Failed to authenticate");
        }
    }

    /**
     * Stops listening for fingerprint input started by authenticate.
     */
    public void cancelAuthentication() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Cleared so a second cancel does nothing.
            cancellationSignal = null;
        }
    }

    private void generateKey(String keyAlias) throws Exception {
        final KeyGenerator keyGenerator;
        keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // CBC with PKCS7 padding must match the transformation string built in initializeCipher,
        // or the cipher cannot use this key.
        keyGenerator.init(
                KeyGenParameterSpecHelper.createBuilder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        // Only the fingerprint key requires user authentication
                        .setUserAuthenticationRequired(Objects.equals(keyAlias, "MckessonFingerprintEncryptionKey"))
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
        // Generating under an existing alias replaces the earlier key, so data encrypted with the
        // old key can no longer be decrypted.
        keyGenerator.generateKey();
    }

    private boolean initializeCipher(int mode, String keyAlias) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded with a null parameter before its entries can be
            // read.
            keyStore.load(null);

            if (mode == Cipher.ENCRYPT_MODE) {
                generateKey(keyAlias);
            }

            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);

            keyStore.load(null);
            // getKey returns null for an unknown alias; cipher.init then fails and the method
            // returns false.
            SecretKey key = (SecretKey) keyStore.getKey(keyAlias, null);
            switch (mode) {
                case Cipher.ENCRYPT_MODE:
                    cipher.init(mode, key);
                    // The cipher picks a random IV during init; it is stored per alias so decrypt
                    // mode can rebuild the same IvParameterSpec.
                    saveIv(
                            cipher.getParameters().getParameterSpec(IvParameterSpec.class).getIV(),
                            keyAlias);
                    break;
                case Cipher.DECRYPT_MODE:
                    cipher.init(mode, key, new IvParameterSpec(getSavedIv(keyAlias)));
                    break;
            }
        } catch (Exception e) {
            // Any failure, from keystore access to a missing IV, is logged and becomes false,
            // leaving each caller to decide how to react.
            Timber.e(e);
            return false;
        }

        return true;
    }

    private void saveIv(byte[] iv, String keyAlias) {
        userPasswordRepository.saveIv(keyAlias, iv);
    }

    private byte[] getSavedIv(String keyAlias) {
        return userPasswordRepository.getIv(keyAlias);
    }
}

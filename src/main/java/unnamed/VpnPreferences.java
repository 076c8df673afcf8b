/*
 * Reads and writes the app's login and connection settings in the default SharedPreferences
 * through a lazily created shared instance. Each setter writes through one shared editor and
 * applies at once, so values are visible to the getters immediately while the disk write happens
 * asynchronously. The password is the exception: setPassword seals it with AES-GCM under a key
 * held in the Android Keystore. getPassword reverses that, falling back to the stored text when
 * decryption fails.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class VpnPreferences {

    private static VpnPreferences instance;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public VpnPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }

    public static VpnPreferences getInstance(Context context) {
        // The first Context passed is kept, and later calls ignore their argument.
        if (instance == null) {
            instance = new VpnPreferences(context);
        }
        return instance;
    }

    public void setNetworkIndex(int index) {
        editor.putInt("NetworkIndex", index).apply();
    }

    public void setUsername(String username) {
        editor.putString("Username", username).apply();
    }

    public void setLoggedIn(boolean loggedIn) {
        editor.putBoolean("isLogin", loggedIn).apply();
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean("isLogin", false);
    }

    public String getUsername() {
        return prefs.getString("Username", "");
    }

    public void setServer(String server) {
        editor.putString("server", server).apply();
    }

    public String getPassword() {
        String stored = prefs.getString("Password", "");
        try {
            // The first 12 bytes are the IV and the rest is ciphertext plus the 128-bit tag. A
            // 5-byte password is stored as 12 + 5 + 16 = 33 bytes before Base64. A wrong key or
            // altered data fails tag verification and lands in the catch.
            byte[] sealed = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, passwordKey(), new GCMParameterSpec(128, sealed, 0, 12));
            return new String(cipher.doFinal(sealed, 12, sealed.length - 12), "UTF-8");
        } catch (Exception e) {
            // A password stored before passwords were encrypted is plain text, read as it stands.
            return stored;
        }
    }

    /**
     * Stores the password encrypted with AES-GCM under a key that the Android Keystore holds, as
     * the 12-byte IV followed by the ciphertext, in Base64.
     */
    public void setPassword(String password) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is supplied, so the Keystore cipher generates a fresh random one on each call;
            // it is written first so getPassword can read it back.
            cipher.init(Cipher.ENCRYPT_MODE, passwordKey());
            ByteArrayOutputStream sealed = new ByteArrayOutputStream();
            sealed.write(cipher.getIV());
            sealed.write(cipher.doFinal(password.getBytes("UTF-8")));
            editor.putString("Password", Base64.encodeToString(sealed.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException | IOException e) {
            // Failures surface as an unchecked exception, whereas getPassword never throws.
            throw new IllegalStateException("The password cannot be encrypted", e);
        }
    }

    /**
     * Returns the AES key stored under the Keystore alias "Password", generating it on first use
     * with GCM and no padding, matching the cipher transformation used above.
     */
    private static SecretKey passwordKey() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore must be loaded with a null parameter before it can be queried.
        keyStore.load(null);
        if (keyStore.containsAlias("Password")) {
            return (SecretKey) keyStore.getKey("Password", null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder("Password", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    public String getExpireDate() {
        return prefs.getString("expire_date", ",0 Days");
    }

    public void setExpireDate(String expire) {
        editor.putString("expire_date", expire).apply();
    }

    public String getServer() {
        return prefs.getString("server", "");
    }
}

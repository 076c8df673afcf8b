package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Wraps the default SharedPreferences. Each setter writes one key and applies it asynchronously.
 */
public class VpnPreferences {

    private static VpnPreferences instance;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public VpnPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }

    /**
     * The first context passed builds the shared instance. Later calls return that instance
     * whatever context they pass.
     */
    public static VpnPreferences getInstance(Context context) {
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
        // An empty string when nothing is stored, which callers cannot tell apart from a stored
        // empty value.
        return prefs.getString("Username", "");
    }

    public void setServer(String server) {
        editor.putString("server", server).apply();
    }

    public String getPassword() {
        return prefs.getString("Password", "");
    }

    public void setPassword(String password) {
        editor.putString("Password", password).apply();
    }

    public String getExpireDate() {
        // This default is returned until an expire date has been stored.
        return prefs.getString("expire_date", ",0 Days");
    }

    public void setExpireDate(String expire) {
        editor.putString("expire_date", expire).apply();
    }

    public String getServer() {
        return prefs.getString("server", "");
    }
}

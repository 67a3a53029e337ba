package nq.com.ahlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps (in the app's preferences, which Android caches) the IMEI that was last bound and whether the binding succeeded.
 */
public class SharedPreference {

    private final SharedPreferences preferences;

    private SharedPreference(Context context) {
        // The application context is used, so this object never keeps an Activity alive.
        preferences = context.getApplicationContext().getSharedPreferences("ahlibrary", Context.MODE_PRIVATE);
    }

    public static SharedPreference getInstance(Context context) {
        // Each call makes a new wrapper, but all of them share the preferences file named
        // "ahlibrary".
        return new SharedPreference(context);
    }

    public void setPreferenceStr(String imei) {
        // apply writes to disk in the background. The new value is readable at once.
        preferences.edit().putString("imei", imei).apply();
    }

    public String getPreferenceStr() {
        return preferences.getString("imei", null);
    }

    public void setPreferenceBool(boolean bound) {
        preferences.edit().putBoolean("bound", bound).apply();
    }
}

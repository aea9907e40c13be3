/*
 * Stand-in for the PowerPreference library, which is not served here: a small working replacement
 * over SharedPreferences with the members the app calls. The Application starts it with init.
 */
package com.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PowerPreference {
    private static Context appContext;

    private PowerPreference() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The default file is the app's default shared preferences. */
    public static Preference getDefaultFile() {
        return new Preference(appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public static class Preference {
        private final SharedPreferences preferences;

        Preference(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String getString(String key) {
            return getString(key, "");
        }

        public String getString(String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        public int getInt(String key) {
            return getInt(key, 0);
        }

        public int getInt(String key, int defaultValue) {
            return preferences.getInt(key, defaultValue);
        }

        public Preference putInt(String key, int value) {
            preferences.edit().putInt(key, value).apply();
            return this;
        }
    }
}

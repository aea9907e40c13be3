/*
 * Stores and reads one rate-us boolean in the private "liveline" preferences file; getRate returns
 * false until setRateUs has stored a value.
 */
package com.prilelin.liveline;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {

    public static void setRateUs(Context context, boolean isRating) {
        SharedPreferences preferences = context.getSharedPreferences("liveline", Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("shared_pradefs_rate_us", isRating);
        edit.commit();
    }

    public static boolean getRate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("liveline", Context.MODE_PRIVATE);
        return preferences.getBoolean("shared_pradefs_rate_us", false);
    }
}

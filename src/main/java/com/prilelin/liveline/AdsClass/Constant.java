package com.prilelin.liveline.AdsClass;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.preference.PowerPreference;
import com.prilelin.cricketline.R;

/**
 * Preference keys of the ad settings, the Qureka creatives and the links the ad and rate flows
 * open.
 */
public class Constant {
    public static final String AD_PRIORITY = "AD_PRIORITY";
    public static final String INTERID = "INTERID";
    public static final String NATIVEID = "NATIVEID";
    public static final String FBINTERID = "FBINTERID";
    public static final String FBNATIVEID = "FBNATIVEID";
    public static final String INTER_LOADER = "INTER_LOADER";
    public static final String Sacond = "Sacond";
    public static final String HomeNativeBackgroundColorOnOff = "HomeNativeBackgroundColorOnOff";
    public static final String NativeBackgroundColor = "NativeBackgroundColor";
    public static final String NativebodyheadlineColor = "NativebodyheadlineColor";
    public static final String ADS_TINY = "ADS_TINY";
    public static final String NativeDefultColor = "#FFFFFF";
    public static final String adsLog = "AdsLog";

    /**
     * The rotating Qureka creatives: five full images and five round animated badges, picked by
     * the same stored counter.
     */
    public static final int[] adsQurekaInters = {R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5};
    public static final int[] adsQurekaGifInters = {R.drawable.qureka_round1, R.drawable.qureka_round2, R.drawable.qureka_round3, R.drawable.qureka_round4, R.drawable.qureka_round5};

    /**
     * Opens the stored Qureka link in a custom tab.
     */
    public static void gotoAds(Context context) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build();
        customTabsIntent.launchUrl(context, Uri.parse(PowerPreference.getDefaultFile().getString("QurekaLink")));
    }

    /**
     * Opens this app's store page, in the store app when there is one.
     */
    public static void RateUs(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Sends a low rating and its text as feedback by e-mail.
     */
    public static void gotoFeedBack(Activity activity, int rating, String feedback) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " feedback: " + rating + "/5");
        intent.putExtra(Intent.EXTRA_TEXT, feedback);
        activity.startActivity(Intent.createChooser(intent, "Send feedback"));
    }
}

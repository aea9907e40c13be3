/*
 * Application subclass that prepares preferences and ad SDKs at process start and keeps itself in
 * a static field for other classes. onCreate stores the instance, initializes PowerPreference, the
 * Audience Network and Mobile Ads SDKs and a private SharedPreferences file, then starts an
 * interstitial load and creates the app-open manager. The public static strings are keys under
 * which ad unit ids and on/off switches are read from the default PowerPreference file.
 */
package com.prilelin.liveline.Ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import com.facebook.ads.AudienceNetworkAds;
import com.preference.PowerPreference;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class HDMXPlayerMyAppClass extends Application {

    /**
     * Set in onCreate; getInstance returns it.
     */
    private static HDMXPlayerMyAppClass context;
    public InterstitialAdClass adClass;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    public static ArrayList<String> StoreDataLoad = new ArrayList<>();
    String Str_DataLoad;

    public static String Qureka_Open = "Qureka_Open";
    public static String Qureka_Close_button = "Qureka_Close_button";
    public static String Qureka_initer = "Qureka_initer";
    public static String Qureka_ON_OFF = "Qureka_ON_OFF";


    public static String AdMob_Banner = "AdMob_Banner";
    public static String AdMob_Int = "AdMob_Int";
    public static String AdMob_NativeAdvance = "AdMob_NativeAdvance";
    public static String App_Open = "App_Open";
    public static String Qureka_link = "Qureka_link";

    public static String Facebook_Visibility = "Facebook_Visibility";
    public static String FB_Interstitial = "CAROUSEL_IMG_SQUARE_APP_INSTALL";
    public static String FB_Banner = "FB_Banner";
    public static String FB_Native = "FB_Native";
    public static String FB_NativeBanner = "FB_NativeBanner";

    public static String Other_Activity = "Other_Activity";
    public static String More_App = "More_App";
    public static String AdMob_Interstitial_on_off = "AdMob_Interstitial_on_off";


    public static String backpressads = "backpressads";

    public HDMXPlayerMyAppClass() {

    }


    public static int FailedBigNative = 1;
    public static int FailedInterstitial = 1;
    public static int FailedSmallNAtive = 1;


    /**
     * Returns the stored instance, constructing a plain object only when none has been stored yet.
     */
    public static HDMXPlayerMyAppClass getInstance() {
        if (context == null) {
            context = new HDMXPlayerMyAppClass();
        }
        return context;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Stored first so that getInstance, used for InterstitialAdClass setup and in the
        // AppOpenManager constructor below, returns this running instance.
        context = this;

        // Has to come before the ad classes are created, because their field initializers read
        // preferences.
        PowerPreference.init(this);
        AudienceNetworkAds.initialize(this);

        sharedPreferences = getSharedPreferences("my", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // A builder with no options set yields a VM policy with no checks enabled, replacing any
        // policy set earlier.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        adClass = new InterstitialAdClass();
        adClass.setContext(getInstance());
        adClass.loadAdMobInterstitial();

        // Constructed last, after preferences and Mobile Ads are initialized; its constructor
        // registers itself and starts the first ad load.
        new AppOpenManager();
    }


    public SharedPreferences getPrefrences() {
        return sharedPreferences;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}

/*
 * Process-wide application setup: keeps static references to the application, installs MultiDex,
 * creates a Tracker, initializes the Mobile Ads SDK, and creates OpenAds and AppInitializer
 * objects, none of which are stored.
 */
package ads;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prilelin.liveline.AdsClass.OpenAds;

import tracking.Tracker;

public class MainApplication extends Application {

    public static final String TAG = MainApplication.class.getSimpleName();
    public static Context mContext;
    public static boolean activity;

    public static MainApplication mInstance;

    /**
     * getContext works only after onCreate has set mInstance; before that getInstance returns null
     * and this call throws a NullPointerException.
     */
    public static synchronized Context getContext() {
        return getInstance().getApplicationContext();
    }

    public static synchronized MainApplication getInstance() {
        return mInstance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes from secondary dex files can be
        // loaded by the time onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These statics are set before anything else in onCreate, so code reached from the
        // constructors below can already use getInstance and mContext.
        mInstance = this;
        mContext = this;
        Tracker firebase = new Tracker(this);
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        OpenAds openAds= new OpenAds();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        AppInitializer appInitializer = new AppInitializer();

    }


}

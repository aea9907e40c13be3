/*
 * Full-screen picker screen with twelve stream buttons: six HD and six SD, each numbered 1 to 6.
 * onCreate loads a match thumbnail and records the app package name. It then posts the hash key
 * and package to a server, and the reply's main_url is stored in Utils.streamUrl. Each button
 * records its number in one shared field and shows an interstitial ad. When that ad closes, the
 * number is compared with Utils.hdnumber to open either C_Crick_WatchActivity or
 * C_Crick_Video_error_Activity. Back presses also go through an interstitial before leaving.
 * onResume re-applies immersive mode when the preference allows it and shows native ads.
 */
package com.prilelin.liveline;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import ads.NativeAdHelper;

import com.bumptech.glide.Glide;
import com.prilelin.cricketline.R;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.preference.PowerPreference;
import com.prilelin.liveline.AdsClass.BackInterstitialAds;
import com.prilelin.liveline.AdsClass.InterstitialAds;

import org.json.JSONException;
import org.json.JSONObject;

public class C_Crick_LivetvActs extends AppCompatActivity
{
    /**
     * Static, so it is shared by every instance and set again in each onCreate before getdata
     * sends it.
     */
    public static String PACKAGE_NAME;
    /**
     * getdata posts to its own copy of this address literal, not to this constant, so editing one
     * does not change the other.
     */
    public static final String URL = "http://ads.example/android/ad/livetv/cricket.php";
    public RelativeLayout hdButton1;
    public RelativeLayout hdButton2;
    public RelativeLayout hdButton3;
    public RelativeLayout hdButton4;
    public RelativeLayout hdButton5;
    public RelativeLayout hdButton6;
    public RelativeLayout sdButton1;
    public RelativeLayout sdButton2;
    public RelativeLayout sdButton3;
    public RelativeLayout sdButton4;
    public RelativeLayout sdButton5;
    public RelativeLayout sdButton6;
    public ImageView thumbView;
    /**
     * Last pressed button number, 1 to 6, shared by all twelve listeners. It is read when the ad
     * closes, so a second tap before then changes the number that the pending callback checks.
     */
    public int buttonnumber_b;
    /**
     * Copied from Utils when the activity is constructed, so later changes to Utils.hashkeys do
     * not reach this instance.
     */
    public String hashKey = Utils.hashkeys;
    /**
     * Also read once at construction and used as the Glide source in onCreate.
     */
    public String thumb = Utils.match_thumb_url;

    public int hd = Utils.hd;
    public int sd = Utils.sd;

    private void getdata() {
        // Sends form fields "hack" (the hash key) and "pkg" (the package name), with the JSON
        // reply delivered asynchronously to the listener. The tag "test" groups the request for
        // cancellation by tag.
        AndroidNetworking.post("http://ads.example/android/ad/livetv/cricket.php").addBodyParameter("hack", this.hashKey).addBodyParameter("pkg", PACKAGE_NAME).setTag("test").setPriority(Priority.MEDIUM).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A null reply is ignored, and Utils.streamUrl keeps its previous value.
                if(response!=null) {
                    try {
                        // getString throws JSONException when main_url is absent, so the catch
                        // below leaves Utils.streamUrl unchanged.
                        String streamUrl = response.getString("main_url");
                        Log.d("cont",""+streamUrl);
                        // Stored in a static field so it outlives this activity. Until this reply
                        // arrives, the field holds whatever value it had before.
                        Utils.streamUrl = streamUrl;


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
                // Any network or server error only shows a short toast; there is no retry, and the
                // stream URL is not updated.
                Toast.makeText(C_Crick_LivetvActs.this.getApplicationContext(), R.string.inter_conn_weak, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs the default back behaviour, skipping the ad override below; it is called only from the
     * back ad's close callback.
     */
    public void back() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen is deferred to onAdClosed, so the activity finishes only once the
        // back interstitial reports it closed.
        new BackInterstitialAds().showInterAds(this, new BackInterstitialAds.BackAdClosedListener() {
            @Override
            public void onAdClosed() {
                back();
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_acti_livetv);
        // The fullscreen flag is added right after the layout is set, so the status bar is hidden
        // for the whole screen.
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().addFlags(flag);
        Log.d("hhs",""+hashKey);

        thumbView = findViewById(R.id.tb);
        // The ssrc drawable shows until the thumbnail loads, and centerCrop fills the view by
        // cropping the overflow.
        Glide.with(this).load(this.thumb).placeholder( R.drawable.ssrc).
                        centerCrop().into(this.thumbView);
        // score1 to score6 are the HD buttons and score11 to score66 the SD ones. Each ID must
        // exist in crick_acti_livetv, or the setOnClickListener calls below fail on null.
        hdButton1 = findViewById(R.id.score1);
        hdButton2 = findViewById(R.id.score2);
        hdButton3 = findViewById(R.id.score3);
        hdButton4 = findViewById(R.id.score4);
        hdButton5 = findViewById(R.id.score5);
        hdButton6 = findViewById(R.id.score6);
        sdButton1 = findViewById(R.id.score11);
        sdButton2 = findViewById(R.id.score22);
        sdButton3 = findViewById(R.id.score33);
        sdButton4 = findViewById(R.id.score44);
        sdButton5 = findViewById(R.id.score55);
        sdButton6 = findViewById(R.id.score66);

        // Must be set before getdata, which sends it as the pkg field.
        PACKAGE_NAME = getApplicationContext().getPackageName();
        Log.d("pkgss", "" + PACKAGE_NAME);
        // The fetch is asynchronous and the listeners below are attached at once, so a button can
        // be pressed before the stream URL arrives.
        getdata();
        hdButton5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // For example, if Utils.hdnumber is 5, tapping here leads to C_Crick_WatchActivity
                // after the ad. Any other value leads to C_Crick_Video_error_Activity.
                buttonnumber_b=5;
                new InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                // buttonnumber_b and Utils.hdnumber are both read when the ad
                                // closes, not when the button was tapped.
                                startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });
            }
        });
        hdButton6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // HD button 6 sets 6, which is then checked against Utils.hdnumber when its ad
                // closes.
                buttonnumber_b=6;

                new InterstitialAds()
                    .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        hdButton1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // HD buttons 1 to 4 below follow the same pattern, each recording its own position
                // number.
                buttonnumber_b=1;
                new InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });
            }
        });
        hdButton2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                buttonnumber_b=2;
                new InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });

            }
        });
        hdButton3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                buttonnumber_b=3;
                new InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });
            }
        });
        hdButton4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                buttonnumber_b=4;

                new InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });
            }
        });
        // The SD buttons reuse numbers 1 to 6 and the same check against Utils.hdnumber, so
        // sdButton1 and hdButton1 open the same screen.
        sdButton1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                buttonnumber_b=1;

                new InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                // With Utils.hdnumber at 1, this opens C_Crick_WatchActivity; with
                                // any other value, the error activity opens.
                                startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });
            }
        });
        sdButton2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                buttonnumber_b=2;

                new InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });

            }
        });
        sdButton3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                buttonnumber_b=3;

                new InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });
            }
        });
        sdButton4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                buttonnumber_b=4;


                new InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });
            }
        });
        sdButton5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                buttonnumber_b=5;

                new InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });
            }
        });
        sdButton6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The last SD button records 6, matching hdButton6's number, so both reach the
                // same destination.
                buttonnumber_b=6;


                new InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==Utils.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });
            }
        });
    }




    @Override
    public void onResume() {
        super.onResume();

        // The preference defaults to true when unset, so immersive mode applies unless
        // FullScreenOnOff has been stored as false.
        if (PowerPreference.getDefaultFile().getBoolean("FullScreenOnOff", true) == true) {
            View v =getWindow().getDecorView();
            // Hides the navigation bar in sticky immersive mode, where an edge swipe shows the
            // bars only briefly. Running on each resume sets the mode again after returning from
            // the screens the buttons open.
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // A new helper is created on every resume, so native ads are requested again each time the
        // screen comes back. The second argument is passed as null.
        NativeAdHelper nativeAds = new NativeAdHelper();
        nativeAds.showNativeAds(this,null);
    }
}

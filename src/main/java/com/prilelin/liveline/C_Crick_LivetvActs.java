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
    public static String PACKAGE_NAME;
    public static final String URL = "http://ads.example/android/ad/livetv/cricket.php";
    public RelativeLayout rel11;
    public RelativeLayout rel22;
    public RelativeLayout rel33;
    public RelativeLayout rel44;
    public RelativeLayout rel55;
    public RelativeLayout rel66;
    public RelativeLayout sd11;
    public RelativeLayout sd22;
    public RelativeLayout sd33;
    public RelativeLayout sd44;
    public RelativeLayout sd55;
    public RelativeLayout sd66;
    public ImageView igview_b;
    public int buttonnumber_b;
    public String hsh = Utils.hashkeys;
    public String thumb = Utils.match_thumb_url;

    public int hdd = Utils.hd;
    public int ssdd = Utils.sd;

    private void getdata() {
        AndroidNetworking.post("http://ads.example/android/ad/livetv/cricket.php").addBodyParameter("hack", this.hsh).addBodyParameter("pkg", PACKAGE_NAME).setTag("test").setPriority(Priority.MEDIUM).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if(response!=null) {
                    try {
                        String contacts = response.getString("main_url");
                        Log.d("cont",""+contacts);
                        Utils.contacts = contacts;


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
                Toast.makeText(C_Crick_LivetvActs.this.getApplicationContext(), R.string.inter_conn_weak, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void back() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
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
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().addFlags(flag);
        Log.d("hhs",""+hsh);

        igview_b = (ImageView) findViewById(R.id.tb);
        Glide.with(this).load(this.thumb).placeholder( R.drawable.ssrc).
                        centerCrop().into(this.igview_b);
        rel11 = findViewById(R.id.score1);
        rel22 = findViewById(R.id.score2);
        rel33 = findViewById(R.id.score3);
        rel44 = findViewById(R.id.score4);
        rel55 = findViewById(R.id.score5);
        rel66 = findViewById(R.id.score6);
        sd11 = findViewById(R.id.score11);
        sd22 = findViewById(R.id.score22);
        sd33 = findViewById(R.id.score33);
        sd44 = findViewById(R.id.score44);
        sd55 = findViewById(R.id.score55);
        sd66 = findViewById(R.id.score66);

        PACKAGE_NAME = getApplicationContext().getPackageName();
        Log.d("pkgss", "" + PACKAGE_NAME);
        getdata();
        rel55.setOnClickListener(new View.OnClickListener()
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
        rel66.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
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
        rel11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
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
        rel22.setOnClickListener(new View.OnClickListener()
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
        rel33.setOnClickListener(new View.OnClickListener()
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
        rel44.setOnClickListener(new View.OnClickListener()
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
        sd11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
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
        sd22.setOnClickListener(new View.OnClickListener()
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
        sd33.setOnClickListener(new View.OnClickListener()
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
        sd44.setOnClickListener(new View.OnClickListener()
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
        sd55.setOnClickListener(new View.OnClickListener()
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
        sd66.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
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

        if (PowerPreference.getDefaultFile().getBoolean("FullScreenOnOff", true) == true) {
            View v =getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        NativeAdHelper nativeAds = new NativeAdHelper();
        nativeAds.showNativeAds(this,null);
    }
}

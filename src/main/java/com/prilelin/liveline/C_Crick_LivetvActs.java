package com.prilelin.liveline;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ads.NativeAds;

import com.bumptech.glide.Glide;
import com.prilelin.cricketline.R;

import config.ContactsUrls;

import i.g_2;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsHelper;

public class C_Crick_LivetvActs extends g_2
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
    public String hsh = ContactsUrls.hashkeys;
    public String thumb = ContactsUrls.match_thumb_url;

    public int hdd = ContactsUrls.hd;
    public int ssdd = ContactsUrls.sd;

    private void getdata() {
        e3.a_2.post("http://ads.example/android/ad/livetv/cricket.php").addBodyParameter("hack", this.hsh).addBodyParameter("pkg", PACKAGE_NAME).setTag("test").setPriority(g3.e_2.MEDIUM).build().getAsJSONObject(new l3.g_2() {
            @Override
            public void onResponse(JSONObject response) {
                if(response!=null) {
                    try {
                        String contacts = response.getString("main_url");
                        Log.d("cont",""+contacts);
                        ContactsUrls.contacts = contacts;


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(i3.a_2 anError) {
                C_Crick_LivetvActs.this.getApplicationContext();
            }
        });
    }

    public void back() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        new AdsClass.BackInterstitialAds().showInterAds(this, new AdsClass.BackInterstitialAds.BackAdClosedListener() {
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
                new AdsClass.InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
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

                new AdsClass.InterstitialAds()
                    .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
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
                new AdsClass.InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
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
                new AdsClass.InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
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
                new AdsClass.InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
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

                new AdsClass.InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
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

                new AdsClass.InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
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

                new AdsClass.InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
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

                new AdsClass.InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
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


                new AdsClass.InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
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

                new AdsClass.InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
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


                new AdsClass.InterstitialAds()
                        .showInterAds(C_Crick_LivetvActs.this, new AdsClass.InterstitialAds.AdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(buttonnumber_b==ContactsUrls.hdnumber ? new Intent(getApplicationContext(),  C_Crick_WatchActivity.class) : new Intent(getApplicationContext(),  C_Crick_Video_error_Activity.class));
                            }
                        });
            }
        });
    }




    @Override
    public void onResume() {
        super.onResume();

        if (PrefsHelper.getDefaultFile().getBoolean("FullScreenOnOff", true) == true) {
            View v =getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        NativeAds nativeAds = new NativeAds();
        nativeAds.showNativeAds(this,null);
    }
}

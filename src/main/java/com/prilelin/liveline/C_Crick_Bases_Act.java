/*
 * Second base activity with the same helper set as BaseActivity: loading indicators, snackbar,
 * toast and a Retrofit builder. Here retrofitCall takes no argument and always targets the fixed
 * address returned by baseURL(). checkInternetConnection uses NetworkInfo on every API level and
 * accepts any network type. mShareApp sends a plain-text share intent. As in BaseActivity, the
 * progress dialog is held in one field that mStartProgress sets and mProgressClose reads.
 */
package com.prilelin.liveline;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class C_Crick_Bases_Act extends AppCompatActivity {
    /**
     * Set by mStartProgress; mProgressClose only reaches the most recently created dialog.
     */
    private ProgressDialog ipl_ProgressDialog;

    // This method for  Scroll down refresh data
    public void hideProgress(SwipeRefreshLayout swipeRefreshLayout) {
        // Null-safe, and it only stops a refresh that is running.
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

        }
    }

    //create API client
    public Retrofit retrofitCall() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Logs full request and response bodies for every call made with the returned client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL comes from baseURL(), so overriding that method redirects every client
        // built here.
        builder.baseUrl(baseURL());
        OkHttpClient.Builder okhttpbuilder = new OkHttpClient.Builder();
        // Connect and read each wait up to 180 seconds before the call fails.
        okhttpbuilder.connectTimeout(180, TimeUnit.SECONDS);
        okhttpbuilder.readTimeout(180, TimeUnit.SECONDS);
        okhttpbuilder.addInterceptor(interceptor);
        builder.client(okhttpbuilder.build());
        // Gson turns JSON response bodies into the return types declared on the service interface.
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    public void showProgress(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }

        }
    }


    //show snackbar  Message
    public void showSnackbar(View view, String s) {
        Snackbar.make(view, s, Snackbar.LENGTH_LONG).show();
    }

    public String baseURL() {
        // The path ends in a slash, which Retrofit requires of a base URL.
        return "http://api.scores.example/api/values/";
    }

    /**
     * Returns true only when there is active network info that is both available and connected,
     * whatever the transport.
     */
    public boolean checkInternetConnection() {
        final   ConnectivityManager conMgr =  (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is queried three times, so a state change between the calls can
        // make the result mixed.
        if (conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isAvailable()
                && conMgr.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }

    }

    public void mProgressClose() {
        if (ipl_ProgressDialog != null && ipl_ProgressDialog.isShowing()) {
            ipl_ProgressDialog.dismiss();
        }
    }


    /**
     * Sends plain text with ACTION_SEND. startActivity throws ActivityNotFoundException if no app
     * handles it.
     */
    public void mShareApp() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, "Hey Download the app for fastest cricket updates : " + "https://play.google.com/store/apps/details?id=com.example.scoresapp");
        share.setType("text/plain");
        startActivity(share);
    }

    public void mStartProgress(String message) {
        // Uses this activity as the dialog's context, unlike BaseActivity, which takes the
        // activity as a parameter.
        ipl_ProgressDialog = new ProgressDialog(this);
        ipl_ProgressDialog.setIndeterminate(true);
        ipl_ProgressDialog.setMessage(message);
        ipl_ProgressDialog.setCanceledOnTouchOutside(false);
        ipl_ProgressDialog.show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


}

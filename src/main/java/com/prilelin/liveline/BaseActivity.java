/*
 * Base activity for screens that talk to a web API. retrofitCall builds a Retrofit client with
 * body logging and three-minute timeouts for a URL the caller passes, such as the resource value
 * from baseURL(). The two SwipeRefreshLayout helpers and the mStartProgress/mProgressClose pair
 * show and hide loading indicators. The progress dialog lives in one field, so a close only
 * affects the dialog from the latest start. checkInternetConnection picks an older or newer
 * connectivity API by platform level and accepts only Wi-Fi or cellular.
 */
package com.prilelin.liveline;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.prilelin.cricketline.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseActivity extends AppCompatActivity {
    /**
     * Replaced on every mStartProgress call, so only the latest dialog can be dismissed by
     * mProgressClose.
     */
    private ProgressDialog mProgressDialog;

    // This method for  Scroll down refresh data
    public void hideProgress(SwipeRefreshLayout swipeRefreshLayout) {
        // A null layout is ignored, and the refreshing check makes a repeated hide a no-op.
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

        }
    }

    //create API client
    public Retrofit retrofitCall(String url) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and full bodies of every request and response sent through this
        // client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, so callers must pass one
        // that does.
        builder.baseUrl(url);
        OkHttpClient.Builder okhttpbuilder = new OkHttpClient.Builder();
        // A stalled connect or read can take up to 180 seconds each before the call fails.
        okhttpbuilder.connectTimeout(180, TimeUnit.SECONDS);
        okhttpbuilder.readTimeout(180, TimeUnit.SECONDS);
        okhttpbuilder.addInterceptor(interceptor);
        // Each call builds a separate OkHttpClient, so clients are not shared between Retrofit
        // instances made here.
        builder.client(okhttpbuilder.build());
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    /**
     * Mirrors hideProgress: a null layout is ignored, and nothing happens if it is already
     * refreshing.
     */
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
        return getString(R.string.baseURL);
    }

    /**
     * Returns false when the connectivity service is missing or the active network is neither
     * Wi-Fi nor cellular. For example, a connected Ethernet link gives false.
     */
    public boolean checkInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;

        // getActiveNetwork only exists from API 23, so older devices use NetworkInfo instead.
        if (Build.VERSION.SDK_INT < 23) {
            NetworkInfo nwInfo = connectivityManager.getActiveNetworkInfo();

            if (nwInfo != null && nwInfo.isConnected()) {
                // Network is present and connected
                return ((nwInfo.getType() == ConnectivityManager.TYPE_WIFI) || (nwInfo.getType() == ConnectivityManager.TYPE_MOBILE)) ? true : false;
            }
        } else {
            Network nw = connectivityManager.getActiveNetwork();

            if (nw == null) {
                // Network is not present
                return false;
            }

            // Capabilities can be null if the network drops between the two calls, which counts as
            // offline.
            NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
            return actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
        }
        // Reached only on the pre-23 branch when there is no connected network.
        return false;

    }

    public void mProgressClose() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void mStartProgress(Activity activity, String message) {
        // Built on the given activity, not this one, so the dialog attaches to that activity's
        // window.
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(message);
        // Touches outside do not close it, but the back key still can, since dialogs are
        // cancelable by default.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

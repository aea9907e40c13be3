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

import i.g_2;

import java.util.concurrent.TimeUnit;

import jd.w_2;

import lc.b0_2;

public class BaseActivity extends g_2 {
    private ProgressDialog mProgressDialog;

    // This method for  Scroll down refresh data
    public void hideProgress(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

        }
    }

    //create API client
    public w_2 retrofitCall(String url) {
        yc.a_2 interceptor = new yc.a_2();
        interceptor.c(yc.a_2.a_3.BODY);
        w_2.b_2 builder = new w_2.b_2();
        builder.a(url);
        b0_2.a_2 okhttpbuilder = new b0_2.a_2();
        okhttpbuilder.c(180, TimeUnit.SECONDS);
        okhttpbuilder.b(180, TimeUnit.SECONDS);
        okhttpbuilder.a(interceptor);
        builder.c(new b0_2(okhttpbuilder));
        builder.d.add(kd.a_2.c());
        w_2 apiClient = builder.b();
        return apiClient;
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
        String baseUrl = getString(R.string.baseURL);
        return baseUrl;
    }

    public boolean checkInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;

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

            NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
            return actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        }
        return false;

    }

    public void mProgressClose() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void mStartProgress(Activity activity, String message) {
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

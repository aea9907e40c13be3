/*
 * Shared helpers for the app's fragments: a Retrofit ApiCall client for a given base URL, team and
 * player image URLs derived from the API base string resource, a connectivity check through the
 * host activity, and progress shown either as a swipe-refresh spinner or as one ProgressDialog.
 * The dialog lives in a single field, so mProgressClose closes only the dialog from the latest
 * mStartProgress call.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelin.liveline.R;
import com.prilelin.liveline.network.ApiCall;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the app's fragments: the API client, the network check, progress and toasts.
 */
public class Base_Frag extends Fragment {
    /**
     * Null until mStartProgress first runs; each call replaces it.
     */
    private ProgressDialog progressDialog;

    /**
     * The score API, the same base that C_Crick_Bases_Act names.
     */
    public String baseURL() {
        return getString(R.string.baseURL);
    }

    /**
     * Team banners and flags are served beside the API.
     */
    public String teamURL() {
        // Example: a base ending in "/api/values/" becomes the same address ending in
        // "/images/team/"; a base without "/api/values/" comes back unchanged.
        return baseURL().replace("/api/values/", "/images/team/");
    }

    /**
     * Player pictures are served beside the API.
     */
    public String imageURL() {
        return baseURL().replace("/api/values/", "/images/player/");
    }

    /**
     * Builds a new OkHttpClient and Retrofit instance on every call, with 180-second connect and
     * read timeouts and Gson decoding. Retrofit requires the base URL to end in "/" and throws
     * IllegalArgumentException otherwise.
     */
    public ApiCall mGetRetroObject(String url) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and full body of every request and response.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiCall.class);
    }

    public Boolean isNetworkAvailable() {
        // A detached fragment has no activity; answering false here avoids a NullPointerException.
        if (getActivity() == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void showProgress(SwipeRefreshLayout swipeRefreshLayout) {
        // setRefreshing is only called when the state changes, and a null layout is ignored.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    public void hideProgress(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void mStartProgress(String message) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        // Touches outside the dialog don't dismiss it, though the back key still can, since
        // cancelable is left at its default.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void mProgressClose() {
        // Calling this with no dialog shown, or before any start, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String message) {
        showToast(getActivity(), message);
    }

    public void showToast(Context context, String message) {
        // getActivity() is null once the fragment is detached, so the toast is skipped instead of
        // crashing.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}

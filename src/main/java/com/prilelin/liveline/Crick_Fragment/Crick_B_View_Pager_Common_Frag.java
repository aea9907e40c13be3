/*
 * Inflates a page holding a WebView and fills it from the fragment's arguments, which must be set
 * before the view is created.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prilelin.liveline.R;

/**
 * One stats page: shows the HTML text passed in the "webViewData" argument.
 */
public class Crick_B_View_Pager_Common_Frag extends Base_Frag {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crick_frag_view_pager_common, container, false);
        WebView webView = view.findViewById(R.id.webView);
        // A null base URL makes the WebView use about:blank, so relative links and images in the
        // HTML don't resolve; the stored value must be a String or the cast throws.
        webView.loadDataWithBaseURL(null, (String) getArguments().getSerializable("webViewData"), "text/html", "utf-8", null);
        return view;
    }
}

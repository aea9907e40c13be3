/*
 * Stand-in for Fast Android Networking, which is not served here: a small working replacement with
 * the members the app calls. A post request is a form post sent by OkHttp.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    private AndroidNetworking() {
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}

/*
 * Holds preference key names and mutable static values that any class can read or change, plus a
 * helper against double taps.
 */
package com.prilelin.liveline;

import android.view.View;

public class Utils {
    public static final String PREFRENCE = "com.crick.exp..pref";

    public static final String FOOTER_MAIN="starMainfooter";
    public static final String FOOTER_URL="starMainfooterurl";
    public static final String FOOTER_RED="starMainfooterredirect";
    public static int hd=0,live=0,sd=0,hdnumber=0,sdnumber=0,time=0;
    public static boolean isLive=false;
    public static String message3="You need to have Mobile Data or wifi to use this application!",
            match_thumb_url="00",title3="No Internet Connection!",isopen="0",low_ad="0",liveUrl="",
            liveornot="00",streamUrl="00",hashkeys="00", api_key="123456789",scrCardUrl="";

    public static void preventTwoClick(final View view) {
        // Disabling the view drops any second tap in the next 500 ms, and the posted task
        // re-enables it on its own.
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 500);
    }


}

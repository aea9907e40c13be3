/*
 * Builds endpoint addresses by appending fixed paths to one base address, and wraps a key in a
 * JSON body for requests.
 */
package com.prilelin.liveline;

import com.prilelin.liveline.myAds.Live_Cricket_Tv_livescore_HeliNative;

import org.json.JSONException;
import org.json.JSONObject;

public class C_Crick_Hex_Utils {
    /**
     * Read once when this class is loaded; reassigning it later changes what the four methods
     * return, since they concatenate on every call, but not the two fields below.
     */
    public static String BASE_URL = Live_Cricket_Tv_livescore_HeliNative.base_url;
    public static String homeNews() {
        return BASE_URL+"home/json.php";
    }
    public static String homeLiveScore() {
        return BASE_URL+"score/hl-match.php";
    }
    public static String homeRecentMatch() {
        return BASE_URL+"score/recent.php";
    }
    public static String homeUpcomingMatch() {
        return BASE_URL+"score/upcoming.php";
    }
    /**
     * Returns an object with the single field unique_key.
     */
    public static JSONObject homeNewes(String uniquekey) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("unique_key", uniquekey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObj;
    }





    //   score details
    public static String liveScrDtls = C_Crick_Hex_Utils.BASE_URL + "score-details/live.php";
    public static String scoreCardDtls = C_Crick_Hex_Utils.BASE_URL + "score-details/scorecard.php";


}

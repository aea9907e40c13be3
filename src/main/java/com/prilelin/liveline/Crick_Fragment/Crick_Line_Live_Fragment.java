/*
 * Shows a live cricket line for one match by polling a scores endpoint once per second with the
 * match id from C_Crick_Start_ActI.CPL_MatchId and rendering each successful reply into many
 * views. The first element of a reply carries two JSON strings, a main live block and a runs
 * block, which are parsed with Gson. The main block drives the scores, title rates, batsmen,
 * strike rates, target line and six-ball strip, and the runs block fills the rate, session and
 * summary texts. The response handler compares the score text with previous_score and sets
 * C_score_flag, which setData then reads to blink, speak and pop a dialog for a changed score.
 * Polling starts from onCreateView and onResume through callAPI and stops in onPause and onStop,
 * while a swipe refresh runs one extra fetch through the same rendering steps.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.prilelin.liveline.C_Crick_Model.C_Crick_GetMain_JsonData;
import com.prilelin.liveline.C_Crick_Model.C_Crick_GetMain_JsonRunsData;
import com.prilelin.liveline.C_Crick_Model.C_Crick_JsonRun_Data;
import com.prilelin.liveline.C_Crick_Model.C_Crick_Json_Dataget;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Get_Live_Line;
import com.prilelin.liveline.C_Crick_MyBounceInterface_Inpro;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment built on Base_Frag; isNetworkAvailable, showToast, mGetRetroObject, baseURL, teamURL
 * and hideProgress come from that side and are used by both the polling loop and the swipe-refresh
 * listener.
 */
public class Crick_Line_Live_Fragment extends Base_Frag {

    /**
     * Text views filled from the parsed live data; the Test and draw views are filled only for
     * Test matches, and the striker and non-striker runs and balls views are filled from the
     * oversB text and then read back to compute the strike rates.
     */
    public TextView  rateB, favC, C_sessionOver, CC_oversB, currentRateView, nonStrikerRuns, nonStrikerBalls, C_title_b, C_srStriker,C_srOther,adContent,
        C_striker_4s, C_non_striker4s, C_striker_Six, C_nonstriker_Six,C_s_batsmen, batsman_C, strikerRuns, strikerBalls, target_C, TestTeam_A_C,Test_Team_B_C_55,
        Test_Team_A_Rate_One_C,Test_Team_A_Rate_two_55,Test_Team_B_Rate_one_55,Test_Teams_B_Rate_Two_55,draw_Rate_A_55,draw_Rate_B_55,summary_C,C_sessionrunx,C_sessionballx;
    /**
     * currentRateView and requiredRateView get "C.RR(..)" and "RR(..)" texts cut from the title;
     * C_score holds the raw score string that setData writes and animates, while C_score_a and
     * C_score_b carry the two team totals that the target line later parses back.
     */
    public TextView requiredRateView,CC_overs, C_rate, C_score,C_score_a, C_score_b,bowler_status_C_55,C_session,C_sessionb,C_txt_Live;
    /**
     * Team names written by setData; both are set selected in mInitResources so a marquee
     * ellipsize from the layout can scroll them.
     */
    private TextView C_team_a,C_team_b;
    /**
     * Six cells of the last-six-balls strip, filled left to right from the dash-separated
     * Last6Balls text in setData.
     */
    private TextView C_txt_Ball_Five,C_txt_Ball_Six,C_txt_Ball_Four,C_txt_Ball_One,C_txt_Ball_Two,C_txt_Ball_Three;
    Animation Canim_Bounce_55;
    /**
     * Blink animation started on C_score whenever C_score_flag is set, with a fresh interpolator
     * applied each time, and cleared when the score is unchanged.
     */
    private Animation Canim_Live_55;
    /**
     * Non-null while polling runs; callAPI starts a scheduler only when this is null and stopTimer
     * sets it back to null, so a second callAPI does not start a second loop.
     */
    private ScheduledExecutorService C_Scheduler;
    /**
     * Handle of the fixed-rate task, cancelled by stopTimer before the scheduler is shut down.
     */
    private ScheduledFuture<?> C_ScheduledFuture;

    /**
     * Its pull gesture triggers a one-off fetch; hideProgress receives it after replies, failures
     * and errors.
     */
    public SwipeRefreshLayout swipeView_C;
    private NestedScrollView scrollView_C;
    /**
     * Visibility switched per reply: layout_Six_Balls_55 by whether the bowler text is "0",
     * Card_ViewPlayers_C_55 by the runs part of oversB, and odiRatesLayout against testRatesLayout
     * by the match type.
     */
    public LinearLayout layout_Six_Balls_55, Card_ViewPlayers_C_55,odiRatesLayout,testRatesLayout;
    LinearLayout C_mainLLLy;
    private View view_C;
    View rootView;
    /**
     * isSpeak mirrors this box's checked state after each click, and textToSpeech speaks only
     * while it is true.
     */
    public CheckBox Speaker_C;
    /**
     * Set by the response handler when the score text differs from previous_score, or on the first
     * reply, and read by setData to decide between animating and clearing.
     */
    public boolean C_score_flag;
    /**
     * Recreated on every onResume and shut down in onPause; textToSpeech is its only caller here.
     */
    public TextToSpeech speechEngine;
    public ImageView teamAImg_iC,teamBImg_C;
    /**
     * The activity captured in mInitResources and handed to Glide for the banner loads.
     */
    public Context context_C;
    int app_Current_Version_55;
    public boolean isSpeak = false;
    /**
     * Incremented once per poll tick on the UI thread, before the network check.
     */
    public int C_AdOneTimer = 0;
    /**
     * Last banner path loaded for each team; Glide is asked again only when a reply's path differs
     * from it, so the same image is not requested every second.
     */
    public String C_TeamAUrl = "";
    public String C_TeamBUrl = "";
    /**
     * new_score holds the latest score text and previous_score the last one accepted; an empty
     * previous_score means no score has been recorded yet.
     */
    public String new_score = "";
    public String previous_score = "";
    /**
     * Obtained in onCreateView from HDMXPlayerMyAppClass; mSetSharedData returns early while it is
     * null.
     */
    public SharedPreferences C_Prefrences;
    /**
     * Each holds the most recently created dialog of its kind so the delayed Runnable in setData
     * can dismiss it.
     */
    AlertDialog dialog_four, dialog_six, dialog_out, dialog_over;
    boolean dialogShown = false;

    /**
     * Inflates the layout, takes the shared preferences, binds views and starts polling;
     * mInitResources has to run before callAPI because the first tick fires with zero delay and
     * its reply writes into the bound view fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view_C = inflater.inflate(R.layout.crick_frag_live_line_fever_new_01, container, false);

        // Read before callAPI so mSetSharedData can store footer values from the very first reply.
        C_Prefrences = HDMXPlayerMyAppClass.getInstance().getPrefrences();
        mInitResources(view_C);
        callAPI();
        return view_C;
    }

    /**
     * Restarts polling after onPause has stopped it and builds a new speech engine; right after
     * onCreateView the scheduler already exists, so the callAPI here starts nothing more.
     */
    @Override
    public void onResume() {
        callAPI();
        // The engine initialises asynchronously; until onInit runs, the language has not been set.
        speechEngine = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The UK locale is applied only when initialisation did not report ERROR;
                // otherwise the language is left unset.
                if (status != TextToSpeech.ERROR) {

                    speechEngine.setLanguage(Locale.UK);
                }
            }
        });
        super.onResume();
    }

    /**
     * Starts the once-per-second poll when none is running; with no network it shows a toast and
     * schedules nothing, so polling stays off until a later onResume calls this again. Being
     * synchronized on the fragment, two callers cannot both see a null scheduler and create two
     * loops.
     */
    private synchronized void callAPI() {
        app_Current_Version_55 = 12;
        // A detached fragment has no activity to post to the UI thread or to show a toast from, so
        // nothing is started.
        if (getActivity() == null)
            return;

        // The network is checked once here to decide whether to schedule at all, and again on
        // every tick inside the loop.
        if (!isNetworkAvailable()) {
            showToast("No internet! Please try again");
        } else {

            // Both onCreateView and onResume call this method, and this test keeps them from
            // stacking loops.
            if (C_Scheduler == null) {
                Log.e("mScheduler ", " CALLED ");

                // Poll the live line once per second
                C_Scheduler = Executors.newSingleThreadScheduledExecutor();
                // Zero initial delay and a one-second period; the outer run executes on the
                // scheduler thread and only posts work to the UI thread. A
                // ScheduledExecutorService suppresses later runs once a task throws, and here all
                // the posted work is wrapped in try/catch, so errors in one tick do not end the
                // schedule.
                C_ScheduledFuture = C_Scheduler.scheduleAtFixedRate(new Runnable() {

                    public void run() {
                        // The fragment can be detached between ticks; the tick is then skipped but
                        // the schedule keeps running until stopTimer.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        C_AdOneTimer++;
                                        try {
                                            if (getActivity() != null) {
                                                // When offline a tick sends nothing and the views
                                                // keep the last rendered values.
                                                if (isNetworkAvailable()) {
                                                    // Request body with a single MatchId key; the id is
                                                    // read from C_Crick_Start_ActI.CPL_MatchId on every
                                                    // tick, so a change there is picked up within a
                                                    // second.
                                                    final HashMap<String, String> hmData = new HashMap<>();
                                                    hmData.put("MatchId", "" + C_Crick_Start_ActI.CPL_MatchId);
                                                    // Enqueued asynchronously; the next tick does not
                                                    // wait for this reply, so several requests can be in
                                                    // flight when answers take more than a second.
                                                    // Retrofit delivers these callbacks on the Android
                                                    // main thread, which the view updates below depend
                                                    // on.
                                                    mGetRetroObject(baseURL()).getLiveLineDetail(hmData)
                                                            .enqueue(new Callback<ArrayList<C_Crick_Get_Live_Line>>() {
                                                                @Override
                                                                public void onFailure(Call<ArrayList<C_Crick_Get_Live_Line>> call, Throwable t) {
                                                                    // A transport failure only clears the progress
                                                                    // indicator and logs; the views keep the previous
                                                                    // reply's values.
                                                                    hideProgress(swipeView_C);
                                                                    Log.e("onFailure ", "" + t.getMessage());
                                                                }

                                                                @Override
                                                                public void onResponse(Call<ArrayList<C_Crick_Get_Live_Line>> call,
                                                                                       Response<ArrayList<C_Crick_Get_Live_Line>> response) {

                                                                    try {
                                                                        // Any status other than 200 goes to the else branch
                                                                        // and only clears progress.
                                                                        if (response.code() == 200) {
                                                                            Gson gson_Live = new Gson();
                                                                            // The body is a list whose first element holds the
                                                                            // live data as a JSON string, which is parsed a
                                                                            // second time with Gson into the main model; an
                                                                            // empty list makes get(0) throw, and the outer catch
                                                                            // then only clears progress.
                                                                            C_Crick_GetMain_JsonData c_crick_getMain_jsonData = gson_Live.fromJson(response.body().get(0).getJsondata(), C_Crick_GetMain_JsonData.class);
                                                                            // The parsed version number is not kept; the call
                                                                            // matters because a missing or non-numeric value
                                                                            // throws here and, through the catch below, skips
                                                                            // all rendering for this reply.
                                                                            Integer.parseInt(c_crick_getMain_jsonData.getC_jsondata().getC_appversion());

                                                                            // Both JSON strings must be present before anything
                                                                            // is rendered; when either is null no view is
                                                                            // changed for this reply.
                                                                            if (response.body().get(0).getJsondata() != null && response.body().get(0).getJsonruns() != null) {

                                                                                final C_Crick_Json_Dataget c_cricket_mainLiveData = c_crick_getMain_jsonData.getC_jsondata();
                                                                                Log.e("hghjhjkj", "" + c_cricket_mainLiveData.getC_Last6Balls());
                                                                                Gson gsonRuns = new Gson();
                                                                                // The second string is parsed separately into the
                                                                                // runs model, whose inner object feeds the rate,
                                                                                // session and summary views further down.
                                                                                C_Crick_GetMain_JsonRunsData c_crick_jsonRunsData = gsonRuns.fromJson(response.body().get(0).getJsonruns(), C_Crick_GetMain_JsonRunsData.class);
                                                                                C_Crick_JsonRun_Data cjsonRunData = c_crick_jsonRunsData.getCjsonRunData();

                                                                                // Fours and sixes for striker and non-striker are
                                                                                // copied as received, without any parsing.
                                                                                C_striker_4s.setText(c_cricket_mainLiveData.getC_s4());
                                                                                C_non_striker4s.setText(c_cricket_mainLiveData.getC_ns4());
                                                                                C_striker_Six.setText(c_cricket_mainLiveData.getC_s6());
                                                                                C_nonstriker_Six.setText(c_cricket_mainLiveData.getC_ns6());

                                                                                // Compared ignoring case, so "test" or "TEST" also
                                                                                // selects the Test rates layout; any other type
                                                                                // shows the ODI layout and leaves the Test views
                                                                                // holding their last values.
                                                                                if (c_cricket_mainLiveData.getC_matchtype().equalsIgnoreCase("Test")) {
                                                                                    odiRatesLayout.setVisibility(View.GONE);
                                                                                    testRatesLayout.setVisibility(View.VISIBLE);
                                                                                    TestTeam_A_C.setText(c_cricket_mainLiveData.getC_TestTeamA());
                                                                                    Test_Team_B_C_55.setText(c_cricket_mainLiveData.getC_TestTeamB());
                                                                                    Test_Team_A_Rate_One_C.setText(c_cricket_mainLiveData.getC_TestTeamARate1());
                                                                                    Test_Team_A_Rate_two_55.setText(c_cricket_mainLiveData.getC_TestTeamARate2());
                                                                                    Test_Team_B_Rate_one_55.setText(c_cricket_mainLiveData.getC_TestTeamBRate1());
                                                                                    Test_Teams_B_Rate_Two_55.setText(c_cricket_mainLiveData.getC_TestTeamBRate2());
                                                                                    draw_Rate_A_55.setText(c_cricket_mainLiveData.getC_TestdrawRate1());
                                                                                    draw_Rate_B_55.setText(c_cricket_mainLiveData.getC_TestdrawRate2());
                                                                                } else {
                                                                                    testRatesLayout.setVisibility(View.GONE);
                                                                                    odiRatesLayout.setVisibility(View.VISIBLE);
                                                                                }

                                                                                // Change detection on the score text: while
                                                                                // previous_score is empty the reply sets the flag,
                                                                                // later replies set it only when the text differs
                                                                                // ignoring case. Example: "1" then "1" gives false,
                                                                                // "1" then "4" gives true. An empty score from the
                                                                                // server leaves previous_score empty, so the next
                                                                                // reply is again treated as a first one.
                                                                                if (previous_score.equalsIgnoreCase("")) {
                                                                                    C_score_flag = true;
                                                                                    previous_score = c_cricket_mainLiveData.getC_score();
                                                                                } else {
                                                                                    new_score = c_cricket_mainLiveData.getC_score();
                                                                                    if (!new_score.equalsIgnoreCase(previous_score)) {
                                                                                        C_score_flag = true;
                                                                                        previous_score = c_cricket_mainLiveData.getC_score();
                                                                                    } else {
                                                                                        C_score_flag = false;
                                                                                    }
                                                                                }

                                                                                // The ad text view is shown only while the reply
                                                                                // carries non-empty ad content, and hidden
                                                                                // otherwise.
                                                                                if (!TextUtils.isEmpty(c_cricket_mainLiveData.getC_cricketexpertAdcontent())) {
                                                                                    adContent.setVisibility(View.VISIBLE);
                                                                                    adContent.setText(c_cricket_mainLiveData.getC_cricketexpertAdcontent());
                                                                                } else {
                                                                                    adContent.setVisibility(View.GONE);
                                                                                }

                                                                                if (c_cricket_mainLiveData.getC_score().contains("break") || c_cricket_mainLiveData.getC_score().contains("time")) {
                                                                                    if (!c_cricket_mainLiveData.getC_Last6Balls().equalsIgnoreCase("------")) {
                                                                                        if (c_cricket_mainLiveData.getC_totalballs().equalsIgnoreCase("00")) {
                                                                                        }
                                                                                    }
                                                                                }

                                                                                if (C_score.getText() != null) {
                                                                                    // An empty score text skips both totals and setData,
                                                                                    // so the six-ball strip, team names and animations
                                                                                    // keep their previous state.
                                                                                    if (c_cricket_mainLiveData.getC_score().length() > 0) {
                                                                                        // Team A's line is "<wicketA> (<oversA>)", e.g.
                                                                                        // "150/3 (15.3)"; the target calculation below cuts
                                                                                        // the runs back out of this text up to the "/".
                                                                                        C_score_a.setText(c_cricket_mainLiveData.getC_wicketA() + " (" + c_cricket_mainLiveData.getC_oversA().trim() + ")");
                                                                                        C_score_b.setText(c_cricket_mainLiveData.getC_wicketB());
                                                                                        // setData reads C_score_flag, so the flag has to be
                                                                                        // settled above before this call.
                                                                                        setData(c_cricket_mainLiveData);
                                                                                    }
                                                                                }

                                                                                if (getActivity() != null) {
                                                                                    // The banner path is appended to teamURL();
                                                                                    // comparing it with C_TeamAUrl means Glide loads on
                                                                                    // the first reply and whenever the path changes,
                                                                                    // with noti_icon11 as both placeholder and error
                                                                                    // image.
                                                                                    if (!TextUtils.isEmpty(c_cricket_mainLiveData.getC_TeamABanner())) {
                                                                                        if (!c_cricket_mainLiveData.getC_TeamABanner().equals(C_TeamAUrl)) {
                                                                                            C_TeamAUrl = c_cricket_mainLiveData.getC_TeamABanner();
                                                                                            Glide.with(context_C).load(teamURL() + c_cricket_mainLiveData.getC_TeamABanner())
                                                                                                    .apply(new RequestOptions()
                                                                                                            .placeholder(R.drawable.noti_icon11).centerCrop()
                                                                                                            .error(R.drawable.noti_icon11))
                                                                                                    .into(teamAImg_iC);
                                                                                        }
                                                                                    }
                                                                                }

                                                                                if (getActivity() != null) {
                                                                                    // Same caching as for team A, keyed on C_TeamBUrl; a
                                                                                    // null banner path throws on equals and ends
                                                                                    // rendering for this reply.
                                                                                    if (!c_cricket_mainLiveData.getC_TeamBBanner().equals(C_TeamBUrl)) {
                                                                                        C_TeamBUrl = c_cricket_mainLiveData.getC_TeamBBanner();
                                                                                        Glide.with(context_C).load(teamURL() + c_cricket_mainLiveData.getC_TeamBBanner())
                                                                                                .apply(new RequestOptions()
                                                                                                        .placeholder(R.drawable.noti_icon11).centerCrop()
                                                                                                        .error(R.drawable.noti_icon11))
                                                                                                .into(teamBImg_C);
                                                                                    }
                                                                                }

                                                                                // Title looks like "<title> C.RR: x R.RR: y|..."
                                                                                if (c_cricket_mainLiveData.getC_title().substring(0, c_cricket_mainLiveData.getC_title().indexOf("|")).contains("C.RR")) {
                                                                                    // Only the text before the first "|" is used; a
                                                                                    // title without "|" makes indexOf return -1,
                                                                                    // substring throw, and the rest of this reply
                                                                                    // unrendered.
                                                                                    String title = c_cricket_mainLiveData.getC_title().substring(0, c_cricket_mainLiveData.getC_title().indexOf("|"));

                                                                                    // Traced with "Team A 120/3 C.RR: 7.50 R.RR: 8.20":
                                                                                    // value1[0] is "Team A 120/3 " and value1[1] is ":
                                                                                    // 7.50 R.RR: 8.20".
                                                                                    String[] value1 = title.split("C.RR");
                                                                                    // Drops the last character before C.RR, the space in
                                                                                    // the example, giving "Team A 120/3"; a title that
                                                                                    // starts with C.RR leaves an empty part and
                                                                                    // substring throws.
                                                                                    C_title_b.setText(value1[0].substring(0, value1[0].length() - 1));

                                                                                    // In the example this gives ": 7.50 " and ": 8.20".
                                                                                    String[] sliptValue = value1[1].split("R.RR");
                                                                                    String current_Rate = "0.0";
                                                                                    String required_Rate = "0.0";

                                                                                    // Colons and commas are removed from the
                                                                                    // current-rate part, so ": 7.50 " becomes " 7.50 "
                                                                                    // and is trimmed to "C.RR(7.50)". required_Rate
                                                                                    // serves as a scratch variable here, so after this
                                                                                    // branch it holds the cleaned current rate.
                                                                                    if (sliptValue[0].contains(":")) {
                                                                                        current_Rate = sliptValue[0];
                                                                                        required_Rate = current_Rate.replace(":", "");

                                                                                        if (required_Rate.contains(",")) {
                                                                                            required_Rate = required_Rate.replace(",", "");
                                                                                        }

                                                                                        current_Rate = required_Rate;
                                                                                    } else {
                                                                                        current_Rate = sliptValue[0];
                                                                                    }

                                                                                    currentRateView.setText("C.RR(" + current_Rate.trim() + ")");
                                                                                    // The required rate defaults to "RR(0.0)" and is
                                                                                    // replaced only when a part follows R.RR.
                                                                                    requiredRateView.setText("RR(0.0)");
                                                                                    try {
                                                                                        // In the example ": 8.20" loses its colon and is
                                                                                        // shown as "RR(8.20)". When that second part has no
                                                                                        // colon, required_Rate keeps its earlier value, the
                                                                                        // cleaned current rate or "0.0", and that is what
                                                                                        // gets shown.
                                                                                        if (sliptValue.length >= 2 && sliptValue[1] != null) {
                                                                                            if (sliptValue[1].contains(":")) {
                                                                                                required_Rate = sliptValue[1];
                                                                                                required_Rate = required_Rate.replace(":", "");
                                                                                                try {
                                                                                                    if (required_Rate.contains(",")) {
                                                                                                        required_Rate = required_Rate.replace(",", "");
                                                                                                    }
                                                                                                } catch (Exception e) {
                                                                                                    Log.d("", "");
                                                                                                }

                                                                                            }
                                                                                            currentRateView.setText("C.RR(" + current_Rate.trim() + ")");
                                                                                            requiredRateView.setText("RR(" + required_Rate.trim() + ")");
                                                                                        }
                                                                                    } catch (Exception e) {
                                                                                        Log.d("", "");
                                                                                    }

                                                                                } else {
                                                                                    // A title part without C.RR is shown whole and both
                                                                                    // rate views keep their previous texts.
                                                                                    C_title_b.setText(c_cricket_mainLiveData.getC_title().substring(0, c_cricket_mainLiveData.getC_title().indexOf("|")));
                                                                                }


                                                                                Log.e("strikerbatsman_", c_cricket_mainLiveData.getC_batsman());
                                                                                // The batsman text is split at the first "|":
                                                                                // "Bat1|Bat2" puts "Bat1" in C_s_batsmen and "Bat2"
                                                                                // in batsman_C; without "|" substring(0, -1) throws
                                                                                // and ends rendering for this reply.
                                                                                C_s_batsmen.setText(c_cricket_mainLiveData.getC_batsman().substring(0, c_cricket_mainLiveData.getC_batsman().indexOf("|")));
                                                                                batsman_C.setText(c_cricket_mainLiveData.getC_batsman().substring(c_cricket_mainLiveData.getC_batsman().indexOf("|") + 1));


                                                                                // The text before "|" fills nonStrikerRuns and
                                                                                // strikerRuns in that order, and the text
                                                                                // after it fills nonStrikerBalls and
                                                                                // strikerBalls, e.g. "12,34|10,25". A part
                                                                                // with no comma fills only the non-striker's view.
                                                                                String runsText = c_cricket_mainLiveData.getC_oversB().substring(0, c_cricket_mainLiveData.getC_oversB().indexOf("|"));
                                                                                // runsText comes from substring and so is never
                                                                                // null; the length check skips an empty part such as
                                                                                // "|10,25", leaving both runs views and the card as
                                                                                // they were.
                                                                                if (runsText != null && runsText.length() > 0) {
                                                                                    // split drops trailing empty strings, so "," yields
                                                                                    // an empty array and hides the card, while "12,"
                                                                                    // yields just "12".
                                                                                    String[] value1 = runsText.split(",");
                                                                                    if (value1.length > 0) {
                                                                                        if (value1[0] != null) {
                                                                                            nonStrikerRuns.setText(value1[0]);
                                                                                        }
                                                                                        // With a single value, strikerRuns keeps text from
                                                                                        // an earlier reply, and the strike-rate step below
                                                                                        // still reads it.
                                                                                        if (value1.length > 1) {
                                                                                            strikerRuns.setText(value1[1]);
                                                                                        }
                                                                                        Card_ViewPlayers_C_55.setVisibility(View.VISIBLE);
                                                                                    } else {
                                                                                        Card_ViewPlayers_C_55.setVisibility(View.GONE);
                                                                                    }
                                                                                }

                                                                                // Everything after the first "|"; an oversB without
                                                                                // "|" has already thrown above.
                                                                                String ballsText = c_cricket_mainLiveData.getC_oversB().substring(c_cricket_mainLiveData.getC_oversB().indexOf("|") + 1);

                                                                                if (ballsText != null && ballsText.length() > 0) {
                                                                                    String[] value = ballsText.split(",");
                                                                                    if (value.length > 0) {
                                                                                        if (value[0] != null) {
                                                                                            nonStrikerBalls.setText(ballsText.split(",")[0]);
                                                                                        }

                                                                                        if (value.length > 1) {
                                                                                            strikerBalls.setText(ballsText.split(",")[1]);
                                                                                        }
                                                                                    }
                                                                                }

                                                                                try {
                                                                                    // The rates are recomputed from the view texts
                                                                                    // rather than the reply, so values left by earlier
                                                                                    // replies take part. Striker example: 12 runs off 9
                                                                                    // balls gives 1.333, times 100 is 133.33, the int
                                                                                    // cast makes 133, and stored back in a double it
                                                                                    // shows as "133.0".
                                                                                    if (!TextUtils.isEmpty(strikerRuns.getText()) && !TextUtils.isEmpty(strikerBalls.getText())) {
                                                                                        int runs = Integer.parseInt(strikerRuns.getText().toString().trim());
                                                                                        int ball = Integer.parseInt(strikerBalls.getText().toString().trim());
                                                                                        double strike = (double) runs / ball;
                                                                                        strike = (int) (strike * 100);
                                                                                        Log.e(" Srike rate ", "" + strike);
                                                                                        C_srStriker.setText("" + strike);
                                                                                    } if(!TextUtils.isEmpty(nonStrikerRuns.getText()) && !TextUtils.isEmpty(nonStrikerBalls.getText()))
                                                                                    {
                                                                                            // Here the int cast happens only when writing, so
                                                                                            // the same 12 off 9 shows as "133" with no decimal.
                                                                                            double nsrun = Integer.parseInt(nonStrikerRuns.getText().toString().trim());
                                                                                            double nsball = Integer.parseInt(nonStrikerBalls.getText().toString().trim());
                                                                                            double other = (nsrun / nsball)*100;
                                                                                            C_srOther.setText(""+(int)other);
                                                                                    }

                                                                                } catch (Exception e) {
                                                                                    // A non-numeric runs or balls text, e.g. "12*",
                                                                                    // makes parseInt throw, and both views show "0.0",
                                                                                    // including a striker rate already computed in this
                                                                                    // step.
                                                                                    C_srOther.setText("0.0");
                                                                                    C_srStriker.setText("0.0");
                                                                                }


                                                                                // A bowler text of "0" leaves the previous bowler
                                                                                // text on screen.
                                                                                if(c_cricket_mainLiveData.getC_bowler() != null && !c_cricket_mainLiveData.getC_bowler().equals("0")){
                                                                                    bowler_status_C_55.setText(c_cricket_mainLiveData.getC_bowler());
                                                                                }

                                                                                // The target line is hidden for a null, empty or "0"
                                                                                // total-balls value; "00" leaves its visibility as
                                                                                // it was, and any other value shows it.
                                                                                if (c_cricket_mainLiveData.getC_totalballs() == null) {
                                                                                    target_C.setVisibility(View.GONE);
                                                                                } else if (c_cricket_mainLiveData.getC_totalballs().equalsIgnoreCase("")) {
                                                                                    target_C.setVisibility(View.GONE);
                                                                                } else if (c_cricket_mainLiveData.getC_totalballs().equalsIgnoreCase("0")) {
                                                                                    target_C.setVisibility(View.GONE);
                                                                                } else if (!c_cricket_mainLiveData.getC_totalballs().equalsIgnoreCase("00")) {
                                                                                    target_C.setVisibility(View.VISIBLE);

                                                                                    // Any parse failure below, such as an oversA without
                                                                                    // a dot or a total without "/", leaves the line
                                                                                    // visible with its previous text.
                                                                                    try {

                                                                                        // Runs are the text before "/" in each total:
                                                                                        // "180/5" gives 180 for team B and "150/3 (15.3)"
                                                                                        // gives 150 for team A.
                                                                                        int teamBRuns = Integer.parseInt(C_score_b.getText().toString().substring(0, C_score_b.getText().toString().indexOf("/")));
                                                                                        int teamARuns = Integer.parseInt(C_score_a.getText().toString().substring(0, C_score_a.getText().toString().indexOf("/")));
                                                                                        int ballsteamA = Integer.parseInt(c_cricket_mainLiveData.getC_totalballs());
                                                                                        // oversA such as "15.3" is split at the dot into 15
                                                                                        // completed overs and 3 balls.
                                                                                        int Atoverint = Integer.parseInt(c_cricket_mainLiveData.getC_oversA().substring(0, c_cricket_mainLiveData.getC_oversA().indexOf(".")));
                                                                                        int AtoverBallsint = Integer.parseInt(c_cricket_mainLiveData.getC_oversA().substring(c_cricket_mainLiveData.getC_oversA().indexOf(".") + 1));

                                                                                        // With 120 total balls: 120 - 15*6 - 3 = 27 balls
                                                                                        // left.
                                                                                        int ballsLeft = ballsteamA - (Atoverint * 6) - AtoverBallsint;
                                                                                        // One more than the gap between the totals: 180 -
                                                                                        // 150 + 1 = 31, so the text reads "<teamA> needs 31
                                                                                        // runs in 27 balls to win".
                                                                                        int runs_needed = (teamBRuns - teamARuns) + 1;

                                                                                        target_C.setText(c_cricket_mainLiveData.getC_teamA() + " needs " + runs_needed + " runs in " + ballsLeft + " balls to win");
                                                                                    } catch (Exception ex) {
                                                                                        Log.d("", "");
                                                                                    }
                                                                                }


                                                                                // Values from the runs block are written as
                                                                                // received, apart from the trimmed summary.
                                                                                rateB.setText(cjsonRunData.getC_rateB());
                                                                                C_rate.setText(cjsonRunData.getC_rateA());
                                                                                C_session.setText(cjsonRunData.getC_sessionA());
                                                                                C_sessionb.setText(cjsonRunData.getC_sessionB());
                                                                                C_sessionOver.setText(cjsonRunData.getC_sessionOver());
                                                                                favC.setText(cjsonRunData.getC_fav());
                                                                                // A null summary throws on trim and skips everything
                                                                                // after it, including the footer storage; the catch
                                                                                // still clears progress.
                                                                                summary_C.setText(cjsonRunData.getC_summary().trim());

                                                                                C_sessionrunx.setText(cjsonRunData.getC_runxa());
                                                                                C_sessionballx.setText(cjsonRunData.getC_runxb());

                                                                                // A bowler text of "0" also hides the six-ball strip
                                                                                // and paints the live label green; any other bowler
                                                                                // text shows the strip with a red label.
                                                                                if (c_cricket_mainLiveData.getC_bowler().equalsIgnoreCase("0")) {
                                                                                    layout_Six_Balls_55.setVisibility(View.GONE);
                                                                                    C_txt_Live.setTextColor(getResources().getColor(R.color.green));
                                                                                } else {
                                                                                    layout_Six_Balls_55.setVisibility(View.VISIBLE);
                                                                                    C_txt_Live.setTextColor(getResources().getColor(R.color.red));
                                                                                }

                                                                                // Footer text, URL and redirect are stored under
                                                                                // fixed preference keys only when non-empty, so an
                                                                                // empty value in a reply keeps whatever was stored
                                                                                // before.
                                                                                if (!TextUtils.isEmpty(c_cricket_mainLiveData.getC_cricketExpertfooter())) {
                                                                                    mSetSharedData("starMainfooter", c_cricket_mainLiveData.getC_cricketExpertfooter());
                                                                                }
                                                                                if (!TextUtils.isEmpty(c_cricket_mainLiveData.getC_cricketExpertfooterurl())) {
                                                                                    mSetSharedData("starMainfooterurl", c_cricket_mainLiveData.getC_cricketExpertfooterurl());
                                                                                }
                                                                                if (!TextUtils.isEmpty(c_cricket_mainLiveData.getC_cricketExpertfooterredirect())) {
                                                                                    mSetSharedData("starMainfooterredirect", c_cricket_mainLiveData.getC_cricketExpertfooterredirect());
                                                                                }
                                                                                // Progress is cleared at the end of a full render;
                                                                                // an exception earlier jumps to the catch, which
                                                                                // clears it as well.
                                                                                hideProgress(swipeView_C);
                                                                            }

                                                                        } else {
                                                                            hideProgress(swipeView_C);
                                                                        }
                                                                    } catch (Exception e) {
                                                                        hideProgress(swipeView_C);
                                                                    }
                                                                }
                                                            });


                                                }
                                            }
                                        } catch (Exception e) {
                                            // Errors while building or enqueueing the request end
                                            // this tick only; the schedule continues at the next
                                            // second.
                                            Log.d("", "");
                                        }

                                    } catch (Exception ex) {
                                    }
                                }
                            });
                        }
                    }
                }, 0, 1, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Binds the views by id and wires the speaker box, the touch hand-off between the scrolling
     * score text and the outer scroll view, both animations and the swipe-refresh fetch. Response
     * callbacks dereference these fields, so this has to run before callAPI.
     */
    private void mInitResources(View rootView) {
        // Kept in a field; the handlers below work through the view fields, not this parameter.
        this.rootView = rootView;
        testRatesLayout =  rootView.findViewById(R.id.llTest);
        odiRatesLayout =  rootView.findViewById(R.id.llODI);
        TestTeam_A_C=rootView.findViewById(R.id.TestTeamA);
        Test_Team_B_C_55=rootView.findViewById(R.id.TestTeamB);
        Test_Team_A_Rate_One_C=rootView.findViewById(R.id.TestTeamARate1);
        Test_Team_A_Rate_two_55=rootView.findViewById(R.id.TestTeamARate2);
        Test_Team_B_Rate_one_55=rootView.findViewById(R.id.TestTeamBRate1);
        Test_Teams_B_Rate_Two_55=rootView.findViewById(R.id.TestTeamBRate2);
        draw_Rate_A_55=rootView.findViewById(R.id.drawRateA);
        draw_Rate_B_55=rootView.findViewById(R.id.drawRateB);
        C_striker_4s=rootView.findViewById(R.id.striker4s);
        C_non_striker4s=rootView.findViewById(R.id.nonstriker4s);
        C_striker_Six=rootView.findViewById(R.id.strikerSix);
        C_nonstriker_Six=rootView.findViewById(R.id.nonstrikerSix);

        // Captured once here and used by Glide for both team banners.
        context_C = getActivity();
        C_mainLLLy =  rootView.findViewById(R.id.mainLLLy);
        Speaker_C =  rootView.findViewById(R.id.Speaker);
        requiredRateView =  rootView.findViewById(R.id.RRR);
        scrollView_C =  rootView.findViewById(R.id.scrollView);
        summary_C =  rootView.findViewById(R.id.summary);
        C_srStriker =  rootView.findViewById(R.id.srStriker);
        C_srOther =  rootView.findViewById(R.id.srOther);
        adContent = rootView.findViewById(R.id.addContent);
        C_team_a =  rootView.findViewById(R.id.teama);
        // The selected state lets a marquee set in the layout scroll long names; the batsman names
        // below get the same treatment.
        C_team_a.setSelected(true);
        C_team_b =  rootView.findViewById(R.id.teamb);
        C_team_b.setSelected(true);
        CC_overs =  rootView.findViewById(R.id.overs);
        CC_oversB =  rootView.findViewById(R.id.oversb);
        currentRateView =  rootView.findViewById(R.id.ccRR);
        C_score_a =  rootView.findViewById(R.id.score);
        C_score_b =  rootView.findViewById(R.id.scoreb);
        C_txt_Live =  rootView.findViewById(R.id.liveTxt);
        C_rate =  rootView.findViewById(R.id.rate);
        rateB =  rootView.findViewById(R.id.rate2);
        favC =  rootView.findViewById(R.id.fav);
        C_sessionOver =  rootView.findViewById(R.id.sessionover);
        C_session =  rootView.findViewById(R.id.session);
        C_sessionb =  rootView.findViewById(R.id.sessionb);
        C_sessionrunx =  rootView.findViewById(R.id.sessionrunx);
        C_sessionballx =  rootView.findViewById(R.id.sessionballx);
        C_title_b =  rootView.findViewById(R.id.title);

        bowler_status_C_55 = rootView.findViewById(R.id.bowlerstatus);

        C_s_batsmen = rootView.findViewById(R.id.strikerbatsman);
        batsman_C = rootView.findViewById(R.id.batsman);
        C_s_batsmen.setSelected(true);
        batsman_C.setSelected(true);

        strikerRuns =rootView.findViewById(R.id.strikerruns);
        strikerBalls = rootView.findViewById(R.id.strikerballs);
        nonStrikerRuns = rootView.findViewById(R.id.nonstrikerruns);
        nonStrikerBalls = rootView.findViewById(R.id.nonstrikerballs);
        layout_Six_Balls_55 = rootView.findViewById(R.id.layout6Balls);
        target_C =  rootView.findViewById(R.id.target);
        swipeView_C = rootView.findViewById(R.id.swipeRefreshLayout);
        C_txt_Ball_One =  rootView.findViewById(R.id.textFirstballScore);
        C_txt_Ball_Two =  rootView.findViewById(R.id.textSecondballScore);
        C_txt_Ball_Three =  rootView.findViewById(R.id.textThirdballScore);
        C_txt_Ball_Four =  rootView.findViewById(R.id.textFourthballScore);
        C_txt_Ball_Five =  rootView.findViewById(R.id.textFifthballScore);
        C_txt_Ball_Six =  rootView.findViewById(R.id.textSixthballScore);
        teamAImg_iC =  rootView.findViewById(R.id.img_teamA);
        teamBImg_C =  rootView.findViewById(R.id.img_teamB);

        Card_ViewPlayers_C_55 =  rootView.findViewById(R.id.card_view2222);
        C_score =  rootView.findViewById(R.id.textView99);
        // ScrollingMovementMethod lets the score text scroll by itself when it overflows, which
        // the two touch listeners below coordinate with the outer NestedScrollView.
        C_score.setMovementMethod(new ScrollingMovementMethod());
        // Starts an endless pulse on the score view as soon as views are bound, independent of the
        // blink that setData starts.
        startBounceAnimation(C_score);

        Speaker_C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when a changed score is spoken, so toggling takes effect from the next
                // change.
                isSpeak = Speaker_C.isChecked();
            }
        });

        scrollView_C.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the outer scroll view lets parents intercept again, restoring normal
                // page scrolling after the score text had claimed a gesture; returning false
                // leaves the event to normal handling.
                C_score.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        C_score.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the score text stops its parent from intercepting, so a drag scrolls
                // the score text instead of the page.
                C_score.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Loaded before any reply can reach setData, which also null-checks the blink animation
        // before use.
        Canim_Bounce_55 = AnimationUtils.loadAnimation(getActivity(), R.anim.b_bounce);
        Canim_Live_55 = AnimationUtils.loadAnimation(getActivity(), R.anim.b_blink);

        // One fetch per pull, rendered with the same steps as the polling callback in callAPI;
        // unlike the loop it shows no toast when offline and just clears the refresh indicator.
        swipeView_C.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // After detachment a pull does nothing and hideProgress is not called.
                    if (getActivity() == null) {
                        return;
                    }

                    if (isNetworkAvailable()) {
                        final HashMap<String, String> hmData = new HashMap<>();
                        hmData.put("MatchId", "" + C_Crick_Start_ActI.CPL_MatchId);
                        // Same single MatchId body as a poll tick; this request runs beside the
                        // poll, so its result can be replaced by the next tick's reply within a
                        // second.
                        mGetRetroObject(baseURL()).getLiveLineDetail(hmData)
                                .enqueue(new Callback<ArrayList<C_Crick_Get_Live_Line>>() {
                                    @Override
                                    public void onFailure(Call<ArrayList<C_Crick_Get_Live_Line>> call, Throwable t) {
                                        hideProgress(swipeView_C);
                                        Log.e("onFailure ", "" + t.getMessage());
                                    }

                                    @Override
                                    public void onResponse(Call<ArrayList<C_Crick_Get_Live_Line>> call,
                                                           Response<ArrayList<C_Crick_Get_Live_Line>> response) {

                                        try {
                                            if (response.code() == 200) {
                                                Gson gson_Live = new Gson();
                                                // As in the poll, the first list element holds both
                                                // JSON strings; an empty list, bad JSON or a
                                                // non-numeric app version ends in the catch that
                                                // clears the indicator.
                                                C_Crick_GetMain_JsonData c_crick_getMain_jsonData = gson_Live.fromJson(response.body().get(0).getJsondata(), C_Crick_GetMain_JsonData.class);
                                                Integer.parseInt(c_crick_getMain_jsonData.getC_jsondata().getC_appversion());

                                                // The steps below follow the poll's rendering in the
                                                // same order, and both need the same edits to keep
                                                // pull and poll showing the same data.
                                                if (response.body().get(0).getJsondata() != null && response.body().get(0).getJsonruns() != null) {

                                                    final C_Crick_Json_Dataget c_cricket_mainLiveData = c_crick_getMain_jsonData.getC_jsondata();
                                                    Log.e("hghjhjkj", "" + c_cricket_mainLiveData.getC_Last6Balls());
                                                    Gson gsonRuns = new Gson();
                                                    C_Crick_GetMain_JsonRunsData c_crick_jsonRunsData = gsonRuns.fromJson(response.body().get(0).getJsonruns(), C_Crick_GetMain_JsonRunsData.class);
                                                    C_Crick_JsonRun_Data cjsonRunData = c_crick_jsonRunsData.getCjsonRunData();

                                                    C_striker_4s.setText(c_cricket_mainLiveData.getC_s4());
                                                    C_non_striker4s.setText(c_cricket_mainLiveData.getC_ns4());
                                                    C_striker_Six.setText(c_cricket_mainLiveData.getC_s6());
                                                    C_nonstriker_Six.setText(c_cricket_mainLiveData.getC_ns6());

                                                    // Test versus ODI layout is chosen ignoring case, as
                                                    // in the poll.
                                                    if (c_cricket_mainLiveData.getC_matchtype().equalsIgnoreCase("Test")) {
                                                        odiRatesLayout.setVisibility(View.GONE);
                                                        testRatesLayout.setVisibility(View.VISIBLE);
                                                        TestTeam_A_C.setText(c_cricket_mainLiveData.getC_TestTeamA());
                                                        Test_Team_B_C_55.setText(c_cricket_mainLiveData.getC_TestTeamB());
                                                        Test_Team_A_Rate_One_C.setText(c_cricket_mainLiveData.getC_TestTeamARate1());
                                                        Test_Team_A_Rate_two_55.setText(c_cricket_mainLiveData.getC_TestTeamARate2());
                                                        Test_Team_B_Rate_one_55.setText(c_cricket_mainLiveData.getC_TestTeamBRate1());
                                                        Test_Teams_B_Rate_Two_55.setText(c_cricket_mainLiveData.getC_TestTeamBRate2());
                                                        draw_Rate_A_55.setText(c_cricket_mainLiveData.getC_TestdrawRate1());
                                                        draw_Rate_B_55.setText(c_cricket_mainLiveData.getC_TestdrawRate2());
                                                    } else {
                                                        testRatesLayout.setVisibility(View.GONE);
                                                        odiRatesLayout.setVisibility(View.VISIBLE);
                                                    }

                                                    // A pull also advances previous_score, so a change
                                                    // seen here is not flagged again by the next tick:
                                                    // after a pull records "4", a tick with "4" sets the
                                                    // flag false and clears the blink.
                                                    if (previous_score.equalsIgnoreCase("")) {
                                                        C_score_flag = true;
                                                        previous_score = c_cricket_mainLiveData.getC_score();
                                                    } else {
                                                        new_score = c_cricket_mainLiveData.getC_score();
                                                        if (!new_score.equalsIgnoreCase(previous_score)) {
                                                            C_score_flag = true;
                                                            previous_score = c_cricket_mainLiveData.getC_score();
                                                        } else {
                                                            C_score_flag = false;
                                                        }
                                                    }

                                                    // Ad content is shown only when non-empty.
                                                    if (!TextUtils.isEmpty(c_cricket_mainLiveData.getC_cricketexpertAdcontent())) {
                                                        adContent.setVisibility(View.VISIBLE);
                                                        adContent.setText(c_cricket_mainLiveData.getC_cricketexpertAdcontent());
                                                    } else {
                                                        adContent.setVisibility(View.GONE);
                                                    }

                                                    if (c_cricket_mainLiveData.getC_score().contains("break") || c_cricket_mainLiveData.getC_score().contains("time")) {
                                                        if (!c_cricket_mainLiveData.getC_Last6Balls().equalsIgnoreCase("------")) {
                                                            if (c_cricket_mainLiveData.getC_totalballs().equalsIgnoreCase("00")) {
                                                            }
                                                        }
                                                    }

                                                    // Totals and setData run only for a non-empty score
                                                    // text.
                                                    if (C_score.getText() != null) {
                                                        if (c_cricket_mainLiveData.getC_score().length() > 0) {
                                                            C_score_a.setText(c_cricket_mainLiveData.getC_wicketA() + " (" + c_cricket_mainLiveData.getC_oversA().trim() + ")");
                                                            C_score_b.setText(c_cricket_mainLiveData.getC_wicketB());
                                                            setData(c_cricket_mainLiveData);
                                                        }
                                                    }

                                                    // Banner reloads are skipped while the path equals
                                                    // the cached one.
                                                    if (getActivity() != null) {
                                                        if (!TextUtils.isEmpty(c_cricket_mainLiveData.getC_TeamABanner())) {
                                                            if (!c_cricket_mainLiveData.getC_TeamABanner().equals(C_TeamAUrl)) {
                                                                C_TeamAUrl = c_cricket_mainLiveData.getC_TeamABanner();
                                                                Glide.with(context_C).load(teamURL() + c_cricket_mainLiveData.getC_TeamABanner())
                                                                        .apply(new RequestOptions()
                                                                                .placeholder(R.drawable.noti_icon11).centerCrop()
                                                                                .error(R.drawable.noti_icon11))
                                                                        .into(teamAImg_iC);
                                                            }
                                                        }
                                                    }

                                                    if (getActivity() != null) {
                                                        if (!c_cricket_mainLiveData.getC_TeamBBanner().equals(C_TeamBUrl)) {
                                                            C_TeamBUrl = c_cricket_mainLiveData.getC_TeamBBanner();
                                                            Glide.with(context_C).load(teamURL() + c_cricket_mainLiveData.getC_TeamBBanner())
                                                                    .apply(new RequestOptions()
                                                                            .placeholder(R.drawable.noti_icon11).centerCrop()
                                                                            .error(R.drawable.noti_icon11))
                                                                    .into(teamBImg_C);
                                                        }
                                                    }

                                                    // A title like "Team A 120/3 C.RR: 7.50" with no
                                                    // R.RR gives one part after the R.RR split, so the
                                                    // views show "C.RR(7.50)" and "RR(0.0)".
                                                    if (c_cricket_mainLiveData.getC_title().substring(0, c_cricket_mainLiveData.getC_title().indexOf("|")).contains("C.RR")) {
                                                        String title = c_cricket_mainLiveData.getC_title().substring(0, c_cricket_mainLiveData.getC_title().indexOf("|"));

                                                        String[] value1 = title.split("C.RR");
                                                        // The title text is shown without the character just
                                                        // before C.RR.
                                                        C_title_b.setText(value1[0].substring(0, value1[0].length() - 1));

                                                        String[] sliptValue = value1[1].split("R.RR");
                                                        String current_Rate = "0.0";
                                                        String required_Rate = "0.0";

                                                        // Colons and commas are removed, so ": 10,5" would
                                                        // become " 105 " before trimming.
                                                        if (sliptValue[0].contains(":")) {
                                                            current_Rate = sliptValue[0];
                                                            required_Rate = current_Rate.replace(":", "");

                                                            if (required_Rate.contains(",")) {
                                                                required_Rate = required_Rate.replace(",", "");
                                                            }

                                                            current_Rate = required_Rate;
                                                        } else {
                                                            current_Rate = sliptValue[0];
                                                        }

                                                        currentRateView.setText("C.RR(" + current_Rate.trim() + ")");
                                                        requiredRateView.setText("RR(0.0)");
                                                        try {
                                                            // The required rate is replaced only when a part
                                                            // follows R.RR.
                                                            if (sliptValue.length >= 2 && sliptValue[1] != null) {
                                                                if (sliptValue[1].contains(":")) {
                                                                    required_Rate = sliptValue[1];
                                                                    required_Rate = required_Rate.replace(":", "");
                                                                    try {
                                                                        if (required_Rate.contains(",")) {
                                                                            required_Rate = required_Rate.replace(",", "");
                                                                        }
                                                                    } catch (Exception e) {
                                                                        Log.d("", "");
                                                                    }

                                                                }
                                                                currentRateView.setText("C.RR(" + current_Rate.trim() + ")");
                                                                requiredRateView.setText("RR(" + required_Rate.trim() + ")");
                                                            }
                                                        } catch (Exception e) {
                                                            Log.d("", "");
                                                        }

                                                    } else {
                                                        C_title_b.setText(c_cricket_mainLiveData.getC_title().substring(0, c_cricket_mainLiveData.getC_title().indexOf("|")));
                                                    }

                                                    // Left of "|" goes to C_s_batsmen, right of it to
                                                    // batsman_C; a missing "|" throws.
                                                    C_s_batsmen.setText(c_cricket_mainLiveData.getC_batsman().substring(0, c_cricket_mainLiveData.getC_batsman().indexOf("|")));
                                                    batsman_C.setText(c_cricket_mainLiveData.getC_batsman().substring(c_cricket_mainLiveData.getC_batsman().indexOf("|") + 1));


                                                    // Runs part before "|": "7,40" puts 7 in
                                                    // nonStrikerRuns and 40 in strikerRuns.
                                                    String runsText = c_cricket_mainLiveData.getC_oversB().substring(0, c_cricket_mainLiveData.getC_oversB().indexOf("|"));
                                                    if (runsText != null && runsText.length() > 0) {
                                                        String[] value1 = runsText.split(",");
                                                        if (value1.length > 0) {
                                                            if (value1[0] != null) {
                                                                nonStrikerRuns.setText(value1[0]);
                                                            }
                                                            if (value1.length > 1) {
                                                                strikerRuns.setText(value1[1]);
                                                            }
                                                            Card_ViewPlayers_C_55.setVisibility(View.VISIBLE);
                                                        } else {
                                                            Card_ViewPlayers_C_55.setVisibility(View.GONE);
                                                        }
                                                    }

                                                    // Balls part after "|", split on commas in the same
                                                    // order as the runs.
                                                    String ballsText = c_cricket_mainLiveData.getC_oversB().substring(c_cricket_mainLiveData.getC_oversB().indexOf("|") + 1);

                                                    if (ballsText != null && ballsText.length() > 0) {
                                                        String[] value = ballsText.split(",");
                                                        if (value.length > 0) {
                                                            if (value[0] != null) {
                                                                nonStrikerBalls.setText(ballsText.split(",")[0]);
                                                            }

                                                            if (value.length > 1) {
                                                                strikerBalls.setText(ballsText.split(",")[1]);
                                                            }
                                                        }
                                                    }

                                                    // Example: 40 off 32 gives 1.25, 125 after scaling,
                                                    // shown as "125.0" for the striker; 7 off 10 for the
                                                    // non-striker gives 70, shown as "70".
                                                    try {
                                                        if (!TextUtils.isEmpty(strikerRuns.getText()) && !TextUtils.isEmpty(strikerBalls.getText())) {
                                                            int runs = Integer.parseInt(strikerRuns.getText().toString().trim());
                                                            int ball = Integer.parseInt(strikerBalls.getText().toString().trim());
                                                            double strike = (double) runs / ball;
                                                            strike = (int) (strike * 100);
                                                            Log.e(" Srike rate ", "" + strike);
                                                            C_srStriker.setText("" + strike);
                                                        } if(!TextUtils.isEmpty(nonStrikerRuns.getText()) && !TextUtils.isEmpty(nonStrikerBalls.getText()))
                                                        {
                                                            double nsrun = Integer.parseInt(nonStrikerRuns.getText().toString().trim());
                                                            double nsball = Integer.parseInt(nonStrikerBalls.getText().toString().trim());
                                                            double other = (nsrun / nsball)*100;
                                                            C_srOther.setText(""+(int)other);
                                                        }

                                                    } catch (Exception e) {
                                                        C_srOther.setText("0.0");
                                                        C_srStriker.setText("0.0");
                                                    }

                                                    // A bowler of "0" leaves the previous bowler text.
                                                    if(c_cricket_mainLiveData.getC_bowler() != null && !c_cricket_mainLiveData.getC_bowler().equals("0")){
                                                        bowler_status_C_55.setText(c_cricket_mainLiveData.getC_bowler());
                                                    }

                                                    // Same visibility rules for the target line as in
                                                    // the poll.
                                                    if (c_cricket_mainLiveData.getC_totalballs() == null) {
                                                        target_C.setVisibility(View.GONE);
                                                    } else if (c_cricket_mainLiveData.getC_totalballs().equalsIgnoreCase("")) {
                                                        target_C.setVisibility(View.GONE);
                                                    } else if (c_cricket_mainLiveData.getC_totalballs().equalsIgnoreCase("0")) {
                                                        target_C.setVisibility(View.GONE);
                                                    } else if (!c_cricket_mainLiveData.getC_totalballs().equalsIgnoreCase("00")) {
                                                        target_C.setVisibility(View.VISIBLE);

                                                        try {

                                                            int teamBRuns = Integer.parseInt(C_score_b.getText().toString().substring(0, C_score_b.getText().toString().indexOf("/")));
                                                            int teamARuns = Integer.parseInt(C_score_a.getText().toString().substring(0, C_score_a.getText().toString().indexOf("/")));
                                                            int ballsteamA = Integer.parseInt(c_cricket_mainLiveData.getC_totalballs());
                                                            int Atoverint = Integer.parseInt(c_cricket_mainLiveData.getC_oversA().substring(0, c_cricket_mainLiveData.getC_oversA().indexOf(".")));
                                                            int AtoverBallsint = Integer.parseInt(c_cricket_mainLiveData.getC_oversA().substring(c_cricket_mainLiveData.getC_oversA().indexOf(".") + 1));

                                                            // Example: 300 total balls and oversA "42.0" give
                                                            // 300 - 252 - 0 = 48 balls left.
                                                            int ballsLeft = ballsteamA - (Atoverint * 6) - AtoverBallsint;
                                                            // Example: totals of 260 and 230 give 260 - 230 + 1
                                                            // = 31 runs needed.
                                                            int runs_needed = (teamBRuns - teamARuns) + 1;

                                                            target_C.setText(c_cricket_mainLiveData.getC_teamA() + " needs " + runs_needed + " runs in " + ballsLeft + " balls to win");
                                                        } catch (Exception ex) {
                                                            Log.d("", "");
                                                        }
                                                    }


                                                    // Runs-block values copied as received.
                                                    rateB.setText(cjsonRunData.getC_rateB());
                                                    C_rate.setText(cjsonRunData.getC_rateA());
                                                    C_session.setText(cjsonRunData.getC_sessionA());
                                                    C_sessionb.setText(cjsonRunData.getC_sessionB());
                                                    C_sessionOver.setText(cjsonRunData.getC_sessionOver());
                                                    favC.setText(cjsonRunData.getC_fav());
                                                    summary_C.setText(cjsonRunData.getC_summary().trim());

                                                    C_sessionrunx.setText(cjsonRunData.getC_runxa());
                                                    C_sessionballx.setText(cjsonRunData.getC_runxb());

                                                    // Bowler "0" hides the strip and paints the live
                                                    // label green, otherwise the strip shows with a red
                                                    // label.
                                                    if (c_cricket_mainLiveData.getC_bowler().equalsIgnoreCase("0")) {
                                                        layout_Six_Balls_55.setVisibility(View.GONE);
                                                        C_txt_Live.setTextColor(getResources().getColor(R.color.green));
                                                    } else {
                                                        layout_Six_Balls_55.setVisibility(View.VISIBLE);
                                                        C_txt_Live.setTextColor(getResources().getColor(R.color.red));
                                                    }

                                                    // Footer values are stored only when non-empty.
                                                    if (!TextUtils.isEmpty(c_cricket_mainLiveData.getC_cricketExpertfooter())) {
                                                        mSetSharedData("starMainfooter", c_cricket_mainLiveData.getC_cricketExpertfooter());
                                                    }
                                                    if (!TextUtils.isEmpty(c_cricket_mainLiveData.getC_cricketExpertfooterurl())) {
                                                        mSetSharedData("starMainfooterurl", c_cricket_mainLiveData.getC_cricketExpertfooterurl());
                                                    }
                                                    if (!TextUtils.isEmpty(c_cricket_mainLiveData.getC_cricketExpertfooterredirect())) {
                                                        mSetSharedData("starMainfooterredirect", c_cricket_mainLiveData.getC_cricketExpertfooterredirect());
                                                    }
                                                    // Indicator cleared after a full render.
                                                    hideProgress(swipeView_C);
                                                }

                                            } else {
                                                // Non-200 replies only clear the indicator.
                                                hideProgress(swipeView_C);
                                            }
                                        } catch (Exception e) {
                                            // Any exception during rendering clears the indicator
                                            // and leaves the rest of the views unchanged.
                                            hideProgress(swipeView_C);
                                        }
                                    }
                                });


                    } else {
                        // Offline: the indicator is cleared without sending a request.
                        hideProgress(swipeView_C);
                    }
                } catch (Exception ex) {
                    Log.d("", "");
                }
            }
        });
        // The spinner cycles through these four colours in order, with accent appearing twice.
        swipeView_C.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorAccent,
                R.color.colorPrimary
        );
    }

    /**
     * Pulses the view's scale between 80% and 100% on both axes, reversing endlessly; setDuration
     * on the set applies 1000 ms to each animator, so one shrink-and-grow cycle takes 2 seconds.
     * It keeps running as long as the view exists.
     */
    public void startBounceAnimation(View v) {

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 0.8f, 1.0f);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 0.8f, 1.0f);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        // playTogether keeps X and Y in step so the view scales uniformly.
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(scaleX, scaleY);
        animSetXY.setDuration(1000);
        animSetXY.start();
    }

    /**
     * Stops polling again on stop; after onPause has already done so, stopTimer finds a null
     * scheduler and returns.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopTimer();
    }

    /**
     * Cancels the task, stops the scheduler thread and clears the field so callAPI can start a
     * fresh loop; a request already enqueued with Retrofit can still answer and render after this.
     */
    private void stopTimer() {
        if (C_Scheduler != null) {
            // C_ScheduledFuture is assigned together with C_Scheduler in callAPI, so it is
            // non-null whenever this branch runs; true allows interruption of a run in progress.
            C_ScheduledFuture.cancel(true);
            // shutdownNow also drops any tick not yet started.
            C_Scheduler.shutdownNow();
            // Null marks the loop as stopped, which is the state callAPI tests for.
            C_Scheduler = null;
        }
    }

    /**
     * Writes value under key when the stored value is empty or different, using apply so the write
     * is asynchronous, and does nothing while preferences are unavailable. Since callers pass only
     * non-empty values, both branches amount to writing on change, so repeated identical replies
     * cause no writes.
     */
    public void mSetSharedData(String key, String value) {
        if (C_Prefrences == null) {
            return;
        }
        if (TextUtils.isEmpty(C_Prefrences.getString(key, ""))) {
            SharedPreferences.Editor editor = C_Prefrences.edit();
            editor.putString(key, value);
            editor.apply();
        } else {
            if (!C_Prefrences.getString(key, "").equals(value)) {
                SharedPreferences.Editor editor = C_Prefrences.edit();
                editor.putString(key, value);
                editor.apply();
            }
        }
    }

    /**
     * Writes the score and team names, fills the last-six-balls strip, then uses C_score_flag, set
     * by the caller, either to blink, speak and show a popup for a changed score or to clear the
     * blink. Both response handlers call it on the main thread.
     */
    public void setData(C_Crick_Json_Dataget liveData) {


        Log.e("ghjgjjjjjjjjjj", "" + liveData.getC_score());

        Log.e("lastballs", "" + liveData.getC_Last6Balls());
        // The raw score text can be a run count or an event text such as "wicket" or "Over", which
        // the branches at the end match.
        C_score.setText(liveData.getC_score());
        C_team_a.setText(liveData.getC_teamA());
        C_team_b.setText(liveData.getC_teamB());

        // A null Last6Balls fails both tests and skips the strip; an empty one passes, and
        // "".split("-") gives one empty part, so the first cell is blanked with the ball_one12
        // background.
        if (liveData.getC_Last6Balls() != null || !TextUtils.isEmpty(liveData.getC_Last6Balls())) {

            // Example: "1-4-w-0-6-wb" gives six parts filling the cells left to right; fewer parts
            // leave the later cells with text and backgrounds from earlier replies.
            String[] amt6balls = liveData.getC_Last6Balls().split("-");
            Log.e("6_balls", "" + liveData.getC_Last6Balls());

            if (amt6balls.length > 0) {
                Log.e("6_balls_01", "" + amt6balls[0].toLowerCase());
                C_txt_Ball_One.setText(amt6balls[0].toLowerCase());
                // Backgrounds by value, ignoring case: "w" gets ball_four12, "6" ball_three12, "4"
                // ball_four, "wb" ball_two12 and anything else ball_one12. The text is shown
                // lower-cased, so "W" appears as "w".
                if (amt6balls[0].equalsIgnoreCase("w")) {
                    C_txt_Ball_One.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                } else if (amt6balls[0].equalsIgnoreCase("6")) {
                    C_txt_Ball_One.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                } else if (amt6balls[0].equalsIgnoreCase("4")) {
                    C_txt_Ball_One.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                } else if (amt6balls[0].equalsIgnoreCase("wb")) {
                    C_txt_Ball_One.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                } else {
                    C_txt_Ball_One.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                }

                // Cells two to six use the same background rules, each filled only when the split
                // yielded that many parts.
                if (amt6balls.length > 1) {
                    Log.e("6_balls_02", "" + amt6balls[1].toLowerCase());
                    C_txt_Ball_Two.setText(amt6balls[1].toLowerCase());
                    if (amt6balls[1].equalsIgnoreCase("w")) {
                        C_txt_Ball_Two.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (amt6balls[1].equalsIgnoreCase("6")) {
                        C_txt_Ball_Two.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (amt6balls[1].equalsIgnoreCase("4")) {
                        C_txt_Ball_Two.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (amt6balls[1].equalsIgnoreCase("wb")) {
                        C_txt_Ball_Two.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        C_txt_Ball_Two.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }
                }

                if (amt6balls.length > 2) {
                    Log.e("6_balls_03", "" + amt6balls[2].toLowerCase());
                    C_txt_Ball_Three.setText(amt6balls[2].toLowerCase());
                    if (amt6balls[2].equalsIgnoreCase("w")) {
                        C_txt_Ball_Three.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (amt6balls[2].equalsIgnoreCase("6")) {
                        C_txt_Ball_Three.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (amt6balls[2].equalsIgnoreCase("4")) {
                        C_txt_Ball_Three.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (amt6balls[2].equalsIgnoreCase("wb")) {
                        C_txt_Ball_Three.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        C_txt_Ball_Three.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }
                }

                if (amt6balls.length > 3) {
                    Log.e("6_balls_04", "" + amt6balls[3].toLowerCase());
                    C_txt_Ball_Four.setText(amt6balls[3].toLowerCase());
                    if (amt6balls[3].equalsIgnoreCase("w")) {
                        C_txt_Ball_Four.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (amt6balls[3].equalsIgnoreCase("6")) {
                        C_txt_Ball_Four.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (amt6balls[3].equalsIgnoreCase("4")) {
                        C_txt_Ball_Four.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (amt6balls[3].equalsIgnoreCase("wb")) {
                        C_txt_Ball_Four.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        C_txt_Ball_Four.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }
                }

                if (amt6balls.length > 4) {
                    Log.e("6_balls_05", "" + amt6balls[4].toLowerCase());
                    C_txt_Ball_Five.setText(amt6balls[4].toLowerCase());
                    if (amt6balls[4].equalsIgnoreCase("w")) {
                        C_txt_Ball_Five.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (amt6balls[4].equalsIgnoreCase("6")) {
                        C_txt_Ball_Five.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (amt6balls[4].equalsIgnoreCase("4")) {
                        C_txt_Ball_Five.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (amt6balls[4].equalsIgnoreCase("wb")) {
                        C_txt_Ball_Five.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        C_txt_Ball_Five.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }
                }

                // The last cell needs at least six parts; parts beyond the sixth are ignored.
                if (amt6balls.length > 5) {
                    Log.e("6_balls_06", "" + amt6balls[5].toLowerCase());
                    C_txt_Ball_Six.setText(amt6balls[5].toLowerCase());
                    if (amt6balls[5].equalsIgnoreCase("w")) {
                        C_txt_Ball_Six.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (amt6balls[5].equalsIgnoreCase("6")) {
                        C_txt_Ball_Six.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (amt6balls[5].equalsIgnoreCase("4")) {
                        C_txt_Ball_Six.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (amt6balls[5].equalsIgnoreCase("wb")) {
                        C_txt_Ball_Six.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        C_txt_Ball_Six.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }
                }
            }
        }

        // A changed score, or the first one, restarts the blink and triggers speech; an unchanged
        // score clears the blink, so it lasts until the next reply with the same score, about a
        // second later.
        if (C_score_flag) {
            if (Canim_Live_55 != null) {
                // A new C_Crick_MyBounceInterface_Inpro with arguments 0.1 and 15.0 is set on the
                // shared animation before each start.
                Canim_Live_55.setInterpolator(new C_Crick_MyBounceInterface_Inpro(0.1, 15.0));
                C_score.startAnimation(Canim_Live_55);
                // Speech runs before any popup and stays silent unless the speaker box is checked.
                textToSpeech(liveData.getC_score());
                // Popups match exact, case-sensitive texts, "4-4-4", "6-6-6", "wicket" and "Over";
                // "over" or "Wicket" still animate and speak but show no popup.
                if (liveData.getC_score().equals("4-4-4")) {
                    Dialoge_Four();
                    // The Handler is created on the main thread, where setData runs, and dismisses
                    // whatever dialog_four holds when the Runnable fires 1700 ms later.
                    new Handler().postDelayed(new Runnable() {

                        public void run() {

                            dialog_four.dismiss();
                        }

                    }, 1700);
                } else if (liveData.getC_score().equals("6-6-6")) {
                    // The six popup follows the same pattern with dialog_six and a 1700 ms delay.
                    Dialoge_Six();
                    new Handler().postDelayed(new Runnable() {

                        public void run() {

                            dialog_six.dismiss();
                        }

                    }, 1700);


                } else if (liveData.getC_score().equals("wicket")) {

                    // The wicket popup is dismissed after 1700 ms like the four and six popups.
                    Dialoge_Out();
                    new Handler().postDelayed(new Runnable() {

                        public void run() {

                            dialog_out.dismiss();
                        }

                    }, 1700);


                } else if (liveData.getC_score().equals("Over")) {

                    // The over popup is dismissed sooner, after 1500 ms.
                    Dialoge_Over();
                    new Handler().postDelayed(new Runnable() {

                        public void run() {

                            dialog_over.dismiss();
                        }

                    }, 1500);

                }
            }
        } else {
            if (Canim_Live_55 != null) {
                // Clears only the view animation on C_score; the endless pulse from
                // startBounceAnimation is a property animator and is not affected by
                // clearAnimation.
                C_score.clearAnimation();
            }
        }
    }


    /**
     * Builds and shows a full-window popup from R.layout.dialoge_four with the
     * R.style.traparentdialog2 theme, storing it in dialog_four for the timed dismiss in setData;
     * getContext() supplies the context, so the fragment must be attached.
     */
    public void Dialoge_Four() {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied and the dialog window decides its size.
        View dialoge = inflater.inflate(R.layout.dialoge_four, null);
        dialogBuilder.setView(dialoge);


        dialog_four = dialogBuilder.create();
        // Gravity FILL stretches the content across the dialog window on both axes.
        dialog_four.getWindow().setGravity(Gravity.FILL);

        // A tap outside closes it early, and the later timed dismiss on an already dismissed
        // dialog has no effect.
        dialog_four.setCanceledOnTouchOutside(true);

        // Shown immediately; setData schedules the dismiss right after this returns.
        dialog_four.show();
    }

    /**
     * Same construction with R.layout.dialoge_six, stored in dialog_six for the "6-6-6" case.
     */
    public void Dialoge_Six() {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialoge = inflater.inflate(R.layout.dialoge_six, null);
        dialogBuilder.setView(dialoge);


        dialog_six = dialogBuilder.create();
        dialog_six.getWindow().setGravity(Gravity.FILL);

        dialog_six.setCanceledOnTouchOutside(true);

        dialog_six.show();
    }

    /**
     * Same construction with R.layout.dialoge_out, stored in dialog_out for the "wicket" case.
     */
    public void Dialoge_Out() {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialoge = inflater.inflate(R.layout.dialoge_out, null);
        dialogBuilder.setView(dialoge);


        dialog_out = dialogBuilder.create();
        dialog_out.getWindow().setGravity(Gravity.FILL);

        dialog_out.setCanceledOnTouchOutside(true);

        dialog_out.show();
    }

    /**
     * Same construction with R.layout.dialoge_over, stored in dialog_over and dismissed by setData
     * after 1500 ms.
     */
    public void Dialoge_Over() {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialoge = inflater.inflate(R.layout.dialoge_over, null);
        dialogBuilder.setView(dialoge);


        dialog_over = dialogBuilder.create();
        dialog_over.getWindow().setGravity(Gravity.FILL);

        dialog_over.setCanceledOnTouchOutside(true);

        dialog_over.show();
    }


    /**
     * Speaks only while the speaker box is checked. "4-4-4" and "6-6-6" are spoken as "4" and "6",
     * a bare 0 to 6 gets " run" added (e.g. "4" becomes "4 run"), and anything else is spoken as
     * it is. QUEUE_FLUSH drops any utterance still playing, and exceptions, such as speechEngine
     * not yet being created, are swallowed.
     */
    private void textToSpeech(String string) {
        // The try also covers a null string, since equalsIgnoreCase on null throws and is absorbed
        // by the catch.
        try {

            if (isSpeak) {

                // speakText starts as the raw text; only the two triple values are shortened.
                String speakText = string;
                if (string.equalsIgnoreCase("4-4-4")) {
                    speakText = "4";
                } else if (string.equalsIgnoreCase("6-6-6")) {
                    speakText = "6";
                }

                // The bare-digit test uses the original string, not speakText, so "4-4-4" falls to
                // the else branch and is spoken from speakText without " run".
                if (string.equalsIgnoreCase("0") || string.equalsIgnoreCase("1") || string.equalsIgnoreCase("2") ||
                        string.equalsIgnoreCase("3") || string.equalsIgnoreCase("4") || string.equalsIgnoreCase("5") || string.equalsIgnoreCase("6")) {
                    if (string.equalsIgnoreCase("over")) {
                        speechEngine.speak("" + "over", TextToSpeech.QUEUE_FLUSH, null);
                    } else {
                        speechEngine.speak("" + speakText + " run", TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else {
                    speechEngine.speak("" + speakText, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        } catch (Exception e) {
            Log.d("", "");
        }

    }

    /**
     * Stops the poll loop and releases the speech engine; onResume recreates both, so a paused
     * fragment starts no new requests.
     */
    @Override
    public void onPause() {

        stopTimer();
        if (speechEngine != null) {
            // Shutdown releases the engine; the field keeps the old instance until onResume
            // replaces it.
            speechEngine.shutdown();
        }
        super.onPause();
    }

    /**
     * Only forwards to the superclass; the poll loop and speech engine are released earlier, in
     * onPause and onStop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}

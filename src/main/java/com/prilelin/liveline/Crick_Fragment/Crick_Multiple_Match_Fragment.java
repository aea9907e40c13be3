/*
 * Shows a list of live, today, upcoming and finished cricket matches that refreshes every second,
 * plus a separate upcoming-matches list that is loaded once. onCreateView builds the views, starts
 * a one-second scheduled poll and requests the upcoming list. Each poll tick with a network
 * available enqueues a Retrofit request whose callback refills the shared match list in place and
 * notifies the inner adapter. The adapter picks each row's badge and visible views from the result
 * text, today's date and the row's embedded JSON. Tapping a row, optionally after an ad dialog,
 * opens a detail activity whose extras come from that same JSON.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.preference.PowerPreference;
import com.prilelin.liveline.Adapter.C__Matchs_Upcoming_Adpt;
import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.C_Crick_Model.C_Crick_GetMain_JsonData;
import com.prilelin.liveline.C_Crick_Model.C_Crick_GetMain_JsonRunsData;
import com.prilelin.liveline.C_Crick_Model.C_Crick_JsonRun_Data;
import com.prilelin.liveline.C_Crick_Model.C_Crick_Json_Dataget;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Get_Upcoming_Match;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Multi_match_Class;
import com.prilelin.liveline.C_Crick_RecyclerTouch_Listener;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.R;
import com.prilelin.liveline.ShowAds.AdInterGD;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import soup.neumorphism.NeumorphCardView;

public class Crick_Multiple_Match_Fragment extends Base_Frag {

    /**
     * Scratch slot for the parsed jsondata of the row currently being bound. onBindViewHolder
     * overwrites it on every bind and sets it to null for rows with empty jsondata, so its value
     * only means something during a single bind.
     */
    C_Crick_GetMain_JsonData c_Crick_GetMain_JsonData;
    /**
     * This one instance is handed to the adapter in mInitResources, cleared and refilled by the
     * poll callback, and indexed by selectedPosition in openSelectedMatch. Replacing it with a new
     * list would disconnect it from the adapter.
     */
    public ArrayList<C_Crick_Multi_match_Class> ipl_dataMatches_44;
    /**
     * Taken from the application singleton before the first poll, so mSetSharedData can store
     * footer strings from the first response onward.
     */
    public SharedPreferences ipl_main_Prefrences_44;
    public SwipeRefreshLayout ipl_swipeRefresh_Layout44;
    /**
     * A non-null executor means polling is active. stopTimer sets it back to null so that a later
     * mCallApi can start a fresh executor.
     */
    private ScheduledExecutorService ipl_scheduled_ExecutorService_44;
    private ScheduledFuture<?> ipl_scheduled_Future_44;

    private View view;
    private RecyclerView recycler44;
    /**
     * Replaced with a new list on every successful upcoming response, never edited in place.
     */
    public ArrayList<C_Crick_Get_Upcoming_Match.AllMatch> ipl_upcoming_Matches44;
    public RecyclerView recyclerUpcoming44;
    public C__Matchs_Upcoming_Adpt upcomingMatchesAdapter;

    public MultipleMatchAdapter ipl_Adapter_44;
    /**
     * Increased by one on every poll tick, from the executor's thread rather than the main thread.
     */
    public int mAdOneTimer = 0;
    /**
     * Read once, when the fragment object is constructed, so later changes to the preference do
     * not reach this instance. Only the exact string "on" selects the ad path in the tap handler.
     */
    String inter_on_off = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.AdMob_Interstitial_on_off);


    /**
     * The call order matters: preferences must be set before polling starts, mInitResources must
     * find the swipe layout before showProgress uses it, and the poll's first tick fires
     * immediately because its initial delay is zero.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        view = layoutInflater.inflate(R.layout.crick_act_multiple_match, viewGroup, false);
        ipl_main_Prefrences_44 = HDMXPlayerMyAppClass.getInstance().getPrefrences();
        mInitResources();
        showProgress(ipl_swipeRefresh_Layout44);
        mCallApi();
        mProgressClose();
        // Runs once per created view. Unlike the live list, the upcoming list is not refreshed by
        // the timer.
        getUpcomingMatches();
        return view;
    }

    /**
     * Wires up both lists. The live adapter is attached to an empty list before any data arrives.
     * The upcoming recycler gets only a layout manager here and receives its adapter later, in the
     * response callback.
     */
    private void mInitResources() {
        ipl_dataMatches_44 = new ArrayList<C_Crick_Multi_match_Class>();
        recyclerUpcoming44 = view.findViewById(R.id.recyclerUpcommingMatches);
        recyclerUpcoming44.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerUpcoming44.setItemAnimator(new DefaultItemAnimator());
        recycler44 = view.findViewById(R.id.recyclerMatches);
        ipl_Adapter_44 = new MultipleMatchAdapter(getActivity(), ipl_dataMatches_44, teamURL());
        recycler44.setAdapter(ipl_Adapter_44);
        recycler44.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Dividers between the rows of the vertical list.
        recycler44.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recycler44.setItemAnimator(new DefaultItemAnimator());
        // Taps are stored and then routed through openSelectedMatch, either directly or after the
        // ad dialog. Long presses do nothing.
        recycler44.addOnItemTouchListener(new C_Crick_RecyclerTouch_Listener(getActivity(), recycler44, new C_Crick_RecyclerTouch_Listener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The tapped position is stored in a field because openSelectedMatch() reads it, in the ad case
                // after the 1100 ms delay.
                selectedPosition = position;

                // Ad path: the dialog appears at the tap, and 1100 ms later it is dismissed, the
                // match screen is started and then the interstitial is requested. So the detail
                // activity launches before showInter is called.
                if (inter_on_off.equals("on")) {


                    AdInterGD.customExitDialog(getActivity());
                    // The handler is created on the thread that delivers touch events, so the
                    // delayed runnable runs on that same thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The screen may have gone (and its dialog with it) during the delay.
                            if (getActivity() == null)
                                return;
                            AdInterGD.dialog.dismiss();
                            openSelectedMatch();
                            AdInterGD.getInstance().showInter(getActivity(), new AdInterGD.MyCallback() {
                                @Override
                                public void callbackCall() {
                                }
                            });


                        }
                    }, 1100);


                } else {
                    openSelectedMatch();

                }


            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        ipl_swipeRefresh_Layout44 = view.findViewById(R.id.swipeRefreshLayout);
        ipl_swipeRefresh_Layout44.setRefreshing(false);
        // Disabling stops the pull-to-refresh gesture. The layout is kept only as a progress
        // indicator passed to showProgress and hideProgress.
        ipl_swipeRefresh_Layout44.setEnabled(false);
        ipl_swipeRefresh_Layout44.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }


    /**
     * Written by the tap handler and read by openSelectedMatch. If the poll has shrunk the list by
     * the time it is read, get throws and the catch quietly skips the launch.
     */
    int selectedPosition;
    /**
     * Overwritten on each open, but only in the Live branch. Result rows send their plain title
     * instead.
     */
    String matchTitle;

    /**
     * Opens the detail screen for the selectedPosition row. Rows with parsable live JSON are sent as
     * "Live" with a title cut from the JSON title. Rows with no JSON, or JSON that parses to null,
     * are sent as "Result" with the row's plain title. Any exception ends the method silently
     * without starting the activity.
     */
    void openSelectedMatch() {
        try {
            Intent intent = new Intent(getActivity(), C_Crick_Start_ActI.class);

            // Concatenating with "" turns the id into a String extra whatever its declared type.
            intent.putExtra("MatchId", "" + ipl_dataMatches_44.get(selectedPosition).getMatchid());

            C_Crick_Multi_match_Class list = ipl_dataMatches_44.get(selectedPosition);

            if (list.getJsondata().length() > 0) {
                Gson gson = new Gson();
                C_Crick_GetMain_JsonData jsondata = gson.fromJson(list.getJsondata(), C_Crick_GetMain_JsonData.class);

                if (jsondata != null) {
                    C_Crick_Json_Dataget getJsondata = jsondata.getC_jsondata();


                    // If jsondata parses but its inner object is null, neither Match nor MatchType
                    // is added, so the intent carries only MatchId and MatchT.
                    if (getJsondata != null) {

                        // A title such as "India vs Australia Match 3 | ..." becomes "India vs
                        // Australia ", ending at the first "Match" and keeping the trailing space.
                        if (getJsondata.getC_title().contains("Match")) {


                            matchTitle = getJsondata.getC_title().substring(0, getJsondata.getC_title().indexOf("Match"));


                        } else {

                            // This branch needs a "|" in the title. Without one, indexOf returns
                            // -1, substring(0, -1) throws, and the catch ends the method with
                            // nothing opened.
                            if (getJsondata.getC_title().substring(0, getJsondata.getC_title().indexOf("|")).contains("C.RR")) {

                                // Example: "IND 120/3 C.RR 6.5|..." gives "IND 120/3 C.RR 6.5"
                                // before the bar, and split leaves parts[0] = "IND 120/3 ".
                                // Dropping the last character then yields "IND 120/3".
                                String[] parts = getJsondata.getC_title().substring(0, getJsondata.getC_title().indexOf("|")).split("C.RR");
                                if (parts[0] != null) {
                                    matchTitle = parts[0].substring(0, parts[0].length() - 1);

                                } else
                                    matchTitle = "";


                            } else {
                                // Titles with a bar but no "C.RR" keep everything before the first
                                // "|". For example, "Final|Day 2" becomes "Final".
                                matchTitle = "" + getJsondata.getC_title().substring(0, getJsondata.getC_title().indexOf("|"));

                            }
                        }

                        intent.putExtra("Match", matchTitle);
                        intent.putExtra("MatchType", "Live");


                    }
                } else {
                    intent.putExtra("MatchType", "Result");
                    intent.putExtra("Match", ipl_dataMatches_44.get(selectedPosition).getTitle());

                }


            } else {
                intent.putExtra("MatchType", "Result");
                intent.putExtra("Match", ipl_dataMatches_44.get(selectedPosition).getTitle());
            }


            // Added on every path that reaches this line, including the case where the inner JSON
            // object is null.
            intent.putExtra("MatchT", "" + ipl_dataMatches_44.get(selectedPosition).getMatchtype());

            startActivity(intent);
        } catch (Exception ex) {
            Log.d("", "");
        }
    }

    // Polls the live match list once per second
    private void mCallApi() {
        try {
            // onCreateView and onResume both call this when the fragment first appears. The null
            // check stops a second executor from starting, so only one poll runs at a time.
            if (ipl_scheduled_ExecutorService_44 == null) {
                ipl_scheduled_ExecutorService_44 = Executors.newSingleThreadScheduledExecutor();
                // Ticks are scheduled at a fixed rate. Each tick only enqueues an asynchronous
                // request, so it returns at once, and responses from separate ticks can still
                // overlap.
                ipl_scheduled_Future_44 = ipl_scheduled_ExecutorService_44.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        mAdOneTimer++;
                        getAllMatches();
                    }
                }, 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    @Override
    public void onResume() {
        // After onStop has set the executor back to null, this starts a new poll. The first fetch
        // happens immediately, then once every second.
        mCallApi();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Polling stops whenever the fragment is no longer visible. onResume restarts it.
        stopTimer();
    }

    private void stopTimer() {
        if (ipl_scheduled_ExecutorService_44 != null) {
            // cancel(true) interrupts a tick that is running and shutdownNow stops further ticks.
            // Requests already enqueued are not cancelled here, so a response can still land after
            // onStop.
            ipl_scheduled_Future_44.cancel(true);
            ipl_scheduled_ExecutorService_44.shutdownNow();
            ipl_scheduled_ExecutorService_44 = null;
        }
    }


    /**
     * Called from the executor thread on every tick. The no-network toast therefore goes through
     * runOnUiThread, and it repeats every second for as long as polling runs offline.
     */
    public void getAllMatches() {
        try {
            if (isNetworkAvailable()) {
                mGetRetroObject(baseURL()).getAllLiveMatchs().enqueue(new Callback<ArrayList<C_Crick_Multi_match_Class>>() {
                    @Override
                    public void onResponse(Call<ArrayList<C_Crick_Multi_match_Class>> call, Response<ArrayList<C_Crick_Multi_match_Class>> response) {
                        try {
                            if (response.code() == 200 && response.body() != null) {
                                // The adapter holds this same list instance, so it is cleared and
                                // refilled in place rather than replaced. Responses other than 200,
                                // or without a body, leave the previous list on screen.
                                ipl_dataMatches_44.clear();
                                // Every item is kept whatever its JSON holds. The JSON is parsed
                                // here only to copy footer strings into preferences. When several
                                // rows carry a footer, the last non-empty one wins: rows with "A"
                                // and then "B" leave "B" stored.
                                for (int i = 0; i < response.body().size(); i++) {
                                    if (response.body().get(i).getJsondata().length() > 0) {
                                        Gson gson = new Gson();
                                        C_Crick_GetMain_JsonData jsondata = gson.fromJson(response.body().get(i).getJsondata(), C_Crick_GetMain_JsonData.class);
                                        if (jsondata != null && jsondata.getC_jsondata() != null) {
                                            C_Crick_Json_Dataget getJsondata = jsondata.getC_jsondata();

                                            if (!TextUtils.isEmpty(getJsondata.getC_cricketExpertfooter())) {
                                                mSetSharedData("starMainfooter", getJsondata.getC_cricketExpertfooter());
                                            }
                                            if (!TextUtils.isEmpty(getJsondata.getC_cricketExpertfooterurl())) {
                                                mSetSharedData("starMainfooterurl", getJsondata.getC_cricketExpertfooterurl());
                                            }
                                            if (!TextUtils.isEmpty(getJsondata.getC_cricketExpertfooterredirect())) {
                                                mSetSharedData("starMainfooterredirect", getJsondata.getC_cricketExpertfooterredirect());
                                            }
                                        }
                                    }
                                    ipl_dataMatches_44.add(response.body().get(i));
                                }

                                // A single notify is sent after the whole list has been rebuilt,
                                // so the adapter never binds a half-filled list from this
                                // callback.
                                ipl_Adapter_44.notifyDataSetChanged();
                                hideProgress(ipl_swipeRefresh_Layout44);
                            }
                        } catch (Exception e) {
                            Log.e("onFailure ", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<C_Crick_Multi_match_Class>> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(view.getContext(), "No network connection", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Writes only when the stored value is empty or differs from the new one. For example, stored
     * "" and new "x" writes, while stored "x" and new "x" skips the edit. apply saves
     * asynchronously, and when the preferences are null nothing happens.
     */
    public void mSetSharedData(String key, String value) {
        if (ipl_main_Prefrences_44 == null) {
            return;
        }
        if (TextUtils.isEmpty(ipl_main_Prefrences_44.getString(key, ""))) {
            SharedPreferences.Editor editor = ipl_main_Prefrences_44.edit();
            editor.putString(key, value);
            editor.apply();
        } else if (!ipl_main_Prefrences_44.getString(key, "").equals(value)) {
            SharedPreferences.Editor editor = ipl_main_Prefrences_44.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    private void getUpcomingMatches() {
        try {
            if (getActivity() == null) {
                return;
            }
            if (isNetworkAvailable()) {
                showProgress(ipl_swipeRefresh_Layout44);
                // The callback builds a new list and a new adapter on each success. A success with
                // zero matches leaves the recycler without an adapter and does not hide the
                // progress indicator in this callback.
                mGetRetroObject(baseURL()).getUpcomingMatches().enqueue(new Callback<C_Crick_Get_Upcoming_Match>() {
                    @Override
                    public void onResponse(Call<C_Crick_Get_Upcoming_Match> call, Response<C_Crick_Get_Upcoming_Match> response) {
                        try {
                            // A null body makes this call throw. The catch then only hides the
                            // progress indicator.
                            if (response.body().getSuccess()) {
                                ipl_upcoming_Matches44 = new ArrayList<C_Crick_Get_Upcoming_Match.AllMatch>();
                                final int matchs = response.body().getAllMatch().size();
                                if (matchs > 0) {
                                    for (int i = 0; i < matchs; i++) {
                                        ipl_upcoming_Matches44.add(response.body().getAllMatch().get(i));
                                    }

                                    upcomingMatchesAdapter = new C__Matchs_Upcoming_Adpt(getActivity(), ipl_upcoming_Matches44, true);
                                    recyclerUpcoming44.setAdapter(upcomingMatchesAdapter);
                                    upcomingMatchesAdapter.notifyDataSetChanged();
                                    hideProgress(ipl_swipeRefresh_Layout44);
                                }
                            }
                        } catch (Exception e) {
                            hideProgress(ipl_swipeRefresh_Layout44);
                        }
                    }

                    @Override
                    public void onFailure(Call<C_Crick_Get_Upcoming_Match> call, Throwable t) {
                        hideProgress(ipl_swipeRefresh_Layout44);
                    }
                });
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Binds the shared live list. imageUrl is the prefix that team image names are appended to,
     * and every row is drawn from the row's fields and embedded JSON, with no state of its own
     * besides currentDate.
     */
    public class MultipleMatchAdapter extends RecyclerView.Adapter<MultipleMatchAdapter.ViewHolder> {

        private final Context context;
        private List<C_Crick_Multi_match_Class> matches = new ArrayList<>();
        private final String imageUrl;
        /**
         * Formatted once, when the adapter is created, so "Today" keeps using that day until a new
         * adapter is made. A match date counts as today only if it uses the same two-digit
         * day-month-year form.
         */
        private final String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        public MultipleMatchAdapter(Context activity, ArrayList<C_Crick_Multi_match_Class> matches, String imageUrl) {
            this.matches = matches;
            this.context = activity;
            this.imageUrl = imageUrl;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.crick_adpter_live_matches_new_01, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // Bind order: parse jsondata, then a non-empty result draws the Result layout and
            // returns. Otherwise a Today or Upcoming baseline hides the score views, and any JSON
            // is laid on top. Any exception leaves the row partly bound.
            try {
                C_Crick_Multi_match_Class list = matches.get(position);

                if (list.getJsondata().length() > 0) {
                    Gson gson = new Gson();
                    c_Crick_GetMain_JsonData = gson.fromJson(list.getJsondata(), C_Crick_GetMain_JsonData.class);
                } else {
                    c_Crick_GetMain_JsonData = null;
                }

                // Result takes priority: the method returns from this branch, so live JSON on a
                // finished row is parsed but never shown.
                if (list.getResult().trim().length() > 0) {

                    viewHolder.liveTxt.setVisibility(View.VISIBLE);
                    viewHolder.liveTxt.setText("Result");
                    viewHolder.liveTxt.setTextColor(Color.parseColor("#3fbf62"));
                    viewHolder.liveTxt.setBackgroundResource(R.drawable.bottom_result_bg);
                    viewHolder.leftScoreColumn.setVisibility(View.GONE);
                    viewHolder.rightScoreColumn.setVisibility(View.GONE);

                    viewHolder.liveScoreRow.setVisibility(View.GONE);
                    viewHolder.overs.setVisibility(View.GONE);
                    viewHolder.txtResult.setVisibility(View.VISIBLE);
                    viewHolder.view_border.setVisibility(View.VISIBLE);
                    viewHolder.txtResult.setTextColor(Color.parseColor("#F1AA33"));
                    viewHolder.vs.setVisibility(View.GONE);

                    viewHolder.animationView.setVisibility(View.GONE);
                    viewHolder.anim.setVisibility(View.INVISIBLE);
                    viewHolder.rateLL.setVisibility(View.GONE);
                    viewHolder.overs.setVisibility(View.GONE);
                    viewHolder.txtResult.setVisibility(View.VISIBLE);
                    viewHolder.txtResult.setText("" + list.getResult());


                    viewHolder.scorea.setVisibility(View.GONE);
                    viewHolder.scoreb.setVisibility(View.GONE);
                    viewHolder.txtTitle.setText("" + list.getTitle());
                    viewHolder.txtTime.setText("" + list.getMatchtime());
                    viewHolder.txtTeamAName.setSelected(true);
                    viewHolder.txtTeamAName.setText("" + list.getTeama());

                    viewHolder.txtRightSideTeam_new.setText("" + list.getTeamb());

                    viewHolder.txtRightSideTeam_new.setSelected(true);

                    viewHolder.txtLeftSideTeam_new.setText("" + list.getTeama());

                    viewHolder.txtLeftSideTeam_new.setSelected(true);


                    viewHolder.txtTeamBName.setSelected(true);
                    viewHolder.txtTeamBName.setText("" + list.getTeamb());
                    // Result rows load the plain image names from the list item into both the old
                    // and the new team image views.
                    if (list.getTeamaimage() != null) {
                        Glide.with(context).load(imageUrl + list.getTeamaimage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerInside().error(R.drawable.placeholder)).into(viewHolder.imgTeamA);

                        Glide.with(context).load(imageUrl + list.getTeamaimage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerInside().error(R.drawable.placeholder)).into(viewHolder.leftSideTeamImg_new);
                    }
                    if (list.getTeambimage() != null) {
                        Glide.with(context).load(imageUrl + list.getTeambimage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerInside().error(R.drawable.placeholder)).into(viewHolder.imgTeamB);

                        Glide.with(context).load(imageUrl + list.getTeambimage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerInside().error(R.drawable.placeholder)).into(viewHolder.rightSideTeamImg_new);

                    }
                    return;


                } else {

                    // Both sides are trimmed before comparing, so a date such as " 05-03-2024 "
                    // still matches when the adapter was created on that day.
                    if (currentDate.trim().equals(list.getMatchdate().trim())) {

                        viewHolder.liveTxt.setText("Today");
                        viewHolder.liveTxt.setTextColor(Color.parseColor("#ef9400"));
                        viewHolder.liveTxt.setBackgroundResource(R.drawable.bottom_up_bg);

                        viewHolder.scorea.setVisibility(View.GONE);
                        viewHolder.scoreb.setVisibility(View.GONE);
                        viewHolder.rateLL.setVisibility(View.GONE);
                        viewHolder.overs.setVisibility(View.GONE);
                        viewHolder.txtResult.setVisibility(View.GONE);
                        viewHolder.view_border.setVisibility(View.GONE);
                        viewHolder.leftScoreColumn.setVisibility(View.GONE);


                        viewHolder.animationView.setVisibility(View.GONE);
                        viewHolder.anim.setVisibility(View.INVISIBLE);
                        viewHolder.rightScoreColumn.setVisibility(View.GONE);
                        viewHolder.liveScoreRow.setVisibility(View.GONE);
                        viewHolder.vs.setVisibility(View.GONE);


                    } else {


                        viewHolder.liveTxt.setText("Upcoming");
                        viewHolder.liveTxt.setTextColor(Color.parseColor("#006ce5"));
                        viewHolder.liveTxt.setBackgroundResource(R.drawable.bottom_upcoming_bg);


                        viewHolder.scorea.setVisibility(View.GONE);
                        viewHolder.scoreb.setVisibility(View.GONE);
                        viewHolder.rateLL.setVisibility(View.GONE);
                        viewHolder.overs.setVisibility(View.GONE);
                        viewHolder.txtResult.setVisibility(View.GONE);
                        viewHolder.view_border.setVisibility(View.GONE);
                        viewHolder.leftScoreColumn.setVisibility(View.GONE);
                        viewHolder.rightScoreColumn.setVisibility(View.GONE);
                        viewHolder.animationView.setVisibility(View.GONE);
                        viewHolder.anim.setVisibility(View.INVISIBLE);
                        viewHolder.liveScoreRow.setVisibility(View.GONE);

                        viewHolder.vs.setVisibility(View.GONE);


                    }


                }

                // Only reached for non-result rows. The score texts below are filled even when the
                // bowler is "0", in which case they stay hidden under the Today or Upcoming
                // baseline.
                if (c_Crick_GetMain_JsonData != null) {
                    C_Crick_Json_Dataget getJsondata = c_Crick_GetMain_JsonData.getC_jsondata();
                    Gson json = new Gson();
                    // jsonruns is parsed separately from jsondata. If it is empty or parses to
                    // null, the rates are left as they were and the rest of the row is bound.
                    C_Crick_GetMain_JsonRunsData jsonRuns = json.fromJson(list.getJsonruns(), C_Crick_GetMain_JsonRunsData.class);
                    C_Crick_JsonRun_Data getJsonruns = jsonRuns == null ? null : jsonRuns.getCjsonRunData();


                    // A bowler value of "0", compared case-insensitively, means the match is not
                    // yet live. Any other value switches the badge to Live and shows the score
                    // columns.
                    if (!getJsondata.getC_bowler().equalsIgnoreCase("0")) {
                        viewHolder.liveTxt.setText("\u25c9 Live");
                        viewHolder.rateLL.setVisibility(View.VISIBLE);
                        viewHolder.scorea.setVisibility(View.VISIBLE);
                        viewHolder.scoreb.setVisibility(View.VISIBLE);
                        viewHolder.overs.setVisibility(View.VISIBLE);
                        viewHolder.txtResult.setVisibility(View.GONE);
                        viewHolder.view_border.setVisibility(View.GONE);
                        // vs1 and teamsRow are hidden here, and no other branch makes them visible
                        // again. Because getItemViewType gives each position its own type, such a
                        // holder is only ever rebound at that same position.
                        viewHolder.vs1.setVisibility(View.GONE);
                        viewHolder.vs.setVisibility(View.VISIBLE);
                        viewHolder.liveScoreRow.setVisibility(View.VISIBLE);
                        viewHolder.teamsRow.setVisibility(View.GONE);

                        viewHolder.animationView.setVisibility(View.GONE);
                        viewHolder.anim.setVisibility(View.INVISIBLE);
                        viewHolder.leftScoreColumn.setVisibility(View.VISIBLE);
                        viewHolder.rightScoreColumn.setVisibility(View.VISIBLE);
                        viewHolder.liveTxt.setVisibility(View.VISIBLE);
                        viewHolder.liveTxt.setTextColor(Color.parseColor("#eb4e2c"));
                        viewHolder.liveTxt.setBackgroundResource(R.drawable.bottom_red_livebg);


                    }


                    viewHolder.scorea.setText("" + getJsondata.getC_wicketA());
                    viewHolder.scoreb.setText("" + getJsondata.getC_wicketB());
                    // Example: an oversA of " 12.3 " is trimmed and shown as "Overs (12.3)".
                    viewHolder.overs.setText("Overs" + " (" + getJsondata.getC_oversA().trim() + ")");
                    viewHolder.oversb.setText("" + getJsondata.getC_oversB());
                    if (getJsonruns != null) {
                        viewHolder.rate.setText("" + getJsonruns.getC_rateA());
                        viewHolder.rate2.setText("" + getJsonruns.getC_rateB());
                    }
                    viewHolder.txtTitle.setText("" + list.getTitle());
                    viewHolder.txtTime.setText("" + list.getMatchtime());
                    viewHolder.txtTeamAName.setText("" + getJsondata.getC_teamA());


                    viewHolder.txtRightSideTeam_new.setText("" + getJsondata.getC_teamB());

                    viewHolder.txtRightSideTeam_new.setSelected(true);

                    viewHolder.txtLeftSideTeam_new.setText("" + getJsondata.getC_teamA());

                    viewHolder.txtLeftSideTeam_new.setSelected(true);

                    viewHolder.txtTeamBName.setText("" + getJsondata.getC_teamB());
                    // Whether an image loads depends on the list item's plain image field being
                    // non-null, but the URL uses the banner name from the live JSON instead.
                    if (list.getTeamaimage() != null) {
                        Glide.with(context).load(imageUrl + getJsondata.getC_TeamABanner()).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerInside().error(R.drawable.placeholder)).into(viewHolder.imgTeamA);

                        Glide.with(context).load(imageUrl + getJsondata.getC_TeamABanner()).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerInside().error(R.drawable.placeholder)).into(viewHolder.leftSideTeamImg_new);
                    }
                    if (list.getTeambimage() != null) {
                        Glide.with(context).load(imageUrl + getJsondata.getC_TeamBBanner()).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerInside().error(R.drawable.placeholder)).into(viewHolder.imgTeamB);

                        Glide.with(context).load(imageUrl + getJsondata.getC_TeamBBanner()).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerInside().error(R.drawable.placeholder)).into(viewHolder.rightSideTeamImg_new);

                    }


                }
            } catch (Exception e) {
                Log.d("", "");
            }
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }

        /**
         * A plain accessor, not part of the RecyclerView contract. It throws for an index outside
         * the list, like List.get.
         */
        public Object getItem(int i) {
            return matches.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns the position itself as the id.
            return i;
        }


        @Override
        public int getItemViewType(int i) {
            // Returning the position makes every row its own view type. The pool then never hands
            // a holder built for one position to another, which keeps the visibility changes made
            // in one row out of the rest.
            return i;
        }


        /**
         * Looks up every child view once per holder. Names do not always match the ids:
         * txtTeamAName is bound to txtLeftSideTeam, teamsRow to lll, and leftScoreColumn to s.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView txtTime, liveTxt, scorea, scoreb, rate, rate2, oversb;
            public TextView txtTitle, overs, txtResult;
            public LinearLayout rateLL;
            public TextView txtTeamAName, txtTeamBName;
            public TextView txtLeftSideTeam_new, txtRightSideTeam_new;
            public ImageView imgTeamA, imgTeamB;
            ImageView vs, vs1;
            public LinearLayout teamsRow, liveScoreRow;
            LinearLayout leftScoreColumn, rightScoreColumn, animationView;
            LottieAnimationView anim;
            View view_border;
            public CircleImageView leftSideTeamImg_new, rightSideTeamImg_new;
            NeumorphCardView home_card;
            RelativeLayout root_t2s;

            public ViewHolder(View itemView) {
                super(itemView);

                home_card = itemView.findViewById(R.id.home_card);
                txtTime = itemView.findViewById(R.id.txtTime);
                // The selected state is what lets a TextView marquee scroll, so it is set once
                // here instead of on each bind.
                txtTime.setSelected(true);
                txtResult = itemView.findViewById(R.id.txtResult);
                view_border = itemView.findViewById(R.id.view_border);
                rateLL = itemView.findViewById(R.id.rateLL);
                liveTxt = itemView.findViewById(R.id.liveTxt);
                txtTitle = itemView.findViewById(R.id.txtTitle);
                scorea = itemView.findViewById(R.id.scorea);
                scoreb = itemView.findViewById(R.id.scoreb);
                rate = itemView.findViewById(R.id.rate);
                rate2 = itemView.findViewById(R.id.rate2);
                overs = itemView.findViewById(R.id.overs);
                oversb = itemView.findViewById(R.id.oversb);
                txtTeamAName = itemView.findViewById(R.id.txtLeftSideTeam);
                txtLeftSideTeam_new = itemView.findViewById(R.id.txtLeftSideTeam_new);
                txtTeamBName = itemView.findViewById(R.id.txtRightSideTeam);
                txtRightSideTeam_new = itemView.findViewById(R.id.txtRightSideTeam_new);
                imgTeamA = itemView.findViewById(R.id.leftSideTeamImg);
                imgTeamB = itemView.findViewById(R.id.rightSideTeamImg);
                leftScoreColumn = itemView.findViewById(R.id.s);
                rightScoreColumn = itemView.findViewById(R.id.s1);
                root_t2s = itemView.findViewById(R.id.root_t2s);
                teamsRow = itemView.findViewById(R.id.lll);
                liveScoreRow = itemView.findViewById(R.id.lll1);
                vs = itemView.findViewById(R.id.vs);
                vs1 = itemView.findViewById(R.id.vs1);
                animationView = itemView.findViewById(R.id.animationView);
                anim = itemView.findViewById(R.id.anim);

                leftSideTeamImg_new = itemView.findViewById(R.id.leftSideTeamImg_new);

                rightSideTeamImg_new = itemView.findViewById(R.id.rightSideTeamImg_new);


            }
        }
    }

}

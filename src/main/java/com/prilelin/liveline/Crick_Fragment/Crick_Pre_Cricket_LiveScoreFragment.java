/*
 * Shows a live cricket scorecard in a fragment. On creation it checks connectivity, binds its
 * views, builds four list adapters, and posts a JSON request carrying the match URL and API key to
 * a score endpoint through Volley. Each response fills in team names, scores, status, batsmen,
 * bowlers, commentary, recent balls, venue and toss. When Utils.isLive is set at setup, a Handler
 * repeats the fetch every five seconds and pull-to-refresh is enabled; otherwise one fetch is made
 * with swipe disabled. The fields count, isSwiped and isAutoRefreshed are shared by the timer, the
 * swipe listener and the response callbacks, and they decide which indicators show and whether a
 * timer tick fetches.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.prilelin.liveline.Adapter.C_Crick_Live_Score_Batsmen_Adpt;
import com.prilelin.liveline.Adapter.C_Crick_Live_Score_Bowler_Adpt;
import com.prilelin.liveline.Adapter.C_Crick_Live_Score_Commentaries_Adpt;
import com.prilelin.liveline.Adapter.C_Crick_Live_Score_Recents_Adpt;
import com.prilelin.liveline.C_Crick_Hex_Utils;
import com.prilelin.liveline.C_Crick_Model.C_Crick_BatmenItems_Model;
import com.prilelin.liveline.C_Crick_Model.C_Crick_BowlerItem_Model;
import com.prilelin.liveline.C_Crick_Model.C_Crick_CommentariesItems_Model;
import com.prilelin.liveline.C_Crick_Model.C_Crick_Live_RecentItems_Model;
import com.prilelin.liveline.C_Crick_NoInternet_Screen;
import com.prilelin.liveline.R;
import com.prilelin.liveline.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class Crick_Pre_Cricket_LiveScoreFragment extends Fragment {

    // Private Variables
        private View  CView;

    /**
     * Copied from Utils.liveUrl during setup and sent as the "url" field of every request body, so
     * the endpoint knows which match to return.
     */
    private String liveUrl;
    /**
     * Created in subContentView and stopped in onDestroy. It stays null when the fragment opens
     * without a connection, which is why onDestroy checks it before stopping.
     */
    private RequestQueue request_Queue_C_55;
    private TextView text_ViewStatus_C_55,textViewstatus_Note_C_55,textViewTeamName1,textViewTeamName2,  textViewteamScore_1_C_55,textViewteamScore_2_C_55,text_ViewSeries_C_55;
    private ImageView c_imageView_one_b_55,c_imageView_two_c_55;
    private RecyclerView  recycler_ViewBatting_C_55, recyclerView_Commentaire_C_55,recyclerView_Recent_C_55,recyclerView_Bowlering_C_55;
    private TextView  textView_CurrentPartnership_C_55,textViewRunRate,textViewVenue_C_55,textViewToss_C_55,textViewWithoutLive_C_55;
    /**
     * These four lists are handed to the adapters when they are constructed. After that they are
     * only cleared and refilled in place, never reassigned, and each change is followed by
     * notifyDataSetChanged on the matching adapter.
     */
    private ArrayList<C_Crick_BatmenItems_Model> c_batmen_ItemModels_55;
    private ArrayList<C_Crick_BowlerItem_Model> c_bowlerItems_55;
    private ArrayList<C_Crick_CommentariesItems_Model>commentaryItems;
    private ArrayList<C_Crick_Live_RecentItems_Model>  Crick_liveRecentItem_Models_55;
    private C_Crick_Live_Score_Batsmen_Adpt Crick_Live_Score_BatsmenAdapter_55;
    private C_Crick_Live_Score_Bowler_Adpt Crick_Live_Score_BowlerAdapter_55;
    private C_Crick_Live_Score_Commentaries_Adpt Crick_LiveScoreCommentariesAdapter_55;
    private C_Crick_Live_Score_Recents_Adpt Crick_Live_Score_Recent_Adapter_55;
    private ProgressBar c_progressBar;
    private NestedScrollView mainScrollView;
    private LinearLayout testingLinear;
    private SwipeRefreshLayout swipe_RefreshLayout_C_55;
    private LinearLayout liveStatusView;
    private   TextView recent55,c_commentaries_55;
    /**
     * isLive is fixed from Utils.isLive at setup. isAutoRefreshed decides whether a timer tick
     * actually fetches: a swipe turns it off and the error callback turns it back on.
     */
    private boolean isLive,isAutoRefreshed;
    /**
     * Incremented by every timer tick and every swipe. While it is 0 the swipe layout is hidden
     * during loading, and once it reaches 10 later responses stop rewriting the team names and
     * series name.
     */
    private int   count=0;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs the
     * fragment. The polling Runnable in refreshing is posted to it.
     */
    final Handler handler;
    private final boolean firstTimer;
// Basic Constructor
    public Crick_Pre_Cricket_LiveScoreFragment()
    {
        // Only the final handler and firstTimer fields must be assigned here. The two flags start
        // false, so no fetch runs before setup decides the mode.
        handler = new Handler();
        isAutoRefreshed=false;
        isSwiped=false;
        firstTimer=false;
    }
    // First On Create Method
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {

            // Inflated with attachToRoot false because the fragment manager attaches the returned
            // view itself.
            CView= layoutInflater.inflate(R.layout.crick_main_frag_live_score, viewGroup, false);
            // Without a connection no views are bound and no request is made. Only the blocking
            // dialog appears.
            if (C_Crick_NoInternet_Screen.checkConnection(getContext())) {
                subContentView();
            }
            else {
                // Shows a dialog whose title and message come from the Utils.title3 and
                // Utils.message3 fields.
                noInternetConnection(Utils.title3,Utils.message3);
            }

            return CView;
    }

    /**
     * Runs the setup only after connectivity has been confirmed. It binds the views, builds the
     * adapters, then either starts polling or makes one fetch.
     */
    private void subContentView() {
        liveStatusView=CView.findViewById(R.id.liveStatusView);
        liveUrl=Utils.liveUrl;
        request_Queue_C_55= Volley.newRequestQueue(getContext());
        // Must run before declareArrayListsAndAdapters, which configures the RecyclerView fields
        // this call assigns. In the other order those fields would still be null.
        findViewById();
        declareArrayListsAndAdapters();
        isLive=Utils.isLive;
        // Polling fetches only when the match is live, so the timer's first tick fetches at once
        // in live mode.
        isAutoRefreshed=isLive;
        if (isLive)
        {
            refreshing();
        }
        else
        {
            // A match that is not live gets exactly one fetch and no pull-to-refresh gesture.
            swipe_RefreshLayout_C_55.setEnabled(false);
            newLiveMatchRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler's pending messages with what value 0 and stops the Volley queue's
        // dispatchers when the fragment is destroyed.
        handler.removeMessages(0);
        if (request_Queue_C_55 != null) request_Queue_C_55.stop();
    }

    /**
     * Starts polling. The first tick runs after 100 ms and each tick re-posts itself for 5000 ms
     * later, so fetches repeat about every five seconds. It also installs the swipe listener.
     */
    private void refreshing() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Timer-driven fetches reset isSwiped, so newLiveMatchRefresh shows its own
                // progress bar rather than relying on the swipe spinner.
                isSwiped=false;
                // The first tick calls the fetch before count++, so that call sees count 0 and
                // hides the swipe layout while loading.
                if (isAutoRefreshed){newLiveMatchRefresh();}
                count++;
                // Re-posting this same Runnable keeps the loop going for as long as the handler
                // holds it.
                handler.postDelayed(this, 5000);
            }
        }, 100);
        // A swipe fetches immediately and sets isAutoRefreshed to false. Later timer ticks still
        // increment count but skip fetching until the error callback sets the flag back to true.
        swipe_RefreshLayout_C_55.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               isSwiped=true;
                count++;
                isAutoRefreshed=false;
                newLiveMatchRefresh();
            }
        });
    }

    /**
     * Set true by a swipe and false by each timer tick. While it is true, newLiveMatchRefresh
     * hides the progress bar because the swipe spinner is already showing.
     */
    boolean isSwiped;

    /**
     * Builds the four lists and their adapters and sets up the four RecyclerViews. Adapters are
     * attached later, in the response handler.
     */
    private void declareArrayListsAndAdapters() {
        Context context = getContext();
         c_batmen_ItemModels_55 = new ArrayList<>();
        c_bowlerItems_55 = new ArrayList<>();
         Crick_liveRecentItem_Models_55 = new ArrayList<>();
         commentaryItems = new ArrayList<>();
         Crick_Live_Score_BatsmenAdapter_55 = new C_Crick_Live_Score_Batsmen_Adpt(c_batmen_ItemModels_55, context);
         Crick_Live_Score_BowlerAdapter_55 = new C_Crick_Live_Score_Bowler_Adpt(c_bowlerItems_55, context);
         Crick_Live_Score_Recent_Adapter_55 = new C_Crick_Live_Score_Recents_Adpt( Crick_liveRecentItem_Models_55, context);
         Crick_LiveScoreCommentariesAdapter_55 = new C_Crick_Live_Score_Commentaries_Adpt(commentaryItems,context);

        // Fixed size tells each RecyclerView that adapter content changes do not alter its own
        // dimensions.
        recycler_ViewBatting_C_55.setHasFixedSize(true);
        recyclerView_Bowlering_C_55.setHasFixedSize(true);
        recyclerView_Recent_C_55.setHasFixedSize(true);
        recyclerView_Commentaire_C_55.setHasFixedSize(true);

        recycler_ViewBatting_C_55.setLayoutManager(new LinearLayoutManager(context));
        recyclerView_Bowlering_C_55.setLayoutManager(new LinearLayoutManager(context));
        // Recent balls scroll horizontally. The other three lists use the default vertical layout.
        recyclerView_Recent_C_55.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false));
        recyclerView_Commentaire_C_55.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Looks up every widget in the inflated CView. It depends on onCreateView having assigned
     * CView first.
     */
    private void findViewById() {

        text_ViewStatus_C_55 = CView.findViewById(R.id.fragment_live_score_status);
        textViewTeamName1 = CView.findViewById(R.id.fragment_live_score_teamName1);
        textViewteamScore_1_C_55 = CView.findViewById(R.id.fragment_live_score_teamScore1);
        textViewTeamName2 = CView.findViewById(R.id.fragment_live_score_teamName2);
        textViewteamScore_2_C_55 = CView.findViewById(R.id.fragment_live_score_teamScore2);
        textViewstatus_Note_C_55 = CView.findViewById(R.id.fragment_live_score_status_note);
        c_imageView_one_b_55 = CView.findViewById(R.id.fragment_live_score_image1);
        c_imageView_two_c_55 = CView.findViewById(R.id.fragment_live_score_image2);
        recycler_ViewBatting_C_55 = CView.findViewById(R.id.fragment_live_score_batsmen_recyclerview);
        recyclerView_Bowlering_C_55 = CView.findViewById(R.id.fragment_live_score_bowlering_recyclerview);
        recyclerView_Recent_C_55 =CView.findViewById(R.id.fragment_live_score_recent_recyclerview);
        recyclerView_Commentaire_C_55 =CView.findViewById(R.id.fragment_live_score_commentaries_recyclerview);

         textView_CurrentPartnership_C_55 =CView.findViewById(R.id.fragment_live_score_current_partnership);
        textViewRunRate =CView.findViewById(R.id.fragment_live_score_crr);
        textViewVenue_C_55 =CView.findViewById(R.id.fragment_live_score_venue);
        textViewToss_C_55 =CView.findViewById(R.id.fragment_live_score_toss);
        c_progressBar =CView.findViewById(R.id.progressBar);
        mainScrollView =CView.findViewById(R.id.fragment_live_score_main);
        text_ViewSeries_C_55 =CView.findViewById(R.id.fragment_live_score_series_name);
        textViewWithoutLive_C_55 =CView.findViewById(R.id.fragment_live_score_series_no_live);
        testingLinear =CView.findViewById(R.id.testingLinear);
        swipe_RefreshLayout_C_55 =CView.findViewById(R.id.fragment_live_score_refresh);
        recent55 =CView.findViewById(R.id.fragment_live_score_recent_text);
        c_commentaries_55 =CView.findViewById(R.id.fragment_live_score_commentaries_text);
    }

    // Loads the live score details of the match
    public void newLiveMatchRefresh() {

        // Empties the batsmen, bowler and commentary lists before the request, so a failed or slow
        // response never shows stale rows from the previous fetch.
        c_progressBar.setVisibility(View.VISIBLE);
        c_batmen_ItemModels_55.clear();
        c_bowlerItems_55.clear();
        commentaryItems.clear();
        Crick_Live_Score_BatsmenAdapter_55.notifyDataSetChanged();
        Crick_Live_Score_BowlerAdapter_55.notifyDataSetChanged();
        Crick_LiveScoreCommentariesAdapter_55.notifyDataSetChanged();
        // On the very first load the whole swipe layout stays hidden until a response makes it
        // visible again.
        if(count==0){swipe_RefreshLayout_C_55.setVisibility(View.GONE);}
        // On a swipe the progress bar is hidden again right after being shown, leaving only the
        // swipe spinner.
        if (isSwiped){c_progressBar.setVisibility(View.GONE);}
        // When the fragment is detached no request is sent, and the progress bar stays visible.
        if (getActivity() != null) {
            JSONObject requestBody = new JSONObject();
            try {
                requestBody.put("url", liveUrl);
                requestBody.put("key", Utils.api_key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // POSTs the body to the endpoint held in C_Crick_Hex_Utils.liveScrDtls. Volley
            // delivers both listeners on the main thread, so views are updated directly inside
            // them.
            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, C_Crick_Hex_Utils.liveScrDtls, requestBody, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    try {
                        // The recent-balls list is cleared here, when the response arrives, rather
                        // than before the request like the other three lists.
                        Crick_liveRecentItem_Models_55.clear();
                        Crick_Live_Score_Recent_Adapter_55.notifyDataSetChanged();
                        // Any missing key read with getJSONObject, getJSONArray or getString
                        // throws JSONException. The rest of the parse is then skipped and control
                        // jumps to the catch below.
                        JSONObject jsonObject = response.getJSONObject("scorecard");
                        String title = String.valueOf(Html.fromHtml(jsonObject.getString("title")));

                        String status = jsonObject.getString("status");
                        String image1 = jsonObject.getString("image1");
                        String shortName1 = jsonObject.getString("shortName1");
                        String teamScore1 = String.valueOf(Html.fromHtml(jsonObject.getString("teamScore1")));
                        String image2 = jsonObject.getString("image2");
                        String shortName2 = jsonObject.getString("shortName2");
                        String teamScore2 = String.valueOf(Html.fromHtml(jsonObject.getString("teamScore2")));
                        String status_note = jsonObject.getString("status_note");
                        String seriesName = String.valueOf(Html.fromHtml(jsonObject.getString("seriesName")));

                        // count is read when the response arrives. For example, once ten ticks or
                        // swipes have happened, only status, scores, images and lists keep
                        // updating.
                        if(count<10) {
                            textViewTeamName1.setText(shortName1);
                            textViewTeamName2.setText(shortName2);
                            text_ViewSeries_C_55.setText(seriesName);
                        }
                            text_ViewStatus_C_55.setText(status);

                        // Glide needs a live context. When the activity is gone, every update
                        // after the status text is skipped, including hiding the progress bar.
                        if (getActivity()==null){}else
                        {   Glide.with(getContext()).load(image1).placeholder(R.drawable.placeholder).into(c_imageView_one_b_55);
                            Glide.with(getContext()).load(image2).placeholder(R.drawable.placeholder).into(c_imageView_two_c_55);
                            textViewteamScore_1_C_55.setText(teamScore1);
                            textViewteamScore_2_C_55.setText(teamScore2); textViewstatus_Note_C_55.setText(status_note);
                            text_ViewSeries_C_55.setSelected(true);
                        // Shows the live badge only when the status text is exactly "Live". Any
                        // other status is written into the no-live text view.
                        if (status.equals("Live"))
                        {
                            liveStatusView.setVisibility(View.VISIBLE);
                            textViewWithoutLive_C_55.setText("");
                        }
                        else{
                            liveStatusView.setVisibility(View.GONE);
                            textViewWithoutLive_C_55.setText(status);
                        }

                        JSONArray jsonArray = response.getJSONArray("batting");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            c_batmen_ItemModels_55.add(new C_Crick_BatmenItems_Model
                                    (jsonObject1.getString("batsmen"),jsonObject1.getString("r"),jsonObject1.getString("b"),
                                            jsonObject1.getString("4s"),jsonObject1.getString("6s"),jsonObject1.getString("sr")));
                        }
                        // An empty batting array yields one row of "Player" with zeros, so the
                        // table is never blank. The bowling array below does the same.
                        if (jsonArray.length()==0){
                            c_batmen_ItemModels_55.add(new C_Crick_BatmenItems_Model("Player","0","0","0","0","0"));}
                        recycler_ViewBatting_C_55.setAdapter(Crick_Live_Score_BatsmenAdapter_55);
                        Crick_Live_Score_BatsmenAdapter_55.notifyDataSetChanged();

                        // The bowling array is read under the key "bowlerling" exactly as the
                        // response spells it.
                        JSONArray jsonArray2 = response.getJSONArray("bowlerling");
                        for (int i = 0; i < jsonArray2.length(); i++) {
                            JSONObject jsonObject2 = jsonArray2.getJSONObject(i);
                            c_bowlerItems_55.add(new C_Crick_BowlerItem_Model
                                    (jsonObject2.getString("bowlerName"),jsonObject2.getString("o"),jsonObject2.getString("m"),
                                            jsonObject2.getString("r"),jsonObject2.getString("w"),jsonObject2.getString("econ")));
                        }
                            if (jsonArray2.length()==0){ c_bowlerItems_55.add
                                        (new C_Crick_BowlerItem_Model
                                                ("Player","0","0","0","0","0"));}
                        recyclerView_Bowlering_C_55.setAdapter(Crick_Live_Score_BowlerAdapter_55);
                        Crick_Live_Score_BowlerAdapter_55.notifyDataSetChanged();
                        // When both arrays came back empty, the status indicators are hidden
                        // altogether. Otherwise the same Live/other status rule as above is
                        // applied again.
                        if (jsonArray.length()==0 && jsonArray2.length()==0)
                        {
                            liveStatusView.setVisibility(View.GONE);
                            textViewWithoutLive_C_55.setVisibility(View.GONE);
                        } else if (status.equals("Live"))
                        {
                            liveStatusView.setVisibility(View.VISIBLE);
                            textViewWithoutLive_C_55.setText("");
                        }else{
                            liveStatusView.setVisibility(View.GONE);
                            textViewWithoutLive_C_55.setText(status);
                        }
                        JSONObject jsonObject5 = response.getJSONObject("basic_info");
                        String current_partnership =jsonObject5.getString("current_partnership");
                        String crr =jsonObject5.getString("crr");
                        // Reading a JSON null with getString returns the text "null", so the
                        // run-rate text is checked against "null" and against empty before the
                        // full detail is filled in.
                        if (!crr.equals("null") && !crr.isEmpty() && crr!=null)
                        {
                            textView_CurrentPartnership_C_55.setText(current_partnership);
                            textViewRunRate.setText(crr);


                        // Each commentary entry carries a score, an over-ball value and a text,
                        // and each becomes one row.
                        JSONArray jsonArray4 = response.getJSONArray("commentaries_info");
                        for (int i = 0; i < jsonArray4.length(); i++) {
                            JSONObject jsonObject4 = jsonArray4.getJSONObject(i);
                            commentaryItems.add(new C_Crick_CommentariesItems_Model
                                    (jsonObject4.getString("score"),jsonObject4.getString("ovb"),jsonObject4.getString("text")));
                        }
                        recyclerView_Commentaire_C_55.setAdapter(Crick_LiveScoreCommentariesAdapter_55);
                            Crick_LiveScoreCommentariesAdapter_55.notifyDataSetChanged();
                        // The commentary label is shown only when the commentary list is empty and
                        // hidden once rows exist. The recent-balls label below follows the same
                        // rule.
                        if (commentaryItems.size()!=0) {c_commentaries_55.setVisibility(View.GONE);}else {c_commentaries_55.setVisibility(View.VISIBLE);}


                        JSONArray jsonArray5 = response.getJSONArray("recent_info");
                        for (int i = 0; i < jsonArray5.length(); i++) {
                            JSONObject jsonObject6 = jsonArray5.getJSONObject(i);
                            Crick_liveRecentItem_Models_55.add(new  C_Crick_Live_RecentItems_Model(jsonObject6.getString("rcnt")));
                        }

                            recyclerView_Recent_C_55.setAdapter(Crick_Live_Score_Recent_Adapter_55);
                             Crick_Live_Score_Recent_Adapter_55.notifyDataSetChanged();
                        if (Crick_liveRecentItem_Models_55.size()!=0){recent55.setVisibility(View.GONE);}else {recent55.setVisibility(View.VISIBLE);}
                        JSONObject jsonObject7 = response.getJSONObject("matchDtls_info");
                        String venue =jsonObject7.getString("venue");
                        String  toss =jsonObject7.getString("toss");
                        // The toss text may contain HTML, so it goes through Html.fromHtml. The
                        // venue gets a "Venue: " prefix.
                        textViewVenue_C_55.setText("Venue: "+venue); textViewToss_C_55.setText(Html.fromHtml(toss));

                            // Stops the swipe spinner, shows the swipe layout again after the
                            // first load hid it, and hides the progress bar.
                            swipe_RefreshLayout_C_55.setRefreshing(false);

                            swipe_RefreshLayout_C_55.setVisibility(View.VISIBLE);

                            c_progressBar.setVisibility(View.GONE);
                            // When the fragment was set up in live mode, the live badge is hidden
                            // at the end of each full parse, overriding the status check above.
                            if (isLive) liveStatusView.setVisibility(View.GONE);
                        }else {
                            // No run rate yet: commentaries and recent balls are not listed
                            textView_CurrentPartnership_C_55.setText(""); textViewRunRate.setText("");

                            // These reads discard their results, but they still throw
                            // JSONException if the key is missing, which sends control to the
                            // catch. The adapters are then attached to the lists as they stand.
                            response.getJSONArray("commentaries_info");
                            recyclerView_Commentaire_C_55.setAdapter(Crick_LiveScoreCommentariesAdapter_55);
                            Crick_LiveScoreCommentariesAdapter_55.notifyDataSetChanged();
                            response.getJSONArray("recent_info");
                            recyclerView_Recent_C_55.setAdapter(Crick_Live_Score_Recent_Adapter_55);
                            Crick_Live_Score_Recent_Adapter_55.notifyDataSetChanged();

                            JSONObject jsonObject7 = response.getJSONObject("matchDtls_info");
                            String venue =jsonObject7.getString("venue");
                            String  toss =jsonObject7.getString("toss");
                            textViewVenue_C_55.setText("Venue: "+venue); textViewToss_C_55.setText(Html.fromHtml(toss));

                            swipe_RefreshLayout_C_55.setRefreshing(false);

                            swipe_RefreshLayout_C_55.setVisibility(View.VISIBLE);

                            c_progressBar.setVisibility(View.GONE);
                        }
                        }


                    }
                    catch (JSONException e) {
                        // A parse failure stops both loading indicators. If count was 0, the swipe
                        // layout stays hidden.
                        e.printStackTrace();
                        c_progressBar.setVisibility(View.GONE);
                        swipe_RefreshLayout_C_55.setRefreshing(false);
                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // A network or server error navigates back through the activity's
                    // onBackPressed, hides the loading views, and turns auto-refresh back on so
                    // later timer ticks fetch again.
                    error.printStackTrace();
                    if ((getActivity() != null)) {
                        getActivity().onBackPressed();
                    }

                    swipe_RefreshLayout_C_55.setVisibility(View.GONE);
                    c_progressBar.setVisibility(View.GONE);
                    isAutoRefreshed=true;
                }
            });
            request_Queue_C_55.add(jsonObjectRequest);
        }

    }


    /**
     * Shows a non-cancelable dialog. Its only button finishes the host activity, so the user
     * leaves the screen rather than seeing an empty scorecard.
     */
    private void noInternetConnection(String title,String message1) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(message1);
        builder.setCancelable(false);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });
        builder.show();
    }
}

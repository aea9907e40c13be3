/*
 * Lists finished cricket matches ten at a time, appending each page to one list that the inner
 * adapter reads directly. onCreateView requests results 1 to 10. Each swipe moves C_from and c_to
 * on by ten and asks for the next page; when the network is down, the HTTP code is not 200 or the
 * call fails, both move back by ten. Tapping a row opens C_Crick_Start_ActI for that match. When
 * the stored interstitial switch reads "on", an ad dialog comes first, and the screen opens after
 * a delay and is followed by an interstitial.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.preference.PowerPreference;
import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.C_Crick_Model.C_Crick_ResultMatch_Model;
import com.prilelin.liveline.C_Crick_RecyclerTouch_Listener;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.R;
import com.prilelin.liveline.ShowAds.AdInterGD;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Crick_Results_Fragment extends Base_Frag {
    private View c_view;
    public SwipyRefreshLayout refreshLayout;
    public RecyclerView C_recycler_55;
    public MatchesResulAdapter C_matches_ResulAdapter_55;
    /**
     * Grows by one page per successful non-empty response and is never cleared, so it holds every
     * page loaded since the view was created.
     */
    public ArrayList<C_Crick_ResultMatch_Model.AllMatch> C_all_Matches_55;

    public int C_from;
    public int c_to;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        c_view = layoutInflater.inflate(R.layout.crick_frag_match_result, container, false);

        mInitResources();

        // C_from and c_to hold the range last requested, or the one before it when that request
        // failed. The first request is 1 to 10.
        C_from = 1;
        c_to = 10;

        // This call uses the values just stored, so a failure here moves the range to -9 to 0, and
        // the next swipe asks for 1 to 10 again.
        getAllMatches(1, 10);

        return c_view;
    }

    /**
     * Read from the default preference file once, when the fragment instance is built; a later
     * change to the stored switch is seen only by a new instance.
     */
    String inter_on_off = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.AdMob_Interstitial_on_off);

    private void mInitResources() {

        C_all_Matches_55 = new ArrayList<>();

        C_recycler_55 = c_view.findViewById(R.id.recyclerMatches);
        C_recycler_55.setLayoutManager(
                new LinearLayoutManager(getActivity()));
        C_recycler_55.setItemAnimator(new DefaultItemAnimator());

        // Taps are picked up by a touch listener on the RecyclerView rather than by the rows' own
        // views, and position indexes C_all_Matches_55, the list the adapter shows.
        C_recycler_55.addOnItemTouchListener(new C_Crick_RecyclerTouch_Listener(getActivity(),
                C_recycler_55, new C_Crick_RecyclerTouch_Listener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only the exact string "on" takes the ad path; any other text opens the match
                // screen at once.
                if (inter_on_off.equals("on")) {

                    AdInterGD.customExitDialog(getActivity());
                    // A Handler built without a Looper posts to the current thread's Looper, here
                    // the main thread that delivered the tap, so the Runnable can touch views and
                    // start activities.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // The screen may have gone (and its dialog with it) during the delay.
                            if (getActivity() == null)
                                return;
                            // The dialog is closed before the match screen opens, and the
                            // interstitial is requested only after startActivity.
                            AdInterGD.dialog.dismiss();
                            selectedPosition = position;
                            // These are the same extras as on the path without ads: the match id
                            // and title as text, the fixed type "Result", and getMatchtype() as
                            // returned.
                            Intent intent = new Intent(getActivity(), C_Crick_Start_ActI.class);
                            intent.putExtra("MatchId", "" + C_all_Matches_55.get(position).getMatchId());
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("MatchT", C_all_Matches_55.get(position).getMatchtype());
                            intent.putExtra("Match", "" + C_all_Matches_55.get(position).getTitle());
                            startActivity(intent);
                            // The callback is empty, so nothing follows when the interstitial
                            // finishes.
                            AdInterGD.getInstance().showInter(getActivity(), new AdInterGD.MyCallback() {
                                @Override
                                public void callbackCall() {

                                }
                            });
                        }
                    }, 1100);

                } else {
                    selectedPosition = position;
                    Intent intent = new Intent(getActivity(), C_Crick_Start_ActI.class);
                    intent.putExtra("MatchId", "" + C_all_Matches_55.get(position).getMatchId());
                    intent.putExtra("MatchType", "Result");
                    intent.putExtra("MatchT", C_all_Matches_55.get(position).getMatchtype());
                    intent.putExtra("Match", "" + C_all_Matches_55.get(position).getTitle());
                    startActivity(intent);
                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        refreshLayout = c_view.findViewById(R.id.swipeRefreshLayout);
        // The listener receives the swipe direction, but refreshResults ignores it, so a swipe
        // from either edge that the layout allows loads the next page.
        refreshLayout.setOnRefreshListener(this::refreshResults);
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);
    }

    // Each swipe loads the next page of ten results
    public void refreshResults(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // The indicator is stopped at once; no progress is shown while the page loads.
        refreshLayout.setRefreshing(false);
        // Example: after the first page of 1 to 10, one swipe asks for 11 to 20 and the next for
        // 21 to 30.
        C_from = C_from + 10;
        c_to = c_to + 10;
        getAllMatches(C_from, c_to);
    }

    /**
     * Set to the tapped row just before the match screen opens.
     */
    int selectedPosition;

    /**
     * Rollbacks use the from and to this method was called with, not the current fields, so the
     * range lands ten below that request.
     */
    public void getAllMatches(int from, int to) {

        try {
            if (isNetworkAvailable() == false) {
                showToast("No internet! Please try again");
                // Nothing was fetched: the range goes back, so the next swipe asks for it again.
                C_from = from - 10;
                c_to = to - 10;
            } else {
                HashMap<String, String> map = new HashMap<>();
                // The map is passed to getAllMatchesResult, so the page is chosen by these two
                // keys alone.
                map.put("start", "" + from);
                map.put("end", "" + to);

                mGetRetroObject(baseURL()).getAllMatchesResult(map)
                        .enqueue(new Callback<C_Crick_ResultMatch_Model>() {
                            @Override
                            public void onResponse(Call<C_Crick_ResultMatch_Model> call, Response<C_Crick_ResultMatch_Model> response) {

                                try {
                                    // Only HTTP 200 is handled. Any other code leaves the list as
                                    // it was and the range goes back.
                                    if (response.code() == 200) {

                                        // An empty page with code 200 adds nothing and does not
                                        // roll back, so a further swipe asks for the ten after it.
                                        if (response.body().getCallMatch().size() > 0) {

                                            for (int i = 0; i < response.body().getCallMatch().size(); ++i) {
                                                // Items are appended in the order received; nothing
                                                // checks for matches already in the list.
                                                C_all_Matches_55.add(response.body().getCallMatch().get(i));
                                            }
                                            Log.e(" allMatches ", "" + C_all_Matches_55.size());

                                            // The adapter, made for the first page, wraps the same
                                            // growing list, so earlier pages stay visible and the
                                            // list keeps its place.
                                            if (C_matches_ResulAdapter_55 == null) {
                                                C_matches_ResulAdapter_55 = new MatchesResulAdapter(getActivity(), C_all_Matches_55);
                                                C_recycler_55.setAdapter(C_matches_ResulAdapter_55);
                                            }
                                            C_matches_ResulAdapter_55.notifyDataSetChanged();
                                        }
                                        C_matches_ResulAdapter_55.notifyDataSetChanged();

                                    } else {
                                        C_from = from - 10;
                                        c_to = to - 10;
                                    }
                                } catch (Exception e) {
                                    // An exception while handling the response is only logged; the
                                    // range is not rolled back in that case.
                                    Log.d("", "");
                                }
                            }

                            @Override
                            public void onFailure(Call<C_Crick_ResultMatch_Model> call, Throwable t) {
                                Log.e("onFailure ", "" + t.getMessage());
                                // A failed call leaves the list and adapter as they were.
                                C_from = from - 10;
                                c_to = to - 10;
                            }
                        });
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Reads the list it is given directly, so rows appended by getAllMatches show once
     * notifyDataSetChanged is called.
     */
    public class MatchesResulAdapter extends RecyclerView.Adapter<MatchesResulAdapter.ViewHolder> {

        private final Context context;
        ArrayList<C_Crick_ResultMatch_Model.AllMatch> results;

        public MatchesResulAdapter(Context mContext, ArrayList<C_Crick_ResultMatch_Model.AllMatch> mainlist) {
            this.results = mainlist;
            this.context = mContext;
        }

        @Override
        public MatchesResulAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.crick_adpter_matches_result_new_01, parent, false);
            return new MatchesResulAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MatchesResulAdapter.ViewHolder holder, final int position) {

            // Rows are bound by position into the shared list; text fields are set as returned,
            // with no formatting of the match time.
            final C_Crick_ResultMatch_Model.AllMatch result = results.get(position);
            holder.txtTitle.setText(result.getTitle());
            holder.txtVenue.setText(result.getVenue());
            holder.txtMatchTime.setText((result.getMatchtime()));
            holder.txtTeamAName.setText(result.getTeamA());
            holder.txtTeamBName.setText(result.getTeamB());
            holder.txtResult.setText(result.getResult());
            // The image address is getImageUrl() followed by the team image name. When the name is
            // null, a recycled row's earlier load is cleared instead. The same drawable serves as
            // placeholder and error image.
            if (result.getTeamAImage() != null) {
                Glide.with(context)
                        .load(result.getImageUrl() + result.getTeamAImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.noti_icon11)
                                .centerInside()
                                .error(R.drawable.noti_icon11)).into(holder.imgTeamA);
            } else {
                Glide.with(context).clear(holder.imgTeamA);
            }
            if (result.getTeamBImage() != null) {
                Glide.with(context)
                        .load(result.getImageUrl() + result.getTeamBImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.noti_icon11)
                                .centerInside()
                                .error(R.drawable.noti_icon11)).into(holder.imgTeamB);
            } else {
                Glide.with(context).clear(holder.imgTeamB);
            }
        }

        /**
         * Returns the element at that position of the shared list, typed as Object.
         */
        public Object getItem(int mPos) {
            return results.get(mPos);
        }

        @Override
        public int getItemCount() {
            return results.size();
        }

        /**
         * Looks up the eight row views once per inflated row; the left-side views hold team A and
         * the right-side ones team B.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtTitle;
            public TextView txtVenue, txtMatchTime;
            public ImageView imgTeamA;
            public ImageView imgTeamB;
            public TextView txtTeamAName;
            public TextView txtTeamBName;
            public TextView txtResult;

            public ViewHolder(View itemView) {
                super(itemView);
                txtTitle = itemView.findViewById(R.id.txtTitle);
                txtResult = itemView.findViewById(R.id.txtResult);
                txtVenue = itemView.findViewById(R.id.txtVenue);
                txtMatchTime = itemView.findViewById(R.id.txtMatchTime);
                txtTeamAName = itemView.findViewById(R.id.txtLeftSideTeam);
                txtTeamBName = itemView.findViewById(R.id.txtRightSideTeam);
                imgTeamA = itemView.findViewById(R.id.leftSideTeamImg);
                imgTeamB = itemView.findViewById(R.id.rightSideTeamImg);
            }
        }
    }
}

/*
 * Shows the matches of a series in a RecyclerView and opens a match screen when a row is tapped.
 * Each row binds a SeriesMatchModel: a title built from both team names and the match title, the
 * venue, the time, the team names, both team images (loaded by appending the model's image names
 * to imageUrl) and a result line shown only when there is one. A tap starts C_Crick_Start_ActI
 * with the match id, type and title. When the interstitial preference is "on", an AdInterGD dialog
 * appears first; after a delay the activity starts and an interstitial is shown.
 */
package com.prilelin.liveline.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.preference.PowerPreference;
import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.R;
import com.prilelin.liveline.ShowAds.AdInterGD;
import com.prilelin.liveline.model.SeriesMatchModel;

import java.util.ArrayList;

public class SeriesMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Read once when the adapter is created, so a later change to the stored value is not seen
     * until a new adapter is built.
     */
    String inter_on_off = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.AdMob_Interstitial_on_off);
    /**
     * Typed as Object; each item is cast to SeriesMatchModel when bound, and an item of any other
     * type throws ClassCastException there, which the bind's catch logs.
     */
    ArrayList<Object> seriesMatches;
    /**
     * Joined to image names by plain concatenation, so imageUrl plus a name gives imageUrl
     * followed directly by that name.
     */
    private final String imageUrl;

    public SeriesMatchesAdapter(Context context , ArrayList<Object> seriesMatches , String imageUrl) {
        this.seriesMatches = seriesMatches;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_matches_series, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            SeriesMatchModel seriesMatchModel = (SeriesMatchModel) seriesMatches.get(i);
            // For example, teams X and Y with the title "3rd ODI" give "X Vs Y 3rd ODI".
            viewHolder.txtTitle.setText(seriesMatchModel.getTeama() + " Vs " + seriesMatchModel.getTeamb() + " " + seriesMatchModel.getTitle());
            viewHolder.txtVenue.setText(seriesMatchModel.getVenue());
            viewHolder.txtMatchTime.setText(seriesMatchModel.getMatchtime());
            viewHolder.txtTeamAName.setText(seriesMatchModel.getTeama());
            viewHolder.txtTeamBName.setText(seriesMatchModel.getTeamb());
            if (seriesMatchModel.getTeamaimage() != null) {
                // The image name from the model is appended to imageUrl. A load starts only when
                // the name is present; otherwise a recycled row's earlier load is cleared.
                Glide.with(context).load(imageUrl + seriesMatchModel.getTeamaimage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerInside().
                        error(R.drawable.placeholder)).into(viewHolder.imgTeamA);
            } else {
                Glide.with(context).clear(viewHolder.imgTeamA);
            }
            if (seriesMatchModel.getTeambimage() != null) {
                Glide.with(context).load(imageUrl + seriesMatchModel.getTeambimage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerInside().
                        error(R.drawable.placeholder)).into(viewHolder.imgTeamB);
            } else {
                Glide.with(context).clear(viewHolder.imgTeamB);
            }
            // The result line is set and shown only when the result is non-empty. Otherwise it is
            // hidden.
            if (seriesMatchModel.getResult() != null && seriesMatchModel.getResult().length() > 0) {
                viewHolder.txtResult.setText(seriesMatchModel.getResult());
                viewHolder.txtResult.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtResult.setVisibility(View.GONE);
            }
            // A new listener is set on every bind and captures this row's model, so a recycled row
            // always opens the match it currently shows.
            viewHolder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inter_on_off.equals("on")) {
                        // This cast needs the adapter to be built with an Activity context
                        // whenever ads are on.
                        AdInterGD.customExitDialog((Activity) context);
                        // Handler() uses the looper of the thread handling the click, the main
                        // thread, so the Runnable runs on the UI thread after 1100 ms. Inside it,
                        // the dialog is dismissed, the match activity is started and then the
                        // interstitial is shown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AdInterGD.dialog.dismiss();

                                Intent intent = new Intent(context, C_Crick_Start_ActI.class);
                                // The extras read by the match screen are the id as a string,
                                // "Result" as the match type for every row here, the model's match
                                // type under MatchT, and the title as a string.
                                intent.putExtra("MatchId", "" + seriesMatchModel.getMatchid());
                                intent.putExtra("MatchType", "Result");
                                intent.putExtra("MatchT", seriesMatchModel.getMatchtype());
                                intent.putExtra("Match", "" + seriesMatchModel.getTitle());
                                context.startActivity(intent);

                                // The callback is empty, so nothing else happens after the
                                // interstitial.
                                AdInterGD.getInstance().showInter((Activity) context, new AdInterGD.MyCallback() {
                                    @Override
                                    public void callbackCall() {
                                    }
                                });

                            }
                        }, 1100);
                    } else {
                        // Puts the same extras as the delayed branch, so the two branches must be
                        // kept in sync.
                        Intent intent = new Intent(context, C_Crick_Start_ActI.class);
                        intent.putExtra("MatchId", "" + seriesMatchModel.getMatchid());
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("MatchT", seriesMatchModel.getMatchtype());
                        intent.putExtra("Match", "" + seriesMatchModel.getTitle());
                        context.startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            // The empty-string prefix keeps Log.e from getting a null message.
            Log.e(" Exception ", "" + e.getMessage());
        }
    }

    public Object getItem(int i) {
        return seriesMatches.get(i);
    }

    public int getItemCount() {
        return seriesMatches.size();
    }

    /**
     * Caches each row's views once per inflated row; card_view is the click target, and imgTeamA
     * and imgTeamB are the views Glide fills.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout card_view;
        public TextView txtTitle;
        public TextView txtVenue;
        public TextView txtResult;
        public TextView txtMatchTime;
        public TextView txtTeamAName;
        public TextView txtTeamBName;
        private final ImageView imgTeamA;
        private final ImageView imgTeamB;

        public ViewHolder(View view) {
            super(view);
            card_view = view.findViewById(R.id.SMcard_view);
            txtTitle = view.findViewById(R.id.SMtxtTitle);
            txtVenue = view.findViewById(R.id.SMtxtVenue);
            txtResult = view.findViewById(R.id.SMtxtResult);
            txtMatchTime = view.findViewById(R.id.SMtxtMatchTime);
            txtTeamAName = view.findViewById(R.id.SMtxtLeftSideTeam);
            txtTeamBName = view.findViewById(R.id.SMtxtRightSideTeam);
            imgTeamA = view.findViewById(R.id.SMleftSideTeamImg);
            imgTeamB = view.findViewById(R.id.SMrightSideTeamImg);

        }
    }

}

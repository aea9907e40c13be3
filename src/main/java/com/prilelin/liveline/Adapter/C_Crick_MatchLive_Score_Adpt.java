/*
 * Shows a list of match cards in a RecyclerView, one card per entry, with series, team names,
 * flags, scores, overs, timestamp and a status line. onCreateViewHolder builds only
 * TargetViewHolder, passing it the click listener given to the constructor. Each card forwards
 * taps as (view, adapter position) through RecyclerViewClickLister. onBindViewHolder casts each
 * entry to C_Crick_HomeLiveScore_Model, loads both flags with Glide, and hides any score or over
 * value that is an empty string. It then picks the status line: a preview start time when the note
 * reads "Starts Soon", otherwise the status and the note.
 */
package com.prilelin.liveline.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilelin.liveline.C_Crick_Model.C_Crick_HomeLiveScore_Model;
import com.prilelin.liveline.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class C_Crick_MatchLive_Score_Adpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed as Object, but onBindViewHolder casts every entry to C_Crick_HomeLiveScore_Model, so
     * another type in the list throws ClassCastException when that row is bound.
     */
    private final List<Object> c_home_Live_Scores_55;
    private Context c_context_55;
    private final RecyclerViewClickLister c_mListener_55;

    public C_Crick_MatchLive_Score_Adpt(List<Object> mList, Context context, RecyclerViewClickLister mListener) {
        this.c_home_Live_Scores_55 = mList;
        this.c_context_55 = context;
        this.c_mListener_55 = mListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is replaced with the parent's, and Glide later loads images against that
        // context.
        c_context_55 = parent.getContext();
        return new TargetViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crick_main_live_scoreitemview, parent, false), c_mListener_55);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates no other holder type, so this check passes for every row.
        if (holder instanceof TargetViewHolder) {

            TargetViewHolder homeLiveScoreView = (TargetViewHolder) holder;

            C_Crick_HomeLiveScore_Model homeLiveScoreModel = (C_Crick_HomeLiveScore_Model) c_home_Live_Scores_55.get(position);

            homeLiveScoreView.seriesNameTv.setText(homeLiveScoreModel.getC_series());
            homeLiveScoreView.t1NameTv.setText(homeLiveScoreModel.getC_t1Name());
            homeLiveScoreView.t2NameTv.setText(homeLiveScoreModel.getC_t2Name());
            homeLiveScoreView.matchPlayDateTv.setText(homeLiveScoreModel.getC_timestamp());

            // The flag drawable shows until the image loads, or stays if the load fails.
            Glide.with(c_context_55).load(homeLiveScoreModel.getC_t1Img()).placeholder(R.drawable.flag12).into(homeLiveScoreView.team1Img);

            Glide.with(c_context_55).load(homeLiveScoreModel.getC_t2Img()).placeholder(R.drawable.flag12).into(homeLiveScoreView.team2Img);

            String t1Score = homeLiveScoreModel.getC_t1score();
            // An empty score hides the view with GONE so it takes no space. The else branch must
            // reset VISIBLE because a recycled holder may have been hidden for an earlier row. The
            // same pattern repeats for each score and over below.
            if (t1Score.equals("")) {
                homeLiveScoreView.t1ScoreTv.setVisibility(View.GONE);
            } else {
                homeLiveScoreView.t1ScoreTv.setVisibility(View.VISIBLE);
                homeLiveScoreView.t1ScoreTv.setText(t1Score);
            }
            String t1Over = homeLiveScoreModel.getC_t1over();
            if (t1Over.equals("")) {
                homeLiveScoreView.team1Over.setVisibility(View.GONE);
            } else {
                homeLiveScoreView.team1Over.setVisibility(View.VISIBLE);
                homeLiveScoreView.team1Over.setText(t1Over);
            }

            String t2Score = homeLiveScoreModel.getC_t2score();
            if (t2Score.equals("")) {
                homeLiveScoreView.t2ScoreTv.setVisibility(View.GONE);
            } else {
                homeLiveScoreView.t2ScoreTv.setVisibility(View.VISIBLE);
                homeLiveScoreView.t2ScoreTv.setText(t2Score);
            }
            String t2Over = homeLiveScoreModel.getC_t2over();
            if (t2Over.equals("")) {
                homeLiveScoreView.team2Over.setVisibility(View.GONE);
            } else {
                homeLiveScoreView.team2Over.setVisibility(View.VISIBLE);
                homeLiveScoreView.team2Over.setText(t2Over);
            }

            String matchNote = homeLiveScoreModel.getC_note();
            String matchStatus = homeLiveScoreModel.getC_status();
            String startTime = homeLiveScoreModel.getC_startAt();
            // The constant comes first, so a null note simply fails the match instead of throwing.
            if ("Starts Soon".equals(matchNote)) {
                homeLiveScoreView.matchStatusTv.setText("Preview");
                homeLiveScoreView.matchStatusTv.setTextColor(Color.parseColor("#009270"));
                // startAt is read as seconds since the epoch and multiplied by 1000 for Date's
                // milliseconds, e.g. "90" gives 90000 ms. "hh:mm aa" formats it as 12-hour time
                // with an AM/PM marker in the default time zone, such as "07:30 PM".
                long startTimeLong = Long.parseLong(startTime);
                Date inputDate = new Date(startTimeLong * 1000L);
                SimpleDateFormat outputDateFormat = new SimpleDateFormat("hh:mm aa");
                String f_time = outputDateFormat.format(inputDate);
                homeLiveScoreView.matchNoteStatusTv.setText("Starts at: " + f_time);
            } else {
                // For any other note the raw status string is shown unchanged.
                homeLiveScoreView.matchStatusTv.setText(matchStatus);
                // A missing note, empty text and the literal text "null" show the finished message.
                if (matchNote == null || matchNote.isEmpty() || matchNote.equals("null")) {
                    homeLiveScoreView.matchNoteStatusTv.setText("Match Recently Finished");
                } else {
                    homeLiveScoreView.matchNoteStatusTv.setText(matchNote);
                }
            }

        }
    }


    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        if (c_home_Live_Scores_55 == null) {
            return 0;
        } else {
            return c_home_Live_Scores_55.size();
        }
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows are inserted or removed above
        // it.
        return position;
    }

    /**
     * Non-static inner class, so each holder carries a reference to its adapter.
     */
    public class TargetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView seriesNameTv, matchStatusTv, t1NameTv, t1ScoreTv, team1Over, t2NameTv, t2ScoreTv, team2Over, matchPlayDateTv, matchNoteStatusTv;
        ImageView team1Img, team2Img;
        private final RecyclerViewClickLister mListener;

        public TargetViewHolder(View v, RecyclerViewClickLister listener) {

            super(v);

            mListener = listener;

            seriesNameTv = v.findViewById(R.id.seriesNameTv);
            matchStatusTv = v.findViewById(R.id.matchStatusTv);
            team1Img = v.findViewById(R.id.team1Img);
            t1NameTv = v.findViewById(R.id.t1NameTv);
            t1ScoreTv = v.findViewById(R.id.t1ScoreTv);
            team1Over = v.findViewById(R.id.team1Over);
            team2Img = v.findViewById(R.id.team2Img);
            t2NameTv = v.findViewById(R.id.t2NameTv);
            t2ScoreTv = v.findViewById(R.id.t2ScoreTv);
            team2Over = v.findViewById(R.id.team2Over);
            matchPlayDateTv = v.findViewById(R.id.matchPlayDateTv);
            matchNoteStatusTv = v.findViewById(R.id.matchNoteStatusTv);

            // The whole card is the click target, handled by this holder's onClick.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener, taps are ignored. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) if the row was removed before the tap was handled.
            if (mListener != null) {
                mListener.onClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Callback implemented by the screen that owns the list; it receives the tapped card view and
     * its adapter position.
     */
    public interface RecyclerViewClickLister {
        void onClick(View v, int position);
    }


}

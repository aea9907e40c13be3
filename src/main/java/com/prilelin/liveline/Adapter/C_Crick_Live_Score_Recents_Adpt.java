/*
 * Renders a strip of recent deliveries in a RecyclerView. Each list entry becomes one row showing
 * its ccnt value as text, over a LinearLayout whose background colour is picked from that same
 * value. The ViewHolder caches the text view and the coloured layout once. onBindViewHolder sets
 * both on every bind, so reused rows always take the new entry's value and colour. The adapter
 * holds the caller's list rather than a copy.
 */
package com.prilelin.liveline.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.C_Crick_Model.C_Crick_Live_RecentItems_Model;
import com.prilelin.liveline.R;

import java.util.ArrayList;

public class C_Crick_Live_Score_Recents_Adpt extends RecyclerView.Adapter<C_Crick_Live_Score_Recents_Adpt.LiveScoreFragmentRecentViewHolder> {
    //This Is The Adapter Class Which Act Like An Intermediate Between Recycler View Adapter Class to Live Score Recent Model Class
    private ArrayList<C_Crick_Live_RecentItems_Model> c_live_RecentItem_Models_55;
    private Context context;

    public C_Crick_Live_Score_Recents_Adpt(ArrayList<C_Crick_Live_RecentItems_Model> c_live_RecentItem_Models_55, Context context) {
        this.c_live_RecentItem_Models_55 = c_live_RecentItem_Models_55;
        this.context = context;
    }

    @NonNull
    @Override
    public LiveScoreFragmentRecentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row correct layout parameters
        // and lets RecyclerView add it.
        return new LiveScoreFragmentRecentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_main_live_scorerecent_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveScoreFragmentRecentViewHolder holder, int position) {
        // Rows map one-to-one to list indices, so position must be within the list's current size.
        C_Crick_Live_RecentItems_Model recentItem = c_live_RecentItem_Models_55.get(position);
        holder.rcnt.setText(recentItem.getCcnt());
        // Only run values 0-6 get their own colour; everything else is black
        switch (recentItem.getCcnt()) {
            // Only an exact match such as "4" selects a colour; "4 " or "W" take the default
            // branch. Because every branch sets a colour, the previous row's background never
            // carries over on recycling.
            case "0":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#34495e"));
                break;
            case "1":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#8e44ad"));
                break;
            case "2":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#079992"));
                break;
            case "3":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#d35400"));
                break;
            case "4":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#f39c12"));
                break;
            case "5":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#16a085"));
                break;
            case "6":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#95a5a6"));
                break;
            default:
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#000000"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is read live from the list, so it tracks additions and removals once the
        // adapter is notified.
        return c_live_RecentItem_Models_55.size();
    }

    public static class LiveScoreFragmentRecentViewHolder extends RecyclerView.ViewHolder {
        TextView rcnt;
        /**
         * Holds the background whose colour reflects the delivery's value.
         */
        LinearLayout linearLayoutColor;

        public LiveScoreFragmentRecentViewHolder(@NonNull View itemView) {
            super(itemView);
            rcnt = itemView.findViewById(R.id.fragment_recyclerview_recent_rcnt);
            linearLayoutColor = itemView.findViewById(R.id.fragment_recyclerview_recent_color);
        }
    }
}

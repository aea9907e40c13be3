/*
 * Binds a list of batsman rows into a RecyclerView, one inflated item per list entry, showing
 * name, runs, balls, fours, sixes and strike rate from the model's getters. The holder looks up
 * its six text views once when it is created. onBindViewHolder then only copies values into them,
 * so a recycled row is fully refilled from whichever entry it is bound to next. The adapter stores
 * the caller's list itself, not a copy, so the caller must notify the adapter after changing it.
 */
package com.prilelin.liveline.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.C_Crick_Model.C_Crick_BatmenItems_Model;
import com.prilelin.liveline.R;

import java.util.ArrayList;

public class C_Crick_Live_Score_Batsmen_Adpt extends RecyclerView.Adapter<C_Crick_Live_Score_Batsmen_Adpt.LiveScoreFragmentBatsmenViewHolder> {
    private final ArrayList<C_Crick_BatmenItems_Model> batsmenItems;
    private final Context context;

    public C_Crick_Live_Score_Batsmen_Adpt(ArrayList<C_Crick_BatmenItems_Model> batsmenItems, Context context) {
        this.batsmenItems = batsmenItems;
        this.context = context;
    }

    @NonNull
    @Override
    public LiveScoreFragmentBatsmenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the item layout's size parameters apply
        // while leaving RecyclerView to add the view itself.
        return new LiveScoreFragmentBatsmenViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_main_live_scorebatsmen_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull C_Crick_Live_Score_Batsmen_Adpt.LiveScoreFragmentBatsmenViewHolder holder, int position) {
        C_Crick_BatmenItems_Model batmenItem = batsmenItems.get(position);
        // The name goes through Html.fromHtml so markup or entities in it render as characters,
        // and String.valueOf then drops any styling, leaving plain text.
        holder.player.setText(String.valueOf(Html.fromHtml(batmenItem.getC_batsmen())));
        holder.runs.setText(batmenItem.getCr_batsmen());
        holder.balls.setText(batmenItem.getCb());
        holder.fours.setText(batmenItem.getC_fours());
        holder.sixes.setText(batmenItem.getC_sixs());
        holder.strikeRate.setText(batmenItem.getC_sr());
    }

    @Override
    public int getItemCount() {
        // The row count is read from the list on each call, so it always matches the list's
        // current size.
        return batsmenItems.size();
    }

    public static class LiveScoreFragmentBatsmenViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each field is looked up once per holder, so binding a row does no view search.
         */
        TextView player, runs, balls, fours, sixes, strikeRate;

        public LiveScoreFragmentBatsmenViewHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.fragment_recyclerview_liveScore_batsmen);
            runs = itemView.findViewById(R.id.fragment_recyclerview_liveScore_r);
            balls = itemView.findViewById(R.id.fragment_recyclerview_liveScore_b);
            fours = itemView.findViewById(R.id.fragment_recyclerview_liveScore_4s);
            sixes = itemView.findViewById(R.id.fragment_recyclerview_liveScore_6s);
            strikeRate = itemView.findViewById(R.id.fragment_recyclerview_liveScore_sr);
        }
    }
}

/*
 * Fills a RecyclerView with bowler figures, one inflated row per list entry, showing name, overs,
 * maidens, runs, wickets and economy. The ViewHolder caches its six text views when it is created.
 * onBindViewHolder copies the model's values into them by position, overwriting every field so
 * recycled rows keep nothing from earlier entries. The list is held by reference, so updates by
 * the caller show only after the adapter is notified.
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

import com.prilelin.liveline.C_Crick_Model.C_Crick_BowlerItem_Model;
import com.prilelin.liveline.R;

import java.util.ArrayList;

public class C_Crick_Live_Score_Bowler_Adpt extends RecyclerView.Adapter<C_Crick_Live_Score_Bowler_Adpt.ViewHolder> {

    private final ArrayList<C_Crick_BowlerItem_Model> ib_bowler_Items;
    private final Context context;

    public C_Crick_Live_Score_Bowler_Adpt(ArrayList<C_Crick_BowlerItem_Model> ib_bowler_Items, Context context) {
        this.ib_bowler_Items = ib_bowler_Items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's layout parameters are
        // honoured and RecyclerView adds it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_main_live_score_bowler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        C_Crick_BowlerItem_Model bowlerItem = ib_bowler_Items.get(position);
        // Html.fromHtml turns markup in the bowler name into text, and String.valueOf keeps only
        // its plain characters.
        holder.player.setText(String.valueOf(Html.fromHtml(bowlerItem.getCbowlerName())));
        holder.overs.setText(bowlerItem.getCo());
        holder.maidens.setText(bowlerItem.getCm());
        holder.runs.setText(bowlerItem.getCr_bowler());
        holder.wickets.setText(bowlerItem.getCw());
        holder.economy.setText(bowlerItem.getCecon());
    }

    @Override
    public int getItemCount() {
        // The count follows the held list, so an empty list shows no rows.
        return ib_bowler_Items.size();
    }

    /**
     * Caches the row's views so binding avoids repeated findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView player, overs, maidens, runs, wickets, economy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.fragment_recyclerview_liveScore_bowlering);
            overs = itemView.findViewById(R.id.fragment_recyclerview_liveScore_o);
            maidens = itemView.findViewById(R.id.fragment_recyclerview_liveScore_m);
            runs = itemView.findViewById(R.id.fragment_recyclerview_liveScore_r_bowl);
            wickets = itemView.findViewById(R.id.fragment_recyclerview_liveScore_w);
            economy = itemView.findViewById(R.id.fragment_recyclerview_liveScore_econ);
        }
    }
}

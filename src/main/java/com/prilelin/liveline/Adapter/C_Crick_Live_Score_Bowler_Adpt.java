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

/**
 * Binds one bowling row per model: the name, then overs, maidens, runs, wickets and economy, in
 * that column order.
 */
public class C_Crick_Live_Score_Bowler_Adpt extends RecyclerView.Adapter<C_Crick_Live_Score_Bowler_Adpt.ViewHolder> {

    private final ArrayList<C_Crick_BowlerItem_Model> ib_bowler_Items;
    private final Context context;

    /**
     * The caller's list is kept by reference; row count and contents follow it after a notify
     * call.
     */
    public C_Crick_Live_Score_Bowler_Adpt(ArrayList<C_Crick_BowlerItem_Model> ib_bowler_Items, Context context) {
        this.ib_bowler_Items = ib_bowler_Items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_main_live_score_bowler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        C_Crick_BowlerItem_Model bowlerItem = ib_bowler_Items.get(position);
        // The name goes through Html.fromHtml and back to plain text, so markup is dropped and
        // entities become characters.
        holder.player.setText(String.valueOf(Html.fromHtml(bowlerItem.getCbowlerName())));
        holder.txt1.setText(bowlerItem.getCo());
        holder.txt2.setText(bowlerItem.getCm());
        holder.txt3.setText(bowlerItem.getCr_bowler());
        holder.txt4.setText(bowlerItem.getCw());
        holder.txt5.setText(bowlerItem.getCecon());
    }

    @Override
    public int getItemCount() {
        return ib_bowler_Items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView player, txt1, txt2, txt3, txt4, txt5;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.fragment_recyclerview_liveScore_bowlering);
            txt1 = itemView.findViewById(R.id.fragment_recyclerview_liveScore_o);
            txt2 = itemView.findViewById(R.id.fragment_recyclerview_liveScore_m);
            txt3 = itemView.findViewById(R.id.fragment_recyclerview_liveScore_r_bowl);
            txt4 = itemView.findViewById(R.id.fragment_recyclerview_liveScore_w);
            txt5 = itemView.findViewById(R.id.fragment_recyclerview_liveScore_econ);
        }
    }
}

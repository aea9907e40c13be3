/*
 * Lists an innings' batting figures in a RecyclerView, one model entry per row. Each bind copies
 * the batsman's name, dismissal text, runs, balls, fours, sixes and strike rate into the row as
 * given. The holder finds the seven views once, when the row is inflated from
 * crick_main_scorecard_batsman_item.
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

import com.prilelin.liveline.C_Crick_Model.C_Crick_B1BattingScoreItem_Model;
import com.prilelin.liveline.R;

import java.util.ArrayList;

public class C_Pre_Score_Card_Batting_Adpt extends RecyclerView.Adapter<C_Pre_Score_Card_Batting_Adpt.ScoreBoardFragmentBattingViewHolder>
{

   private final ArrayList<C_Crick_B1BattingScoreItem_Model> battingItems;
    private final Context context;


    public static class ScoreBoardFragmentBattingViewHolder extends RecyclerView.ViewHolder {

        /**
         * All seven ids must exist in the batsman row layout, or onBindViewHolder throws on a null
         * view.
         */
        TextView playerName,runs,balls,fours,sixes,strikeRate,howOut;

        public ScoreBoardFragmentBattingViewHolder(@NonNull View itemView)
        {
            super(itemView);

            playerName = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_playerName);
            runs = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_r);
            balls = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_b);
            fours = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_4s);
            sixes = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_6s);
            strikeRate = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_sr);

            howOut = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_how_out);

        }
    }

    public C_Pre_Score_Card_Batting_Adpt(ArrayList<C_Crick_B1BattingScoreItem_Model> battingItems, Context context)
    {
        this.battingItems = battingItems;
        this.context = context;
    }

    @NonNull
    @Override
    public ScoreBoardFragmentBattingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_main_scorecard_batsman_item, parent, false);
        return new ScoreBoardFragmentBattingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreBoardFragmentBattingViewHolder holder, int position) {

        // RecyclerView asks only for positions below getItemCount, so this get stays within the
        // list.
        C_Crick_B1BattingScoreItem_Model battingItem=battingItems.get(position);


        // The name goes through Html.fromHtml and then String.valueOf, so entities such as "&amp;"
        // show as "&" and any styling is dropped.
        holder.playerName.setText(String.valueOf(Html.fromHtml(battingItem.getCplayerName())));
        // The dismissal text and the figures are shown exactly as stored. The strike rate comes
        // from the model and is not computed here.
        holder.howOut.setText(battingItem.getC_howOut());
        holder.runs.setText(battingItem.getCR());
        holder.balls.setText(battingItem.getCB());
        holder.fours.setText(battingItem.getCjsonMember4s());
        holder.sixes.setText (battingItem.getC_jsonMember6s());
        holder.strikeRate.setText(battingItem.getCsr());
    }

    @Override
    public int getItemCount() {
        return battingItems.size();
    }


}

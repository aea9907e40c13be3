/*
 * Lists an innings' bowling figures in a RecyclerView, one model entry per row. Each bind copies
 * the bowler's name, overs, maidens, runs, wickets and economy into the row as given, without
 * formatting. The holder looks the six views up once, when the row is inflated.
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

import com.prilelin.liveline.C_Crick_Model.C_Crick_B1BowlingScoreItem_MOdel;
import com.prilelin.liveline.R;

import java.util.ArrayList;

public class C_Pre_Score_CardBowling_Adpt extends RecyclerView.Adapter<C_Pre_Score_CardBowling_Adpt.ScoreBoardFragmentBattingViewHolder>
{

    private final ArrayList<C_Crick_B1BowlingScoreItem_MOdel> bowlingItems;
    private final Context context;


    /**
     * The view ids use batting-style names (r, b, 4s, 6s, sr) but hold overs, maidens, runs,
     * wickets and economy. crick_main_scorecard_bowling_item must define all six, or binding
     * throws on a null view.
     */
    public static class ScoreBoardFragmentBattingViewHolder extends RecyclerView.ViewHolder {

        TextView playerName,overs,maidens,runs,wickets,economy;
        public ScoreBoardFragmentBattingViewHolder(@NonNull View itemView) {
            super(itemView);


            playerName = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_playerName);
            overs = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_r);
            maidens = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_b);
            runs = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_4s);
            wickets = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_6s);
            economy = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_sr);


        }
    }

    public C_Pre_Score_CardBowling_Adpt(ArrayList<C_Crick_B1BowlingScoreItem_MOdel> bowlingItems, Context context)
    {
        this.bowlingItems = bowlingItems;
        this.context = context;
    }

    @NonNull
    @Override
    public ScoreBoardFragmentBattingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_main_scorecard_bowling_item, parent, false);
        return new ScoreBoardFragmentBattingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreBoardFragmentBattingViewHolder holder, int position) {

        // RecyclerView asks only for positions below getItemCount, so this get stays within the
        // list.
        C_Crick_B1BowlingScoreItem_MOdel bowlingItem=bowlingItems.get(position);


        // Html.fromHtml decodes markup and entities in the name, and String.valueOf keeps only the
        // plain characters. For example, "A &amp; B" shows as "A & B".
        holder.playerName.setText(String.valueOf(Html.fromHtml(bowlingItem.getC_playerName())));
        // The model's values are shown exactly as stored, with no rounding or number formatting.
        holder.overs.setText(bowlingItem.getC_O());
        holder.maidens.setText(bowlingItem.getM());
        holder.runs.setText(bowlingItem.getC_R());
        holder.wickets.setText (bowlingItem.getC_W());
        holder.economy.setText(bowlingItem.getC_econ());
    }

    @Override
    public int getItemCount() {
        return bowlingItems.size();
    }


}

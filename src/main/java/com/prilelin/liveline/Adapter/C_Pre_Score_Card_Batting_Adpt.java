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

/**
 * One row per batter, including the how-out line. The list is kept by reference, not copied.
 */
public class C_Pre_Score_Card_Batting_Adpt extends RecyclerView.Adapter<C_Pre_Score_Card_Batting_Adpt.ScoreBoardFragmentBattingViewHolder>
{

   private final ArrayList<C_Crick_B1BattingScoreItem_Model> t_one_Batting_ScoreItemModelArray_List_c_crick;
    private final Context context;


    public static class ScoreBoardFragmentBattingViewHolder extends RecyclerView.ViewHolder {

        TextView textView1,textView2,textView3,textView4,textView5,textView6,textViewExtra;

        public ScoreBoardFragmentBattingViewHolder(@NonNull View itemView)
        {
            super(itemView);

            textView1 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_playerName);
            textView2 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_r);
            textView3 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_b);
            textView4 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_4s);
            textView5 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_6s);
            textView6 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_sr);

            textViewExtra = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_how_out);

        }
    }

    public C_Pre_Score_Card_Batting_Adpt(ArrayList<C_Crick_B1BattingScoreItem_Model> t_one_Batting_ScoreItemModelArray_List_c_crick, Context context)
    {
        this.t_one_Batting_ScoreItemModelArray_List_c_crick = t_one_Batting_ScoreItemModelArray_List_c_crick;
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

        C_Crick_B1BattingScoreItem_Model crick=t_one_Batting_ScoreItemModelArray_List_c_crick.get(position);


        // Html.fromHtml turns markup and entities in the name into plain characters.
        // String.valueOf then drops any styling spans.
        holder.textView1.setText(String.valueOf(Html.fromHtml(crick.getCplayerName())));
        // The how-out text comes straight from the model. A null value shows as an empty view.
        holder.textViewExtra.setText(crick.getC_howOut());
        holder.textView2.setText(crick.getCR());
        holder.textView3.setText(crick.getCB());
        holder.textView4.setText(crick.getCjsonMember4s());
        holder.textView5.setText (crick.getC_jsonMember6s());
        holder.textView6.setText(crick.getCsr());
    }

    @Override
    public int getItemCount() {
        return t_one_Batting_ScoreItemModelArray_List_c_crick.size();
    }


}

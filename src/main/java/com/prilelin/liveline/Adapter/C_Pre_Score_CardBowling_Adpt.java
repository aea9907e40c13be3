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

/**
 * One row per bowler. The list is kept by reference, not copied.
 */
public class C_Pre_Score_CardBowling_Adpt extends RecyclerView.Adapter<C_Pre_Score_CardBowling_Adpt.ScoreBoardFragmentBattingViewHolder>
{

    private final ArrayList<C_Crick_B1BowlingScoreItem_MOdel> c_crick_batting_T1ItemArray_List;
    private final Context context;


    public static class ScoreBoardFragmentBattingViewHolder extends RecyclerView.ViewHolder {

        TextView textView1,textView2,textView3,textView4,textView5,textView6;
        public ScoreBoardFragmentBattingViewHolder(@NonNull View itemView) {
            super(itemView);


            textView1 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_playerName);
            textView2 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_r);
            textView3 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_b);
            textView4 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_4s);
            textView5 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_6s);
            textView6 = itemView.findViewById(R.id.fragment_recyclerview_scoreBoard_sr);


        }
    }

    public C_Pre_Score_CardBowling_Adpt(ArrayList<C_Crick_B1BowlingScoreItem_MOdel> c_crick_batting_T1ItemArray_List, Context context)
    {
        this.c_crick_batting_T1ItemArray_List = c_crick_batting_T1ItemArray_List;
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

        // The six TextViews are filled in order with the name and then the getC_O, getM, getC_R,
        // getC_W and getC_econ values.
        C_Crick_B1BowlingScoreItem_MOdel crick=c_crick_batting_T1ItemArray_List.get(position);


        // Html.fromHtml turns markup and entities in the name into plain characters.
        // String.valueOf then drops any styling spans, so only the text is shown.
        holder.textView1.setText(String.valueOf(Html.fromHtml(crick.getC_playerName())));
        holder.textView2.setText(crick.getC_O());
        holder.textView3.setText(crick.getM());
        holder.textView4.setText(crick.getC_R());
        holder.textView5.setText (crick.getC_W());
        holder.textView6.setText(crick.getC_econ());
    }

    @Override
    public int getItemCount() {
        return c_crick_batting_T1ItemArray_List.size();
    }


}

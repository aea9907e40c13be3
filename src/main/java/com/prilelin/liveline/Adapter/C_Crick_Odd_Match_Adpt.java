/*
 * Binds a list of odds entries to RecyclerView rows, one row per list element. The constructor
 * keeps the caller's list and context. onCreateViewHolder inflates the row and the ViewHolder
 * looks its views up once. onBindViewHolder copies the entry's session values, batting team, rates
 * and overs into those views, styles the score badge by its value, and cuts a time out of the
 * entry's date. getItemCount and getItem read the same list, so the rows change only after the
 * adapter is notified of list changes.
 */
package com.prilelin.liveline.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.C_Crick_Model.C_Crick_Odds_Match_Model;
import com.prilelin.liveline.R;

import java.util.ArrayList;

import soup.neumorphism.NeumorphCardView;

public class C_Crick_Odd_Match_Adpt extends RecyclerView.Adapter<C_Crick_Odd_Match_Adpt.ViewHolder> {


    /**
     * The list is held by reference, and every position RecyclerView passes in indexes straight
     * into it.
     */
    ArrayList<C_Crick_Odds_Match_Model.Matchst> c_alloddsMatches_55;
    /**
     * Used to resolve the colour resources for the score badge while binding.
     */
    Context c_context_55;

    public C_Crick_Odd_Match_Adpt(Context c_context_55, ArrayList<C_Crick_Odds_Match_Model.Matchst> c_alloddsMatches_55) {
        this.c_alloddsMatches_55 = c_alloddsMatches_55;
        this.c_context_55 = c_context_55;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_adpter_match_odds_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder_odd, int position) {

        // RecyclerView asks only for positions below getItemCount, so this get stays within the
        // list.
        C_Crick_Odds_Match_Model.Matchst c_matchesData = c_alloddsMatches_55.get(position);

        holder_odd.sessionA.setText(c_matchesData.getSessionA());
        holder_odd.sessionB.setText(c_matchesData.getSessionB());
        holder_odd.battingteam.setText(c_matchesData.getBattingteam());
        holder_odd.mrateA.setText(c_matchesData.getMrateA());
        holder_odd.mrateB.setText(c_matchesData.getMrateB());
        holder_odd.overs.setText(c_matchesData.getOvers());

        // The score string picks the badge. "4", "6" and "WK" each get their own drawable with
        // white text, while "0" to "3" get ball_two with the primary colour. Because equals is
        // called on getScore(), a null score throws here.
        if (c_matchesData.getScore().equals("4")) {

            holder_odd.score.setText(c_matchesData.getScore());
            holder_odd.score.setBackgroundResource(R.drawable.ball_four);
            holder_odd.score.setTextColor(ContextCompat.getColor(c_context_55, R.color.white));

        } else if (c_matchesData.getScore().equals("6")) {
            holder_odd.score.setText(c_matchesData.getScore());
            holder_odd.score.setBackgroundResource(R.drawable.ball_three12);
            holder_odd.score.setTextColor(ContextCompat.getColor(c_context_55, R.color.white));
        }
        else if (c_matchesData.getScore().equals("WK")) {
            holder_odd.score.setText(c_matchesData.getScore());
            holder_odd.score.setBackgroundResource(R.drawable.ball_four12);
            holder_odd.score.setTextColor(ContextCompat.getColor(c_context_55, R.color.white));
        }
        else if (c_matchesData.getScore().equals("0")) {
            holder_odd.score.setText(c_matchesData.getScore());
            holder_odd.score.setBackgroundResource(R.drawable.ball_two);
            holder_odd.score.setTextColor(ContextCompat.getColor(c_context_55, R.color.colorPrimary));
        } else if (c_matchesData.getScore().equals("1")) {
            holder_odd.score.setText(c_matchesData.getScore());
            holder_odd.score.setBackgroundResource(R.drawable.ball_two);
            holder_odd.score.setTextColor(ContextCompat.getColor(c_context_55, R.color.colorPrimary));
        } else if (c_matchesData.getScore().equals("2")) {
            holder_odd.score.setText(c_matchesData.getScore());
            holder_odd.score.setBackgroundResource(R.drawable.ball_two);
            holder_odd.score.setTextColor(ContextCompat.getColor(c_context_55, R.color.colorPrimary));
        } else if (c_matchesData.getScore().equals("3")) {
            holder_odd.score.setText(c_matchesData.getScore());
            holder_odd.score.setBackgroundResource(R.drawable.ball_two);
            holder_odd.score.setTextColor(ContextCompat.getColor(c_context_55, R.color.colorPrimary));
        }
        else
        {
            // Any other score still shows as text on the ball_two badge and is logged under the
            // "scoreeee" tag. For example, "W" is not "WK", so it lands here.
            holder_odd.score.setText(c_matchesData.getScore());
            holder_odd.score.setBackgroundResource(R.drawable.ball_two);
            holder_odd.score.setTextColor(ContextCompat.getColor(c_context_55, R.color.colorPrimary));

            Log.e("scoreeee", c_matchesData.getScore());

        }

        // contains("") is true for any non-null string, so the time is cut from every entry's
        // date, and a null date throws.
        if (c_matchesData.getSubdate().contains("")) {
            // The text runs from the first space up to, but not including, the last colon, and the
            // leading space is kept. For example, "d 10:15:30" shows " 10:15". If the date has no
            // space or no colon, an index is -1 and substring throws
            // StringIndexOutOfBoundsException.
            holder_odd.time.setText(c_matchesData.getSubdate().substring(c_matchesData.getSubdate().indexOf(" "), c_matchesData.getSubdate().lastIndexOf(":")));
        }


    }

    /**
     * Returns the element at that position typed as Object, so callers must cast it back to
     * Matchst.
     */
    public Object getItem(int position) {
        return c_alloddsMatches_55.get(position);
    }

    @Override
    public int getItemCount() {
        return c_alloddsMatches_55.size();
    }


    /**
     * Caches the row's views so that each bind skips findViewById. The ids read by
     * onBindViewHolder must exist in crick_adpter_match_odds_new, or those fields stay null and
     * binding throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView  battingteam, mrateA, mrateB, overs, sessionA, sessionB;
        public TextView time;
        public TextView score;
        NeumorphCardView cardView;


        public ViewHolder(View itemView) {
            super(itemView);
            sessionA = itemView.findViewById(R.id.SessionA);
            sessionB = itemView.findViewById(R.id.SessionB);
            battingteam = itemView.findViewById(R.id.Battingteam);
            mrateA = itemView.findViewById(R.id.MrateA);
            mrateB = itemView.findViewById(R.id.MrateB);
            overs = itemView.findViewById(R.id.oversions);
            // Selecting the TextView lets a marquee ellipsize scroll a long team name, if the
            // layout enables marquee.
            battingteam.setSelected(true);
            score = itemView.findViewById(R.id.Score);
            time = itemView.findViewById(R.id.time);

            cardView = itemView.findViewById(R.id.mainnnn);

        }
    }
}

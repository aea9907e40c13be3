/*
 * Lists upcoming matches in a RecyclerView. The constructor's flag picks one of two row layouts
 * for every row of this adapter, so both layouts must define the same view ids. Each bind copies
 * the title, venue, time and team names, loads the two team images through Glide, and shows the
 * result line only when there is one.
 */
package com.prilelin.liveline.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Get_Upcoming_Match;
import com.prilelin.liveline.R;

import java.util.ArrayList;

public class C__Matchs_Upcoming_Adpt extends RecyclerView.Adapter<C__Matchs_Upcoming_Adpt.ViewHolder> 
{

    ArrayList<C_Crick_Get_Upcoming_Match.AllMatch> i_allupcoming_Matches33;


    private final Context context33_i;
    /**
     * Fixed at construction: true inflates crick_adpter_upcoming_home_new and false inflates
     * crick_adpter_upcoming_item_new. viewType is ignored, so all rows share one layout.
     */
    private final boolean mainCheckLive33_i;

    public C__Matchs_Upcoming_Adpt(Context context33_i, ArrayList<C_Crick_Get_Upcoming_Match.AllMatch> i_allupcoming_Matches33, boolean mainCheckLive33_i) {
        this.i_allupcoming_Matches33 = i_allupcoming_Matches33;
        this.context33_i = context33_i;
        this.mainCheckLive33_i=mainCheckLive33_i;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view;
        if (mainCheckLive33_i)
        {
           view= LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_adpter_upcoming_home_new, parent, false);
        }
        else
        {
            view= LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_adpter_upcoming_item_new, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // RecyclerView asks only for positions below getItemCount, so this get stays within the
        // list.
        C_Crick_Get_Upcoming_Match.AllMatch upcomingMatch = i_allupcoming_Matches33.get(position);

        holder.txtTitle.setText(upcomingMatch.getTitle());
        holder.txtVenue.setText(upcomingMatch.getVenue());
        holder.txtMatchTime.setText(upcomingMatch.getMatchtime());


        holder.txtTeamAName.setText(upcomingMatch.getTeamA());
        holder.txtTeamBName.setText(upcomingMatch.getTeamB());

        // The team image URL is the match's base URL joined with the image name. When the name is
        // null, a recycled row's earlier load is cleared instead.
        if (upcomingMatch.getTeamAImage() !=null){
            Glide.with(context33_i)
                    .load(upcomingMatch.getImageUrl()+upcomingMatch.getTeamAImage())
                    .apply(new RequestOptions().placeholder(R.mipmap.icon128).centerInside()
                            .error(R.mipmap.icon128))
                    .into(holder.imgTeamA);
        } else {
            Glide.with(context33_i).clear(holder.imgTeamA);
        }

        if (upcomingMatch.getTeamBImage() !=null){
            Glide.with(context33_i)
                    .load(upcomingMatch.getImageUrl()+upcomingMatch.getTeamBImage())
                    .apply(new RequestOptions().placeholder(R.mipmap.icon128).centerInside()
                            .error(R.mipmap.icon128))
                    .into(holder.imgTeamB);
        } else {
            Glide.with(context33_i).clear(holder.imgTeamB);
        }

        // The result shows only when it is non-null and non-empty, so "" hides it. Visibility is
        // set on both paths, so a recycled row never keeps an earlier match's result.
        if (upcomingMatch.getResult()!=null && upcomingMatch.getResult().length() >0){
            holder.txtResult.setText((upcomingMatch.getResult()));
            holder.txtResult.setVisibility(View.VISIBLE);
        }else {
            holder.txtResult.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the match at that position typed as Object, so callers must cast it back to
     * AllMatch.
     */
    public Object getItem(int position) {
        return i_allupcoming_Matches33.get(position);
    }

    @Override
    public int getItemCount() {
        return i_allupcoming_Matches33.size();
    }


    /**
     * Caches the row's views once per inflated row. The ids must exist in whichever of the two
     * layouts the flag picked.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle, txtResult, txtVenue, txtMatchTime, txtTeamAName, txtTeamBName;
        public ImageView imgTeamA, imgTeamB;


        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtResult = itemView.findViewById(R.id.txtResult);
            txtVenue = itemView.findViewById(R.id.txtVenue);
            txtMatchTime = itemView.findViewById(R.id.txtMatchTime);

            txtTeamAName = itemView.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = itemView.findViewById(R.id.txtRightSideTeam);

            imgTeamA = itemView.findViewById(R.id.leftSideTeamImg);
            imgTeamB = itemView.findViewById(R.id.rightSideTeamImg);

        }
    }
}

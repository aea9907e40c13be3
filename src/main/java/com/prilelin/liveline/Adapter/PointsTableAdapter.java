/*
 * Fills a points-table RecyclerView with one adapter_points_table row per Pointsst entry. Each row
 * shows the team name followed by the Pts, Won, Lost, NR, Matches and NRR values as text, read
 * from the entry at the bound position. The ViewHolder caches the seven TextViews, so binding only
 * sets text.
 */
package com.prilelin.liveline.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.R;
import com.prilelin.liveline.model.PointsTableModel;

import java.util.ArrayList;

public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.ViewHolder> {


    /**
     * Held by reference, so the caller's changes appear only after a notify call on the adapter.
     */
    ArrayList<PointsTableModel.Pointsst> pointsRows;

    public PointsTableAdapter(Context context, ArrayList<PointsTableModel.Pointsst> pointsRows, String imageUrl) {
        this.pointsRows = pointsRows;

    }


    public Object getItem(int i) {
        return pointsRows.get(i);
    }


    public int getItemCount() {
        return pointsRows.size();

    }


    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_points_table, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        try {

            PointsTableModel.Pointsst pointsRow = pointsRows.get(i);
            // Each value is concatenated onto an empty string so that the String overload of
            // setText is used whatever the getter returns. An int passed directly would be read as
            // a string resource id, and a null shows as the text null.
            viewHolder.teamName.setText("" + pointsRow.getTeamName());
            viewHolder.teamPoints.setText("" + pointsRow.getPts());
            viewHolder.teamWins.setText("" + pointsRow.getWon());
            viewHolder.teamLoss.setText("" + pointsRow.getLost());
            viewHolder.teamNrs.setText("" + pointsRow.getNR());
            viewHolder.teamPlay.setText("" + pointsRow.getMatches());
            // Any exception while binding is caught and dropped, so fields set before it keep
            // their new values and later fields keep what the recycled row showed.
            viewHolder.teamNRR.setText("" + pointsRow.getNRR());
        } catch (Exception e) {

        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView teamName, teamPoints, teamWins, teamLoss, teamNrs, teamPlay, teamNRR;
        private ImageView imgTeamA;


        public ViewHolder(View view) {


            super(view);
            teamName = view.findViewById(R.id.PTteamName);
            teamPoints = view.findViewById(R.id.PTteamPoints);
            teamWins = view.findViewById(R.id.PTteamWins);
            teamLoss = view.findViewById(R.id.PTteamLoss);
            teamNrs = view.findViewById(R.id.PTteamNrs);
            teamPlay = view.findViewById(R.id.PTteamPlay);
            teamNRR = view.findViewById(R.id.PTteamNRR);
        }
    }


}

/*
 * Lists ranking entries in a RecyclerView, each row showing rank, name and points from a
 * RankingModel. onCreateViewHolder always builds a RankingHolder from ranking_adapter, and
 * onBindViewHolder casts back to it, fills the three texts and sets the row background. The
 * adapter's declared holder type is the general RecyclerView.ViewHolder, so that cast is what ties
 * the two methods together.
 */
package com.prilelin.liveline.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.R;
import com.prilelin.liveline.model.RankingModel;

import java.util.ArrayList;

public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<RankingModel> mRecyclerViewItems;
    private final Context mContext;

    public RankingAdapter(Context context, ArrayList<RankingModel> recyclerViewItems) {
        this.mRecyclerViewItems = recyclerViewItems;
        this.mContext = context;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RankingHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ranking_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The cast cannot fail, because onCreateViewHolder returns only RankingHolder instances.
        RankingHolder rankingHolder = (RankingHolder) viewHolder;
        RankingModel rankingModel = mRecyclerViewItems.get(i);

        // The empty-string prefix turns each value into text, so a numeric rank or points value is
        // never read as a resource id, and a null prints as null.
        rankingHolder.txtRank.setText("" + rankingModel.getRank());
        rankingHolder.txtPlayerName.setText("" + rankingModel.getName());
        rankingHolder.txtPoints.setText("" + rankingModel.getPoints());

        // The background is set on every bind, so a recycled row never keeps the color from its
        // earlier position; position 0 counts as even.
        if (i % 2 == 0) {
            rankingHolder.rowLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            rankingHolder.rowLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        }
    }


    public Object getItem(int paramInt) {
        return this.mRecyclerViewItems.get(paramInt);
    }

    @Override
    public int getItemCount() {
        return this.mRecyclerViewItems.size();
    }

    public static class RankingHolder extends RecyclerView.ViewHolder {

        LinearLayout rowLayout;
        public TextView txtRank, txtPlayerName, txtPoints;

        public RankingHolder(View view) {
            super(view);

            rowLayout = view.findViewById(R.id.RAmailY);
            txtRank = view.findViewById(R.id.RAtxtRank);
            txtPlayerName = view.findViewById(R.id.RAtxtPlayerName);
            txtPoints = view.findViewById(R.id.RAtxtPoints);


        }


    }

}

/*
 * Shows ball-by-ball commentary in a RecyclerView. Each entry of the held list becomes one row
 * with its over/ball label, score and text, and a coloured block whose background is chosen from
 * the score string. The ViewHolder finds the three text views and the coloured LinearLayout once
 * when it is created. onBindViewHolder then writes every field and always sets a background, so a
 * recycled row never keeps the previous entry's colour. The list is the caller's own instance, so
 * changes need an adapter notification to appear.
 */
package com.prilelin.liveline.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.C_Crick_Model.C_Crick_CommentariesItems_Model;
import com.prilelin.liveline.R;

import java.util.ArrayList;

public class C_Crick_Live_Score_Commentaries_Adpt extends RecyclerView.Adapter<C_Crick_Live_Score_Commentaries_Adpt.LiveScoreFragmentCommentariesViewHolder> {
    //  This Is The Adapter Class Which Act Like A Intermediate Between Recycler View And Data Model Class
    private final ArrayList<C_Crick_CommentariesItems_Model> commentaryItems;
    private final Context context;

    public C_Crick_Live_Score_Commentaries_Adpt(ArrayList<C_Crick_CommentariesItems_Model> commentaryItems, Context context) {
        this.commentaryItems = commentaryItems;
        this.context = context;
    }

    @NonNull
    @Override
    public LiveScoreFragmentCommentariesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated with the parent for layout parameters but not attached, as
        // RecyclerView attaches it.
        return new LiveScoreFragmentCommentariesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_main_live_scorecommentaries_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveScoreFragmentCommentariesViewHolder holder, int position) {
        // The position comes from RecyclerView and indexes the held list directly, so it must be
        // below getItemCount.
        C_Crick_CommentariesItems_Model commentaryItem = commentaryItems.get(position);
        holder.score.setText(commentaryItem.getScore());
        holder.ovb.setText(commentaryItem.getOvb());
        holder.text.setText(commentaryItem.getText());
        // Only run values 0-6 get their own colour; everything else is black
        switch (commentaryItem.getScore()) {
            // Matching is on the exact string, so "4" gets its own colour while " 4" or "4b" fall
            // to the default; every branch sets a colour, which clears whatever the recycled row
            // showed before.
            case "0":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#34495e"));
                break;
            case "1":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#8e44ad"));
                break;
            case "2":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#0c2461"));
                break;
            case "3":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#d35400"));
                break;
            case "4":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#f39c12"));
                break;
            case "5":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#16a085"));
                break;
            case "6":
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#95a5a6"));
                break;
            default:
                holder.linearLayoutColor.setBackgroundColor(Color.parseColor("#000000"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The number of rows is the current list size, so an empty list shows nothing.
        return commentaryItems.size();
    }

    public static class LiveScoreFragmentCommentariesViewHolder extends RecyclerView.ViewHolder {
        TextView ovb, score, text;
        /**
         * Block behind the score whose background encodes the run value.
         */
        LinearLayout linearLayoutColor;

        public LiveScoreFragmentCommentariesViewHolder(@NonNull View itemView) {
            super(itemView);
            ovb = itemView.findViewById(R.id.fragment_recyclerview_commentaries_ovb);
            score = itemView.findViewById(R.id.fragment_recyclerview_commentaries_score);
            text = itemView.findViewById(R.id.fragment_recyclerview_commentaries_text);
            linearLayoutColor = itemView.findViewById(R.id.fragment_recyclerview_commentaries_color);
        }
    }
}

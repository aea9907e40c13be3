/*
 * Shows a list of batsmen in a RecyclerView. Each row has the player's name, runs, balls, fours,
 * sixes, strike rate, dismissal text and photo. onBindViewHolder reads the player at the position
 * and colours the row by whether the player is not out. It then loads the photo from the base URL
 * given to the constructor joined with the player's image name, and fills in the numbers. The
 * whole bind sits in one try block, so a failure at any step is logged and leaves the later views
 * showing whatever an earlier bind put there.
 */
package com.prilelin.liveline.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Gets_All_Players;
import com.prilelin.liveline.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import soup.neumorphism.NeumorphCardView;

public class C_Crick_Player_Adpt extends RecyclerView.Adapter<C_Crick_Player_Adpt.ViewHolder> {


    private final ArrayList<C_Crick_Gets_All_Players.Playerslist> c_all_player_List_55;
    private final Context c_context66;
    /**
     * Prefix placed before each player's image name to form the URL that Glide loads. No separator
     * is added, so the prefix must end exactly where the name begins.
     */
    private final String c_imgURL;

    public C_Crick_Player_Adpt(Context c_context, ArrayList<C_Crick_Gets_All_Players.Playerslist> c_all_player_List, String imgURL) {
        this.c_all_player_List_55 = c_all_player_List;
        this.c_context66 = c_context;
        this.c_imgURL = imgURL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_adpter_player_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) 
    {

        try {
            // RecyclerView asks only for positions below getItemCount, so this get stays within
            // the list.
            C_Crick_Gets_All_Players.Playerslist c_playersItem = c_all_player_List_55.get(position);

            holder.txtPlayerName.setText(c_playersItem.getPlayerName());


            // getIsnotout() equal to 1 marks a player still batting: the dot shows and all six
            // text fields take the primary colour. Any other value hides the dot and greys them.
            // Both branches set every colour, so a recycled row never keeps the other state.
            if(c_playersItem.getIsnotout()==1)
            {
                holder.player_dot.setVisibility(View.VISIBLE);

                holder.txtPlayerName.setText(c_playersItem.getPlayerName());
                holder.txtPlayerName.setTextColor(c_context66.getResources().getColor(R.color.colorPrimary));
                holder.txtPlayerScore.setTextColor(c_context66.getResources().getColor(R.color.colorPrimary));
                holder.txtPlayerBalls.setTextColor(c_context66.getResources().getColor(R.color.colorPrimary));
                holder.txtPlayerFours.setTextColor(c_context66.getResources().getColor(R.color.colorPrimary));
                holder.txtPlayerSix.setTextColor(c_context66.getResources().getColor(R.color.colorPrimary));
                holder.txtPlayerSR.setTextColor(c_context66.getResources().getColor(R.color.colorPrimary));

            }
            else
            {
                holder.player_dot.setVisibility(View.GONE);
                holder.txtPlayerName.setText(c_playersItem.getPlayerName());
                holder.txtPlayerName.setTextColor(c_context66.getResources().getColor(R.color.gray));
                holder.txtPlayerScore.setTextColor(c_context66.getResources().getColor(R.color.gray));
                holder.txtPlayerBalls.setTextColor(c_context66.getResources().getColor(R.color.gray));
                holder.txtPlayerFours.setTextColor(c_context66.getResources().getColor(R.color.gray));
                holder.txtPlayerSix.setTextColor(c_context66.getResources().getColor(R.color.gray));
                holder.txtPlayerSR.setTextColor(c_context66.getResources().getColor(R.color.gray));
            }

            Log.e("TAG45", "onBindViewHolder: "+c_playersItem.getPlayerImage() );
            // erroe_img shows while the load runs and if it fails. A null image name is joined as
            // the text "null", so the request fails and the error image stays.
            Glide.with(c_context66).load(c_imgURL+c_playersItem.getPlayerImage())
                    .error(R.drawable.erroe_img)
                    .placeholder(R.drawable.erroe_img)
                    .into(holder.imgPlayer);

            // The dismissal line shows only when outBy has text after trimming. A null, empty or
            // all-space value hides it.
            if(c_playersItem.getOutby() !=null && c_playersItem.getOutby().trim().length()>0){
                holder.outBy.setText(""+c_playersItem.getOutby());
                holder.outBy.setVisibility(View.VISIBLE);
                holder.txtPlayerScore.setText(""+c_playersItem.getRuns());
                holder.txtPlayerBalls.setText(""+c_playersItem.getBalls());
                holder.txtPlayerFours.setText(""+c_playersItem.getFour());
                holder.txtPlayerSix.setText(""+c_playersItem.getSix());
                DecimalFormat df = new DecimalFormat("#.#");
                double sr = (((double)c_playersItem.getRuns())/((double)c_playersItem.getBalls()))*100;
                holder.txtPlayerSR.setText(df.format(sr));
            } else {
                holder.outBy.setVisibility(View.GONE);
            }


            // These fields are filled for every row, whether or not the player is out.
            holder.txtPlayerScore.setText(""+c_playersItem.getRuns());
            holder.txtPlayerBalls.setText(""+c_playersItem.getBalls());
            holder.txtPlayerFours.setText(""+c_playersItem.getFour());
            holder.txtPlayerSix.setText(""+c_playersItem.getSix());
            DecimalFormat df = new DecimalFormat("#.#");
            // Strike rate is runs per hundred balls, rounded to one decimal with half-even
            // rounding. For example, 50 runs off 30 balls is 166.666…, shown as "166.7", and 40
            // off 40 shows "100". With zero balls the double division gives infinity or NaN
            // instead of throwing.
            double sr = (((double)c_playersItem.getRuns())/((double)c_playersItem.getBalls()))*100;
            holder.txtPlayerSR.setText(df.format(sr));

        } catch (Exception e){
            Log.e("TAG130", "onBindViewHolder: "+e.toString() );
            e.printStackTrace();
        }
    }

    /**
     * Returns the player at that position typed as Object, so callers must cast it back to
     * Playerslist.
     */
    public Object getItem(int position) {
        return c_all_player_List_55.get(position);
    }

    @Override
    public int getItemCount() {
        return c_all_player_List_55.size();
    }


    /**
     * Caches the row's views once per inflated row. Every id here must exist in
     * crick_adpter_player_item, or the setSelected calls below throw.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtPlayerName, txtPlayerScore, txtPlayerBalls, txtPlayerFours, txtPlayerSix, txtPlayerSR,outBy;
        public ImageView imgPlayer;
        NeumorphCardView cardView;
        public ImageView player_dot;

        public ViewHolder(View itemView) {
            super(itemView);
            txtPlayerName = itemView.findViewById(R.id.textPlayerName);
            txtPlayerScore = itemView.findViewById(R.id.textPlayerScore);
            txtPlayerBalls = itemView.findViewById(R.id.textPlayerBalls);
            txtPlayerFours = itemView.findViewById(R.id.textPlayerFours);
            txtPlayerSix = itemView.findViewById(R.id.textPlayerSix);
            txtPlayerSR = itemView.findViewById(R.id.textPlayerSR);
            imgPlayer = itemView.findViewById(R.id.img_player);
            cardView=itemView.findViewById(R.id.mainnnn);
            player_dot=itemView.findViewById(R.id.player_dot);
            outBy=itemView.findViewById(R.id.outBy);
            // Selecting these views lets a marquee ellipsize scroll long dismissal text and long
            // names, if the layout enables marquee.
            outBy.setSelected(true);

            txtPlayerName.setSelected(true);
        }
    }
}

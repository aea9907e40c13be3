/*
 * Shows a rating dialog and routes its result. Each star change swaps the emoji, showing the text
 * box for 1–3 stars and hiding it for 4–5. Submitting 4 or more stores the flag through
 * PreferencesManager and calls Constant.RateUs, and lower ratings go to Constant.gotoFeedBack with
 * the whole-number rating and the trimmed text. Cancel closes the dialog and finishes the calling
 * activity.
 */
package com.prilelin.liveline;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.prilelin.liveline.AdsClass.Constant;

/**
 * The current rating is static, so the listeners share it with later calls.
 */
public class RateMeNowDialog {

    private static float rating_count=3f;

    public static void showRateDialog(Activity activity,int startRating){
        // Submit reads this value, so if the rating listener never fires, the submitted rating is
        // startRating; a start of 5, for example, goes straight to RateUs.
        rating_count=startRating;
        Dialog rateUsDialog = new Dialog(activity);

        // Makes the window background transparent so only the layout's own drawing shows around
        // the content.
        rateUsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        rateUsDialog.setContentView(R.layout.rateme_dialog);
        rateUsDialog.setCancelable(true);

        final EditText ratingEt =rateUsDialog.findViewById(R.id.ratingEt);
        final ImageView imageView=rateUsDialog.findViewById(R.id.emoji);

        final RatingBar ratingBar = rateUsDialog.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The value is stored before the branches, so a half-star such as 2.5 matches none
                // of them and leaves the emoji and text box as they were, yet still counts on
                // submit.
                rating_count=rating;
                // Zero is raised to 1. The new value comes back through this listener, where the
                // branch for 1 shows the feedback box.
                if(rating==0){
                    ratingBar.setRating(1);
                }else if(rating==1){
                    imageView.setImageResource(R.drawable.emoji_1);
                    ratingEt.setVisibility(View.VISIBLE);
                }else if(rating==2){
                    imageView.setImageResource(R.drawable.emoji_2);
                    ratingEt.setVisibility(View.VISIBLE);
                }else if(rating==3){
                    imageView.setImageResource(R.drawable.emoji_3);
                    ratingEt.setVisibility(View.VISIBLE);
                }else if(rating==4){
                    imageView.setImageResource(R.drawable.emoji_4);
                    ratingEt.setVisibility(View.GONE);
                }else if(rating==5){
                    imageView.setImageResource(R.drawable.emoji_5);
                    ratingEt.setVisibility(View.GONE);
                }
            }
        });

        TextView rateCancel=rateUsDialog.findViewById(R.id.rateCancel);
        rateCancel.setOnClickListener(view -> {
            rateUsDialog.dismiss();
            // Finishing the activity runs only from this button; a back-key cancel, allowed by
            // setCancelable(true), dismisses the dialog without reaching this listener.
            activity.finish();
        });

        TextView rateSubmit=rateUsDialog.findViewById(R.id.rateSubmit);
        rateSubmit.setOnClickListener(view -> {
            // The threshold matches the branches that hide the text box. Below it, the cast
            // truncates, so 2.5 is reported as 2.
            if(rating_count>=4){
                rateUsDialog.dismiss();
                PreferencesManager.setRateUs(activity, true);
                Constant.RateUs(activity);
            }else {
                rateUsDialog.dismiss();
                Constant.gotoFeedBack(activity,(int)rating_count,ratingEt.getText().toString().trim());
            }
        });

        rateUsDialog.show();
    }
}

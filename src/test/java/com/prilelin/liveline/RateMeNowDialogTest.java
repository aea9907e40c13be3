/*
 * A Robolectric test of RateMeNowDialog on a bare activity: a rating of 2 keeps the dialog open
 * with its feedback box shown, and Submit starts an activity whose EXTRA_INTENT holds a mail
 * intent carrying the rating in the subject and the typed text as the body.
 */
package com.prilelin.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateMeNowDialogTest {

    @Test
    public void aLowRatingKeepsTheDialogAndItsFeedbackBoxForSubmit() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RateMeNowDialog.showRateDialog(screen, 3);
        Dialog rate = ShadowDialog.getLatestDialog();

        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(2);
        assertTrue(rate.isShowing());
        EditText feedback = rate.findViewById(R.id.ratingEt);
        assertEquals(View.VISIBLE, feedback.getVisibility());
        feedback.setText("Too slow");
        rate.findViewById(R.id.rateSubmit).performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject ends with the rating out of five.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" 2/5"));
        assertEquals("Too slow", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}

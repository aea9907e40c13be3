/*
 * Robolectric test that the stream error screen shows its fixed message and that its back control
 * finishes the activity.
 */
package com.prilelin.liveline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class C_Crick_Video_error_ActivityTest {

    @Test
    public void saysTheStreamIsNotAvailableAndGoesBack() {
        C_Crick_Video_error_Activity activity = Robolectric.buildActivity(C_Crick_Video_error_Activity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        // innerText gathers the text of the whole view tree, so the message may sit in any child
        // view.
        assertTrue(ShadowView.innerText(root).contains("This stream is not available right now."));
        // Checked before the click, so the later finish can only come from the back control.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.videoErrorBack).performClick();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric test that the watch screen loads into its VideoView the stream URL held in the
 * static Utils.streamUrl and starts playback.
 */
package com.prilelin.liveline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class C_Crick_WatchActivityTest {

    @Test
    public void playsTheStreamTheLiveTvScreenStored() {
        // Set before the activity is built, since setup runs creation, where the stored URL is
        // read.
        Utils.streamUrl = "http://streams.example/live/main.m3u8";
        C_Crick_WatchActivity activity = Robolectric.buildActivity(C_Crick_WatchActivity.class).setup().get();

        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.watchVideo));
        assertEquals("http://streams.example/live/main.m3u8", video.getVideoURIString());
        // START is the state the shadow records once start() has been called on the view.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}

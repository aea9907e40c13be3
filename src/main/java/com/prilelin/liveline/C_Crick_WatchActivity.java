/*
 * Plays the stream at the address in Utils.streamUrl in a VideoView with standard playback
 * controls, starting as soon as the screen is created.
 */
package com.prilelin.liveline;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilelin.cricketline.R;

/**
 * Plays the live stream whose address the live TV screen stored in Utils.streamUrl.
 */
public class C_Crick_WatchActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_acti_watch);
        VideoView videoView = findViewById(R.id.watchVideo);
        videoView.setMediaController(new MediaController(this));
        // The address is read once, at creation, so Utils.streamUrl must be set before this
        // activity starts.
        videoView.setVideoURI(Uri.parse(Utils.streamUrl));
        videoView.start();
    }
}

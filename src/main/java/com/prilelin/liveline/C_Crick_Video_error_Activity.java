package com.prilelin.liveline;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilelin.cricketline.R;

/**
 * Tells the user the chosen stream is not available; its button goes back.
 */
public class C_Crick_Video_error_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_acti_video_error);
        findViewById(R.id.videoErrorBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

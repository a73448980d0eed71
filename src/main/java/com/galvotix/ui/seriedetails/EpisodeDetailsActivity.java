package com.galvotix.ui.seriedetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.R;

/** An episode's details. */
public class EpisodeDetailsActivity extends AppCompatActivity {

    public static int initMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episode_detail);
    }
}

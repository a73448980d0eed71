package com.galvotix.ui.animes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.R;

/** An anime's details, for the Media passed as the extra "movie". */
public class AnimeDetailsActivity extends AppCompatActivity {

    public static int REQUEST_CODE;
    public static int initMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anime_detail);
    }
}

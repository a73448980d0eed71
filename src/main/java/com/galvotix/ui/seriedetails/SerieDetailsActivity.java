package com.galvotix.ui.seriedetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.R;

/** A serie's details, for the Media passed as the extra "movie". */
public class SerieDetailsActivity extends AppCompatActivity {

    public static int launchCount;
    public static int sharedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serie_detail);
    }
}

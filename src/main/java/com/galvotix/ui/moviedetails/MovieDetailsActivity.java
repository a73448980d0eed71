package com.galvotix.ui.moviedetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.R;

/** A movie's details, for the Media passed as the extra "movie". */
public class MovieDetailsActivity extends AppCompatActivity {

    public static int STATE;
    public static int classState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_detail);
    }
}

package com.galvotix.ui.streaming;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.R;

/** A live-TV stream's details, for the Media passed as the extra "movie". */
public class StreamingetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming_detail);
    }
}

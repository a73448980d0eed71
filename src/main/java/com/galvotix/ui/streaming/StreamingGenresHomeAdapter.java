package com.galvotix.ui.streaming;

import android.content.Context;

import app.ads.CarouselAdapter;

/** The home screen's live-TV genres row. */
public class StreamingGenresHomeAdapter extends CarouselAdapter {

    public StreamingGenresHomeAdapter(Context context) {
        super(context, null, null);
    }
}

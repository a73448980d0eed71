package com.galvotix.ui.streaming;

import app.ads.CarouselAdapter;

import com.galvotix.data.local.entity.Media;

import java.util.List;

/** The home screen's live-TV row. */
public class LatestStreamingAdapter extends CarouselAdapter {

    public List<Media> streamingList;

    public LatestStreamingAdapter() {
        super(null, null, null);
    }

    @Override
    protected List<?> items() {
        return streamingList;
    }
}

package com.applovin.impl;

import adapters.CommentsAdapter;

import com.galvotix.ui.seriedetails.SerieDetailsActivity;

/** The serie comments dialog's list callback: loads the serie's comments again. */
public final class j20 implements CommentsAdapter.CallbackListener {
    public final SerieDetailsActivity activity;
    public final String id;

    public j20(SerieDetailsActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onConfirmed() {
        activity.commentsViewModel.loadComments(Integer.parseInt(id));
    }
}

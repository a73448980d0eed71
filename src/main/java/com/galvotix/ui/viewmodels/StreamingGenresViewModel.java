package com.galvotix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import vb.ApiServices;

/** The live-TV genres of the home screen's sheets. */
public class StreamingGenresViewModel extends ViewModel {

    public final ApiServices repository;

    public StreamingGenresViewModel(ApiServices repository) {
        this.repository = repository;
    }
}

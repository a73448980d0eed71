package com.galvotix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.HomeData;

/** The settings screen's state whose plans its plans dialog lists. */
public class PlansViewModel extends ViewModel {
    public final MutableLiveData<HomeData> stateLiveData = new MutableLiveData<>();
}

package com.galvotix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

/** The player screen's view model. */
public class PlayerViewModel extends ViewModel {
}

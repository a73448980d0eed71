// Stand-in for a Facebook SDK codeless internal under its shrunk name, which no registry serves: only
// what the app's dispatcher calls, the task that adds a serie to this device's My List.
package com.facebook.appevents.codeless;

import com.galvotix.data.local.entity.Series;
import com.galvotix.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Action;

public final class a_2 implements Action {
    public final SerieDetailViewModel viewModel;
    public final Series series;

    public a_2(SerieDetailViewModel viewModel, Series series) {
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public void run() {
        viewModel.mediaRepository.watchlistDao.addFavorite(series);
    }
}

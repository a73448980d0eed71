package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.galvotix.data.local.entity.Stream;
import com.galvotix.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.functions.Action;

/** Removes the stream screen's channel from My List when not logged in; run off the main thread. */
public final class StreamFavoriteRemoveAction implements Action {
    public final StreamingDetailViewModel viewModel;
    public final Stream stream;

    public StreamFavoriteRemoveAction(StreamingDetailViewModel viewModel, Stream stream) {
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override
    public final void run() {
        viewModel.repository.streamFavorites.removeItem(stream);
    }
}

package com.applovin.impl.sdk.ad;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Error handler of a view model's requests (AnimeViewModel): a failure is logged, its LiveData left as it was. */
public final class MediaRequestErrorConsumer implements Consumer<Throwable> {
    public final Object viewModel;

    public MediaRequestErrorConsumer(Object viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Log.e(viewModel.getClass().getSimpleName(), "request failed", error);
    }
}

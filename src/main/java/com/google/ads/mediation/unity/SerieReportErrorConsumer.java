package com.google.ads.mediation.unity;

import android.util.Log;

import com.galvotix.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Consumer;

/** Error consumer of a serie's report request: a report that can't be sent is logged, and the dialog stays open. */
public final class SerieReportErrorConsumer implements Consumer<Throwable> {
    public final SerieDetailViewModel viewModel;

    public SerieReportErrorConsumer(SerieDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("SerieDetailViewModel", "report not sent", error);
    }
}

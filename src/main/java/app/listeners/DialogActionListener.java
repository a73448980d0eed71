/*
 * Click handler for two dialog actions chosen by `mode`. Mode 0 takes the first entry of a list of
 * named streams and opens its label as a URL through the web cast helper, with the given media
 * source and user settings, then hides the dialog. Any other mode sends the text of an EditText as
 * a report for a series. That request runs on a background scheduler, its result lands in the view
 * model's report LiveData, and an observer on that LiveData is handed the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.schedulers.ApiRequest;
import app.settings.UserSettings;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import com.galvotix.data.model.report.Report;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.galvotix.ui.viewmodels.SerieDetailViewModel;
import com.google.android.exoplayer2.analytics.LiveDataValueConsumer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Objects;

import sq.ObservableSubscriber;

import threading.SchedulerFactory;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Mode 0 expects data as QualityPickCallback, extra as a list of NaturalOrderString and
     * payload as MediaSource2; other modes expect a SerieDetailsActivity, an EditText and a String
     * passed as the report's second argument.
     */
    public final int mode;
    public final Object data;
    public final Object extra;
    public final Object payload;
    public final Dialog dialog;

    public DialogActionListener(Object data, Object extra, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.data = data;
        this.extra = extra;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object payload = this.payload;
        Object extra = this.extra;
        Object data = this.data;
        switch (mode) {
            case 0:
                {
                    DetailsActivityHelper.CastPlaybackHelper playback = ((QualityPickCallback) data).owner;
                    Context context = playback.helper.context;
                    // Only the first entry's label is used; an empty list throws
                    // IndexOutOfBoundsException.
                    String url = ((NaturalOrderString) ((ArrayList) extra).get(0)).label;
                    UserSettings settings = playback.helper.settingsManager;
                    ViewUtils.playInWebCast(context, url, (app.model.MediaSource2) payload, settings);
                    // hide() keeps the dialog object alive rather than dismissing it, so it can be
                    // shown again.
                    dialog.hide();
                    return;
                }
            default:
                {
                    int state = SerieDetailsActivity.sharedState;
                    SerieDetailsActivity activity = (SerieDetailsActivity) data;
                    activity.getClass();
                    EditText text = (EditText) extra;
                    text.getText();
                    // An empty text does not pass this check, so no empty report is sent.
                    if (!TextUtils.isEmpty(text.getText())) {
                        SerieDetailViewModel viewModel = activity.serieDetailViewModel;
                        String content = text.getText().toString();
                        String userId = viewModel.settingsManager.getSettings().apiKey;
                        // Subscribed on the background scheduler and observed on the main thread,
                        // so the result and error handling run on the UI thread.
                        Observable<Report> disposable = viewModel.mediaRepository.api.sendReport(userId, (String) payload, content).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread());
                        androidx.lifecycle.MutableLiveData<Report> reports = viewModel.reportLiveData;
                        Objects.requireNonNull(reports);
                        LiveDataValueConsumer handler = new LiveDataValueConsumer(reports);
                        com.google.ads.mediation.unity.SerieReportErrorConsumer mapper = new com.google.ads.mediation.unity.SerieReportErrorConsumer(viewModel);
                        // Success values go to the LiveData consumer, and errors go to the
                        // view-model error consumer.
                        ObservableSubscriber<Object> subscriber = new ObservableSubscriber<>(handler, mapper);
                        disposable.subscribe(subscriber);
                        // Adding the subscriber to the composite disposable lets the view model
                        // cancel the request when it clears that container.
                        viewModel.compositeDisposable.add(subscriber);
                        // This click does not close the dialog; the observer that is given the
                        // dialog handles it once a report value arrives.
                        activity.serieDetailViewModel.reportLiveData.observe(activity, new od.DialogResultObserver(1, activity, dialog));
                    }
                    return;
                }
        }
    }
}

/*
 * Handles button clicks inside dialogs, with mode picking how holder, input and details are cast.
 * Mode 0 plays a MediaSource2 through ViewUtils.playInWebCast, mode 1 submits a stream report from
 * a text field, and mode 2 and any other value play a LatestEpisodes at the first quality label in
 * a list. The playing branches hide the dialog themselves; the report branch hands the dialog to a
 * ReportObserver instead.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.ads.CategoryAdapter;
import app.ads.EpisodeRowAdapter;
import app.ads.EpisodeUpdateSource;
import app.ads.QualityCallback;
import app.util.NaturalOrderString;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.data.model.report.Report;
import com.galvotix.ui.streaming.ReportObserver;
import com.galvotix.ui.streaming.StreamingetailsActivity;
import com.galvotix.ui.viewmodels.StreamingDetailViewModel;

import app.model.MediaSource2;
import app.settings.UserSettings;
import app.schedulers.ApiRequest;
import sq.ObservableSubscriber;
import app.util.ViewUtils;

import com.criteo.publisher.LiveDataResultConsumer;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogActionListener2 implements View.OnClickListener {
    public final int mode;
    /**
     * Owner of the dialog: CastPlaybackHelper, StreamingetailsActivity, QualityCallback or
     * EpisodeUpdateSource depending on mode.
     */
    public final Object holder;
    public final Object input;
    /**
     * A string in modes 0 and 1; in the other modes an ArrayList whose first element is a
     * NaturalOrderString.
     */
    public final Serializable details;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object input = this.input;
        Serializable details = this.details;
        Object holder = this.holder;
        switch (mode) {
            case 0:
                //5. OnClick Handler
                DetailsActivityHelper.CastPlaybackHelper streamAdapterClass
                        = (DetailsActivityHelper.CastPlaybackHelper) holder;
                Context context5 = streamAdapterClass.outer.context;
                MediaSource2 category5 = (MediaSource2) input;
                // In this mode details holds the anime title, passed along with the media source
                // and user settings.
                String animeTitle = (String) details;
                UserSettings ui5 = streamAdapterClass.outer.settingsManager;
                ViewUtils.playInWebCast(context5, animeTitle, category5, ui5);
                // hide() keeps the dialog object so it can be shown again, unlike dismiss().
                dialog.hide();
                break;
            case 1:
                //3. view form handler
                int i3 = StreamingetailsActivity.sharedState;
                StreamingetailsActivity outer3 = (StreamingetailsActivity) holder;
                EditText reportDescription = (EditText) input;
                reportDescription.getText();
                // getText returns an Editable, so its length is checked and an empty field sends
                // no message.
                if (reportDescription.getText() != null && reportDescription.getText().length() > 0) {
                    StreamingDetailViewModel viewModel = outer3.streamingDetailViewModel;
                    String message = reportDescription.getText().toString();
                    // The API key from settings goes in as the first argument of sendReport,
                    // followed by details and the typed message.
                    String userId = viewModel.settingsManager.getSettings().apiKey;
                    Observable request = AdHelpers.resolveSingle(
                            viewModel.repository.apiService
                                    .sendReport(userId,
                                            (String) details,
                                            message
                                    )
                                    .subscribeOn(ApiRequest.io));
                    androidx.lifecycle.MutableLiveData<Report> reportLiveData = viewModel.reportLiveData;
                    // Success values are written into reportLiveData, and failures go to
                    // StreamingDetailErrorConsumer with the view model.
                    LiveDataResultConsumer onSuccess = new LiveDataResultConsumer(reportLiveData);
                    com.applovin.impl.sdk.ad.StreamingDetailErrorConsumer onError = new com.applovin.impl.sdk.ad.StreamingDetailErrorConsumer(viewModel, 6);
                    ObservableSubscriber returnedValue = new ObservableSubscriber<>(onSuccess, onError);
                    request.subscribe(returnedValue);
                    // Registering with the view model's CompositeDisposable ties the request to
                    // it, so clearing that container cancels the request.
                    viewModel.compositeDisposable.add(returnedValue);
                    // The dialog is passed to ReportObserver; this branch itself neither hides nor
                    // dismisses it.
                    outer3.streamingDetailViewModel.reportLiveData.observe(outer3, new ReportObserver(outer3, dialog));

                }
                break;
            case 2:
                //3. OnClick Handler 3
                QualityCallback qualityCallback = (QualityCallback) holder;
                CategoryAdapter.EpisodeActionsBuilder eventHandlers
                        = qualityCallback.holder;
                CategoryAdapter outer2 = eventHandlers.outer;

                Context context2 = outer2.context;
                // details must be a non-empty ArrayList of NaturalOrderString; an empty list
                // throws IndexOutOfBoundsException here before anything plays.
                String defaultQuality = ((NaturalOrderString) ((ArrayList<?>) details)
                        .get(0)).label;
                UserSettings ui2 = eventHandlers.outer.userSettings;
                // Only the first label is used, whatever the list length.
                ViewUtils.playLatestEpisode(context2, defaultQuality,
                        (LatestEpisodes) input);
                dialog.hide();
                break;
            default:
                //3. OnClick Handler
                EpisodeUpdateSource episodeClickClass = (EpisodeUpdateSource) holder;
                // Same flow as mode 2, reached through EpisodeUpdateSource and its
                // EpisodeRowAdapter callback.
                EpisodeRowAdapter.EpisodeUpdateCallback callback = episodeClickClass.holder;
                Context context3 = callback.outer.context;
                String defaultQuality3 = ((NaturalOrderString) ((ArrayList<?>) details)
                        .get(0)).label;
                UserSettings ui3 = callback.outer.userSettings;
                ViewUtils.playLatestEpisode(context3, defaultQuality3,
                        (LatestEpisodes) input);
                dialog.hide();
                break;

        }
    }

    public DialogActionListener2(Object holder, Serializable details, Object input, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.details = details;
        this.input = input;
        this.dialog = dialog;
    }

    /**
     * Fixed to mode 1 for the report form, taking the text field as input and a string as details.
     */
    public DialogActionListener2(StreamingetailsActivity holder, EditText input, String details, Dialog dialog) {
        this.mode = 1;
        this.holder = holder;
        this.input = input;
        this.details = details;
        this.dialog = dialog;
    }
}

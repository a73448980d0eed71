/*
 * Routes a dialog button click by action code to one of three jobs: sending an anime report,
 * opening a download in an external player, or playing a media source. The constructor that takes
 * an int stores the code as given, while the typed four-argument constructor fixes it at 2, which
 * reaches the default branch. The host, value and extra fields are untyped, and each branch casts
 * them to the types it expects. A listener built with a code that doesn't match its arguments
 * therefore fails with a ClassCastException on click.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.model.MediaSource2;
import app.schedulers.ApiRequest;
import sq.ObservableSubscriber;
import app.ui.actions2.DownloadPresenter;
import app.util.ViewUtils;
import com.applovin.impl.StorePageOpener;
import com.galvotix.data.local.entity.Download;
import com.galvotix.data.model.report.Report;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.viewmodels.AnimeViewModel;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 sends a report, 1 opens the download externally, and any
     * other value plays a media source.
     */
    public final int action;
    public final Object host;
    public final Object value;
    public final Object extra;
    public final Dialog dialog;

    /**
     * Stores the arguments as given, so the caller must pair the action code with matching
     * argument types: for example, 0 needs an AnimeDetailsActivity host, an EditText value and a
     * String anime id as extra.
     */
    public ActionClickListener2(Object host, Object value, Object extra, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.value = value;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;
        final Object extra = this.extra;
        final Object value = this.value;
        final Object host = this.host;
        switch (action) {
            case 0: {
                int i = AnimeDetailsActivity.initMarker;
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                activity.getClass();
                final EditText editText = (EditText) value;
                editText.getText();
                // An empty text does not pass this check, so no empty report is sent, and then
                // the dialog stays open.
                if (editText.getText() != null && editText.getText().length() > 0) {
                    // The report carries the API key from the settings, the anime id passed as
                    // extra, and the typed text as its body.
                    final AnimeViewModel viewModel = activity.animeViewModel;
                    final String id = activity.settingsManager.getSettings().apiKey;
                    final String animeId = (String) extra;
                    final String content = editText.getText().toString();
                    // The request runs on the I/O scheduler and its result is observed on the main
                    // thread, so the subscriber's callbacks run on the main thread.
                    final io.reactivex.Observable single = AdHelpers.resolveSingle(viewModel.repository.api.sendReport(id, animeId, content).subscribeOn(ApiRequest.ioScheduler));
                    final androidx.lifecycle.MutableLiveData<Report> liveData = viewModel.report;
                    Objects.requireNonNull(liveData);
                    final ObservableSubscriber subscriber = new ObservableSubscriber<>(new EpisodeActionHandler(liveData, 5), new com.applovin.impl.sdk.ad.MediaRequestErrorConsumer(viewModel));
                    single.subscribe(subscriber);
                    // Registering the subscriber in the view model's disposables lets it be
                    // disposed together with the view model's other requests.
                    viewModel.disposables.add(subscriber);
                    // The dialog is not closed here; it is passed, together with the activity, to
                    // the observer of the report LiveData.
                    activity.animeViewModel.report.observe(activity, new ReportSubmittedObserver(activity, dialog));
                    return;
                }
                return;
            }
            case 1: {
                final Context context = (Context) extra;
                final DownloadPresenter downloadPresenter = (DownloadPresenter) host;
                downloadPresenter.getClass();
                // Hand the download over to VLC, falling back to its store page when VLC is missing
                final Intent intent = new Intent("android.intent.action.VIEW");
                final Download item = (Download) value;
                intent.setDataAndType(Uri.parse(item.link), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", item.getTitle());
                intent.putExtra("poster", item.getPosterPath());
                final Bundle putUserAgent = new Bundle();
                // The same user-agent bundle is attached under two extra keys, the Android HTTP
                // headers key and a plain headers key, so a reader of either key finds it.
                CastHelpers.putUserAgent(downloadPresenter.host.outer.userAgentSource, putUserAgent, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putUserAgent);
                intent.putExtra("headers", putUserAgent);
                intent.putExtra("secure_uri", true);
                // If the package is not installed, startActivity throws ActivityNotFoundException
                // and the store-page fallback runs instead; the dialog is then left open, because
                // hide is only reached after a successful start.
                try {
                    context.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException ex) {
                    final Intent intent2 = new Intent("android.intent.action.VIEW");
                    StorePageOpener.e("market://details?id=org.videolan.vlc", intent2, context, intent2);
                }
                return;
            }
            default: {
                // Reached for action 2 from the typed constructor, and also for any other code
                // that is not 0 or 1.
                final DetailsActivityHelper viewModel2 = (DetailsActivityHelper) host;
                ViewUtils.playMedia(viewModel2.context, (String) extra, viewModel2.media, viewModel2.settingsManager, (MediaSource2) value, true);
                dialog.dismiss();
            }
        }
    }

    /**
     * Fixes the action at 2 so onClick takes the default branch, and takes typed arguments so the
     * casts there match.
     */
    public ActionClickListener2(DetailsActivityHelper host, String extra, MediaSource2 value, Dialog dialog) {
        this.action = 2;
        this.host = host;
        this.extra = extra;
        this.value = value;
        this.dialog = dialog;
    }
}

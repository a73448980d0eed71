/*
 * Click handler with two constructors that set kind. Kind 0 sends a report, passing the api key
 * from settings, the text fixed at construction and the EditText's current contents to sendReport
 * on the IO scheduler. Kind 1 plays the first episode of the first season of a Media through
 * playInWebCast, using the carousel's context and settings, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.data.local.entity.Media;

import app.ads.CarouselAdapter;
import vb.ApiServices;
import app.model.MediaSource2;
import app.media.seasons.Season;
import threading.SchedulerFactory;
import app.schedulers.ApiRequest;
import app.settings.UserSettings;
import app.util.ViewUtils;

public final class EditTextSubmitClickListener implements View.OnClickListener {
public final int kind;
public final RecyclerView.ViewHolder owner;
public final Dialog dialog;
/**
 * text is the second argument to sendReport in kind 0 and the string argument to playInWebCast in
 * kind 1.
 */
public final String text;
/**
 * input holds the EditText in kind 0 and the Media in kind 1.
 */
public final Object input;

public EditTextSubmitClickListener(
        DetailsActivityHelper.CastPlaybackHelper holder,
        EditText input,
        String text,
        Dialog dialog
) {
    kind = 0;
    this.owner = holder;
    this.input = input;
    this.text = text;
    this.dialog = dialog;
}

public EditTextSubmitClickListener(
        CarouselAdapter.DownloadAdapter holder, String text, Media media, Dialog dialog
) {
    this.kind = 1;
    this.owner = holder;
    this.text = text;
    this.input = media;
    this.dialog = dialog;
}

@Override
public final void onClick(View view) {
    switch (kind) {
        case 0:
            DetailsActivityHelper.CastPlaybackHelper helper = (DetailsActivityHelper.CastPlaybackHelper) owner;
            helper.getClass();
            EditText input = (EditText) this.input;
            input.getText();
            // The check is for null, not emptiness, so an empty message still reaches sendReport.
            if (input.getText() != null) {
                DetailsActivityHelper activity = helper.helper;
                ApiServices api = activity.mediaRepository;
                // The api key is read from settings at click time, not when the listener is built.
                String userId = activity.settingsManager.getSettings().apiKey;
                String message = input.getText().toString();
                // The result arrives on the main thread. ReportSentObserver is handed the dialog
                // so it can close it.
                api.api.sendReport(userId, text, message)
                        .subscribeOn(ApiRequest.io)
                        .observeOn(SchedulerFactory.mainThread())
                        .subscribe(new ReportSentObserver(helper, dialog));
            }
            break;

        default:
            CarouselAdapter.DownloadAdapter adapter = (CarouselAdapter.DownloadAdapter) owner;
            CarouselAdapter carousel = adapter.outer;
            Context context = carousel.context;
            Media media = (Media) this.input;
            // get(0) needs at least one season and one episode. An empty list throws
            // IndexOutOfBoundsException instead of being skipped.
            Season season = (Season) media.getSeasons().get(0);
            MediaSource2 episode = (MediaSource2) season.getEpisodes().get(0);
            UserSettings settings = carousel.userSettings;
            ViewUtils.playInWebCast(context, text, episode, settings);
            // hide() only makes the dialog invisible and keeps the instance, unlike the dismiss()
            // used in kind 0's sibling listeners.
            dialog.hide();
            break;

    }
}
}

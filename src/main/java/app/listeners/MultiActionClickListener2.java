/*
 * Click handler whose kind picks one of five actions, with owner, extra, text and dialog loosely
 * typed and cast per branch. Kind 0 posts a comment from an EditText for a media id. Kinds 1 to 3
 * start playback of a chosen stream through ViewUtils and hide the dialog. Any other kind plays
 * the first link of the first episode in a HomeData through PlayerFragment's history handler. The
 * four-argument constructor always sets kind 1, while the five-argument one takes kind explicitly.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.ads.CategoryAdapter;
import app.ads.QualityCallback;
import vb.ApiServices;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.data.HomeData;
import app.player2.PlayerFragment;
import app.util.NaturalOrderString;
import com.galvotix.data.remote.ApiInterface;
import app.playback.listeners.StreamSelectionCallback;
import threading.SchedulerFactory;
import app.schedulers.ApiRequest;
import app.settings.UserSettings;
import app.util.ViewUtils;

public final class MultiActionClickListener2 implements View.OnClickListener {
public final int kind;
public final KeyEvent.Callback dialog;
public final Object owner;
public final Object extra;
public final Object text;

public MultiActionClickListener2(
        DetailsActivityHelper.CastPlaybackHelper owner, String text, MediaSource2 extra, Dialog dialog
) {
    this.kind = 1;
    this.owner = owner;
    this.text = text;
    this.extra = extra;
    this.dialog = dialog;
}

@Override
public final void onClick(View view) {
    // Field roles change per kind. In kind 0, extra is the EditText, text the media id and dialog
    // a RecyclerView. In kind 2, text is the episodes and extra the URL list, while kind 3
    // reverses those two.
    KeyEvent.Callback dialog = this.dialog;
    Object text = this.text;
    Object extra = this.extra;
    Object owner = this.owner;
    switch (kind) {
        case 0:
            int i = AnimeDetailsActivity.initMarker;
            AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
            activity.getClass();
            EditText input = (EditText) extra;
            // Empty input shows the type_comment toast instead of posting.
            if (!TextUtils.isEmpty(input.getText().toString())) {
                ApiServices api = activity.apiServices;
                String message = input.getText().toString();
                ApiInterface commentApi = api.commentApi;
                String mediaId = (String) text;
                // This subscribes on ApiRequest.background rather than the ApiRequest.io used for
                // replies in DialogActionClickListener. CommentSubmitCallback still gets the
                // result on the main thread, with the EditText and RecyclerView.
                commentApi.postComment(message, mediaId)
                        .subscribeOn(ApiRequest.background)
                        .observeOn(SchedulerFactory.mainThread())
                        .subscribe(new CommentSubmitCallback(activity, input, mediaId, (RecyclerView) dialog));
            } else {
                String hint = activity.getString(R.string.type_comment);
                ViewUtils.showToast(activity.getApplicationContext(), hint);
            }
            break;
        case 1:
            // Kind 1 casts owner to CastPlaybackHelper, text to the stream string and extra to
            // MediaSource2.
            Context context = ((DetailsActivityHelper.CastPlaybackHelper) owner).helper.context;
            MediaSource2 source = (MediaSource2) extra;
            ViewUtils.playInMxPlayer(context, (String) text, source);
            ((Dialog) dialog).hide();
            break;
        case 2:
            CategoryAdapter.EpisodeActionsBuilder holder = ((QualityCallback) owner).holder;
            Context context1 = holder.outer.context;
            // Kinds 2 and 3 always take entry 0 of the URL list, so an empty list throws
            // IndexOutOfBoundsException, and a list with several qualities plays only the first
            // one.
            String label = ((NaturalOrderString) ((ArrayList) extra).get(0)).label;
            UserSettings settings1 = holder.outer.userSettings;
            LatestEpisodes episodes1 = (LatestEpisodes) text;
            ViewUtils.startEpisodeStream(context1, label, episodes1);
            ((Dialog) dialog).hide();
            break;
        case 3:
            StreamSelectionCallback callback = (StreamSelectionCallback) owner;
            callback.getClass();
            String label1 = ((NaturalOrderString) ((ArrayList) text).get(0)).label;
            EpisodeDetailsActivity activity1 = callback.activity;
            int r = EpisodeDetailsActivity.initMarker;
            LatestEpisodes episodes2 = (LatestEpisodes) extra;
            ViewUtils.playEpisode(activity1, label1, episodes2);
            ((Dialog) dialog).hide();
            break;
        default:
            // The default branch expects a PlayerBridgeHolder owner, a HomeData extra and a
            // History text.
            PlayerFragment.HistoryActionHandler.PlayerBridgeHolder presenter = (PlayerFragment.HistoryActionHandler.PlayerBridgeHolder) owner;
            presenter.getClass();
            HomeData data = (HomeData) extra;
            // Walks episodes[0].links[0] of the HomeData to get the URL, so an empty episode or
            // link list throws.
            String streamUrl = ((StreamLink) ((MediaSource2) data.getEpisodes().get(0)).getLinks().get(0)).getUrl();
            PlayerFragment.HistoryActionHandler holderHistory = presenter.handler;
            History history = (History) text;
            PlayerFragment.HistoryActionHandler.playStream(holderHistory, data, history, 0, streamUrl);
            ((Dialog) dialog).hide();
            break;
    }
}

/**
 * Used for every kind, including ones the typed constructor can't produce. Its argument order is
 * owner, extra, text, dialog, unlike the typed constructor's owner, text, extra, dialog.
 */
public MultiActionClickListener2(Object owner, Object extra, Object text, KeyEvent.Callback dialog, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.extra = extra;
    this.text = text;
    this.dialog = dialog;
}
}

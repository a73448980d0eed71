/*
 * A dialog-row click listener with two roles, chosen by constructor. Type 0 is built from a
 * quality callback: it opens the quality entry at position through ViewUtils.playInMxPlayer and
 * hides the dialog. Type 1 is built for the player fragment: it takes the URL of stream link
 * number position from the first media source of the home data, plays it through the fragment's
 * history handler, and then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.local.entity.History;

import app.util.NaturalOrderString;
import app.data.HomeData;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.settings.UserSettings;
import app.player2.PlayerFragment;
import app.player2.PlayerFragment.HistoryActionHandler.StreamPlayerCallback;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class StreamPickClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Object-typed so both roles fit. callback, data and media hold a QualityPickCallback, an
     * ArrayList and a MediaSource2 for type 0, or a StreamPlayerCallback, a HomeData and a History
     * for type 1.
     */
    public final Object callback;
    public final Object data;
    public final int position;
    public final Object media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DetailsActivityHelper.CastPlaybackHelper helper = ((QualityPickCallback) this.callback).owner;
                Context context = helper.helper.context;
                // position indexes the quality list, and the entry's label is used as the URL.
                String url = ((NaturalOrderString) ((ArrayList) this.data).get(this.position)).label;
                UserSettings userSettings = helper.helper.settingsManager;
                ViewUtils.playInMxPlayer(context, url, (MediaSource2) this.media);
                this.dialog.hide();
                return;
            }
            default: {
                StreamPlayerCallback playerCallback = (StreamPlayerCallback) this.callback;
                HomeData homeData = (HomeData) this.data;
                // Only the first media source is consulted, and position indexes its link list;
                // for example, position 2 plays the third link.
                List<StreamLink> links = ((MediaSource2) homeData.getMediaSources().get(0)).getStreamLinks();
                String url = links.get(this.position).getUrl();
                PlayerFragment.HistoryActionHandler.playStream(playerCallback.handler, homeData, (History) this.media, this.position, url);
                this.dialog.hide();
                return;
            }
        }
    }

    /**
     * Sets type 1, which the switch handles in its default branch.
     */
    public StreamPickClickListener(StreamPlayerCallback callback, HomeData homeData, History history, int position, Dialog dialog) {
        this.type = 1;
        this.callback = callback;
        this.data = homeData;
        this.media = history;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * The position comes first in this signature, and type is fixed at 0.
     */
    public StreamPickClickListener(int position, Dialog dialog, QualityPickCallback callback, ArrayList items, MediaSource2 media) {
        this.type = 0;
        this.callback = callback;
        this.data = items;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }
}

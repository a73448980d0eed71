/*
 * Click handler that sends one stream link, chosen by index from the first media source of a
 * HomeData item, to ViewUtils.playInVlc together with that media source, then hides the dialog.
 */
package app.player2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.util.ViewUtils;

import app.data.HomeData;

import app.settings.UserSettings;

import app.model.MediaSource2;
import app.model.StreamLink;

public final class StreamSelectClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final HomeData source;
    public final int index;

    public final PlayerFragment.HistoryActionHandler.StreamPlayerCallback owner;

    public StreamSelectClickListener(PlayerFragment.HistoryActionHandler.StreamPlayerCallback owner, HomeData source, int index, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment.HistoryActionHandler handler = this.owner.handler;
        Context context = handler.fragment.context;
        // index counts within the stream links of source 0 only. For index 1, the second link of
        // the first source is played, and source 0 itself is passed as the media source.
        String link = ((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(this.index)).getLink();
        MediaSource2 mediaSource = (MediaSource2) this.source.getMediaSources().get(0);
        UserSettings settings = handler.fragment.userSettings;
        ViewUtils.playInVlc(context, link, mediaSource);
        this.dialog.hide();
    }
}

package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaSource2;
import app.model.StreamLink;
import app.model.stream.ResolvedStream;
import app.picker.StreamPicker;
import app.playback.listeners.CommentAdapter;

/**
 * which picks the stream URL from the tapped row. index, fixed at construction, picks the
 * StreamLink.
 */
public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
public final int kind;
public final StreamPicker.CastCallback owner;
public final MediaSource2 media;
public final ArrayList urls;
public final List items;
public final int index;

public ChoiceDialogClickListener(StreamPicker.CastCallback callback, MediaSource2 media, ArrayList urls, List items, int index, int kind) {
    this.kind = kind;
    this.owner = callback;
    this.media = media;
    this.urls = urls;
    this.items = items;
    this.index = index;
}

@Override
public final void onClick(DialogInterface di, int which) {
    switch (kind) {
        case 0:
            DetailsActivityHelper.ServerChoiceCallback helper = (DetailsActivityHelper.ServerChoiceCallback) owner;
            helper.getClass();
            // which is the tapped row position, so urls must list streams in row order.
            String label = ((ResolvedStream) urls.get(which)).url;
            StreamLink link = (StreamLink) items.get(index);
            helper.val$d.onServerChosen(media, label, link);
            break;

        default:
            // Other kinds need a CommentAdapter as owner, and its callback receives the pick.
            CommentAdapter adapter = (CommentAdapter) owner;
            adapter.getClass();
            String label2 = ((ResolvedStream) urls.get(which)).url;
            StreamLink link2 = (StreamLink) items.get(index);
            adapter.callback.onStreamChosen(media, label2, link2);
            break;
    }
}
}

/*
 * Gates playback on the media's status: only status 1 starts the stream through the holder and
 * then dismisses the dialog, while any other status shows a short toast and leaves the dialog
 * open. Both branches cast the holder to DetailsActivityHelper.CastPlaybackHelper, so the picker
 * must pass that holder type whatever the mode.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaSource2;

import com.galvotix.R;

/**
 * Starts a chosen stream from a picker row of an episode list: the season list's (mode 0) or its
 * stream sheet's (any other mode), each with its own unavailable message.
 */
public final class StreamOptionClickListener implements View.OnClickListener {

    public final MediaSource2 media;

    /**
     * Handed unchanged to startStream alongside the media.
     */
    public final int position;

    public final Dialog dialog;

    public final RecyclerView.ViewHolder holder;

    public StreamOptionClickListener(RecyclerView.ViewHolder holder, MediaSource2 media, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;

        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                DetailsActivityHelper.CastPlaybackHelper playback = (DetailsActivityHelper.CastPlaybackHelper) holder;
                if (this.media.getStatus() != 1) {
                    // Mode 0's message is a fixed English string; the other branch reads its
                    // message from a string resource.
                    Toast.makeText(playback.helper.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    playback.startStream(this.media, this.position);

                    // Dismissed only after startStream returns, so an exception there leaves the
                    // dialog showing.
                    this.dialog.dismiss();
                }
                break;
            default:
                DetailsActivityHelper.CastPlaybackHelper commentHolder = (DetailsActivityHelper.CastPlaybackHelper) holder;

                if (this.media.getStatus() != 1) {
                    Context context = commentHolder.helper.context;
                    Toast.makeText(context,
                                    context.getString(R.string.stream_is_currently_not_available_for_this_media),
                                    Toast.LENGTH_SHORT)
                            .show();
                } else {
                    commentHolder.startStream(this.media, this.position);

                    this.dialog.dismiss();
                }

                break;
        }
    }
}

/*
 * On a click, builds a plain-text ACTION_SEND intent whose text is streaming_share_text formatted
 * with the channel's name and id. It starts that intent through a chooser titled with the share
 * string.
 */
package com.galvotix.ui.streaming;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;

/** The live-TV details' share button: offers the channel's deep link to the apps that share text. */
public final class ShareClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Media media;

    public ShareClickListener(Activity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.streaming_share_text, media.getName(), media.getId()));
        // The chooser lists every app able to take the text each time, rather than going straight
        // to a remembered default.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}

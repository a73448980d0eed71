/*
 * Click handler for an item's stream control with the same login gate as DownloadClickListener.
 * Force login 1 with no access token, or an item whose stream flag is not 1, produces a toast;
 * otherwise the item and its list position go to the holder's startStream.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.galvotix.R;

import app.model.MediaSource2;

public final class StreamClickListener implements View.OnClickListener {
    public final DetailsActivityHelper.CastPlaybackHelper host;
    public final MediaSource2 item;
    public final int position;

    public StreamClickListener(DetailsActivityHelper.CastPlaybackHelper host,
                               MediaSource2 item, int position) {
        this.host = host;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DetailsActivityHelper.CastPlaybackHelper holder = host;
        DetailsActivityHelper context = holder.outer;
        if (context.settingsManager.getSettings().getForceLogin() == 1 && context.tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(context.appContext, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else if (item.getEnableStream() != 1) {
            Toast.makeText(context.appContext, context.appContext.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        } else {
            holder.startStream(item, position);
        }
    }
}

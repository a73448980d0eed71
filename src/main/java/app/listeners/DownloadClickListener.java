/*
 * Click handler for an item's download control. It reads settings and the token from the holder's
 * outer DetailsActivityHelper, checks three gates in order and shows a message for the first that
 * fails; only when all pass does it hand the item and its position to the holder's startDownload.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.galvotix.R;

import app.model.MediaSource2;
import utils.LoginPrompt;

public final class DownloadClickListener implements View.OnClickListener {
    public final DetailsActivityHelper.CastPlaybackHelper host;
    public final MediaSource2 item;
    public final int position;

    public DownloadClickListener(DetailsActivityHelper.CastPlaybackHelper holder,
                                 MediaSource2 item, int position) {
        this.host = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DetailsActivityHelper.CastPlaybackHelper holder = host;
        DetailsActivityHelper context = holder.outer;
        // Force login 1 with no access token stops here, before the global or per-item download
        // flag is read.
        if (context.settingsManager.getSettings().getForceLogin() == 1 && context.tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(context.appContext, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
        } else if (context.settingsManager.getSettings().getEnableDownload() == 0) {
            LoginPrompt.showMessage(context.appContext, context.appContext.getString(R.string.download_disabled));
        } else if (item.getEnableMediaDownload() == 0) {
            Toast.makeText(context.appContext, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else {
            holder.startDownload(item, position);
        }
    }
}

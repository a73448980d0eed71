/*
 * Handles a tap on one stream of a media item in the stream list. First it copies the stream's
 * non-empty header and user agent into AppConfig's static fields. Embed streams open EmbedActivity
 * with the link. Streams flagged as supported hosts are resolved through a new CastHelper, whose
 * callback continues with the tapped stream. Any other stream is cast when the stored session is
 * connected; otherwise the player-chooser setting decides between a player-choice bottom sheet and
 * direct playback.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galvotix.R;
import com.galvotix.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.home.SimpleDialogDismissClickListener;
import app.media.net.CastHelper;
import app.model.MediaSource2;
import app.settings.UserSettings;
import common.AppConfig;

public final class EpisodeStreamClickListener implements DialogInterface.OnClickListener {
    public final StreamSheetHost.StreamSheetCallbacks holder;
    public final MediaSource2 item;
    /**
     * Session captured when the listener is built. The direct-cast branch tests this value, not a
     * fresh lookup.
     */
    public final CastSession session;
    /**
     * Position passed through to playStream and to the in-app sheet option. The tapped stream is
     * which.
     */
    public final int index;

    public EpisodeStreamClickListener(int index, CastSession session, MediaSource2 item, StreamSheetHost.StreamSheetCallbacks holder) {
        this.holder = holder;
        this.item = item;
        this.session = session;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only a non-null, non-empty header replaces AppConfig.header. Otherwise the static value
        // set for an earlier stream stays in place.
        if (item.getStreams().get(which).getHeader() != null && !item.getStreams().get(which).getHeader().isEmpty()) {
            AppConfig.header = item.getStreams().get(which).getHeader();
        }

        // Same rule as the header: an empty or null user agent leaves the earlier static value
        // untouched.
        if (item.getStreams().get(which).getUserAgent() != null && !item.getStreams().get(which).getUserAgent().isEmpty()) {
            AppConfig.userAgent = item.getStreams().get(which).getUserAgent();
        }
        int w = item.getStreams().get(which).getEmbed();
        StreamSheetHost host = holder.host;
        // The embed flag is tested first, so an embed stream is never resolved even if its
        // supported-hosts flag is 1.
        if (w == 1) {
            Intent subIntent = new Intent(host.context, EmbedActivity.class);
            subIntent.putExtra("link", item.getStreams().get(which).getLink());
            host.context.startActivity(subIntent);
        } else if (item.getStreams().get(which).getSupportedHosts() == 1) {
            // Resolve the hosted link first; the callback continues playback
            CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            // A new CastHelper is stored on the host on every resolve, replacing any earlier one.
            host.castHelper = new CastHelper(host.context);
            UserSettings settingsManager = host.settings;
            // The static resolver key is set only when the settings hold a key and the check call
            // returns false. Otherwise CastHelper.resolverKey keeps whatever value it had.
            if (settingsManager.getSettings().getResolverKey() != null && !androidx.fragment.app.EmptyResolverKeyCheck.d(settingsManager)) {
                CastHelper.resolverKey = androidx.fragment.app.ResolverKeyHelper.d(settingsManager, host.castHelper);
            }
            // Resolver host is static too, and it is set before resolve is called.
            CastHelper.resolverHost = AppConfig.resolverHost;
            CastHelper castHelper = host.castHelper;
            // The callback is attached before resolve starts. It carries which, so it can continue
            // with the tapped stream.
            castHelper.callback = new StreamQualityCallback(holder, item, which);
            castHelper.resolve(item.getStreams().get(which).getLink());
        } else {

            if (session != null && session.isConnected()) {
                holder.startCast(item, session, item.getStreams().get(which).getLink());
            } else {
                // A player chooser value of 1 shows the sheet, and any other value plays in the
                // app directly.
                int k = host.settings.getSettings().getPlayerChooser();
                if (k == 1) {

                    Dialog dialog = new Dialog(host.context);
                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
                    WindowHelpers.copyWindowAttributes(dialog, params);
                    // Bottom gravity plus match-parent width and height stretches the sheet across
                    // the window, anchored at the bottom.
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;


                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);



                    // Every sheet row gets which, the dialog, the item and the holder, so the
                    // chosen player uses the tapped stream. Only the in-app row also gets index.
                    vlc.setOnClickListener(new PlayerChoiceClickListener(which, dialog, item, holder));


                    mxPlayer.setOnClickListener(new MxPlayerChoiceClickListener(which, dialog, item, holder));
                    webCast.setOnClickListener(new QualityClickListener(which, dialog, item, holder));

                    easyplexPlayer.setOnClickListener(new ServerClickListener(holder, item, index, which, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(params);


                    View btClose = dialog.findViewById(R.id.bt_close);
                    btClose.setOnClickListener(new SimpleDialogDismissClickListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {

                    // Plays the tapped stream's link and passes that same stream entry along with
                    // index.
                    holder.playStream(index, item.getStreams().get(which).getLink(), item, item.getStreams().get(which));

                }

            }
        }
    }
}

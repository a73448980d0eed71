/*
 * Handles a pick from a stream source dialog. The episode played is always the first episode of
 * the media's first season. which selects an entry in sources, whose label is passed on, and index
 * selects a link in that episode's link list. Depending on a connected cast session and the
 * player-chooser setting, it casts the episode, shows a bottom dialog of four player options, or
 * starts the episode player directly.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final CarouselAdapter.DownloadAdapter.StreamSelectionHolder owner;
    public final CastSession session;
    public final Media media;
    /**
     * Raw list whose entries are cast to NaturalOrderString at use, so which must be a valid
     * position in it.
     */
    public final ArrayList sources;
    public final int index;

    public StreamChoiceClickListener(CarouselAdapter.DownloadAdapter.StreamSelectionHolder owner, CastSession session, Media media, ArrayList sources, int index) {
        this.owner = owner;
        this.session = session;
        this.media = media;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CarouselAdapter.DownloadAdapter.StreamSelectionHolder self = owner;
        CarouselAdapter.DownloadAdapter presenter = self.presenter;
        CastSession castSession = this.session;
        Media media1 = media;
        ArrayList sources = this.sources;
        // Casting wins when the session exists and is connected. The media needs at least one
        // season with at least one episode, or the get(0) calls throw.
        if (castSession != null && castSession.isConnected()) {
            presenter.castEpisode(
                    (app.model.MediaSource2) ((groups.MediaGroup) media1.getSeasons().get(0)).getEpisodes().get(0),
                    castSession,
                    ((app.util.NaturalOrderString) sources.get(which)).label,
                    media1);
        } else if (presenter.owner.settingsManager.getSettings().getPlayerChooser() == 1) {
            Dialog bottomDialog = new Dialog(presenter.owner.context);
            WindowManager.LayoutParams params =
                    app.listeners.DialogWindowHelper.createLayoutParams(
                            app.listeners.AdCallbackHandler
                                    .setupDialogWindow(bottomDialog, 1, R.layout.dialog_bottom_stream, false), 0);
            app.listeners.WindowHelpers
                    .copyWindowAttributes(bottomDialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = bottomDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = bottomDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webcast = bottomDialog.findViewById(R.id.webCast);
            // Every option gets which and sources so it can resolve the chosen entry itself. Two
            // options also get a fixed 0, and only the fourth receives index.
            vlc.setOnClickListener(new VlcPlayerClickListener(which, bottomDialog, media1, self, sources));
            mxPlayer.setOnClickListener(
                    new MxPlayerClickListener(which, 0, bottomDialog, self, media1, sources));
            webcast.setOnClickListener(
                    new WebCastClickListener(which, 0, bottomDialog, self, media1, sources));
            easyplexPlayer.setOnClickListener(new EasyplexPlayerClickListener(self, sources, which, media1, index, bottomDialog));
            bottomDialog.show();
            bottomDialog.getWindow().setAttributes(params);
            // The close button is wired after the first show() but acts on the same dialog.
            bottomDialog.findViewById(R.id.bt_close).setOnClickListener(
                    new app.home.DialogCloseClickListener(bottomDialog, 1));
            bottomDialog.show();
            bottomDialog.getWindow().setAttributes(params);
        } else {
            // Direct playback picks the link by index, not by which. For example, index 1 uses the
            // episode's second link whatever source label was chosen.
            CarouselAdapter.DownloadAdapter.startEpisodePlayer(
                    presenter,
                    ((app.util.NaturalOrderString) sources.get(which)).label,
                    ((app.model.MediaSource2) ((groups.MediaGroup) media1.getSeasons().get(0)).getEpisodes().get(0)),
                    media1,
                    (app.model.StreamLink) ((app.model.MediaSource2) ((groups.MediaGroup) media1.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(index));
        }
    }
}

/*
 * Acts on the user's pick in a list of stream links, where `which` indexes episodes.getLinks().
 * The link's header and user agent are first copied into the shared AppConfig fields, then one of
 * four ways to play it is chosen. The presenter's owner supplies the context, settings and
 * CastHelper used along the way. position and castSession come from the code that built the
 * dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.galvotix.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import common.AppConfig;
import app.media.net.CastHelper;
import app.model.MediaSource2;
import app.model.StreamLink;

public final class CastEpisodeDialogListener implements DialogInterface.OnClickListener {
    public final DetailsActivityHelper.CastPlaybackHelper presenter;
    public final MediaSource2 episodes;
    public final CastSession castSession;
    public final int position;

    public CastEpisodeDialogListener(DetailsActivityHelper.CastPlaybackHelper presenter, MediaSource2 episodes, CastSession castSession, int position) {
        this.presenter = presenter;
        this.episodes = episodes;
        this.castSession = castSession;
        this.position = position;
    }

    /**
     * `which` must be a valid index into getLinks(), or the first get throws
     * IndexOutOfBoundsException; each branch reads the link again with the same index.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetailsActivityHelper.CastPlaybackHelper presenter = this.presenter;
        presenter.getClass();
        MediaSource2 episodes = this.episodes;
        // A null or empty header leaves AppConfig.header untouched, so it keeps the value from an
        // earlier selection; the user agent below works the same way.
        if (((StreamLink) episodes.getLinks().get(which)).getHeader() != null && !((StreamLink) episodes.getLinks().get(which)).getHeader().isEmpty()) {
            AppConfig.header = ((StreamLink) episodes.getLinks().get(which)).getHeader();
        }
        if (((StreamLink) episodes.getLinks().get(which)).getUserAgent() != null && !((StreamLink) episodes.getLinks().get(which)).getUserAgent().isEmpty()) {
            AppConfig.userAgent = ((StreamLink) episodes.getLinks().get(which)).getUserAgent();
        }
        // Order of choice: embed link, then a supported host resolved through CastHelper, then a
        // connected cast session. Otherwise the player chooser opens when the player-chooser
        // setting is 1, and the app's player plays it when it is not.
        if (((StreamLink) episodes.getLinks().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(presenter.owner.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamLink) episodes.getLinks().get(which)).getLink());
            presenter.owner.context.startActivity(intent);
        } else if (((StreamLink) episodes.getLinks().get(which)).getSupportedHosts() == 1) {
            DetailsActivityHelper detailsActivityHelper = presenter.owner;
            // The new CastHelper replaces any previous one on owner; the callback set below goes
            // on this same instance and is in place before resolve runs.
            detailsActivityHelper.castHelper = new CastHelper(detailsActivityHelper.context);
            if (detailsActivityHelper.settingsManager.getSettings().getResolverKey() != null && !androidx.fragment.app.EmptyResolverKeyCheck.d(detailsActivityHelper.settingsManager)) {
                // The key is stored only when settings hold a non-null key and
                // EmptyResolverKeyCheck.d returns false; otherwise the static key from an earlier
                // call stays.
                CastHelper.resolverKey = androidx.fragment.app.ResolverKeyHelper.d(detailsActivityHelper.settingsManager, detailsActivityHelper.castHelper);
            }
            CastHelper.resolverHost = AppConfig.resolverHost;
            presenter.owner.castHelper.callback = new ServerSelectCallback(presenter, episodes, which);
            presenter.owner.castHelper.resolve(((StreamLink) episodes.getLinks().get(which)).getLink());
        } else {
            CastSession castSession = this.castSession;
            if (castSession != null && castSession.isConnected()) {
                presenter.castStream(episodes, castSession, ((StreamLink) episodes.getLinks().get(which)).getLink());
            } else {
                int position = this.position;
                // position is the value the listener was built with and is separate from which,
                // which only selects the link.
                if (presenter.owner.settingsManager.getSettings().getPlayerChooser() == 1) {
                    presenter.showPlayerChooser(episodes, position, ((StreamLink) episodes.getLinks().get(which)).getLink());
                } else {
                    presenter.startPlayer(position, ((StreamLink) episodes.getLinks().get(which)).getLink(), episodes, (StreamLink) episodes.getLinks().get(which));
                }
            }
        }
    }
}

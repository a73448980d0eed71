/*
 * Handles a click in a choice dialog, branching on index. Index 0 treats which as a position in
 * the media's video list: it copies that entry's non-empty header and user agent into shared
 * AppConfig statics. It then opens the entry as an embed, casts it, shows the player chooser, or
 * starts the stream player. Any other index passes the three stored objects, cast to fixed types,
 * to a static method.
 */
package app.ads;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.galvotix.data.local.entity.Media;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Branch selector fixed at construction; the three Object fields are cast according to it, so
     * the values passed in must match that branch.
     */
    public final int index;
    public final Object target;
    public final Object media;
    public final Object session;

    public ChoiceDialogClickListener(Object target, Object media, Object session, int index) {
        this.index = index;
        this.target = target;
        this.media = media;
        this.session = session;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 0: {
                CarouselAdapter.DownloadAdapter presenter = (CarouselAdapter.DownloadAdapter) target;
                Media media = (Media) this.media;
                // Header and user agent are only overwritten when the chosen entry has a non-empty
                // value, so an entry without one keeps whatever an earlier choice left in the
                // statics.
                if (((app.listing.ListingSession) media.getVideos().get(which)).getHeader() != null
                        && !((app.listing.ListingSession) media.getVideos().get(which)).getHeader().isEmpty()) {
                    common.AppConfig.header = ((app.listing.ListingSession) media.getVideos().get(which)).getHeader();
                }
                if (((app.listing.ListingSession) media.getVideos().get(which)).getUserAgent() != null
                        && !((app.listing.ListingSession) media.getVideos().get(which)).getUserAgent().isEmpty()) {
                    common.AppConfig.userAgent = ((app.listing.ListingSession) media.getVideos().get(which)).getUserAgent();
                }
                // An embed value of 1 opens the link as an embed before any cast or player check
                // is made.
                if (((app.listing.ListingSession) media.getVideos().get(which)).getEmbed() == 1) {
                    presenter.openEmbed(((app.listing.ListingSession) media.getVideos().get(which)).getLink());
                } else {
                    Session castSession = (CastSession) session;
                    // A connected cast session takes priority over the player-chooser setting; a
                    // null or disconnected session falls through to local playback.
                    if (castSession != null && castSession.isConnected()) {
                        presenter.castStream(media, ((app.listing.ListingSession) media.getVideos().get(which)).getLink());
                    } else if (presenter.owner.settingsManager.getSettings().getPlayerChooser() == 1) {
                        presenter.showPlayerChooser(media,
                                ((app.listing.ListingSession) media.getVideos().get(which)).getLink(),
                                ((app.listing.ListingSession) media.getVideos().get(which)).getServer(),
                                (app.listing.ListingSession) media.getVideos().get(which));
                    } else {
                        app.util.ViewUtils.startStreamPlayer((FragmentActivity) presenter.owner.context, media,
                                ((app.listing.ListingSession) media.getVideos().get(which)).getLink(),
                                (app.listing.ListingSession) media.getVideos().get(which));
                    }
                }
                break;
            }
            default: {
                // Other index values only pass on the stored objects; which is not read here.
                le.d_2.n(
                        (TrackSelectionParameters) target,
                        (le.d_2) media,
                        (com.applovin.impl.adview.MyListAddAction) (Object) ((le.d_2.b_2) session));
                break;
            }
        }
    }
}

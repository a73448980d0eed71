package app.ads2;

import android.widget.Toast;

import app.listing.ListingSession;
import app.media.net.CastHelper;
import app.model.MediaLinkBuilder;
import app.util.NaturalOrderString;

import java.util.ArrayList;

/** The qualities a picked link of the player's list resolved to: the first plays in the player, in place of the media playing. */
public final class PlaybackCallback implements CastHelper.CastCallback {
    public final EmbedPlayerController.PlayerCallback callback;
    public final ListingSession listing;

    public PlaybackCallback(EmbedPlayerController.PlayerCallback callback, ListingSession listing) {
        this.callback = callback;
        this.listing = listing;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple) {
        MediaLinkBuilder media = callback.owner.playerActivity.mediaData;
        media.mediaUrl = qualities.get(0).label;
        media.server = listing.getServer();
        callback.owner.playerActivity.playMediaLink(media);
    }

    @Override
    public void onError() {
        Toast.makeText(callback.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

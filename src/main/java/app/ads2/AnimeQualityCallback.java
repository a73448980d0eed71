/*
 * Receives the qualities from CastHelper and builds one MediaLinkBuilder from the picked quality's
 * link, the stored episode values and owner.media. It stores that builder in the adapter's
 * settings and hands it to the player activity's startStream. A quality's value is what the dialog
 * shows, and its label is the link that plays.
 */
package app.ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.media.net.CastHelper;
import app.model.MediaLinkBuilder;
import app.util.NaturalOrderString;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

/**
 * The qualities that a hosted link of the player's anime list resolved to (MediaLoadObserver): with
 * several, the one picked in a dialog plays; with one, it plays at once, with the episode's values.
 */
public final class AnimeQualityCallback implements CastHelper.CastCallback {
    public final MediaLoadObserver owner;
    /**
     * Episode values copied unchanged into the link that play builds.
     */
    public final String server, title, image, seasonNumber, episodeId, seasonId, episodeName, seasonsId, episodeTmdb;
    public final String posterPath, header, userAgent;
    public final Integer episodePosition, introStart, introEnd;
    public final int hls, drm;
    public final float voteAverage;

    public AnimeQualityCallback(MediaLoadObserver owner, String server, String title, String image, Integer episodePosition,
                                String seasonNumber, String episodeId, String seasonId, String episodeName, String seasonsId,
                                String episodeTmdb, int hls, String posterPath, Integer introStart, Integer introEnd,
                                float voteAverage, String header, String userAgent, int drm) {
        this.owner = owner;
        this.server = server;
        this.title = title;
        this.image = image;
        this.episodePosition = episodePosition;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonsId = seasonsId;
        this.episodeTmdb = episodeTmdb;
        this.hls = hls;
        this.posterPath = posterPath;
        this.introStart = introStart;
        this.introEnd = introEnd;
        this.voteAverage = voteAverage;
        this.header = header;
        this.userAgent = userAgent;
        this.drm = drm;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple) {
        // The adapter is reached through the owner's owner; play and onError walk the same chain.
        MovieListAdapter adapter = owner.owner.adapter;
        // With one quality the first one plays with no dialog; an empty list would throw here.
        if (!hasMultiple) {
            play(qualities.get(0).label);
            return;
        }
        // The dialog lists each quality's value in order, so with three qualities items has length
        // 3, and picking index 1 plays qualities.get(1).label.
        CharSequence[] items = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            items[i] = qualities.get(i).value;
        }
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(adapter.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(items, (dialog, which) -> play(qualities.get(which).label))
                .show();
    }

    private void play(String link) {
        MovieListAdapter adapter = owner.owner.adapter;
        Media media = owner.media;
        // Overwrites the adapter's settings with a link of type "anime". The id, premium flag and
        // name come from owner.media, the ad network name comes from the adapter, and every slot
        // without a stored value is passed as null.
        adapter.settings = MediaLinkBuilder.create(media.getId(), null, server, "anime", title, link, image, null,
                episodePosition, seasonNumber, episodeId, seasonId, episodeName, seasonsId, null, episodeTmdb,
                media.getPremium(), hls, null, posterPath, introStart, introEnd, adapter.adNetworkName, media.getName(),
                voteAverage, header, userAgent, drm);
        ((EasyPlexMainPlayer) adapter.context).startStream(adapter.settings);
    }

    @Override
    public void onError() {
        // Resolution failures only show a short toast; nothing plays.
        Toast.makeText(owner.owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

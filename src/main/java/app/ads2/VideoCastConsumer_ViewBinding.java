/*
 * Receives the qualities CastHelper resolves for a hosted link and plays one of them. The
 * constructor builds the MediaLinkBuilder up front from the media and row values, with no address
 * and media type "1". play sets the address on that same builder and hands it to the player
 * activity. When showDialog is false, the first quality plays at once. Otherwise a cancelable
 * dialog lists each quality's value, and the picked quality's label is played as the address.
 */
package app.ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.net.CastHelper;
import app.model.MediaLinkBuilder;
import app.util.NaturalOrderString;

/**
 * Plays a hosted link of the player's list once it is resolved: the only quality at once, else the
 * one picked. The link is built as a direct link is, with the resolved quality's address.
 */
public final class VideoCastConsumer_ViewBinding implements CastHelper.CastCallback {
    public final MediaAdapter adapter;
    public final MediaLinkBuilder link;

    public VideoCastConsumer_ViewBinding(MediaAdapter adapter, Media media, String server, String title, String image,
                                         Integer position, String serieId, String episodeId, String seasonId,
                                         String episodeName, String seasonsId, String episodeTmdb, int hls,
                                         String posterPath, Integer introStart, Integer introEnd, float voteAverage,
                                         String header, String userAgent, int drm) {
        this.adapter = adapter;
        // The adapter's currentGenre is read here, when the builder is made, not when the link
        // plays.
        this.link = MediaLinkBuilder.create(media.getId(), null, server, "1", title, null, image, null, position, serieId,
                episodeId, seasonId, episodeName, seasonsId, null, episodeTmdb, media.getPremium(), hls,
                media.getExternalId(), posterPath, introStart, introEnd, adapter.currentGenre, media.getName(),
                voteAverage, header, userAgent, drm);
    }

    @Override
    public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean showDialog) {
        if (!showDialog) {
            // Without the dialog only the first quality plays, whatever the size of the list.
            play(qualities.get(0).label);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            // The dialog shows value, while play uses label as the address.
            labels[i] = qualities.get(i).value;
        }
        // Canceling the dialog plays nothing.
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(adapter.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> play(qualities.get(which).label))
                .show();
    }

    private void play(String url) {
        // The builder is reused, so a later pick overwrites the address an earlier pick set.
        link.mediaUrl = url;
        ((EasyPlexMainPlayer) adapter.context).playMediaLink(link);
    }

    @Override
    public void onError() {
        // Shows only a short toast; no playback starts.
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

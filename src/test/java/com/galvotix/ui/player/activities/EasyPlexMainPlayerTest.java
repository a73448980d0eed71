package com.galvotix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.controls.PlayerControlHost;
import app.model.MediaLinkBuilder;

import com.google.android.exoplayer2.MediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    static EasyPlexMainPlayer launch(MediaLinkBuilder media) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", media);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    static MediaLinkBuilder movie(String url, String subtitlePath) {
        return MediaLinkBuilder.create("7", null, "Server 1", "0", "A Movie", url, null, subtitlePath,
                null, null, null, null, null, null, null, null, 0, 0, null, null, 0, 0, null, null, 7.5f,
                null, null, null);
    }

    @Test
    public void playsTheLinkItIsStartedWithAndWiresItsControls() {
        EasyPlexMainPlayer player = launch(movie("http://localhost/media/movie.mp4", "/subs/1.vtt"));

        MediaItem item = player.player.getCurrentMediaItem();
        assertEquals("http://localhost/media/movie.mp4", item.localConfiguration.uri.toString());
        MediaItem.SubtitleConfiguration subtitle = item.localConfiguration.subtitleConfigurations.get(0);
        assertEquals("text/vtt", subtitle.mimeType);
        assertEquals("/subs/1.vtt", subtitle.uri.toString());
        assertTrue(player.player.getPlayWhenReady());
        PlayerControlHost controls = (PlayerControlHost) player.getPlayerController();
        assertEquals(player.player, controls.player);
        assertEquals("A Movie", controls.media.title);
        // The status check's stand-in refuses, so the task is finished once playback is set up.
        assertTrue(player.isFinishing());
    }

    @Test
    public void anAssSubtitleIsGivenTheSsaType() {
        EasyPlexMainPlayer player = launch(movie("http://localhost/media/movie.mp4", "/subs/1.ass"));

        MediaItem item = player.player.getCurrentMediaItem();
        assertEquals("text/x-ssa", item.localConfiguration.subtitleConfigurations.get(0).mimeType);
    }
}

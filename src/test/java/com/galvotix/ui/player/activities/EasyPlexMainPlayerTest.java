/*
 * Exercises EasyPlexMainPlayer under Robolectric by starting it with a MediaLinkBuilder under the
 * easyplex_media_key extra, then inspecting its ExoPlayer, its controller, its lists and the
 * requests the backend records. launch builds the activity, and movie fills
 * MediaLinkBuilder.create with a fixed id, server, title and rating, changing only the URL and the
 * subtitle path. Tests cover the playing link and its subtitle type, the back action, switching
 * servers, saving and restoring the resume position per device, and downloading and unzipping a
 * picked subtitle. Asynchronous results are waited for through Backend.idleUntil, which returns
 * whether its condition came true.
 */
package com.galvotix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import app.controls.PlayerControlHost;
import app.model.MediaLinkBuilder;

import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.ui.streaming.ActionClickListener;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;

import subtitles.SubtitleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    /**
     * setup() drives the activity through create, start and resume, so the player is already built
     * when a test reads it.
     */
    static EasyPlexMainPlayer launch(MediaLinkBuilder media) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", media);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    /**
     * Only url and subtitlePath vary. The id "7" is what later goes out as tmdb=7 in the resume
     * request, and "A Movie" is the title the controller is expected to hold.
     */
    static MediaLinkBuilder movie(String url, String subtitlePath) {
        return MediaLinkBuilder.create("7", null, "Server 1", "0", "A Movie", url, null, subtitlePath,
                null, null, null, null, null, null, null, null, 0, 0, null, null, 0, 0, null, null, 7.5f,
                null, null, null);
    }

    @Test
    public void playsTheLinkItIsStartedWithAndWiresItsControls() {
        String link = Backend.get().baseUrl() + "media/clip.wav";
        EasyPlexMainPlayer player = launch(movie(link, "/subs/1.vtt"));

        MediaItem item = player.player.getCurrentMediaItem();
        // The current media item's URI is exactly the link the activity was started with.
        assertEquals(link, item.localConfiguration.uri.toString());
        // The player fetches the stand-in's media file and gets ready to play it.
        assertTrue(Backend.idleUntil(() -> player.player.getPlaybackState() == Player.STATE_READY));
        MediaItem.SubtitleConfiguration subtitle = item.localConfiguration.subtitleConfigurations.get(0);
        // A .vtt subtitle path gets the text/vtt type, and the path is passed through unchanged as
        // the subtitle URI.
        assertEquals("text/vtt", subtitle.mimeType);
        assertEquals("/subs/1.vtt", subtitle.uri.toString());
        assertTrue(player.player.getPlayWhenReady());
        PlayerControlHost controls = (PlayerControlHost) player.getPlayerController();
        // The controller must share the activity's player instance and carry the media's title.
        assertEquals(player.player, controls.player);
        assertEquals("A Movie", controls.media.title);
        // The status check's stand-in refuses, so the task is finished once playback is set up.
        assertTrue(player.isFinishing());
    }

    @Test
    public void theBackButtonGoesBackAsThePlayersOtherControlsDo() {
        EasyPlexMainPlayer player = launch(movie(Backend.get().baseUrl() + "media/clip.wav", null));
        // A one-element array lets the anonymous callback set a flag the test can read afterwards.
        boolean[] back = {false};
        player.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back[0] = true;
            }
        });
        // ActionClickListener with action 2 and a null view is expected to reach the back-press
        // dispatcher, where the registered callback records it.
        new ActionClickListener(player, 2).onClick(null);
        assertTrue(back[0]);
    }

    @Test
    public void anotherServerOfTheMoviePlaysInPlaceOfTheCurrentOne() {
        MovieDetailsActivityTest.saveSettings(Backend.get());
        MediaLinkBuilder media = movie("http://localhost/media/1/alpha-1080.mp4", null);
        // With mediaId "1", the servers list is expected to fill to three entries.
        media.mediaId = "1";
        EasyPlexMainPlayer player = launch(media);
        RecyclerView servers = player.findViewById(R.id.streams_list);
        assertTrue(Backend.idleUntil(() -> servers.getAdapter().getItemCount() == 3));
        // The RecyclerView creates no child views under Robolectric until it is measured and laid
        // out, and getChildAt would return null without this step.
        servers.measure(0, 0);
        servers.layout(0, 0, 240, 1000);

        // Tapping the third row is expected to swap both the playing URI and mediaData.server to
        // the Beta entry.
        servers.getChildAt(2).performClick();

        assertEquals("http://localhost/media/1/beta-720.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Beta", player.mediaData.server);
    }

    @Test
    public void theProgressIsSavedToHistoryWhenPlaybackPauses() {
        // ANDROID_ID is set so the resume request carries a known device_id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", movie(Backend.get().baseUrl() + "media/clip.wav?seconds=60", null));
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        EasyPlexMainPlayer player = controller.get();
        // The progress is saved once the duration is known: the media is read, whether or not its audio is ready to play yet.
        assertTrue(Backend.idleUntil(() -> player.player.getDuration() == 60000));
        // Playback is stopped before seeking so the position stays at 400 when the pause saves it.
        player.player.setPlayWhenReady(false);
        player.player.seekTo(400);

        // Pausing the activity triggers the save. The expected body combines tmdb=7 from movie(),
        // device-1, position 400 and duration 60000.
        controller.pause();

        assertTrue(Backend.idleUntil(() -> Backend.get().received().stream().anyMatch(r -> r.path.equals("/api/resume")
                && r.body.equals("tmdb=7&device_id=device-1&resume_position=400&movie_duration=60000"))));
    }

    @Test
    public void playbackResumesAtThePositionSavedOnThisDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-2");
        // Adds a resume entry for tmdb 8 on device-2, at 30000 of 60000 ms, to the seed so a
        // launch with mediaId "8" on that device can find it.
        JsonObject saved = new JsonObject();
        saved.addProperty("tmdb", "8");
        saved.addProperty("device_id", "device-2");
        saved.addProperty("resume_position", 30000);
        saved.addProperty("movie_duration", 60000);
        Backend.get().seed().getAsJsonArray("resumes").add(saved);
        MediaLinkBuilder media = movie(Backend.get().baseUrl() + "media/clip.wav?seconds=60", null);
        media.mediaId = "8";

        EasyPlexMainPlayer player = launch(media);

        // Played from the start, the minute-long media would take half a minute to get there.
        assertTrue(Backend.idleUntil(() -> player.player.getCurrentPosition() >= 30000));
    }

    @Test
    public void anAssSubtitleIsGivenTheSsaType() {
        EasyPlexMainPlayer player = launch(movie("http://localhost/media/movie.mp4", "/subs/1.ass"));

        MediaItem item = player.player.getCurrentMediaItem();
        // A path ending in .ass is mapped to the text/x-ssa type.
        assertEquals("text/x-ssa", item.localConfiguration.subtitleConfigurations.get(0).mimeType);
    }

    @Test
    public void aPickedSubtitleIsDownloadedAndUnzippedForItsType() throws Exception {
        EasyPlexMainPlayer player = launch(movie("http://localhost/media/movie.mp4", null));
        // Builds a zip holding a one-cue srt file in a temp directory and passes its file URI as
        // the subtitle item's name, with type srt.
        File dir = Files.createTempDirectory("subs").toFile();
        File srt = new File(dir, "movie.en.srt");
        Files.write(srt.toPath(), "1\n00:00:00,000 --> 00:00:01,000\nHello\n".getBytes(StandardCharsets.UTF_8));
        File archive = new File(dir, "archive.zip");
        new ZipFile(archive).addFile(srt, new ZipParameters());
        SubtitleItem item = new Gson().fromJson("{\"name\":\"" + archive.toURI() + "\",\"lang\":\"en\",\"type\":\"srt\"}",
                SubtitleItem.class);
        // Replaces the adapter's items directly and notifies it, so the list shows only this
        // entry.
        player.subtitleAdapter.items = Arrays.asList(item);
        player.subtitleAdapter.notifyDataSetChanged();
        RecyclerView list = player.findViewById(R.id.subtitle_list);
        list.measure(0, 0);
        list.layout(0, 0, 240, 1000);

        list.getChildAt(0).findViewById(R.id.subtitle_title).performClick();

        // The extracted file is expected as 1.srt inside the app's external files directory for
        // the data directory path.
        File extracted = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        // Polls up to 500 times, 10 ms apart, idling the main looper each time (about five
        // seconds), because extraction does not finish within a single idle.
        for (int i = 0; i < 500 && !extracted.exists(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1\n00:00:00,000 --> 00:00:01,000\nHello\n",
                new String(Files.readAllBytes(extracted.toPath()), StandardCharsets.UTF_8));
        // The same media now plays with the picked subtitle, and the list closes.
        MediaItem.LocalConfiguration playing = player.player.getCurrentMediaItem().localConfiguration;
        assertEquals("http://localhost/media/movie.mp4", playing.uri.toString());
        // The subtitle now playing is the extracted file, and an srt type gets
        // application/x-subrip.
        assertTrue(playing.subtitleConfigurations.get(0).uri.toString().endsWith("/files/data/1.srt"));
        assertEquals("application/x-subrip", playing.subtitleConfigurations.get(0).mimeType);
        assertEquals(View.GONE, list.getVisibility());
    }
}

/*
 * Exercises the queue menu actions against a live cast session's remote media client. Play now on
 * an empty queue loads the link and opens the expanded controls screen, and on a queue inserts the
 * link before the item playing; play next inserts right after the current item and shows a toast;
 * add to queue appends. The queue holder keeps the queue across a session restart, so the new
 * session reloads it and refuses play next. setUp clears the holder and starts a session, and
 * tearDown ends it.
 */
package app.ui.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.galvotix.R;
import com.galvotix.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import app.cast.CastQueueHolder;

@RunWith(RobolectricTestRunner.class)
public class QueueMenuItemClickListenerTest {

    private Application app;
    private Activity screen;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        // The queue holder is shared by the whole app: each test starts without one.
        Field instance = CastQueueHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The session manager comes from the shared cast context, so each session started here is
        // ended in tearDown to keep it from reaching later tests.
        sessions = CastContext.getSharedInstance(app).getSessionManager();
        sessions.startSession(new Intent());
    }

    @After
    public void tearDown() {
        sessions.endCurrentSession(true);
    }

    private static MediaInfo media(String link) {
        MediaMetadata metadata = new MediaMetadata(1);
        // The link doubles as the title, giving each queued item its own metadata.
        metadata.putString(MediaMetadata.KEY_TITLE, link);
        return new MediaInfo.Builder(link).setStreamType(1).setMetadata(metadata).build();
    }

    private RemoteMediaClient client() {
        return sessions.getCurrentCastSession().getRemoteMediaClient();
    }

    private boolean pick(int itemId, String link) {
        // Each pick builds a new listener on the current session's client, so anything carried
        // between picks lives in the remote queue or the queue holder, not in the listener.
        return new QueueMenuItemClickListener(screen, media(link), client()).onMenuItemClick(new RoboMenuItem(itemId));
    }

    private List<MediaQueueItem> remoteQueue() {
        return client().getMediaStatus().getQueueItems();
    }

    @Test
    public void playNowCastsTheLinkAndOpensTheExpandedControls() {
        pick(R.id.action_play_now, "https://cdn.example/movie.mp4");

        // A single play now on an empty queue leaves a one-item queue.
        assertEquals(1, remoteQueue().size());
        assertEquals("https://cdn.example/movie.mp4", client().getMediaInfo().getContentId());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void playNextGoesRightAfterTheItemPlaying() {
        pick(R.id.action_play_now, "https://cdn.example/a.mp4");
        pick(R.id.action_add_to_queue, "https://cdn.example/b.mp4");

        pick(R.id.action_play_next, "https://cdn.example/c.mp4");

        // c lands at index 1, straight after a, pushing b to index 2, while a keeps playing.
        assertEquals("https://cdn.example/c.mp4", remoteQueue().get(1).getMedia().getContentId());
        assertEquals("https://cdn.example/b.mp4", remoteQueue().get(2).getMedia().getContentId());
        assertEquals("https://cdn.example/a.mp4", client().getMediaInfo().getContentId());
        assertEquals(app.getString(R.string.queue_item_added_to_play_next), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playNowOnAQueuePlaysTheItemBeforeTheOnePlaying() {
        pick(R.id.action_play_now, "https://cdn.example/a.mp4");
        pick(R.id.action_add_to_queue, "https://cdn.example/b.mp4");

        pick(R.id.action_play_now, "https://cdn.example/c.mp4");

        // With a at index 0, play now puts c at index 0 ahead of it and plays c; all three items
        // stay queued.
        assertEquals("https://cdn.example/c.mp4", remoteQueue().get(0).getMedia().getContentId());
        assertEquals("https://cdn.example/c.mp4", client().getMediaInfo().getContentId());
        assertEquals(3, remoteQueue().size());
    }

    @Test
    public void aNewSessionReloadsTheKeptQueueAndRefusesPlayNext() {
        pick(R.id.action_play_now, "https://cdn.example/a.mp4");
        pick(R.id.action_add_to_queue, "https://cdn.example/b.mp4");
        // Ensures the holder exists before the session ends, so it is there to keep the queue
        // across the restart.
        CastQueueHolder.getInstance(app);
        sessions.endCurrentSession(true);
        sessions.startSession(new Intent());

        // On the new session play next returns false, meaning the menu click was not handled.
        assertFalse(pick(R.id.action_play_next, "https://cdn.example/c.mp4"));
        pick(R.id.action_add_to_queue, "https://cdn.example/c.mp4");

        // The kept a and b come back with c added, three items in all; a is first again and c is
        // now the media playing.
        assertEquals(3, remoteQueue().size());
        assertEquals("https://cdn.example/a.mp4", remoteQueue().get(0).getMedia().getContentId());
        assertEquals("https://cdn.example/c.mp4", client().getMediaInfo().getContentId());
    }
}

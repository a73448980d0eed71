/*
 * Checks the web caster menu action when no cast queue is kept: the listener loads the link on the
 * remote media client of a newly started cast session and opens the link through an intent aimed
 * at the external caster package.
 */
package app.player2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;

import app.cast.CastQueueHolder;

@RunWith(RobolectricTestRunner.class)
public class CastQueueMenuListenerTest {

    /**
     * Kept as a field so tearDown can end the session the test started, because the cast context
     * is a shared instance that outlives the test.
     */
    private SessionManager sessions;

    @After
    public void tearDown() {
        sessions.endCurrentSession(true);
    }

    @Test
    public void webCasterOnAnEmptyQueueCastsTheItemAndOpensWebVideoCaster() throws Exception {
        // Clears the queue holder's static instance by reflection so the listener finds no queue,
        // whatever an earlier test left behind.
        Field instance = CastQueueHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerFragment fragment = new PlayerFragment();
        // The fragment is never attached, so its context is set directly to give the handler an
        // activity to start intents from.
        fragment.context = activity;
        sessions = CastContext.getSharedInstance(activity).getSessionManager();
        sessions.startSession(new Intent());
        RemoteMediaClient client = sessions.getCurrentCastSession().getRemoteMediaClient();
        Media media = new Gson().fromJson("{\"title\":\"A Movie\",\"poster_path\":\"p.jpg\"}", Media.class);
        String link = "https://cdn.example/a.mp4";

        new CastQueueMenuListener(new PlayerFragment.HistoryActionHandler(fragment, new android.view.View(activity)),
                new MediaInfo.Builder(link).setStreamType(1).build(), client, link, media)
                .onMenuItemClick(new RoboMenuItem(R.id.action_play_web_caster));

        // The client's current content id shows the link was loaded on the cast session.
        assertEquals(link, client.getMediaInfo().getContentId());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The started intent targets the caster package and carries the link as its data.
        assertEquals("com.instantbits.cast.webvideo", opened.getPackage());
        assertEquals(link, opened.getDataString());
    }
}

/*
 * Observes a LiveData for one of two screens: type 0 writes a total count in parentheses on the
 * cast details screen, and any other type loads a media's video list into the player's stream
 * adapter.
 */
package app.cast.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.casts.CastDetailsActivity;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.ads2.StreamAdapter;
import app.listing.ListingSession;
import app.settings.UserSettings;

public final class PlayerObserver implements Observer {
    public final int type;
    public final FragmentActivity activity;

    public PlayerObserver(FragmentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (type) {
            // An emitted "12" shows as (12); the value has to be a String or the cast fails.
            case 0:
                ((CastDetailsActivity) activity).binding.totalCount.setText("(" + (String) data + ")");
                break;

            default:
                Media media = (Media) data;
                EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) activity;
                StreamAdapter streamAdapter = mainPlayer.streamAdapter;
                List<ListingSession> streams = media.getVideos();
                EasyPlexMainPlayer playerActivity = mainPlayer.playerActivity;
                UserSettings settingsManager = mainPlayer.settingsManager;
                Context applicationContext = mainPlayer.getApplicationContext();
                // Streams, settings and context are assigned before notifyDataSetChanged so the
                // rebind sees them; the player reference is assigned after that call.
                streamAdapter.streams = streams;
                streamAdapter.settingsManager = settingsManager;
                streamAdapter.context = applicationContext;
                streamAdapter.notifyDataSetChanged();
                streamAdapter.player = playerActivity;
                break;

        }
    }

}

/*
 * Shows the title from the metadata of the media that the current cast session plays. With no
 * session, a disconnected session, or no media or metadata, the title view keeps its layout text.
 */
package com.galvotix.ui.player.cast;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/** The expanded controls the cast menus open on play now: the title of what the cast device plays. */
public class ExpandedControlsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expanded_controls);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // The remote media client is asked for only when the session is connected, so a null
        // session is never dereferenced.
        MediaInfo info = session != null && session.isConnected() ? session.getRemoteMediaClient().getMediaInfo() : null;
        if (info != null && info.getMetadata() != null) {
            ((TextView) findViewById(R.id.cast_title)).setText(info.getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
    }
}

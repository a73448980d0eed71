package app.ads2;

import android.content.Context;

import app.model.MediaLinkBuilder;
import app.settings.UserSettings;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

/** The player's list of other links of the media playing; a row's callback plays the link picked in the player. */
public class EmbedPlayerController {
    public Context context;
    public UserSettings settingsManager;
    public MediaLinkBuilder mediaModel;
    public EasyPlexMainPlayer playerActivity;

    /** A row of the list (ActionClickListener's default kind plays its link). */
    public class PlayerCallback {
        public final EmbedPlayerController owner = EmbedPlayerController.this;
    }
}

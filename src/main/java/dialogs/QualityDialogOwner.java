package dialogs;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

/** The player's subtitle dialog: a pick reloads the media playing with the subtitle (com.amazon.device.ads.p_2 kind 7). */
public class QualityDialogOwner {
    public EasyPlexMainPlayer player;
}

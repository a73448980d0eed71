package dialogs;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

/** The player's subtitle dialog: a pick reloads the media playing with the subtitle (com.amazon.device.ads.SubtitlePickRunnable kind 7). */
public class QualityDialogOwner {
    public EasyPlexMainPlayer player;
}

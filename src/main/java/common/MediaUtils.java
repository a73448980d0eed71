package common;

import android.media.RingtoneManager;

/** Media helpers of the download manager's notification settings. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** Download notifications play the notification ringtone. */
    public static int getDefaultRingtoneType() {
        return RingtoneManager.TYPE_NOTIFICATION;
    }
}

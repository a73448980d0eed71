package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Once a notification has been processed, the home screen counts its unread notifications again. */
public final class NotificationProcessedReceiver extends BroadcastReceiver {

    private final HomeFragment2 fragment;

    public NotificationProcessedReceiver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.setupNotifications();
    }
}

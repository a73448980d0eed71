package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Has the fragment observe its home list again (setupAccountViews) whenever a broadcast is received.
 */
public final class StreamingRefreshReceiver extends BroadcastReceiver {
    private final HomeFragment2 fragment;

    public StreamingRefreshReceiver(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.fragment.setupAccountViews();
    }
}

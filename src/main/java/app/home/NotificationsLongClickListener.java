package app.home;

import android.view.View;

/** A long press on the notifications icon counts the unread notifications again; the press is not consumed. */
public final class NotificationsLongClickListener implements View.OnLongClickListener {

    private final HomeFragment2 fragment;

    public NotificationsLongClickListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        fragment.setupNotifications();
        return false;
    }
}

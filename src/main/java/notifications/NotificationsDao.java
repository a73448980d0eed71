package notifications;

import android.content.SharedPreferences;

import io.reactivex.Observable;

/** The notifications the app received and has not shown yet, counted in the app's preferences. */
public class NotificationsDao {

    private final SharedPreferences preferences;

    public NotificationsDao(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Observable<Integer> unreadCount() {
        return Observable.fromCallable(() -> preferences.getInt("unread_notifications", 0));
    }

    /** Marks every notification as shown. */
    public void clearAll() {
        preferences.edit().putInt("unread_notifications", 0).apply();
    }
}

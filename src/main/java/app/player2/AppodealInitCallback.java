/*
 * Appodeal initialization callback that, on finish, copies HistoryActionHandler's static counter
 * into a local and ignores the passed list.
 */
package app.player2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int counterR = PlayerFragment.HistoryActionHandler.counter;
    }
}

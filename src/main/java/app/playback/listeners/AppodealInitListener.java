/*
 * Receives the Appodeal SDK's initialization-finished callback and does nothing with it, since the
 * method body is empty.
 */
package app.playback.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List p) {

    }
}

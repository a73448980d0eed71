/*
 * Receives the Appodeal initialization-finished callback and ignores it; the list it is given is
 * never read.
 */
package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List list) {
    }
}

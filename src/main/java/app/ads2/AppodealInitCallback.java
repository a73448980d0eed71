/*
 * Receives Appodeal's initialization-finished callback and ignores its result list, so nothing
 * runs on completion.
 */
package app.ads2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
    }
}

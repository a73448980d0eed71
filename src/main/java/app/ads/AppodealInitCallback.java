/*
 * Receives the Appodeal SDK's initialization result and ignores it; the error list passed in is
 * never read.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List<ApdInitializationError> itemList) {

    }
}

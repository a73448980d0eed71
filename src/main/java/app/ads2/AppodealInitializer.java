/*
 * Receives the end of Appodeal initialization and ignores the reported errors.
 */
package app.ads2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitializer implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List errors) {
    }

}

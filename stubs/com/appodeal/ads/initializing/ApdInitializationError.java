// Stand-in for the Appodeal SDK's initialization error (com.appodeal.ads.initializing), written
// from the app's callers: an exception naming what failed.
package com.appodeal.ads.initializing;

public class ApdInitializationError extends Exception {
    public ApdInitializationError(String message) {
        super(message);
    }
}

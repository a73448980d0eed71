// Stand-in for the Appodeal SDK's initialization callback (com.appodeal.ads.initializing),
// written from the app's callers: told once initialization ends, with the errors met.
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<ApdInitializationError> errors);
}

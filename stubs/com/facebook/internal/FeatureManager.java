// Stand-in for the Facebook SDK's feature manager, whose internals this app implements: only the members it
// calls.
package com.facebook.internal;

public final class FeatureManager {

    /** Told whether a feature is enabled once the feature check completes. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}

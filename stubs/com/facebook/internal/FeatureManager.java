// Stand-in for the Facebook SDK's feature switches, which no registry serves: only the callback
// this app implements.
package com.facebook.internal;

public final class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}

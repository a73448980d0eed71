// Stand-in for the Cast SDK's IntroductoryOverlay (com.google.android.gms.cast.framework.IntroductoryOverlay),
// which no registry serves.
package com.google.android.gms.cast.framework;

public interface IntroductoryOverlay {

    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }
}

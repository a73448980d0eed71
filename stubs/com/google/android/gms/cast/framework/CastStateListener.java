// Stand-in for the Cast SDK's CastStateListener (com.google.android.gms.cast.framework.CastStateListener),
// which no registry serves.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}

// Stand-in for the Cast SDK's Session (com.google.android.gms.cast.framework.Session), which no registry serves.
package com.google.android.gms.cast.framework;

public abstract class Session {
    boolean connected = true;

    public boolean isConnected() {
        return connected;
    }
}

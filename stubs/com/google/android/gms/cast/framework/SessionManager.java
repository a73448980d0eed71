// Stand-in for the Cast SDK's SessionManager (com.google.android.gms.cast.framework.SessionManager), which
// no registry serves. startSession connects to the plain cast device at once.
package com.google.android.gms.cast.framework;

import android.content.Intent;

public class SessionManager {
    private CastSession currentSession;

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public void startSession(Intent intent) {
        currentSession = new CastSession();
    }

    public void endCurrentSession(boolean stopCasting) {
        if (currentSession != null) {
            currentSession.connected = false;
            currentSession = null;
        }
    }
}

// Stand-in for the Cast SDK's CastSession (com.google.android.gms.cast.framework.CastSession), which no
// registry serves: a session with one plain cast device (RemoteMediaClient).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    boolean connected = true;

    public boolean isConnected() {
        return connected;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }
}

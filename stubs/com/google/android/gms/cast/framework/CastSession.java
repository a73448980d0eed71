// Stand-in for the Cast SDK's CastSession (com.google.android.gms.cast.framework.CastSession), which no
// registry serves: a session with one plain cast device (RemoteMediaClient).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    public RemoteMediaClient getRemoteMediaClient() {
        return isConnected() ? remoteMediaClient : null;
    }
}

// Stand-in for the Cast SDK's CastContext (com.google.android.gms.cast.framework.CastContext), which no
// registry serves. One shared instance per process, as in the SDK.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager();

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    public static CastContext getSharedInstance() {
        return getSharedInstance(null);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}

// Stand-in for the Cast SDK's CastButtonFactory (com.google.android.gms.cast.framework.CastButtonFactory),
// which no registry serves. The route button connects to the plain cast device when tapped.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, View mediaRouteButton) {
        SessionManager sessions = CastContext.getSharedInstance(context).getSessionManager();
        mediaRouteButton.setOnClickListener(v -> sessions.startSession(new Intent()));
    }
}

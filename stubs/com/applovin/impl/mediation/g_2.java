// Stand-in for an AppLovin SDK internal mediation task, which no registry serves: only the member this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.applovin.impl.mediation;

import android.app.Activity;

public class g_2 {

    public static void t(g_2 target, Activity activity) {
    }
}

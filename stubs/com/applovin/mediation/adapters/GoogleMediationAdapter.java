// Stand-in for AppLovin MAX's Google mediation adapter
// (com.applovin.mediation.adapters.GoogleMediationAdapter), which no registry serves: written
// from the app's callers, it writes the adapter's log lines to the Android log.
package com.applovin.mediation.adapters;

import android.util.Log;

public class GoogleMediationAdapter {
    public void log(String message) {
        Log.d("GoogleMediationAdapter", message);
    }
}

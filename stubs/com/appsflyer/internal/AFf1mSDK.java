// Stand-in for an AppsFlyer SDK internal (obfuscated) remote-config listener, which this build's served
// dependencies do not hold: only the member this app implements.
package com.appsflyer.internal;

public interface AFf1mSDK {
    void onRemoteConfigUpdateFinished(AFf1oSDK update);
}

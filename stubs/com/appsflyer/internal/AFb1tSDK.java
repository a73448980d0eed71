// Stand-in for an AppsFlyer SDK internal (obfuscated) core, which this build's served dependencies do not hold:
// only the member this app calls. Applying a remote config is the SDK's own work, so it does nothing.
package com.appsflyer.internal;

public class AFb1tSDK {

    public static void c(AFb1tSDK target, AFf1oSDK update) {
    }
}

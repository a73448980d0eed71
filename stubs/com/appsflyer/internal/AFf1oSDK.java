// Stand-in for an AppsFlyer SDK internal (obfuscated) remote-config update, which this build's served
// dependencies do not hold: the type alone, as this app only hands it on.
package com.appsflyer.internal;

public class AFf1oSDK {
}

package com.mbridge.msdk.c;

/** Stand-in for the Mintegral SDK's per-app settings: the app only passes it on. */
public final class e_2 {
    public final String appId;

    public e_2(String appId) {
        this.appId = appId;
    }
}
